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
 * {@link ViewBinding} for {@link R.layout#layout_splash_skip_view_simple3}
 */
public final class LayoutSplashSkipViewSimple3Binding implements ViewBinding {
  /**
   * The root TextView is also exposed as textCountDown; the two fields hold one instance.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textCountDown;

  private LayoutSplashSkipViewSimple3Binding(@NonNull TextView rootView,
      @NonNull TextView textCountDown) {
    this.rootView = rootView;
    this.textCountDown = textCountDown;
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
  public static LayoutSplashSkipViewSimple3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   * The resource that was found and used to create the returned {@link ViewBinding} instance is
   * the file(s) found in the following paths:
   * <ul>
   *   <li>res/layout/layout_splash_skip_view_simple3.xml</li>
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
  public static LayoutSplashSkipViewSimple3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.layout_splash_skip_view_simple3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view hierarchy; the root {@link TextView} is also the
   * count-down view.
   */
  @NonNull
  public static LayoutSplashSkipViewSimple3Binding bind(@NonNull View rootView) {
    // A null root is rejected here by name, since no view lookup would catch it.
    Objects.requireNonNull(rootView, "rootView");
    // The root is reused as textCountDown, so a root of another type throws ClassCastException,
    // not a missing-view error.
    TextView textCountDown = (TextView) rootView;
    return new LayoutSplashSkipViewSimple3Binding((TextView) rootView, textCountDown);
  }
}
