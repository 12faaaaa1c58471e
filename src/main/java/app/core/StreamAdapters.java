package app.core;

import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class StreamAdapters {
    public static Source source(InputStream input) {
        return Okio.source(input);
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
