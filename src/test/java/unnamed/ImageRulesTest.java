/*
 * Checks BitmapUtils.blurBitmap and BitmapResizer.resizeAndSaveImage under Robolectric. blurred
 * draws a white run on row 20 of a black 61 by 41 bitmap, starting at x 30, and blurs it at the
 * given radius. resized writes a blank JPEG to external storage, resizes it, and decodes the new
 * file.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blur and the resize that the editor's layers rest on. */
@RunWith(RobolectricTestRunner.class)
public class ImageRulesTest {

    private static Bitmap blurred(int radius, int whiteWidth) {
        Bitmap dark = Bitmap.createBitmap(61, 41, Bitmap.Config.ARGB_8888);
        dark.eraseColor(Color.BLACK);
        for (int x = 30; x < 30 + whiteWidth; x++) {
            dark.setPixel(x, 20, Color.WHITE);
        }
        Bitmap blurred = BitmapUtils.blurBitmap(RuntimeEnvironment.getApplication(), dark, radius);
        assertEquals(61, blurred.getWidth());
        assertEquals(41, blurred.getHeight());
        return blurred;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void blurSpreadsALoneBrightPixelOverItsRadiusOnly() {
        // Radius 3 reaches (33,17), three away on each axis, but not (34,20) or (30,16), which are
        // four away on one axis.
        assertNotEquals(Color.BLACK, blurred(3, 1).getPixel(33, 17));
        assertEquals(Color.BLACK, blurred(3, 1).getPixel(34, 20));
        assertEquals(Color.BLACK, blurred(3, 1).getPixel(30, 16));
        // The radius is taken from 1 to 25
        assertNotEquals(Color.BLACK, blurred(0, 1).getPixel(31, 21));
        assertEquals(Color.BLACK, blurred(0, 1).getPixel(32, 20));
        // Radius 40 gives the same pixels as 25. With a run 30 wide covering x 30 to 59, radius 25
        // reaches (10,40), which is 20 away in both x and y.
        assertArrayEquals(pixels(blurred(25, 30)), pixels(blurred(40, 30)));
        assertNotEquals(Color.BLACK, blurred(25, 30).getPixel(10, 40));
    }

    private static Bitmap resized(int width, int height) throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String path = new BitmapResizer().resizeAndSaveImage(photo.getPath());
        // The resized image is saved to a new path rather than over the original.
        assertNotEquals(photo.getPath(), path);
        return BitmapFactory.decodeFile(path);
    }

    @Test
    public void resizeCapsTheLongerSideAndKeepsTheAspect() throws Exception {
        // A 1500 by 3000 photo comes back 512 by 1024: the longer side is capped at 1024 and the
        // width is scaled by the same 1024/3000. A 300 by 200 photo is under the cap and keeps its
        // size.
        Bitmap tall = resized(1500, 3000);
        assertEquals(512, tall.getWidth());
        assertEquals(1024, tall.getHeight());
        Bitmap small = resized(300, 200);
        assertEquals(300, small.getWidth());
        assertEquals(200, small.getHeight());
    }
}
