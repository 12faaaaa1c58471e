/*
 * Robolectric tests of app glue. They check ScriptSyncConfig's rollback thresholds, reading a file
 * through AssetFetcher from an asset path built at run time, and ImagePreloadListener writing to
 * both LogManager and Android's log.
 */
package app.core

import android.content.ContextWrapper
import android.content.res.AssetManager
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.*
import java.util.zip.*

@RunWith(RobolectricTestRunner::class)
class AndroidGlueTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun rollbackThresholds() {
        val config = ScriptSyncConfig(app)
        // A fresh config reads back these defaults.
        assertEquals(RollbackThresholds(20, 6, 0.5, 2, 0.5, 20, 0.75, 100), config.rollbackThresholds)
        val custom = RollbackThresholds(30, 4, 0.25, 3, 0.125, 10, 0.5, 50)
        config.rollbackThresholds = custom
        assertEquals(custom, config.rollbackThresholds)
        config.rollbackThresholds = RollbackThresholds(0, 9, 2.0, -1, -0.5, -3, 1.5, -7)
        // Values are clamped on the way back, e.g. 0 and 9 both become 1, 2.0 becomes 1.0, and
        // negative values become 0.
        assertEquals(RollbackThresholds(1, 1, 1.0, 0, 0.0, 0, 1.0, 0), config.rollbackThresholds)
    }

    @Test
    fun assetFetch() {
        // A zip with an entry under assets/ is added as an asset path, so AssetManager serves
        // docs/note.txt from it.
        val apk = File.createTempFile("assets", ".zip").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/docs/note.txt"))
            it.write("hello".toByteArray())
        }
        val assets = AssetManager().apply { addAssetPath(apk.path) }
        // The wrapper hands the fetcher that AssetManager, so reads come from the zip.
        val options = RequestOptions(object : ContextWrapper(app) {
            override fun getAssets() = assets
        })
        fun fetch(path: String): FetchOutcome = runBlocking { (AssetFetcher(Uri.parse("file:///android_asset/$path"), options) as ResourceFetcher).fetch() }
        val result = fetch("docs/note.txt") as SourceFetchResult
        assertEquals("hello", result.source.source.readUtf8())
        assertEquals("text/plain", result.mimeType)
        assertEquals(DataOrigin.DISK, result.dataOrigin)
        // A missing asset makes fetch throw FileNotFoundException.
        assertThrows(FileNotFoundException::class.java) { fetch("docs/none.txt") }
    }

    @Test
    fun imagePreloadLogs() {
        val manager = LogManager()
        val listener = ImagePreloadListener(ScriptRunner("Preload", manager), System.currentTimeMillis())
        val plan = ImagePreloader.PreloadPlan(3, 1.5f)
        listener.onStart(plan)
        listener.onComplete(plan, 2, 1)
        listener.onError("slow disk")
        assertEquals("INFO: Starting preload: 3 images, estimated 1.5", manager.logs[0])
        assertTrue(manager.logs[1].startsWith("INFO: Image preload completed: success=2, failed=1, elapsed="))
        assertEquals("WARNING: Image preload warning: slow disk", manager.logs[2])
        // Each LogManager line also goes to Android's log under the runner's tag, with the text
        // after the level prefix. The levels are DEBUG, INFO and WARN in order, although
        // LogManager marks the first two as INFO.
        val android = ShadowLog.getLogsForTag("Preload")
        assertEquals(listOf(Log.DEBUG, Log.INFO, Log.WARN), android.map { it.type })
        assertEquals(manager.logs.map { it.substringAfter(": ") }, android.map { it.msg })
    }
}
