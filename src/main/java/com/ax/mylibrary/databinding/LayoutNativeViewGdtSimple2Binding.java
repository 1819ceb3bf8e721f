package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * {@link ViewBinding} for {@link R.layout#layout_native_view_gdt_simple_2}
 */
public final class LayoutNativeViewGdtSimple2Binding implements ViewBinding {
  /**
   * The root is a NativeAdContainer and is also exposed as nativeAdContainer; changing the root
   * type breaks the cast in bind.
   */
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView imgPoster;

  /**
   * layoutInfo and mediaContainer are both looked up as FrameLayout; a different widget type under
   * those IDs fails the cast, not the null check.
   */
  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutNativeViewGdtSimple2Binding(@NonNull NativeAdContainer rootView,
      @NonNull MediaView gdtMediaView, @NonNull ImageView imgPoster,
      @NonNull FrameLayout layoutInfo, @NonNull FrameLayout mediaContainer,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gdtMediaView = gdtMediaView;
    this.imgPoster = imgPoster;
    this.layoutInfo = layoutInfo;
    this.mediaContainer = mediaContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   * @param inflater The inflater to use to inflate and bind the layout.
   */
  @NonNull
  @CheckResult
  public static LayoutNativeViewGdtSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   * The resource that was found and used to create the returned {@link ViewBinding} instance is
   * the file(s) found in the following paths:
   * <ul>
   *   <li>res/layout/layout_native_view_gdt_simple_2.xml</li>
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
  public static LayoutNativeViewGdtSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_view_gdt_simple_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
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
  public static LayoutNativeViewGdtSimple2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it for the exception below.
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

      id = R.id.layout_info;
      FrameLayout layoutInfo = (FrameLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = (FrameLayout) rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Taken from the root with no ID check, so it cannot be missing, only of the wrong type,
      // which throws ClassCastException.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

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

      return new LayoutNativeViewGdtSimple2Binding((NativeAdContainer) rootView, gdtMediaView,
          imgPoster, layoutInfo, mediaContainer, nativeAdContainer, tvDesc, tvTitle);
    }
    // Only reached after a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
