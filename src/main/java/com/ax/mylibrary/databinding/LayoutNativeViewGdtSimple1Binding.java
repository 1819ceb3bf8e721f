package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * {@link ViewBinding} for {@link R.layout#layout_native_view_gdt_simple_1}
 */
public final class LayoutNativeViewGdtSimple1Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must stay a LinearLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView imgPoster;

  /**
   * Here the container is a child found by R.id.native_ad_container, not the root, unlike in the
   * full GDT layout.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutNativeViewGdtSimple1Binding(@NonNull LinearLayout rootView,
      @NonNull MediaView gdtMediaView, @NonNull ImageView imgPoster,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gdtMediaView = gdtMediaView;
    this.imgPoster = imgPoster;
    this.nativeAdContainer = nativeAdContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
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
  public static LayoutNativeViewGdtSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   * The resource that was found and used to create the returned {@link ViewBinding} instance is
   * the file(s) found in the following paths:
   * <ul>
   *   <li>res/layout/layout_native_view_gdt_simple_1.xml</li>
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
  public static LayoutNativeViewGdtSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching with a null parent throws NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.layout_native_view_gdt_simple_1, parent, false);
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
  public static LayoutNativeViewGdtSimple1Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that view; later views are not looked up.
    missingId: {
      id = R.id.gdt_media_view;
      MediaView gdtMediaView = (MediaView) rootView.findViewById(id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = (ImageView) rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      // A missing container child is reported like any other missing view, by its resource name.
      id = R.id.native_ad_container;
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNativeViewGdtSimple1Binding((LinearLayout) rootView, gdtMediaView, imgPoster,
          nativeAdContainer, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
