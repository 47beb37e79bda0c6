package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer (firebase-ml-vision,
 * not served). It recognizes no drawn letters; it reads the text an image carries in this pixel
 * code (alpha is ignored everywhere):
 * <ul>
 * <li>pixel (0,0) is the mark, RGB = (0x4F, 0x43, 0x52) ("OCR");</li>
 * <li>pixel (1,0) holds n, the length of the text in UTF-8 bytes: R = bits 16-23, G = 8-15, B = 0-7;</li>
 * <li>the n bytes follow, three per pixel in R, G, B order, from pixel (2,0) on, left to right,
 * going on at x = 0 of the next row (the bytes left over in the last pixel are unused).</li>
 * </ul>
 * An image without the mark, or whose code runs past its last pixel, yields no text (""). The
 * bitmap must keep exact pixel values (PNG, not JPEG). The result is a completed Task of the
 * FirebaseVisionText stand-in.
 */
public final class FirebaseVisionTextRecognizer {
    private static final int MARK = 0x4F4352;

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        // Tasks.forResult hands back an already completed Task, while the library's completes only
        // once recognition has run; the library class also has close(), which is absent here.
        return Tasks.forResult(new FirebaseVisionText(read(image.getBitmap())));
    }

    private static String read(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int pixels = width * bitmap.getHeight();
        if (pixels < 2 || rgb(bitmap, 0, width) != MARK) {
            return "";
        }
        int length = rgb(bitmap, 1, width);
        if (2 + (length + 2) / 3 > pixels) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(length);
        for (int i = 0; i < length; i++) {
            int pixel = rgb(bitmap, 2 + i / 3, width);
            bytes.write(pixel >> (16 - 8 * (i % 3)) & 0xFF);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int rgb(Bitmap bitmap, int index, int width) {
        int color = bitmap.getPixel(index % width, index / width);
        return Color.red(color) << 16 | Color.green(color) << 8 | Color.blue(color);
    }
}
