package com.syvetec.syvetec.imageChooser.imagePicker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * Turns a picked image upright: a camera photo by its EXIF orientation, a gallery image by the
 * orientation the media store keeps for it.
 */
final class ImageRotator {

    private ImageRotator() {
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) that makes the image upright.
     */
    static int getRotation(Context context, Uri imageUri, boolean isCamera) {
        if (imageUri == null) {
            return 0;
        }
        return isCamera ? getRotationFromCamera(imageUri) : getRotationFromGallery(context, imageUri);
    }

    private static int getRotationFromCamera(Uri imageUri) {
        try {
            ExifInterface exif = new ExifInterface(imageUri.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static int getRotationFromGallery(Context context, Uri imageUri) {
        String[] columns = {MediaStore.Images.ImageColumns.ORIENTATION};
        try (Cursor cursor = context.getContentResolver().query(imageUri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The bitmap turned by degrees; the same bitmap when there is nothing to turn.
     */
    static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
