/*
 * A Glide transformation that centre-crops the source to the output's aspect ratio at source
 * resolution and draws it as a rounded rectangle. It then repaints some corners square. The flags
 * set by setSquareCorners default to false, and each corner whose flag is false is painted sharp
 * again. With the defaults, all four corners are square and only corners set true stay rounded.
 * The radius is given for the output size and scaled to the crop.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 部分圆角的 Glide 变换，可分别设置四个角
 */
public class PartialRoundedCorners implements Transformation<Bitmap> {
    private BitmapPool mBitmapPool;
    private float radius;

    private boolean topLeftSquare;
    private boolean topRightSquare;
    private boolean bottomLeftSquare;
    private boolean bottomRightSquare;

    public PartialRoundedCorners(Context context, float radius) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setSquareCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeftSquare = topLeft;
        this.topRightSquare = topRight;
        this.bottomLeftSquare = bottomLeft;
        this.bottomRightSquare = bottomRight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int finalWidth, finalHeight;
        // Finds the largest centred part of the source that has the output's aspect ratio. For a
        // 1000x800 source and a 200x100 output, width 1000 gives height 500, which fits. A square
        // output uses the shorter source side for both sides.
        if (outWidth > outHeight) {// 输出为长方形
            finalWidth = source.getWidth();
            finalHeight = (int) ((outHeight / (outWidth * 1.0f)) * finalWidth);
            if (finalHeight > source.getHeight()) {// 定义高
                finalHeight = source.getHeight();
                finalWidth = (int) ((outWidth / (outHeight * 1.0f)) * finalHeight);
            }
        } else if (outWidth < outHeight) {// 输出为长方形
            finalHeight = source.getHeight();
            finalWidth = (int) ((outWidth / (outHeight * 1.0f)) * finalHeight);
            if (finalWidth > source.getWidth()) {// 定义宽
                finalWidth = source.getWidth();
                finalHeight = (int) ((outHeight / (outWidth * 1.0f)) * finalWidth);
            }
        } else {// 输出为正方形
            finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
        }
        // 按输出尺寸缩放圆角大小
        float scaledRadius = radius * (finalHeight / (float) outHeight);


        // The bitmap has the crop's size, not outWidth x outHeight. One is reused from Glide's
        // pool when available, and a new ARGB_8888 bitmap is created otherwise.
        Bitmap bitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP repeats the edge pixels wherever drawing reaches past the source.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 计算x和y轴移动的距离
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        // 居中裁剪
        if (dx != 0 || dy != 0) {
            // In the 1000x800 example, dx is 0 and dy is (800 - 500) / 2 = 150, so the shader
            // shifts up 150 px and the middle band is drawn.
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // In the 1000x800 example the crop is 1000x500 against a 100 px output height, so the
        // scale is 5 and a radius of 10 becomes 50 px.
        canvas.drawRoundRect(rectF, scaledRadius, scaledRadius, paint);


        // These patches use the same image shader, so they fill the corner with the image's own
        // pixels rather than a flat colour, undoing the rounding there.
        if (!topLeftSquare)
            canvas.drawRect(0, 0, scaledRadius, scaledRadius, paint);
        if (!topRightSquare)
            canvas.drawRect(canvas.getWidth() - scaledRadius, 0, canvas.getWidth(), scaledRadius, paint);
        if (!bottomLeftSquare)
            canvas.drawRect(0, canvas.getHeight() - scaledRadius, scaledRadius, canvas.getHeight(), paint);
        if (!bottomRightSquare)
            canvas.drawRect(canvas.getWidth() - scaledRadius, canvas.getHeight() - scaledRadius, canvas.getWidth(), canvas.getHeight(), paint);

        // Wraps the bitmap as a Glide resource tied to the pool, so it can be recycled there.
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
