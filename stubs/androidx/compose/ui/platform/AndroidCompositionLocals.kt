/*
 * Stand-in for Android Compose UI's LocalContext and LocalView (androidx.compose.ui:ui, Android only).
 * Whoever hosts the composition provides them.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
