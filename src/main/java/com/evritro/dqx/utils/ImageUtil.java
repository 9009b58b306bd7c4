/*
 * Builds square QR code bitmaps and writes bitmaps to disk as JPEG files.
 */
package com.evritro.dqx.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * QR codes and saved pictures.
 */
public class ImageUtil {
    /**
     * Width and height in pixels of every generated code.
     */
    private static final int QR_SIZE = 300;

    /**
     * A black on white QR code of the content.
     */
    public static Bitmap create2DCode(String content) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Row-major fill: the module at x=5, y=2 lands at index 2*300+5 = 605.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }

    /**
     * Writes the bitmap to the path as a JPEG.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 is the highest JPEG setting; an IOException is logged, not rethrown, so
            // the method returns normally either way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("gao", "saveBitmap failed: " + e.toString());
        }
    }
}
