/*
 * Summarizes a finished script run and formats its total time for display.
 */
package app.ui

/**
 * 完成的脚本摘要
 */
data class CompletedScriptSummary(
    val scriptName: String,
    val scriptId: String,
    val totalActions: Int,
    val totalTimeMs: Long,
    val completedAt: Long
) : ScriptExecutionState() {
    val formattedTotalTime: String
        get() {
            // Whole units come from integer division, e.g. 3,725,000 ms gives s=3725, m=62, h=1
            // and "1:02:05"; 65,000 ms gives "1:05"; under 1000 ms gives "0s".
            val s = totalTimeMs / 1000
            val m = s / 60
            val h = m / 60
            return when {
                h > 0 -> "%d:%02d:%02d".format(h, m % 60, s % 60)
                m > 0 -> "%d:%02d".format(m, s % 60)
                else -> "${s}s"
            }
        }

    /**
     * Labels the output Completed rather than the class name.
     */
    override fun toString(): String =
        "Completed(scriptName=$scriptName, scriptId=$scriptId, totalActions=$totalActions, " +
            "totalTimeMs=$totalTimeMs, completedAt=$completedAt)"
}
