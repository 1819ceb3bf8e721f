/*
 * Maps the five required children of layout_native_view_baidu_simple_1 to typed fields under a
 * LinearLayout root. inflate produces the view tree and defers to bind, which checks each ID in
 * turn and throws a NullPointerException naming the first one it cannot find; the root is cast,
 * not searched for.
 */
package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;

public final class LayoutNativeViewBaiduSimple1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nativeAdlogo;

  @NonNull
  public final ImageView nativeBaidulogo;

  @NonNull
  public final ImageView nativeMainImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  private LayoutNativeViewBaiduSimple1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView nativeAdlogo, @NonNull ImageView nativeBaidulogo,
      @NonNull ImageView nativeMainImage, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.nativeAdlogo = nativeAdlogo;
    this.nativeBaidulogo = nativeBaidulogo;
    this.nativeMainImage = nativeMainImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching, when asked, is done
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_view_baidu_simple_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple1Binding bind(@NonNull View rootView) {
    // Left holding the last ID tried, which is the missing one whenever the block is exited by
    // break.
    int id;
    missingId: {
      id = R.id.native_adlogo;
      ImageView nativeAdlogo = rootView.findViewById(id);
      if (nativeAdlogo == null) {
        break missingId;
      }

      id = R.id.native_baidulogo;
      ImageView nativeBaidulogo = rootView.findViewById(id);
      if (nativeBaidulogo == null) {
        break missingId;
      }

      id = R.id.native_main_image;
      ImageView nativeMainImage = rootView.findViewById(id);
      if (nativeMainImage == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = rootView.findViewById(id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = rootView.findViewById(id);
      if (nativeTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups, so a wrongly typed root yields
      // ClassCastException only when every child exists.
      return new LayoutNativeViewBaiduSimple1Binding((LinearLayout) rootView, nativeAdlogo,
          nativeBaidulogo, nativeMainImage, nativeText, nativeTitle);
    }
    // For instance, with native_text missing, adlogo, baidulogo and main image are found, the
    // break leaves id at native_text, and its resource name is appended to the message;
    // native_title goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
