package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.view.View;
import android.widget.ImageView;

/**
 * 自渲染素材
 *
 */

public interface IMediaView {
    /**
     * 获取底层目标视图
     *
     * @return
     */
    View getRoot();

    /**
     * 绑定媒体
     *
     * @param mediaType
     * @param spec
     * @param embeddedMaterial
     */
    void bindMediaView(int mediaType, MaterialViewSpec spec, IEmbeddedMaterial embeddedMaterial);

    /**
     * 获取标签视图
     *
     * @return
     */
    ImageView getLabelView();
}
