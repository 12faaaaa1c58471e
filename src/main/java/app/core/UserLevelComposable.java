/*
 * Compose restart lambda for the user-level composables, selected by mode. Mode 0 renders
 * UserLevelBadge, 1 renders UserLevelCard, and every other value renders UserLevelUpgradeHint.
 * Each call gets the captured user info and modifier, the changed flags with the lowest bit set,
 * and extraFlags unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import good.com.go.netdisk.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserLevelComposable implements Function2 {
    public final int mode;
    public final UserInfo userInfo;
    public final Modifier modifier;
    /**
     * Captured changed-flag word. It is reused on each invoke in place of the incoming argument.
     */
    public final int changedFlags;
    public final int extraFlags;

    /**
     * mode comes last in the parameter list but decides which composable invoke renders.
     */
    public UserLevelComposable(UserInfo userInfo, Modifier modifier, int changedFlags, int extraFlags, int mode) {
        this.mode = mode;
        this.userInfo = userInfo;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                // The incoming changed value is only touched so that a null throws. Modes 0, 1 and
                // the default unbox it, modes 2 and 3 call getClass, and none of them use its
                // value.
                changed.intValue();
                UserLevelKt.UserLevelBadge(userInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                UserLevelKt.UserLevelCard(userInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                // Modes 2 and 3 and the default branch all render the same upgrade hint with
                // identical arguments.
                UserLevelKt.UserLevelUpgradeHint(userInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                UserLevelKt.UserLevelUpgradeHint(userInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                UserLevelKt.UserLevelUpgradeHint(userInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
        }
    }
}
