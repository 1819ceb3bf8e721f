/*
 * Binds layout_native_view_baidu_simple_2 to typed fields: a play button, a logo container, two
 * logo images, a main image and title and text views, all required, plus the LinearLayout root
 * exposed both through getRoot and as llParent. inflate hands the inflated root to bind, which
 * runs the lookups in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;

public final class LayoutNativeViewBaiduSimple2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final LinearLayout containerLogoBaidu;

  /**
   * Refers to the root itself, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout llParent;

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

  private LayoutNativeViewBaiduSimple2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnPlay, @NonNull LinearLayout containerLogoBaidu,
      @NonNull LinearLayout llParent, @NonNull ImageView nativeAdlogo,
      @NonNull ImageView nativeBaidulogo, @NonNull ImageView nativeMainImage,
      @NonNull TextView nativeText, @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.containerLogoBaidu = containerLogoBaidu;
    this.llParent = llParent;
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
  public static LayoutNativeViewBaiduSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the binding's root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root for bind; the optional addView then
    // attaches it and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_native_view_baidu_simple_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeViewBaiduSimple2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.container_logo_baidu;
      LinearLayout containerLogoBaidu = rootView.findViewById(id);
      if (containerLogoBaidu == null) {
        break missingId;
      }

      // The root cast falls between the container_logo_baidu and native_adlogo lookups, so a root
      // that is not a LinearLayout throws ClassCastException once the first two children are
      // found, before the rest are checked.
      LinearLayout llParent = (LinearLayout) rootView;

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

      return new LayoutNativeViewBaiduSimple2Binding((LinearLayout) rootView, btnPlay,
          containerLogoBaidu, llParent, nativeAdlogo, nativeBaidulogo, nativeMainImage, nativeText,
          nativeTitle);
    }
    // Worked case: if only native_title is absent, the other six lookups pass and id ends at
    // native_title, so the exception message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
