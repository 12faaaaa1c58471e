/*
 * Static helpers, each forwarding its arguments to one framework call and returning that call's
 * result where it has one. They cover RenderNode property setters, text cursor movement on a
 * TextPaint, typed asset opening through a ContentResolver, and service binding with an executor.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class RenderNodeHelper {
    public static void setScaleX(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * Treats the range from index 0 to contextEnd as left-to-right text and returns the next valid
     * cursor offset after offset. In plain ASCII text, offset 1 gives 2.
     */
    public static int nextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void setTranslationY(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static boolean bindServiceWithFlags(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        // Binds with a fixed flag value and delivers connection callbacks on the given executor.
        // Returns whether the bind request was accepted.
        return context.bindService(intent, 4225, executor, connection);
    }

    public static void clearCompositingLayer(RenderNode renderNode, Paint paint) {
        // Turns the forced compositing layer off; setCompositingLayer turns it on with the same
        // paint argument.
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }

    public static void setScaleY(RenderNode renderNode, float value) {
        renderNode.setScaleY(value);
    }

    public static void setCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    /**
     * Mirror of nextTextRunCursor: returns the closest valid cursor offset before offset, so 2
     * gives 1 in plain ASCII text.
     */
    public static int previousTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    public static void setAlpha(RenderNode renderNode, float value) {
        renderNode.setAlpha(value);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clip) {
        renderNode.setClipToOutline(clip);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
