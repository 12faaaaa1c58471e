/*
 * Pairs a string key with a RoiRegion; equality and copy come from the data class.
 */
package app.ui

data class RoiInfo(
    val key: String,
    val roi: RoiRegion
)
