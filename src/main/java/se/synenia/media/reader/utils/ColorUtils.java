package se.synenia.media.reader.utils;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * @param factor how much darker, 0 leaves the colour as it is and 1 makes it black
     */
    public static int darken(int color, double factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales brightness only; hue, saturation and alpha are kept. Factor 0.25 on 0.8 gives
        // 0.6.
        hsv[2] *= (float) (1 - factor);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static int setAlpha(int color, float alpha) {
        // Alpha 0.5 rounds to 128, giving 0x80 in the top byte.
        return (color & 0x00FFFFFF) | (Math.round(alpha * 255) << 24);
    }
}
