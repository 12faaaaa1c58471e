/*
 * Holds a preload plan as an immutable image count and a float estimate, set once in the
 * constructor.
 */
package app.core;

public final class ImagePreloader {
    public static final class PreloadPlan {
        public final int imageCount;
        public final float estimate;

        public PreloadPlan(int imageCount, float estimate) {
            this.imageCount = imageCount;
            this.estimate = estimate;
        }
    }
}
