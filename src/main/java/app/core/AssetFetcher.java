/*
 * Loads an image asset named by a URI and returns it as a fetch result marked as read from disk.
 * The asset path comes from the URI path, its stream is opened through the context's AssetManager,
 * buffered with Okio and wrapped with path metadata, and the MIME type is looked up from the path.
 */
package app.core;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import okio.Okio;

public final class AssetFetcher implements ResourceFetcher {
   public final Uri uri;

   public final RequestOptions requestContext;

   public AssetFetcher(Uri uri, RequestOptions requestContext) {
      this.uri = uri;
      this.requestContext = requestContext;
   }

   @Override
   public Object fetch(Continuation<? super FetchOutcome> continuation) {
      try {
         // the asset path is the URI path without its first segment
         String path = CollectionsKt.joinToString(CollectionsKt.drop(uri.getPathSegments(), 1), "/", "", "", -1, "...", null);
         return new SourceFetchResult(ImageSourceFactory.create(Okio.buffer(Okio.source(requestContext.getContext().getAssets().open(path))),
               requestContext.getContext(), new AssetSourceMetadata(path)), MimeTypes.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), path), DataOrigin.DISK);
      } catch (Throwable thrown) {
         // rethrow never returns; the throw here only marks the end of the method for Java.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
