/*
 * Stores the arguments of one composable call so that Compose can run that same call again when
 * its scope restarts. Each public constructor packs one composable's parameters into shared
 * generic fields and records which composable it belongs to in kind. invoke reads kind, casts the
 * generic fields back to that composable's parameter types and calls it with the composer Compose
 * passes in. The order of values in each private constructor call must match the casts in the
 * matching invoke branch, because the fields carry no type of their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls one of several composables again with the captured arguments;
 * [kind] selects the composable.
 */
class ComposableCallLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Branch selector for invoke: 0 is AnimatedVisibility, 1 TriStateCheckbox, 2 ContextMenuItem,
     * 3 ExposedDropdownMenu, and any other value IconButton, for which the constructors pass 4.
     */
    @JvmField val kind: Int;
    /**
     * The meaning of this slot depends on kind: the enter animation for 0, the checkbox state for
     * 1, colors for 2, the dropdown scope for 3 and onClick for 4.
     */
    @JvmField val firstArg: Any?;
    @JvmField val secondArg: Any?;
    @JvmField val modifier: Modifier?;
    /**
     * Holds enabled for the checkbox, menu item and icon button, but visible for kind 0 and
     * expanded for kind 3.
     */
    @JvmField val enabled: Boolean;
    @JvmField val thirdArg: Any?;
    @JvmField val content: Any?;
    /**
     * Changed flags captured from the original call; invoke forces bit 0 before reuse, while
     * extraChangedFlags is passed through unchanged.
     */
    @JvmField val changedFlags: Int;
    @JvmField val extraChangedFlags: Int;
    private constructor(kind: Int, firstArg: Any?, secondArg: Any?, modifier: Modifier?, enabled: Boolean, thirdArg: Any?, content: Any?, changedFlags: Int, extraChangedFlags: Int) : super(2) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }
    /**
     * For the context menu item, colors and onClick fill the first two slots and label goes to
     * thirdArg, so branch 2 reads label from thirdArg.
     */
    public constructor(label: String?, enabled: Boolean, colors: ContextMenuColorScheme?, modifier: Modifier?, leadingIcon: Function3<*, *, *, *>?, onClick: Function0<*>?, changedFlags: Int, extraChangedFlags: Int) : this(2, colors, onClick, modifier, enabled, label, leadingIcon, changedFlags, extraChangedFlags);
    public constructor(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?, iconContent: Function2<*, *, *>?, changedFlags: Int, extraChangedFlags: Int) : this(4, onClick, colors, modifier, enabled, interactionSource, iconContent, changedFlags, extraChangedFlags);
    /**
     * For the dropdown menu, expanded is stored in enabled and the scope receiver in firstArg.
     */
    public constructor(scope: DropdownMenuBoxScope?, expanded: Boolean, onDismissRequest: Function0<*>?, modifier: Modifier?, scrollState: ScrollState?, menuContent: Function3<*, *, *, *>?, changedFlags: Int, extraChangedFlags: Int) : this(3, scope, onDismissRequest, modifier, expanded, scrollState, menuContent, changedFlags, extraChangedFlags);
    public constructor(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, animatedContent: Function3<*, *, *, *>?, changedFlags: Int, extraChangedFlags: Int) : this(0, enter, exit, modifier, visible, label, animatedContent, changedFlags, extraChangedFlags);
    public constructor(state: ToggleableState?, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?, interactionSource: MutableInteractionSource?, changedFlags: Int, extraChangedFlags: Int) : this(1, state, onClick, modifier, enabled, colors, interactionSource, changedFlags, extraChangedFlags);
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer?;
                (changedArg as Number).toInt();
                val enter = firstArg as EnterTransition?;
                val exit = secondArg as ExitTransition?;
                val label = thirdArg as String?;
                // Class.cast, as Kotlin's `as` to a function type checks the arity, which a composable lambda fails.
                val animatedContent = Function3::class.java.cast(content);
                // Setting the lowest bit marks the restarted call as forced, so Compose recomposes
                // it instead of skipping it. updateChangedFlags then adjusts the remaining bits
                // for reuse, and every branch does the same.
                val updatedFlags = updateChangedFlags(changedFlags or 1);
                AnimatedVisibilityComposables.AnimatedVisibility(enabled, modifier, enter, exit, label, animatedContent, composer, updatedFlags, extraChangedFlags);
                return Unit;
            }
            1 -> {
                val composer = composerArg as Composer?;
                (changedArg as Number).toInt();
                val state = firstArg as ToggleableState?;
                val onClick = secondArg as Function0<*>?;
                val colors = thirdArg as CheckboxColors?;
                val interactionSource = content as MutableInteractionSource?;
                val updatedFlags = updateChangedFlags(changedFlags or 1);
                CheckboxComposables.TriStateCheckbox(state, onClick, modifier, enabled, colors, interactionSource, composer, updatedFlags, extraChangedFlags);
                return Unit;
            }
            2 -> {
                val composer = composerArg as Composer?;
                (changedArg as Number).toInt();
                val label = thirdArg as String?;
                val colors = firstArg as ContextMenuColorScheme?;
                val leadingIcon = Function3::class.java.cast(content);
                val onClick = secondArg as Function0<*>?;
                val updatedFlags = updateChangedFlags(changedFlags or 1);
                ContextMenuComposables.ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick, composer, updatedFlags, extraChangedFlags);
                return Unit;
            }
            3 -> {
                val composer = composerArg as Composer?;
                (changedArg as Number).toInt();
                // This cast is non-null because ExposedDropdownMenu is called as an extension on
                // this scope and needs a receiver.
                val scope = firstArg as DropdownMenuBoxScope;
                val onDismissRequest = secondArg as Function0<*>?;
                val scrollState = thirdArg as ScrollState?;
                val menuContent = Function3::class.java.cast(content);
                val updatedFlags = updateChangedFlags(changedFlags or 1);
                scope.ExposedDropdownMenu(enabled, onDismissRequest, modifier, scrollState, menuContent, composer, updatedFlags, extraChangedFlags);
                return Unit;
            }
            else -> {
                // Reached for kind 4 and for any value outside 0 to 3.
                val composer = composerArg as Composer?;
                (changedArg as Number).toInt();
                val onClick = firstArg as Function0<*>?;
                val colors = secondArg as IconButtonColors?;
                val interactionSource = thirdArg as MutableInteractionSource?;
                val iconContent = content as Function2<*, *, *>?;
                val updatedFlags = updateChangedFlags(changedFlags or 1);
                IconButtonComposables.IconButton(onClick, modifier, enabled, colors, interactionSource, iconContent, composer, updatedFlags, extraChangedFlags);
                return Unit;
            }
        }
    }
}
