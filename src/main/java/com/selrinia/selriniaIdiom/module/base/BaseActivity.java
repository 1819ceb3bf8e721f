package com.selrinia.selriniaIdiom.module.base;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.uiwidget.TitleBar;

public class BaseActivity extends AppCompatActivity {

    protected TitleBar mHeader;

    /**
     * Finds the title bar of the layout set with setContentView.
     */
    protected void initTitleBar() {
        // Null when the layout has no title_bar view. Call this after setContentView.
        mHeader = findViewById(R.id.title_bar);
    }

    /**
     * Whether a touch with more than one pointer reaches the views; by default it is dropped.
     */
    protected boolean allowMultiTouch() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1 && !allowMultiTouch()) {
            // Returning true consumes the event, so no view gets a multi-pointer gesture. Override
            // allowMultiTouch to pass it on.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
