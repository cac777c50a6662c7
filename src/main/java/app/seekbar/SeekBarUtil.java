/*
 * Static pixel helpers with no shared state. They convert dp to pixels, measure text at a given
 * size, and draw or produce a bitmap of a requested size from a bitmap or any drawable.
 */
package app.seekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Measuring and bitmap helpers of the range seek bar.
 */
public class SeekBarUtil {

    public static int dp(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Rect textBounds(String text, int textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        Rect rect = new Rect();
        // The bounds are the smallest box around the glyphs with the baseline at 0, so top is
        // negative for text that rises above the baseline.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /** Draws the whole bitmap stretched into dst. */
    public static void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap, Rect dst) {
        if (canvas == null || bitmap == null || dst == null) return;
        canvas.drawBitmap(bitmap, null, dst, paint);
    }

    /** Renders the drawable into a new width x height bitmap. */
    public static Bitmap scaleDrawable(int width, int height, Drawable drawable) {
        if (drawable == null || width <= 0 || height <= 0) return null;
        // A bitmap-backed drawable is resampled directly with filtering; any other drawable is
        // drawn onto a fresh ARGB_8888 canvas instead.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), width, height, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the caller's drawable, which keeps these bounds after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
