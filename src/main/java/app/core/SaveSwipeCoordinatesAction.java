/*
 * Validates and saves swipe settings. It converts four ratio states to pixel coordinates on a
 * fixed 2160 x 1080 screen and requires each of three time ranges to start strictly before it
 * ends. It then launches a save task in the scope. The isSaving state blocks a second save while
 * one is pending. Each rejection launches a SwipeSettingsFeedback with its own code: 2 when
 * already saving, 3 for bad coordinates and 4 for bad times.
 */
package app.core;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SaveSwipeCoordinatesAction implements Function0 {
    public final LaunchScope scope;
    public final SwipeDirection direction;
    /**
     * Set to true here before the task is launched, and handed to the task.
     */
    public final MutableState isSaving;
    public final SwipeSettingsHost settings;
    /**
     * Expected to hold ratios of the screen size. Values outside 0 to 1 are clamped before
     * scaling.
     */
    public final MutableState startX;
    public final MutableState startY;
    public final MutableState endX;
    public final MutableState endY;
    /**
     * Three start and end time pairs. Each pair must satisfy start < end before a save is allowed.
     */
    public final MutableState startTime1;
    public final MutableState endTime1;
    public final MutableState startTime2;
    public final MutableState endTime2;
    public final MutableState startTime3;
    public final MutableState endTime3;
    public final SwipeConfig config;
    public final Function0 onFinished;

    public SaveSwipeCoordinatesAction(LaunchScope scope, SwipeDirection direction, MutableState isSaving, SwipeSettingsHost settings, MutableState startX, MutableState startY, MutableState endX, MutableState endY, MutableState startTime1, MutableState endTime1, MutableState startTime2, MutableState endTime2, MutableState startTime3, MutableState endTime3, SwipeConfig config, Function0 onFinished) {
        this.scope = scope;
        this.direction = direction;
        this.isSaving = isSaving;
        this.settings = settings;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.startTime1 = startTime1;
        this.endTime1 = endTime1;
        this.startTime2 = startTime2;
        this.endTime2 = endTime2;
        this.startTime3 = startTime3;
        this.endTime3 = endTime3;
        this.config = config;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        // Guard against double submission. A save already in progress yields feedback code 2, and
        // no new task is started.
        if (((Boolean) this.isSaving.getValue()).booleanValue()) {
            Log.d("SwipeCoordinateSettings", "Already saving, skipping...");
            Launcher.launch(this.scope, null, null, new SwipeSettingsFeedback(this.settings, null, 2), 3);
        } else {
            Log.d("SwipeCoordinateSettings", "Screen dimensions: 2160 x 1080");
            Log.d("SwipeCoordinateSettings", "Ratios - startX: " + ((Number) this.startX.getValue()).floatValue() + ", startY: " + ((Number) this.startY.getValue()).floatValue() + ", endX: " + ((Number) this.endX.getValue()).floatValue() + ", endY: " + ((Number) this.endY.getValue()).floatValue());
            // Ratios are clamped to [0, 1] and scaled to a fixed 2160 x 1080 screen
            int startXPx = RangesKt.coerceIn((int) (2160 * RangesKt.coerceIn(((Number) this.startX.getValue()).floatValue(), 0.0f, 1.0f)), 0, 2160);
            // Scaling truncates toward zero. For example, startY 0.5 gives 540, and 0.3333 on the
            // x axis gives 719 from 719.928. A ratio of 1.4 is clamped to 1.0, giving 1080.
            int startYPx = RangesKt.coerceIn((int) (1080 * RangesKt.coerceIn(((Number) this.startY.getValue()).floatValue(), 0.0f, 1.0f)), 0, 1080);
            int endXPx = RangesKt.coerceIn((int) (2160 * RangesKt.coerceIn(((Number) this.endX.getValue()).floatValue(), 0.0f, 1.0f)), 0, 2160);
            int endYPx = RangesKt.coerceIn((int) (1080 * RangesKt.coerceIn(((Number) this.endY.getValue()).floatValue(), 0.0f, 1.0f)), 0, 1080);
            Log.d("SwipeCoordinateSettings", BuilderUtil.appendAndBuild(TextUtil.builderOf("Calculated coordinates: (", startXPx, startYPx, ", ", ""), endXPx, ", ", endYPx, ")"));
            if (startXPx < 0 || startXPx > 2160 || startYPx < 0 || startYPx > 1080 || endXPx < 0 || endXPx > 2160 || endYPx < 0 || endYPx > 1080) {
                Log.e("SwipeCoordinateSettings", BuilderUtil.appendAndBuild(TextUtil.builderOf("Invalid coordinates: (", startXPx, startYPx, ", ", ""), endXPx, ", ", endYPx, ")"));
                // Feedback code 3 reports bad coordinates, and nothing is saved.
                Launcher.launch(this.scope, null, null, new SwipeSettingsFeedback(this.settings, null, 3), 3);
            } else if (((Number) this.startTime1.getValue()).longValue() < ((Number) this.endTime1.getValue()).longValue() && ((Number) this.startTime2.getValue()).longValue() < ((Number) this.endTime2.getValue()).longValue() && ((Number) this.startTime3.getValue()).longValue() < ((Number) this.endTime3.getValue()).longValue()) {
                // Set before the launch so that a second invoke arriving before the task runs hits
                // the guard above.
                this.isSaving.setValue(Boolean.TRUE);
                Log.d("SwipeCoordinateSettings", "Starting to save coordinates and time settings for direction: " + this.direction);
                // The task gets the computed pixel coordinates. It also gets the live time states,
                // isSaving and onFinished, not copies of their current values.
                SaveSwipeCoordinatesTask task = new SaveSwipeCoordinatesTask(this.direction, this.config, startXPx, startYPx, endXPx, endYPx, this.settings, this.onFinished, this.startTime1, this.endTime1, this.startTime2, this.endTime2, this.startTime3, this.endTime3, this.isSaving, null);
                Launcher.launch(this.scope, null, null, task, 3);
                return Unit.INSTANCE;
            } else {
                Log.e("SwipeCoordinateSettings", "Invalid time settings");
                Launcher.launch(this.scope, null, null, new SwipeSettingsFeedback(this.settings, null, 4), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
