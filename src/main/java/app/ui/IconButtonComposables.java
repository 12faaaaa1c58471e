package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposables {
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // The shape-less IconButton is hidden; the one with shape takes it before content: the library's default
        // shape is handed on, and content's changed bits and default bit move one slot on.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, IconButtonDefaults.INSTANCE.getStandardShape(composer, 0),
                content, composer, (changed & 0xFFFF) | ((changed & 0x70000) << 3), (defaults & 0x1F) | ((defaults & 0x20) << 1));
    }
}
