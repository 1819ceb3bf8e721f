/*
 * Plain holder of layout settings for a rendered material, passed to IMediaView.bindMediaView;
 * every field is public and mutable, with no defaults beyond Java's zero, null and false.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 广告规格
 */
public class MaterialViewSpec {
    /**
     * IEmbeddedMaterial re-exports these two label values, which loadLabel takes as its labelStyle
     * argument.
     */
    public static final int LABEL_STYLE_RECT = 0;
    public static final int LABEL_STYLE_ROUND = 1;

    /**
     * 长图竖向尺寸自适应调整
     */
    public static final int SCALE_TYPE_AUTO_SIZE = 0;

    /**
     * 长图全屏拉伸
     */
    public static final int SCALE_TYPE_FITXY = 1;

    /**
     * 居中，比如开屏，完整查看
     */
    public static final int SCALE_TYPE_FIT_CENTER = 2;

    /**
     * 尺寸比例
     */
    public float ratio;

    public Context context;

    /**
     * 尺寸类型
     */
    public int style;

    /**
     * 标签样式
     */
    public int labelStyle;

    public int scaleType;

    public float radiusDp;
    public float[] radiusDpArray;

    public Dialog dialog;
    public int[] mSupportStyles;
    /**
     * 最小比例
     */
    public float minRatio;

    /**
     * 视频比例
     */
    public float videoRatio;
    /**
     * 是否支持全区域点击
     */
    public boolean supportFullAreaClick;
}
