package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served):
 * an ImageView that shows the image set on it and keeps a crop window in image pixels (the whole
 * image by default, and again after each new image or setCropRect(null)); getCroppedImage() gives
 * that part of the image. There is no touch handle: the window moves through setCropRect.
 * setImageUriAsync loads the image at once (file or content URI). Listeners: the crop window one
 * is called on every change of the window; the crop-complete one after each getCroppedImage().
 * d_2 and g_2 are two of the library's listener interfaces under obfuscated names; their methods
 * are gone from the files, so they declare none.
 */
public class CropImageView extends ImageView {
    private Uri imageUri;
    private Bitmap bitmap;
    private Rect cropWindow;
    private boolean autoZoomEnabled = true;
    private OnSetCropWindowChangeListener cropWindowChangeListener;
    private OnCropImageCompleteListener cropImageCompleteListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUriAsync(Uri uri) {
        Bitmap loaded = null;
        // Decodes on the calling thread, so a large image blocks it; the library decodes in a
        // background task.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            loaded = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("CropImageView", "Failed to load image " + uri, e);
        }
        // A failed load leaves the view empty and tells no listener; the library reports it
        // through OnSetImageUriCompleteListener.
        clearImage();
        if (loaded != null) {
            imageUri = uri;
            bitmap = loaded;
            setImageBitmap(loaded);
            setCropRect(null);
        }
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void clearImage() {
        imageUri = null;
        bitmap = null;
        cropWindow = null;
        setImageBitmap(null);
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        // Stored only, so nothing here zooms; the library zooms in on a small crop window when
        // this is on.
        this.autoZoomEnabled = autoZoomEnabled;
    }

    public Rect getCropRect() {
        return cropWindow == null ? null : new Rect(cropWindow);
    }

    /** Sets the crop window, cut to the image; null (or a window outside it) = the whole image. */
    public void setCropRect(Rect rect) {
        if (bitmap == null) {
            return;
        }
        Rect window = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (rect != null && !window.intersect(rect)) {
            window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        cropWindow = window;
        if (cropWindowChangeListener != null) {
            cropWindowChangeListener.onCropWindowChanged();
        }
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, cropWindow.left, cropWindow.top, cropWindow.width(), cropWindow.height());
        // The library calls this listener only after getCroppedImageAsync or
        // saveCroppedImageAsync, and its synchronous getCroppedImage calls none, unlike here.
        if (cropImageCompleteListener != null) {
            cropImageCompleteListener.onCropImageComplete(this, new CropResult(cropped));
        }
        return cropped;
    }

    public void setOnCropWindowChangedListener(OnSetCropWindowChangeListener listener) {
        this.cropWindowChangeListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.cropImageCompleteListener = listener;
    }

    public interface OnSetCropWindowChangeListener {
        void onCropWindowChanged();
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public interface d_2 {
    }

    public interface g_2 {
    }

    /** The result handed to the crop-complete listener. */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
