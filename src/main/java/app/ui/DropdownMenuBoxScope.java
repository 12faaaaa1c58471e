package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuBoxScope {
    public final ExposedDropdownMenuBoxScope boxScope;

    public DropdownMenuBoxScope(ExposedDropdownMenuBoxScope boxScope) {
        this.boxScope = boxScope;
    }

    public final void ExposedDropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, ScrollState scrollState, Function3 content, Composer composer, int changed, int defaults) {
        // The flags are laid out for the scope's member, whose receiver takes the slot after its parameters;
        // BoxDropdownMenu's extension receiver takes the first slot.
        int extensionChanged = (changed & 1) | ((changed & 0xFFFE) << 3) | (((changed >> 16) & 7) << 1);
        ComposeCallTypesKt.BoxDropdownMenu(boxScope, expanded, onDismissRequest, modifier, scrollState, content, composer, extensionChanged, defaults);
    }
}
