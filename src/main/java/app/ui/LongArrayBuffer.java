package app.ui;

public final class LongArrayBuffer {
    public final long[] content;
    public final int size;

    public LongArrayBuffer(long... content) {
        this.content = content;
        this.size = content.length;
    }
}
