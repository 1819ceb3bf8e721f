package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;

/**
 * {@link ViewBinding} for {@link R.layout#layout_splash_skip_view_simple2}
 */
public final class LayoutSplashSkipViewSimple2Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.time under the root; binding fails when it is absent.
   */
  @NonNull
  public final TextView time;

  private LayoutSplashSkipViewSimple2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   * @param inflater The inflater to use to inflate and bind the layout.
   */
  @NonNull
  @CheckResult
  public static LayoutSplashSkipViewSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   * The resource that was found and used to create the returned {@link ViewBinding} instance is
   * the file(s) found in the following paths:
   * <ul>
   *   <li>res/layout/layout_splash_skip_view_simple2.xml</li>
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
  public static LayoutSplashSkipViewSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash_skip_view_simple2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view hierarchy.
   * A labeled block is left with {@code break} on the first missing view, so that a single
   * error names its ID.
   */
  @NonNull
  public static LayoutSplashSkipViewSimple2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means R.id.time was not found.
    missingId: {
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new LayoutSplashSkipViewSimple2Binding((LinearLayout) rootView, time);
    }
    // Reached only when time is null; the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
