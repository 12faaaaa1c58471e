/*
 * Listener for a preload run, reporting the start with its plan, progress counts, completion
 * counts, or an error message.
 */
package app.core;

public interface ImagePreloadCallback {
    void onStart(ImagePreloader.PreloadPlan plan);

    void onProgress(int loaded, int total, String message);

    void onComplete(ImagePreloader.PreloadPlan result, int successCount, int failedCount);

    void onError(String error);
}
