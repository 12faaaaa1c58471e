/*
 * Holds a byte array, its limit, and a mutable position that starts at 0.
 */
package app.core;

public final class ByteArrayWriter {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ByteArrayWriter(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }
}
