package app.core;

import androidx.compose.foundation.layout.WindowInsets;

public interface InsetsSource extends WindowInsets {
}
