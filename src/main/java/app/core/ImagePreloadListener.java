/*
 * Reports a ScriptRunner's image preload events to Android's log and to the runner's LogManager.
 * Start and completion go to both sinks as script logs. Progress events are only null-checked and
 * then dropped. Errors go to both sinks as warnings, through the current-script log at WARNING
 * level.
 */
package app.core;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreloadListener implements ImagePreloadCallback {
    public final ScriptRunner owner;
    /**
     * Wall-clock time the preload began. onComplete subtracts it from the current time to report
     * the elapsed duration.
     */
    public final long startTimeMillis;

    public ImagePreloadListener(ScriptRunner owner, long startTime) {
        this.owner = owner;
        this.startTimeMillis = startTime;
    }

    @Override
    public void onStart(ImagePreloader.PreloadPlan plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        String tag = this.owner.logTag;
        int imageCount = plan.imageCount;
        float estimate = plan.estimate;
        // The same start text is sent to both logcat and the script log so the two stay
        // consistent.
        Log.d(tag, "Starting preload: " + imageCount + " images, estimated " + estimate + "");
        LogManager.addScriptLog(this.owner.getLogManager$go_app_release(), "Starting preload: " + imageCount + " images, estimated " + estimate + "");
    }

    @Override
    public void onProgress(int loaded, int total, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onComplete(ImagePreloader.PreloadPlan result, int successCount, int failedCount) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Elapsed time is wall-clock milliseconds. For example, a start of 1000 and a current time
        // of 3500 gives 2500.
        long elapsed = System.currentTimeMillis() - this.startTimeMillis;
        StringBuilder builder = TextUtil.builderOf("Image preload completed: success=", successCount, failedCount, ", failed=", ", elapsed=");
        builder.append(elapsed);
        builder.append("");
        String message = builder.toString();
        Log.i(this.owner.logTag, message);
        LogManager.addScriptLog(this.owner.getLogManager$go_app_release(), message);
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.w(this.owner.logTag, "Image preload warning: " + error);
        // Unlike onStart and onComplete, this goes through addCurrentScriptLog with an explicit
        // WARNING level.
        this.owner.getLogManager$go_app_release().addCurrentScriptLog("Image preload warning: " + error, LogLevel.WARNING);
    }
}
