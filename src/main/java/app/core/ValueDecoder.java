package app.core;

public interface ValueDecoder {
    float readFloat();
}
