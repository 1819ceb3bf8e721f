package com.selrinia.selriniaIdiom.uiwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrinia.selriniaIdiom.R;

/**
 * The title bar of a screen: a back button on the left and the title in the middle.
 */
public class TitleBar extends FrameLayout {
    private final TextView mLeftButton;
    private final TextView mTitleTextView;

    /**
     * This is the only constructor, the XML one, so the bar comes from layouts and is not built in
     * code.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this FrameLayout, so title_bar must hold both ids below.
        LayoutInflater.from(context).inflate(R.layout.title_bar, this, true);
        // findViewById gives null for an id the layout lacks, and the getters then return null.
        mLeftButton = findViewById(R.id.title_bar_left);
        mTitleTextView = findViewById(R.id.title_bar_title);
    }

    public TextView getLeftButton() {
        return mLeftButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }
}
