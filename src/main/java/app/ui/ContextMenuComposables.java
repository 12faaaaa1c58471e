/*
 * Gives Java callers a static ContextMenuItem that forwards every argument unchanged to the Kotlin
 * composable, including the composer and the changed and defaults bit flags, which must follow
 * that function's own layout.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContextMenuComposables {
    public static void ContextMenuItem(String label, boolean enabled, ContextMenuColorScheme colors, Modifier modifier, Function3 leadingIcon, Function0 onClick, Composer composer, int changed, int defaults) {
        ContextMenuItemKt.ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick, composer, changed, defaults);
    }
}
