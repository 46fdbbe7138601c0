package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blur in plain Java: a box blur, run along the rows and then along the columns.
 */
public class BitmapUtils {
    static final int MAX_RADIUS = 25;

    /** A blurred copy of the same size; the radius is taken from 1 to 25. */
    public static Bitmap blurBitmap(Context context, Bitmap image, int radius) {
        radius = Math.max(1, Math.min(MAX_RADIUS, radius));
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = new int[width * height];
        int[] rows = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            blurLine(pixels, rows, y * width, 1, width, radius);
        }
        for (int x = 0; x < width; x++) {
            blurLine(rows, pixels, x, width, height, radius);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Averages each channel over the pixels within radius along one line, clipped at its ends. */
    private static void blurLine(int[] src, int[] dst, int start, int step, int length, int radius) {
        int a = 0, r = 0, g = 0, b = 0, count = 0;
        for (int i = -radius; i < length; i++) {
            int in = i + radius;
            if (in < length) {
                int c = src[start + in * step];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
                count++;
            }
            int out = i - radius - 1;
            if (out >= 0) {
                int c = src[start + out * step];
                a -= c >>> 24;
                r -= (c >> 16) & 0xff;
                g -= (c >> 8) & 0xff;
                b -= c & 0xff;
                count--;
            }
            if (i >= 0) {
                dst[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
