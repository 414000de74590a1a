/*
 * Draws coupon decoration: a row of filled circles on the top edge, a grey dashed line across the
 * view at dimen dp, and a coupon_dot circle at each end of that line. onSizeChanged works out how
 * many circles fit and how much width is left over. onDraw uses those values to centre the row.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norvivex.commerceport.R;

/**
 * 仿优惠券点状的（虚线上的实点）
 */

public class CouponDisplayView extends RelativeLayout {

    private Paint dotPaint;
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = 20F;  //半径
    private float offset = 0F;  // 偏移量
    private int count;  // 点个数
    private float remainder; // 剩余空间
    private int color;
    private int dimen = 50;

    public CouponDisplayView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With radius 20 and offset 0, each circle takes a 40 px slot. A width of 1010 gives count
        // 25 and remainder 10, so centres fall at 25, 65, 105 and onward. The circles are centred
        // on y 0, so only their lower halves show.
        for (int i = 0; i < count; i++) {
            //最左边点的圆形要与最右边点的圆形，没有小数点下的剩余空间
            canvas.drawCircle(offset + radius + remainder / 2 + (offset + radius * 2) * i, 0, radius, fillPaint);//无间隔横向排列
        }
        // Rebuilt on every draw, reading the coupon_dot colour resource each time.
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setDither(true);
        dotPaint.setColor(getResources().getColor(R.color.coupon_dot));
        dotPaint.setStyle(Paint.Style.FILL);


        Paint myPaint = new Paint();

        myPaint.setStyle(Paint.Style.STROKE); // 描边
        myPaint.setColor(Color.GRAY); // 将画笔设置为灰色

        Path path = new Path();
        path.moveTo(0, DensityUtils.dp2px(getContext(), dimen));// 虚线的起点
        path.lineTo(getWidth(), DensityUtils.dp2px(getContext(), dimen));

        myPaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 2)); //5,5,5,5中第1个5是指线宽，第2个5是指空白长度，第3个5是指线宽，第4个5是指空白长度，2代表偏移量
        canvas.drawPath(path, myPaint);


        // Centred on the left and right edges, so each shows as a half circle cut into a side at
        // the dashed line.
        canvas.drawCircle(0, DensityUtils.dp2px(getContext(), dimen), radius, dotPaint);
        canvas.drawCircle(getWidth(), DensityUtils.dp2px(getContext(), dimen), radius, dotPaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //剩余空间就是 排满整圆点之后 余下的宽度
        if (remainder == 0)
            remainder = (int) (w - offset) % (radius * 2 + offset);


        //点的总数
        count = (int) ((w - offset) / (radius * 2 + offset));
    }

    public void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
    }

    public void setDimen(int dimen) {
        this.dimen = dimen;
    }

    public CouponDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The other constructors keep the field's plain paint; this one adds dither. Its colour is
        // taken from color at this point, and a later setColor changes it.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public CouponDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
