/*
 * A square countdown badge. While count is above zero, it draws a ring with the number centred
 * inside and is not clickable; at zero or below, it draws an X. startCountdown sets count and, for
 * a positive start, posts a one-second tick on the view's own queue that lowers count and redraws.
 * Geometry comes from the width alone, so the view is drawn as a square.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selrinia.selriniaIdiom.R;

public class CountCloseView extends View {

    private float ringWidth;
    private int ringColor;

    private int backgroundColor;
    private Paint paint = new Paint();
    public int count;
    private Runnable tick;

    public CountCloseView(Context context) {
        this(context, null);
    }

    public CountCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountCloseView);
        // When attributes are absent, both colours default to white and the ring width to 2 px.
        backgroundColor = array.getColor(3, Color.WHITE);
        ringColor = array.getColor(1, Color.WHITE);
        ringWidth = array.getDimension(4, 2);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int cx = getWidth() / 2; // 获取圆心的x坐标,即圆心坐在View的中心
        // The radius is inset by half the stroke so the ring stays inside: width 100 and ring 4
        // give cx 50 and radius 48.
        int radius = (int) (cx - ringWidth / 2f);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(ringWidth);
        paint.setAntiAlias(true);
        paint.setColor(ringColor);

        if (count > 0) {
            canvas.drawCircle(cx, cx, radius, paint); // 画空心圆
            String text = String.valueOf(count);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(1.3f * cx);

            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Centres the text box vertically: height 100, ascent -40 and descent 10 give (100 -
            // 50) / 2 + 40 = 65.
            int baseline = (getHeight() - (fontMetrics.descent - fontMetrics.ascent)) / 2 - fontMetrics.ascent;

            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, cx, baseline, paint);
        } else {
            // The X spans cx/3 to 5cx/3, which is symmetric about the centre: width 90 gives cx 45
            // and lines from 15 to 75.
            int lineOffset = cx / 3;
            float x1 = lineOffset;
            float y1 = lineOffset;
            float x2 = lineOffset * 5;
            float y2 = lineOffset * 5;
            canvas.drawLine(x1, y1, x2, y2, paint);
            canvas.drawLine(x1, y2, x2, y1, paint);
        }

    }

    public void startCountdown(int count) {
        // An earlier countdown stops here, so one tick a second drives count.
        removeCallbacks(tick);
        this.count = count;
        if (count > 0) {
            setClickable(false);
            postDelayed(tick = new Runnable() {
                @Override
                public void run() {
                    // Tracing startCountdown(3): ticks at 1, 2 and 3 s bring count to 2, 1 and 0,
                    // so the X appears at 3 s. The 4 s tick sees 0, sets clickable and drops count
                    // to -1. The 5 s tick finds -1 and stops rescheduling.
                    if (CountCloseView.this.count >= 0) {
                        if (CountCloseView.this.count == 0) {
                            setClickable(true);
                        } else {
                            setClickable(false);
                        }
                        CountCloseView.this.count--;
                        invalidate();
                        postDelayed(this, 1000);
                    }
                }
            }, 1000);
        } else {
            // A zero or negative start is clickable at once and posts no tick.
            setClickable(true);
        }

        invalidate();
    }

}
