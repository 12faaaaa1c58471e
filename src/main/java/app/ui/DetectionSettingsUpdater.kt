/*
 * Runs detection for a host. It reads display metrics, picks the action mode, and merges
 * config.settings into the current settings. It then passes everything to DetectionRunner.detect
 * along with the screen size in pixels.
 */
package app.ui

suspend fun DetectionHost.updateDetectionSettings(
    settings: DetectionSettings,
    config: DetectionConfig,
    dragRequested: Boolean,
    primaryCount: Int,
    secondaryCount: Int
) {
    val metrics = MetricsReader(context).readMetrics()
    // Dragging takes precedence, then pressing, else the current mode is kept
    val action = if (!dragRequested && !config.dragMode) {
        if (config.pressMode) DetectionActionMode.PRESS else settings.detectionActionMode
    } else {
        DetectionActionMode.DRAG
    }
    // The action is applied by copy after the merge, so the chosen mode is what detect receives.
    val updatedSettings = settings.withDetectionSettings(config.settings).copy(
        detectionActionMode = action
    )
    DetectionRunner.detect(
        updatedSettings,
        primaryCount,
        secondaryCount,
        metrics.widthPixels,
        metrics.heightPixels,
        DetectionStartHandler(this, null, 1),
        DetectionProgressHandler(this, null, 1),
        DetectionResultHandler(this, null, 1)
    )
}
