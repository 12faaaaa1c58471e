package app.core;

public enum PrimitiveKinds {
    FLOAT
}
