/*
 * A rounded horizontal progress bar is drawn in up to three layers: a background, a progress fill
 * growing from the left, and an optional border. The background and the fill each use a bitmap
 * clipped to a rounded rect if one was decoded, otherwise a solid colour. Styled attributes are
 * read and the bitmaps decoded once, at construction. onMeasure rebuilds the outer bounds whenever
 * the size changes and clears the content rect, which onDraw then rebuilds inset by the stroke
 * width. setProgress turns progress into a ratio capped at 1 and requests a redraw.
 */
package com.selrinia.selriniaIdiom.uiwidget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import com.selrinia.selriniaIdiom.R;

public class CustomProgressBar extends View {

    private float cornerRadius; // 圆角大小
    private float strokeWidth; // 边框大小
    private int strokeColor; // 边框颜色
    private int progressColor; // 进度颜色
    private int backgroundColor; // 背景颜色
    private int backgroundImageResId; // 背景图片资源ID
    private int progressImageResId; // 进度条图片资源ID

    private float maxProgress = 100.0F;
    private float progress;
    /**
     * Fraction of the content width that is filled; set only by setProgress.
     */
    private float progressRatio;
    private int measuredHeight;
    private int measuredWidth;
    private RectF bounds;
    /**
     * The area inside the border; null means onDraw must rebuild it from bounds.
     */
    private RectF contentRect;
    private Paint paint;
    private Path path;

    private Bitmap backgroundBitmap; // 背景图
    private Bitmap progressBitmap;    // 进度条图片


    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 解析属性
        TypedArray customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        // getDimension and getColor here read by index into the R.styleable.CustomProgressBar
        // array, so each number must match that array's entry order.
        cornerRadius = customAttributes.getDimension(4, 5.0F);
        strokeWidth = customAttributes.getDimension(6, 0.0F);
        strokeColor = customAttributes.getColor(5, Color.parseColor("#DFDFDF"));
        progressColor = customAttributes.getColor(2, Color.parseColor("#666666"));
        backgroundColor = customAttributes.getColor(1, Color.parseColor("#DFDFDF"));
        backgroundImageResId = customAttributes.getResourceId(0, Color.parseColor("#DFDFDF"));
        progressImageResId = customAttributes.getResourceId(3, Color.parseColor("#666666"));
        customAttributes.recycle();

        // 初始化必要的资源
        initResources(context);
    }

    private void initResources(Context context) {
        // 初始化图片材质背景
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        // decodeResource returns null when the resource cannot be decoded, and onDraw then falls
        // back to the solid colours.
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), backgroundImageResId);
        progressBitmap = BitmapFactory.decodeResource(context.getResources(), progressImageResId);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds follow each new measured size; the content rect is then built again on the next draw.
        if (bounds == null || measuredHeight != getMeasuredHeight() || measuredWidth != getMeasuredWidth()) {
            // 获取当前的测量宽度和高度
            measuredHeight = getMeasuredHeight();
            measuredWidth = getMeasuredWidth();
            bounds = new RectF(
                    0.0F,
                    0.0F,
                    measuredWidth,
                    measuredHeight
            );
            contentRect = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The content rect is built lazily, because bounds are only known after measuring.
        if (contentRect == null) {
            // 如果 strokeWidth 值大于0，才需要裁剪空间
            if (strokeWidth > 0.0F) {
                // Insets by the full stroke width on each side: a 200 by 20 view with stroke 2
                // gives a content rect of (2, 2, 198, 18).
                float left = bounds.left + strokeWidth;
                float top = bounds.top + strokeWidth;
                float right = bounds.right - strokeWidth;
                float bottom = bounds.bottom - strokeWidth;

                contentRect = new RectF(left, top, right, bottom);
            } else {
                // Without a border the content rect is the same object as bounds.
                contentRect = bounds;
            }
        }

        // 绘制背景图
        if (backgroundBitmap != null) {
            // Its own layer, as for the progress below, so SRC_IN meets only the rounded rect.
            int bg = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            paint.setStyle(Paint.Style.FILL);
            // This rounded rect is the mask: with SRC_IN, the bitmap drawn next keeps pixels only
            // where the layer is already painted.
            canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, paint);
            // 设置混合模式，只绘制背景完整位图中交集的部分（圆角矩形之内）
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The bitmap region at the same coordinates as contentRect is mapped onto contentRect,
            // so the image is not scaled when the bitmap is at least that large.
            canvas.drawBitmap(backgroundBitmap, new Rect(((int) contentRect.left), ((int) contentRect.top), ((int) contentRect.right), ((int) contentRect.bottom)), contentRect, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(bg);
        } else {
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, paint);
        }

        // Clears any blend mode, so the solid-colour and border draws below paint normally.
        paint.setXfermode(null);

        //绘制进度条
        float leftSpace = contentRect.width() * (1 - progressRatio);
        RectF progressRect = new RectF(contentRect.left, contentRect.top, contentRect.right - leftSpace, contentRect.bottom);

        if (progressBitmap != null) {
            int sc = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
            // 设置混合模式，只绘制背景完整位图中交集的部分（圆角矩形之内）
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The bitmap is shifted left by leftSpace and masked by progressRect, so the image's
            // right end follows the progress edge and slides in rather than stretching.
            canvas.drawBitmap(progressBitmap, new Rect(((int) contentRect.left), ((int) contentRect.top), ((int) contentRect.right), ((int) contentRect.bottom)),
                    new RectF(contentRect.left - leftSpace, contentRect.top, contentRect.right - leftSpace, contentRect.bottom), paint);
            paint.setXfermode(null);
            canvas.restoreToCount(sc);
        } else {
            paint.setColor(progressColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
        }

        // 绘制边框
        if (strokeWidth > 0.0F) {
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            // Half the stroke is inset because a stroke is centred on its path: with stroke 2 the
            // rect is (1, 1, 199, 19), keeping the border inside the view.
            RectF mRectF = new RectF(bounds.left + strokeWidth / 2.0F, bounds.top + strokeWidth / 2.0F,
                    bounds.right - strokeWidth / 2.0F, bounds.bottom - strokeWidth / 2.0F);
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * 设置最大进度
     *
     * @param maxProgress 最大进度
     */
    public void setProgressMax(float maxProgress) {
        // The ratio is not recomputed here; a new maximum takes effect on the next setProgress
        // call.
        this.maxProgress = maxProgress;
    }

    /**
     * 设置进度
     *
     * @param progress 当前进度
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // When maxProgress is zero or less, the value is stored but the ratio and the drawing stay
        // unchanged.
        if (maxProgress > 0) {
            progressRatio = progress / maxProgress;
            // Caps the ratio at 1: progress 150 with maximum 100 draws a full bar.
            progressRatio = progressRatio > 1 ? 1 : progressRatio;
            // postInvalidate can be called from a non-UI thread; it schedules onDraw on the UI
            // thread.
            postInvalidate();
        }
    }

    /**
     * 获取当前进度
     *
     * @return 当前进度
     */
    public float getProgress() {
        // Returns the value last passed in, not capped by maxProgress.
        return progress;
    }
}
