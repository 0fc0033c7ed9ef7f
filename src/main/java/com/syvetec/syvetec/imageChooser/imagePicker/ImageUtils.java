package com.syvetec.syvetec.imageChooser.imagePicker;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files that ImagePicker writes: the camera's temporary photo and saved copies of picked images.
 */
final class ImageUtils {
    private static final String TEMP_IMAGE_NAME = "tempImage";

    private ImageUtils() {
    }

    /**
     * The temporary image file for one request, in the app's cache folder (external if there is
     * one).
     */
    static File getTemporalFile(Context context, String payload) {
        File folder = context.getExternalCacheDir();
        if (folder == null) {
            folder = context.getCacheDir();
        }
        return new File(folder, TEMP_IMAGE_NAME + payload + ".jpg");
    }

    /**
     * Saves the bitmap as a JPEG in the cache folder and returns its path, or null if it can't
     * be written.
     */
    static String savePicture(Context context, Bitmap bitmap, String payload) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "picked" + payload + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
