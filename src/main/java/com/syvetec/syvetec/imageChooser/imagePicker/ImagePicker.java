/*
 * Starts an image selection from gallery apps, camera apps, or a chooser merging both, and turns
 * the returned result into a Bitmap, a file path or an InputStream. All state lives in static
 * fields. Every pickImage or camera-only call stores the request code (and the gallery flag, and
 * for pickImage the title) before launching. The result methods accept a result only when its
 * request code matches the stored one, and they build the temporary camera file from that same
 * code. So a pick must come before its result, and a second pick before the result arrives
 * replaces the code the first one depends on. Decoded bitmaps are downsampled against the minimum
 * width and height set by setMinQuality.
 */
package com.syvetec.syvetec.imageChooser.imagePicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.utils.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImagePicker {
    private final static String TAG = "ImagePicker";
    private static final String TEMP_IMAGE_NAME = "tempImage";
    /**
     * Used when no code is given, and also the starting value of mPickImageRequestCode.
     */
    private static final int DEFAULT_REQUEST_CODE = 234;
    /**
     * Defaults for the minimum sampled width and height that decodeBitmap tries to keep;
     * setMinQuality overrides both.
     */
    private static final int DEFAULT_MIN_WIDTH_QUALITY = 400;
    private static final int DEFAULT_MIN_HEIGHT_QUALITY = 400;
    // Default request code for pick image intent
    private static int mPickImageRequestCode = DEFAULT_REQUEST_CODE;
    //Title for the chooser
    private static String mChooserTitle;
    // The min size that the image must have to be returned
    private static int minWidthQuality = DEFAULT_MIN_WIDTH_QUALITY;
    private static int minHeightQuality = DEFAULT_MIN_HEIGHT_QUALITY;
    /**
     * When true, getPickImageIntent adds no camera intents; each pick call sets it again.
     */
    private static boolean mGalleryOnly;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ImagePicker() {
    }

    public static void pickImage(Activity context, int customRequestCode) {
        pickImage(context, context.getString(R.string.pick_image_intent_text), customRequestCode, false);
    }

    public static void pickImage(Activity context) {
        pickImage(context, context.getString(R.string.pick_image_intent_text), DEFAULT_REQUEST_CODE, false);
    }

    public static void pickImage(Fragment fragment, int customRequestCode) {
        pickImage(fragment, fragment.getString(R.string.pick_image_intent_text), customRequestCode, false);
    }

    public static void pickImage(Fragment fragment) {
        pickImage(fragment, fragment.getString(R.string.pick_image_intent_text), DEFAULT_REQUEST_CODE, false);
    }

    public static void pickImageGalleryOnly(Activity context, int customRequestCode) {
        pickImage(context, context.getString(R.string.pick_image_intent_text), customRequestCode, true);
    }

    public static void pickImageGalleryOnly(Fragment fragment, int customRequestCode) {
        pickImage(fragment, fragment.getString(R.string.pick_image_intent_text), customRequestCode, true);
    }

    public static void pickImage(Activity context, String chooserTitle) {
        pickImage(context, chooserTitle, DEFAULT_REQUEST_CODE, false);
    }

    public static void pickImage(Fragment fragment, String chooserTitle) {
        pickImage(fragment, chooserTitle, DEFAULT_REQUEST_CODE, false);
    }

    /**
     * Stores the options in shared static fields before launching, because startChooser and the
     * later result handling read them from there.
     */
    public static void pickImage(Fragment fragment, String chooserTitle, int customRequestCode, boolean galleryOnly) {
        mGalleryOnly = galleryOnly;
        mPickImageRequestCode = customRequestCode;
        mChooserTitle = chooserTitle;
        startChooser(fragment);
    }

    public static void pickImage(Activity context, String chooserTitle, int customRequestCode, boolean galleryOnly) {
        mGalleryOnly = galleryOnly;
        mPickImageRequestCode = customRequestCode;
        mChooserTitle = chooserTitle;
        startChooser(context);
    }

    /**
     * Launches from the fragment, so the result comes back to its onActivityResult carrying the
     * stored request code.
     */
    private static void startChooser(Fragment fragment) {
        fragment.startActivityForResult(getPickImageIntent(fragment.getContext(), mChooserTitle), mPickImageRequestCode);
    }

    private static void startChooser(Activity context) {
        context.startActivityForResult(getPickImageIntent(context, mChooserTitle), mPickImageRequestCode);
    }

    // Only camera capture
    public static void pickImageCameraOnly(Activity context, File imageFile, int customRequestCode) {
        // Clears the gallery-only flag and records the code the result methods will match against;
        // the chooser title is left as it was.
        mGalleryOnly = false;
        mPickImageRequestCode = customRequestCode;
        startChooserCamera(context, imageFile);
    }

    // Only camera capture
    public static void pickImageCameraOnly(Activity context, int customRequestCode) {
        mGalleryOnly = false;
        mPickImageRequestCode = customRequestCode;
        startChooserCamera(context);
    }

    // Open camera and take the photo
    private static void startChooserCamera(Activity context, File mImageFile) {
        // Any failure while building or starting the camera intent, such as a file outside the
        // FileProvider paths or no camera app, is logged and swallowed, so no activity starts and
        // no result comes back.
        try {
            Intent intent = ImagePicker.startCamera(context, mImageFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivityForResult(intent, mPickImageRequestCode);
        } catch (Exception e) {
            LogHelper.INSTANCE.e(TAG, "Exception : " + e.getMessage());
        }
    }

    // Open camera and take the photo
    private static void startChooserCamera(Activity context) {
        try {
            Intent intent = ImagePicker.startCamera(context);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            context.startActivityForResult(intent, mPickImageRequestCode);
        } catch (Exception e) {
            LogHelper.INSTANCE.e(TAG, "Exception : " + e.getMessage());
        }
    }

    /**
     * Builds a capture intent whose EXTRA_OUTPUT is a content URI for the given file, under the
     * authority read from the file_provider_authority string, with read and write grants so the
     * camera app can write through it.
     */
    private static Intent startCamera(Activity context, File mImageFile) {
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), mImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        return intent;
    }

    /**
     * Create camera intent writing to the temporal file
     */
    private static Intent startCamera(Activity context) {
        // The output is the temporary file for the current request code, the same file the result
        // methods read back for camera results.
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), ImageUtils.getTemporalFile(context, String.valueOf(mPickImageRequestCode)));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        return intent;
    }


    /**
     * Get intent for picking images from gallery, camera or chooser
     **/
    public static Intent getPickImageIntent(Context context, String chooserTitle) {
        // Stays null if neither gallery nor camera activities resolve, and null is then returned.
        Intent chooserIntent = null;

        List<Intent> intentList = new ArrayList<>();

        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Adds one copy of the pick intent per app that can handle it, each pinned to that app's
        // package.
        intentList = addIntentsToList(context, intentList, pickIntent);
        // Camera is offered unless gallery-only is set, and then only when the app does not
        // declare CAMERA or has it granted; the platform rejects image capture from an app that
        // declares CAMERA without holding it.
        if (!mGalleryOnly && (!appManifestContainsPermission(context, Manifest.permission.CAMERA)
                || hasCameraAccess(context))) {
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePhotoIntent.putExtra("return-data", true);
            // Writes to the temporary file for the current request code, which the result methods
            // look for when deciding a result came from the camera.
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), ImageUtils.getTemporalFile(context, String.valueOf(mPickImageRequestCode))));
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentList = addIntentsToList(context, intentList, takePhotoIntent);
        }

        if (intentList.size() > 0) {
            // The last collected intent becomes the chooser target and the rest go into
            // EXTRA_INITIAL_INTENTS, so every collected app is listed; e.g. with two gallery apps
            // and one camera app, the camera intent is the target and the two gallery intents are
            // the extra entries.
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new
                    Parcelable[intentList.size()]));
        }

        return chooserIntent;
    }

    /**
     * Appends to and returns the same list, so the reassignments in getPickImageIntent keep
     * working on one list.
     */
    private static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        Log.i(TAG, "Adding intents of type: " + intent.getAction());
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Copies the intent with its extras and flags, so each app gets its own targeted
            // instance.
            Intent targetIntent = new Intent(intent);
            targetIntent.setPackage(packageName);
            list.add(targetIntent);
            Log.i(TAG, "App package: " + packageName);
        }

        return list;
    }

    /**
     * Check if app has the camera access.
     */
    private static boolean hasCameraAccess(Context context) {
        // Runtime grant check; consulted only when CAMERA is declared in the manifest.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param context    context used to read the package info
     * @param permission permission to look for
     * @return true only if the permission is declared in the Manifest
     */
    private static boolean appManifestContainsPermission(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        String[] requestedPermissions = new String[0];

        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // If the package lookup throws, the empty array stays in place, which also ends in
            // false below.
            requestedPermissions = packageInfo != null ? packageInfo.requestedPermissions : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // requestedPermissions is null when the manifest requests no permissions.
        if (requestedPermissions == null) {
            return false;
        }

        if (requestedPermissions.length > 0) {
            List<String> requestedPermissionsList = Arrays.asList(requestedPermissions);

            return requestedPermissionsList.contains(permission);
        } else {
            return false;
        }

    }


    /**
     * Get the bitmap of the selected image by user from the OnActivityResult result
     *
     * @param requestCode of the onActivityResult
     * @param resultCode  of the onActivityResult
     * @param data        on activity result data
     * @return bitmap if success, null otherwise.
     */
    public static Bitmap getImageFromResult(Context context, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "getImageFromResult() called with: resultCode = [" + resultCode + "]");
        Bitmap bm = null;
        // Cancelled results, or results for any other request code, return null.
        if (resultCode == Activity.RESULT_OK && requestCode == mPickImageRequestCode) {
            File imageFile = ImageUtils.getTemporalFile(context, String.valueOf(mPickImageRequestCode));
            // Treats the result as a camera capture when there is no data URI, or when the URI's
            // text contains the temporary file's path.
            boolean isCamera = (data == null || data.getData() == null) || data.getData().toString().contains(imageFile.toString());
            Uri selectedImage;
            if (isCamera) {     //CAMERA
                // A file URI to the temporary file, which decodeBitmap opens through the content
                // resolver.
                selectedImage = Uri.fromFile(imageFile);
            } else {            //ALBUM
                selectedImage = data.getData();
            }

            Log.i(TAG, "selectedImage: " + selectedImage);
            bm = ImagePicker.decodeBitmap(context, selectedImage);
            // Rotation is worked out from the source URI and whether it came from the camera, then
            // applied to the downsampled bitmap; decodeBitmap returns null if the image couldn't
            // be read.
            bm = ImageRotator.rotate(bm, ImageRotator.getRotation(context, selectedImage, isCamera));
        }
        return bm;
    }

    /**
     * For camera results, returns the temporary file's path directly; for gallery results, copies
     * the picked image to a new file via getFilePathFromUri and returns that path, or null.
     */
    public static String getImagePathFromResult(Context context, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "getImagePathFromResult() called with: resultCode = [" + resultCode + "]");
        Uri selectedImage = null;
        if (resultCode == Activity.RESULT_OK && requestCode == mPickImageRequestCode) {
            File imageFile = ImageUtils.getTemporalFile(context, String.valueOf(mPickImageRequestCode));
            boolean isCamera = (data == null || data.getData() == null) || data.getData().toString().contains(imageFile.toString());
            if (isCamera) {     //CAMERA
                return imageFile.getAbsolutePath();
            } else {           //ALBUM
                selectedImage = data.getData();
            }
            Log.i(TAG, "selectedImage: " + selectedImage);
        }
        return selectedImage == null ? null : getFilePathFromUri(context, selectedImage);
    }

    /**
     * Decodes the image behind the given uri, saves it to a new file and returns its path
     */
    private static String getFilePathFromUri(Context context, Uri uri) {
        String path = null;
        // URIs without an authority are not handled and give null.
        if (uri.getAuthority() != null) {
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                // Decoded at full size, with no sampling, then saved under a name derived from the
                // request code.
                Bitmap bmp = BitmapFactory.decodeStream(in);
                path = ImageUtils.savePicture(context, bmp, String.valueOf(mPickImageRequestCode));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Closed in finally so the stream is released whether decoding succeeds or not.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return path;
    }

    /**
     * Returns an open stream to the picked or captured image, or null when the result doesn't
     * match or the source can't be opened; the caller owns the stream and must close it.
     */
    public static InputStream getInputStreamFromResult(Context context, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "getFileFromResult() called with: resultCode = [" + resultCode + "]");
        InputStream selectedImage = null;

        if (resultCode == Activity.RESULT_OK && requestCode == mPickImageRequestCode) {
            File imageFile = ImageUtils.getTemporalFile(context, String.valueOf(mPickImageRequestCode));
            boolean isCamera = (data == null || data.getData() == null) || data.getData().toString().contains(imageFile.toString());
            Uri uri;
            if (isCamera) {     //CAMERA
                uri = Uri.fromFile(imageFile);
            } else {           //ALBUM
                uri = data.getData();
            }
            Log.i(TAG, "selectedImage: " + uri);

            try {
                // Camera results are read straight from the temporary file; gallery results go
                // through the content resolver.
                if (isCamera) {
                    selectedImage = new FileInputStream(imageFile);
                } else {
                    ContentResolver c = context.getContentResolver();
                    selectedImage = c.openInputStream(uri);
                }
            } catch (FileNotFoundException e) {
                Log.e(TAG, "Could not open input stream for: " + uri);
            }
        }
        return selectedImage;
    }

    /**
     * Decode a bitmap by sample size (for resizing) avoiding OutOfMemory Exception
     */
    private static Bitmap decodeBitmap(Context context, Uri theUri) {
        Bitmap outputBitmap = null;
        AssetFileDescriptor fileDescriptor;
        try {
            // One descriptor serves two decodes, first bounds only and then pixels, and is closed
            // at the end of the success path.
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor(theUri, "r");

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the image dimensions into options, without allocating pixels.
            options.inJustDecodeBounds = true;

            // With a null descriptor, no bounds are read and no bitmap is decoded, so null is
            // returned.
            if (fileDescriptor != null) {
                BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
            }
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            int sampleSize = 1;
            // Tries the largest reduction first and keeps the first factor whose sampled width and
            // height both reach the minimums; e.g. a 3000x2000 image with 400x400 minimums fails
            // at 8 (375x250) and stops at 4 (750x500). If none qualify, the loop ends on 1 and the
            // image is decoded at full size.
            int[] intArray = {8, 4, 2, 1};

            for (int s : intArray) {
                sampleSize = s;
                int sampleHeight = actualHeight / s;
                int sampleWidth = actualWidth / s;
                if (sampleWidth >= minWidthQuality && sampleHeight >= minHeightQuality) {
                    break;
                }
            }

            // Fresh options, so inJustDecodeBounds is off and the second decode returns pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            if (fileDescriptor != null) {
                outputBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
            }
            if (outputBitmap != null) {
                Log.i(TAG, "Loaded image with sample size " + options.inSampleSize
                        + "\t\tBitmap width: " + outputBitmap.getWidth() + "\theight: " + outputBitmap.getHeight());
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the URI couldn't be opened or decoded; failures are printed, not thrown.
        return outputBitmap;
    }

    /**
     * Set the minimum quality of the image to return in onActivityResult()
     */
    public static void setMinQuality(int width, int height) {
        // Process-wide setting: affects every later decode for all callers.
        minWidthQuality = width;
        minHeightQuality = height;
    }


}
