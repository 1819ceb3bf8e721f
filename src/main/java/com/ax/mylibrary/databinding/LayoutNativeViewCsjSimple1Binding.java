/*
 * Keeps typed references to the views of layout_native_view_csj_simple_1: a logo image, three
 * poster images, a title and a description, a FrameLayout and a LinearLayout container. The
 * inflate methods build the layout and pass its root to bind. bind looks up each id in turn and
 * throws a NullPointerException naming the first one missing, or else calls the private
 * constructor. superParent and getRoot() both give the root cast to LinearLayout.
 */
package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;

public final class LayoutNativeViewCsjSimple1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView csjAdLogo;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgPoster1;

  @NonNull
  public final ImageView imgPoster2;

  @NonNull
  public final ImageView imgPoster3;

  @NonNull
  public final LinearLayout llAdContainer;

  /**
   * Not found by id: bind stores the root itself here, so this is the same reference as rootView.
   */
  @NonNull
  public final LinearLayout superParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private LayoutNativeViewCsjSimple1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView csjAdLogo, @NonNull FrameLayout flAdContainer,
      @NonNull ImageView imgPoster1, @NonNull ImageView imgPoster2, @NonNull ImageView imgPoster3,
      @NonNull LinearLayout llAdContainer, @NonNull LinearLayout superParent,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.csjAdLogo = csjAdLogo;
    this.flAdContainer = flAdContainer;
    this.imgPoster1 = imgPoster1;
    this.imgPoster2 = imgPoster2;
    this.imgPoster3 = imgPoster3;
    this.llAdContainer = llAdContainer;
    this.superParent = superParent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeViewCsjSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeViewCsjSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. The
    // parent, if any, only shapes its layout params. A true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_native_view_csj_simple_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeViewCsjSimple1Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports. With img_poster2 and tv_title
      // both absent, the message names img_poster2.
      id = R.id.csj_ad_logo;
      ImageView csjAdLogo = rootView.findViewById(id);
      if (csjAdLogo == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.img_poster1;
      ImageView imgPoster1 = rootView.findViewById(id);
      if (imgPoster1 == null) {
        break missingId;
      }

      id = R.id.img_poster2;
      ImageView imgPoster2 = rootView.findViewById(id);
      if (imgPoster2 == null) {
        break missingId;
      }

      id = R.id.img_poster3;
      ImageView imgPoster3 = rootView.findViewById(id);
      if (imgPoster3 == null) {
        break missingId;
      }

      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = rootView.findViewById(id);
      if (llAdContainer == null) {
        break missingId;
      }

      // The cast happens before tv_desc and tv_title are looked up. A root that is not a
      // LinearLayout therefore throws a ClassCastException here, even when those two views are
      // missing.
      LinearLayout superParent = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and superParent end up holding the same
      // object.
      return new LayoutNativeViewCsjSimple1Binding((LinearLayout) rootView, csjAdLogo, flAdContainer,
          imgPoster1, imgPoster2, imgPoster3, llAdContainer, superParent, tvDesc, tvTitle);
    }
    // Only reached by a break. id holds the value that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
