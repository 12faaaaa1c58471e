package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object $this_apply;
    public final Object $script;
    public final Object $nameState;

    public ActionLambda(Object script, Object target, Object nameState, int kind) {
        this.kind = kind;
        this.$script = script;
        this.$this_apply = target;
        this.$nameState = nameState;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) $this_apply).setValue((SavedScript) $script);
                ((MutableState) $nameState).setValue(((SavedScript) $script).getTitle());
                return Unit.INSTANCE;
            case 1:
                CollectionsKt.removeAll((SnapshotStateList) $this_apply, new PredicateLambda((SavedScript) $script, 2));
                ((Context) $nameState).getClass();
                ScriptStorage.INSTANCE.save((Context) $nameState, (SnapshotStateList) $this_apply);
                return Unit.INSTANCE;
            default:
                ((Function2) $script).invoke((CallbackSubject) $this_apply, (CallbackPayload) $nameState);
                return Unit.INSTANCE;
        }
    }


    public ActionLambda(SnapshotStateList snapshotStateList, SavedScript savedScript, Context context) {
        this.kind = 1;
        this.$this_apply = snapshotStateList;
        this.$script = savedScript;
        this.$nameState = context;
    }
}
