package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scales a picked photo down so that its longer side is at most MAX_SIDE, keeping its aspect, and
 * saves the copy in the external storage root, outside the creations folder.
 */
public class BitmapResizer {
    static final int MAX_SIDE = 1024;

    /** Returns the path of the saved copy. */
    public String resizeAndSaveImage(String path) {
        Bitmap photo = BitmapFactory.decodeFile(path);
        int width = photo.getWidth(), height = photo.getHeight();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(width, height));
        if (scale < 1f) {
            photo = Bitmap.createScaledBitmap(photo, Math.round(width * scale), Math.round(height * scale), true);
        }
        File out = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        } catch (IOException e) {
            return path;
        }
        return out.getAbsolutePath();
    }
}
