/*
 * Glide transformation that scales an image to cover the requested size, as a center crop does. It
 * then places the visible window by the fraction move along the axis that overflows. transform
 * delegates to the static work, which builds a scale-and-translate matrix and draws the source
 * into a pooled bitmap of the target size. Memory-cache identity comes from equals and hashCode,
 * while the disk key comes only from cache_key.
 */
package com.sylavex.app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropMove extends BitmapTransformation {
    /**
     * Dithering plus bilinear filtering, so the scaled drawing is smoothed.
     */
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    private static final String ID = CropMove.class.toString();
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);

    private float move;
    private byte[] cache_key;

    public CropMove(final float center, final String cacheKey) {
        this(center, cacheKey.getBytes(CHARSET));
    }

    public CropMove(final float center, final byte[] cacheKey) {
        move = center;
        cache_key = cacheKey;
    }

    public CropMove(final float center) {
        this(center, ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return work(pool, bitmap, outWidth, outHeight, move);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CropMove && Float.compare(((CropMove) obj).move, move) == 0;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only cache_key is hashed, not move. Instances built by the one-argument constructor
        // therefore all contribute the same class-name bytes whatever their offset.
        messageDigest.update(cache_key);
    }

    public static Bitmap work(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight, float move) {
        // When the size already matches, the input is returned as is and nothing is taken from the
        // pool.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        float dx = 0, dy = 0;
        float scale;
        // Compares aspect ratios by cross-multiplying. A wider source is fitted by height and
        // shifted horizontally; otherwise it is fitted by width and shifted vertically.
        if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
            scale = (float) outHeight / (float) toTransform.getHeight();
            // Example: a 200x100 source into 100x100 gives scale 1 and an overflow of -100. With
            // move 0.5, dx is -50, and the cast below truncates -49.5 to -49.
            dx = (outWidth - toTransform.getWidth() * scale)
                    * move;
        } else {
            scale = (float) outWidth / (float) toTransform.getWidth();
            dy = (outHeight - toTransform.getHeight() * scale)
                    * move;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // The output bitmap comes from the pool, using the source config, or ARGB_8888 when the
        // source reports none.
        Bitmap bitmap = pool.get(outWidth, outHeight, getNonNullConfig(toTransform));
        TransformationUtils.setAlpha(toTransform, bitmap);
        applyMatrix(toTransform, bitmap, matrix);
        return bitmap;
    }

    private static Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    private static void applyMatrix(Bitmap inBitmap, Bitmap targetBitmap, Matrix matrix) {
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
        clear(canvas);
    }

    private static void clear(Canvas canvas) {
        // Detaches the pooled bitmap from the temporary canvas once drawing is done.
        canvas.setBitmap(null);
    }
}
