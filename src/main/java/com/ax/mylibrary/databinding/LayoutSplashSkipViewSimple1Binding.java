package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;

import java.util.Objects;

/**
 * {@link ViewBinding} for {@link R.layout#layout_splash_skip_view_simple1}
 */
public final class LayoutSplashSkipViewSimple1Binding implements ViewBinding {
  /**
   * The whole layout is a single TextView, so the binding exposes no child fields.
   */
  @NonNull
  private final TextView rootView;

  private LayoutSplashSkipViewSimple1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   * @param inflater The inflater to use to inflate and bind the layout.
   */
  @NonNull
  @CheckResult
  public static LayoutSplashSkipViewSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   * The resource that was found and used to create the returned {@link ViewBinding} instance is
   * the file(s) found in the following paths:
   * <ul>
   *   <li>res/layout/layout_splash_skip_view_simple1.xml</li>
   * </ul>
   * @param inflater The inflater to use to inflate and bind the layout.
   * @param parent An optional view to be the parent of the inflated hierarchy. When
   * {@code attachToParent} is false, it's still used to create the correct subclass of
   * {@link ViewGroup.LayoutParams} for the root view in the XML.
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * parameter.
   */
  @NonNull
  @CheckResult
  public static LayoutSplashSkipViewSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_splash_skip_view_simple1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view hierarchy whose root is the {@link TextView}.
   */
  @NonNull
  public static LayoutSplashSkipViewSimple1Binding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is rejected here by name instead of failing at
    // the cast.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a TextView throws ClassCastException here.
    return new LayoutSplashSkipViewSimple1Binding((TextView) rootView);
  }
}
