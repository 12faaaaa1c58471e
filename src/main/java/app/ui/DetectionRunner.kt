/*
 * Stand-in for the detection engine: it reports start, then treats
 * the screen as a primaryCount x secondaryCount grid, reporting progress per cell and, as the result,
 * the cells' centres in pixels together with the settings it was given.
 */
package app.ui

object DetectionRunner {
    suspend fun detect(
        settings: DetectionSettings,
        primaryCount: Int,
        secondaryCount: Int,
        width: Int,
        height: Int,
        onStart: suspend () -> Unit,
        onProgress: suspend (Int) -> Unit,
        onResult: suspend (DetectionResult) -> Unit
    ) {
        onStart()
        val total = primaryCount * secondaryCount
        val points = ArrayList<Pair<Int, Int>>()
        for (row in 0 until secondaryCount) {
            for (column in 0 until primaryCount) {
                points.add(Pair(width * (2 * column + 1) / (2 * primaryCount), height * (2 * row + 1) / (2 * secondaryCount)))
                onProgress(points.size * 100 / total)
            }
        }
        onResult(DetectionResult(settings, points))
    }
}
