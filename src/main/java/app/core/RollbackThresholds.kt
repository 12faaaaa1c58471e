/*
 * Threshold settings; normalized() returns a copy clamped to usable ranges.
 */
package app.core

data class RollbackThresholds(
    @JvmField val windowSize: Int,
    @JvmField val minimumSamples: Int,
    @JvmField val maxFallbackRate: Double,
    @JvmField val maxValidationFailures: Int,
    @JvmField val maxConflictRate: Double,
    @JvmField val deletionBaselineMinimum: Int,
    @JvmField val maxDeletionRatio: Double,
    @JvmField val maxDeletionCount: Int,
) {
    /**
     * Clamps the window first, to at least 1, so coerceIn(1, window) always gets a valid range.
     * Rates are clamped to 0..1 and counts to 0 or more. For example, window 0, samples 5 and rate
     * 1.5 become 1, 1 and 1.0.
     */
    fun normalized(): RollbackThresholds {
        val window = windowSize.coerceAtLeast(1)
        return RollbackThresholds(
            window,
            minimumSamples.coerceIn(1, window),
            maxFallbackRate.coerceIn(0.0, 1.0),
            maxValidationFailures.coerceAtLeast(0),
            maxConflictRate.coerceIn(0.0, 1.0),
            deletionBaselineMinimum.coerceAtLeast(0),
            maxDeletionRatio.coerceIn(0.0, 1.0),
            maxDeletionCount.coerceAtLeast(0),
        )
    }
}
