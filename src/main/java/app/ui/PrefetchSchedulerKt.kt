/*
 * Picks the prefetch scheduler for a composition: one process-wide scheduler under Robolectric,
 * otherwise one bound to the hosting view.
 */
package app.ui

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import java.util.Locale

@Composable
fun rememberDefaultPrefetchScheduler(): PrefetchScheduler {
    sharedScheduler?.let {
        return it
    }

    val view = LocalView.current
    // Keyed on the view, so a new scheduler is built only when the hosting view changes.
    return remember(view) {
        ViewPrefetchScheduler(view)
    }
}

// Used instead of the view-based scheduler when running under Robolectric.
val sharedScheduler: RobolectricPrefetchScheduler? =
    if (Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric") RobolectricPrefetchScheduler(16) else null
