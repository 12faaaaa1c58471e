package app.core;

public interface TypeDescriptor {
}
