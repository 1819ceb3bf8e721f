/*
 * Binds the four required children of layout_native_view_baidu_simple_4 (two logo images, a main
 * image and a text view, with no title) to typed fields under a LinearLayout root. bind checks the
 * IDs in order and throws a NullPointerException naming the first one absent; inflate just builds
 * the tree and delegates to bind.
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

public final class LayoutNativeViewBaiduSimple4Binding implements ViewBinding {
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

  private LayoutNativeViewBaiduSimple4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView nativeAdlogo, @NonNull ImageView nativeBaidulogo,
      @NonNull ImageView nativeMainImage, @NonNull TextView nativeText) {
    this.rootView = rootView;
    this.nativeAdlogo = nativeAdlogo;
    this.nativeBaidulogo = nativeBaidulogo;
    this.nativeMainImage = nativeMainImage;
    this.nativeText = nativeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the root bind expects; the optional addView
    // afterwards throws if parent is null.
    View root = inflater.inflate(R.layout.layout_native_view_baidu_simple_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple4Binding bind(@NonNull View rootView) {
    // Holds the current lookup's ID for the error path after the labeled block.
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

      // All four children were found; the root cast here throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutNativeViewBaiduSimple4Binding((LinearLayout) rootView, nativeAdlogo,
          nativeBaidulogo, nativeMainImage, nativeText);
    }
    // If native_main_image is missing, say, the first two lookups succeed, id stays at
    // native_main_image, and the message names it; native_text is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
