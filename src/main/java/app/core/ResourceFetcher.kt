/*
 * Fetching types: a fetcher suspends and returns a FetchOutcome, here a source result carrying an
 * ImageSource, an optional MIME type and a data origin. ImageSourceFactory.create only constructs
 * an ImageSource from an okio source, a context and asset path metadata.
 */
package app.core

import android.content.Context
import okio.BufferedSource

interface ResourceFetcher {
    suspend fun fetch(): FetchOutcome
}

sealed interface FetchOutcome

class SourceFetchResult(val source: ImageSource, val mimeType: String?, val dataOrigin: DataOrigin) : FetchOutcome

enum class DataOrigin { DISK }

class RequestOptions(val context: Context)

class AssetSourceMetadata(val path: String)

class ImageSource(val source: BufferedSource, val context: Context, val metadata: AssetSourceMetadata)

object ImageSourceFactory {
    @JvmStatic
    fun create(source: BufferedSource, context: Context, metadata: AssetSourceMetadata) = ImageSource(source, context, metadata)
}
