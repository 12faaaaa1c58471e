/*
 * Compose restart lambda that re-invokes ModernMainContent with every value it captured. It passes
 * them in the constructor's order, then the Composer, four updated changed-flag words and the
 * extra flag word. Because the fields are final, each restart uses the values that were current
 * when this lambda was built.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import good.com.go.netdisk.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModernMainContentLambda implements Function2 {
    /**
     * All captured values are immutable. A new instance is needed to pass different arguments.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final UserInfo userInfo;
    public final String title;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;
    public final Function0 onAction8;
    public final Function0 onAction9;
    public final Function0 onAction10;
    public final Function0 onAction11;
    public final Function0 onAction12;
    public final Function0 onAction13;
    public final Function0 onAction14;
    public final Function0 onAction15;
    /**
     * The only one-argument callback here. The rest are no-argument actions.
     */
    public final Function1 onValueChange;
    public final Function0 onAction16;
    public final Function0 onAction17;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final Function0 onAction18;
    public final MainContentState state;
    public final MainContentModel model;
    public final boolean flag6;
    public final boolean flag7;
    public final Function0 onAction19;
    /**
     * Four changed-flag words. Each one is passed through updateChangedFlags on every invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * Passed to ModernMainContent unchanged, without updateChangedFlags.
     */
    public final int extraFlags;

    /**
     * Stores each argument in its matching field without checks, so null values are kept as given.
     */
    public ModernMainContentLambda(boolean flag1, boolean flag2, UserInfo userInfo, String title, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, Function0 onAction8, Function0 onAction9, Function0 onAction10, Function0 onAction11, Function0 onAction12, Function0 onAction13, Function0 onAction14, Function0 onAction15, Function1 onValueChange, Function0 onAction16, Function0 onAction17, boolean flag3, boolean flag4, boolean flag5, Function0 onAction18, MainContentState state, MainContentModel model, boolean flag6, boolean flag7, Function0 onAction19, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int extraFlags) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.userInfo = userInfo;
        this.title = title;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onAction10 = onAction10;
        this.onAction11 = onAction11;
        this.onAction12 = onAction12;
        this.onAction13 = onAction13;
        this.onAction14 = onAction14;
        this.onAction15 = onAction15;
        this.onValueChange = onValueChange;
        this.onAction16 = onAction16;
        this.onAction17 = onAction17;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.onAction18 = onAction18;
        this.state = state;
        this.model = model;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.onAction19 = onAction19;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets its lowest bit set before the update. The other three pass
        // through updateChangedFlags as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        // Argument order must match ModernMainContent's parameter list exactly. Many parameters
        // share the type Function0 or boolean, so swapping two of them would still compile but
        // would wire the wrong callback or flag.
        ModernMainContentKt.ModernMainContent(flag1, flag2, userInfo, title, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onAction14, onAction15, onValueChange, onAction16, onAction17, flag3, flag4, flag5, onAction18, state, model, flag6, flag7, onAction19, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2, updateChangedFlags3, extraFlags);
        return Unit.INSTANCE;
    }
}
