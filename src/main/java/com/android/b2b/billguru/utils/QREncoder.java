package com.android.b2b.billguru.utils;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes a text as a square barcode bitmap (a QR code by default) through zxing core.
 */
public class QREncoder {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private final int dimension;
    private String contents;
    private String displayContents;
    private String title;
    private BarcodeFormat format;

    /**
     * @param data       the text to encode
     * @param bundle     extra data of the type (unused for TEXT_TYPE)
     * @param type       the content type, e.g. "TEXT_TYPE"
     * @param format     a {@link BarcodeFormat} name; null or unknown means QR_CODE
     * @param dimension  width and height of the bitmap in pixels
     */
    public QREncoder(String data, Bundle bundle, String type, String format, int dimension) {
        this.dimension = dimension;
        this.format = null;
        if (format != null) {
            try {
                this.format = BarcodeFormat.valueOf(format);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (this.format == null)
            this.format = BarcodeFormat.QR_CODE;
        encodeContents(data, type);
    }

    private void encodeContents(String data, String type) {
        if (data != null && data.length() > 0) {
            contents = data;
            displayContents = data;
            title = "Text";
        }
    }

    public String getContents() {
        return contents;
    }

    public String getDisplayContents() {
        return displayContents;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        if (contents == null)
            return null;
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        BitMatrix result = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF)
                return "UTF-8";
        }
        return null;
    }
}
