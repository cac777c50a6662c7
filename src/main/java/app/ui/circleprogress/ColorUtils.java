package app.ui.circleprogress;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

    /**
     *
     * @param color1       比例为1时的颜色
     * @param color2       比例为0时的颜色
     * @param currentRatio 取值范围0~1
     * @return color2 -> color1 渐变 current
     */
    public static int blendColors(@ColorInt int color1, @ColorInt int color2, float currentRatio) {
        /**
         * 颜色的RGB分量必须分别取出后再单独进行计算
         */
        int redR = lerp(Color.red(color1), Color.red(color2), currentRatio);
        // Each channel is interpolated separately.
        int greenR = lerp(Color.green(color1), Color.green(color2), currentRatio);
        int blueR = lerp(Color.blue(color1), Color.blue(color2), currentRatio);
        // Alpha from both inputs is discarded, so the result is always opaque.
        return Color.argb(255, redR, greenR, blueR);
    }

    /**
     * linear interpolation between two float numbers.
     */
    public static int lerp(float a, float b, float f) {
        // Example: a 200, b 100, f 0.25 gives 50 + 75 = 125. f 1 yields a and f 0 yields b.
        return Math.round(a * f + b * (1 - f));
    }
}
