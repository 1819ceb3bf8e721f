/*
 * A button frame that inflates a text label and a multiplier label, applies optional text, colour,
 * background and size from XML, and shows a multiplier of 2 by default. Each setter ignores its
 * unset value (empty text, colour 0, size 0, null drawable), leaving the layout's own value in
 * place. A pulse animation runs on the label while the view is attached. It is started on attach
 * only if the view is visible at that moment, and stopped on detach.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinia.selriniaIdiom.R;

/**
 * @description 双倍奖励按钮
 */
public class DoubleButton extends FrameLayout {

    private float btnTextSize;
    private int btnTextColor;
    private TextView buttonText;
    private TextView multipleText;

    private Drawable btnBackground;
    private String btnText;

    private PulseAnimator buttonAnimator;
    public DoubleButton(@NonNull Context context) {
        this(context, null);
    }

    public DoubleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An absent colour or size reads as 0, which the setters treat as unset, so a fully
        // transparent colour given in XML is ignored too.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DoubleButton);
        btnText = array.getString(1);
        btnTextColor = array.getColor(2, 0);
        btnBackground = array.getDrawable(0);
        btnTextSize = array.getDimension(3, 0);
        array.recycle();

        // Inflation comes first because every setter writes into buttonText or multipleText.
        inflateViews(context);
        applyAttributes(context);
    }

    private void inflateViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.mm, this, true);
        buttonText = rootView.findViewById(R.id.ib);
        multipleText = rootView.findViewById(R.id.ic);
    }

    private void applyAttributes(Context context) {
        setBtnTextColor(btnTextColor);
        setBtnText(btnText);
        setBtnBackground(btnBackground);
        setBtnTextSize(btnTextSize);
        setMultiple(2);
    }

    /**
     * A multiple of 1 or more shows the number enlarged through the big tag. Below 1, the label is
     * hidden but keeps its space, and a later valid call sets the text without restoring
     * visibility.
     */
    public void setMultiple(int multiple) {
        if (multiple >= 1) {
            String text = "x<big>"+ multiple + "</big>倍";
            multipleText.setText(Html.fromHtml(text));
        } else {
            multipleText.setVisibility(INVISIBLE);
        }
    }

    public void setBtnText(String btnText) {
        if (!TextUtils.isEmpty(btnText)) {
            buttonText.setText(btnText);
        }
    }

    public void setBtnTextColor(int btnTextColor) {
        if (btnTextColor != 0) {
            buttonText.setTextColor(btnTextColor);
        }
    }

    public void setBtnTextSize(float btnTextSize) {
        if (btnTextSize != 0) {
            // The size is applied as pixels because getDimension has already converted the XML
            // value.
            buttonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
    }

    public void setBtnBackground(Drawable btnBackground) {
        if (btnBackground != null) {
            buttonText.setBackgroundDrawable(btnBackground);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (buttonAnimator != null) {
            buttonAnimator.stop();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach builds a new animator; a view made visible only after attaching gets no
        // pulse until it is attached again.
        if (getVisibility() == View.VISIBLE) {
            buttonAnimator = new PulseAnimator();
            buttonAnimator.start(buttonText);
        }
    }
}
