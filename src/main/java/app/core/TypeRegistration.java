package app.core;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TypeRegistration implements PairHandler {
    public static final TypeRegistration INSTANCE = new TypeRegistration();

    static {
        MapsKt.mapOf(TuplesKt.to(TargetType.class, new TypeHandler(1)));
    }

    // Always fails: a null first argument throws NullPointerException, any other a ClassCastException.
    @Override
    public final void handle(Object first, Object second) {
        if (first == null) {
            HandlerContext context = (HandlerContext) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
