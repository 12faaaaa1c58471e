package app.core;

public final class TagChains extends DescriptorUtils {
}
