/*
 * Looks up a MIME type from the extension of the URL's last path segment, lowercased. For example,
 * "a/b/Photo.JPG" looks up "jpg", and a segment with no dot gives null.
 */
package app.core;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class MimeTypes {
    public static String getMimeTypeFromUrl(MimeTypeMap mimeTypeMap, String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : mimeTypeMap.getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
