/*
 * Passes every argument unchanged to Material 3's TriStateCheckbox, so Java code can show an on,
 * off or indeterminate checkbox. The checkbox does not change its own state, so onClick must
 * supply the next one.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;

public final class CheckboxComposables {
    public static void TriStateCheckbox(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, CheckboxColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        CheckboxKt.TriStateCheckbox(state, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }
}
