/*
 * Holds typed references to the views of the layout_native_view_csj layout, so callers do not have
 * to look them up by id. The inflate methods build that layout and pass its root to bind. bind
 * finds each required child by id, stops at the first one that is absent, and throws a
 * NullPointerException naming it. Otherwise it hands all the views to the private constructor.
 * Every field is final and set once, and getRoot returns the same LinearLayout that superParent
 * points at.
 */
package com.ax.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ax.mylibrary.R;

public final class LayoutNativeViewCsjBinding implements ViewBinding {
  /**
   * The view passed to bind. The ViewBinding contract exposes it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView csjAdLogo;

  @NonNull
  public final Button csjBtnAction;

  @NonNull
  public final Button csjBtnClose;

  @NonNull
  public final LinearLayout csjImgContainer;

  @NonNull
  public final ImageView csjImgLogo;

  @NonNull
  public final ImageView csjImgPoster1;

  @NonNull
  public final ImageView csjImgPoster2;

  @NonNull
  public final ImageView csjImgPoster3;

  @NonNull
  public final TextView csjTvDesc;

  @NonNull
  public final TextView csjTvSource;

  @NonNull
  public final TextView csjTvTitle;

  @NonNull
  public final FrameLayout csjVideoContainer;

  /**
   * bind does not find this view by id. It fills it with the root view itself cast to
   * LinearLayout, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout superParent;

  /**
   * Private so that instances come only from bind, after all twelve looked-up views have been
   * checked non-null.
   */
  private LayoutNativeViewCsjBinding(@NonNull LinearLayout rootView, @NonNull ImageView csjAdLogo,
      @NonNull Button csjBtnAction, @NonNull Button csjBtnClose,
      @NonNull LinearLayout csjImgContainer, @NonNull ImageView csjImgLogo,
      @NonNull ImageView csjImgPoster1, @NonNull ImageView csjImgPoster2,
      @NonNull ImageView csjImgPoster3, @NonNull TextView csjTvDesc, @NonNull TextView csjTvSource,
      @NonNull TextView csjTvTitle, @NonNull FrameLayout csjVideoContainer,
      @NonNull LinearLayout superParent) {
    this.rootView = rootView;
    this.csjAdLogo = csjAdLogo;
    this.csjBtnAction = csjBtnAction;
    this.csjBtnClose = csjBtnClose;
    this.csjImgContainer = csjImgContainer;
    this.csjImgLogo = csjImgLogo;
    this.csjImgPoster1 = csjImgPoster1;
    this.csjImgPoster2 = csjImgPoster2;
    this.csjImgPoster3 = csjImgPoster3;
    this.csjTvDesc = csjTvDesc;
    this.csjTvSource = csjTvSource;
    this.csjTvTitle = csjTvTitle;
    this.csjVideoContainer = csjVideoContainer;
    this.superParent = superParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutNativeViewCsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutNativeViewCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root receives layout params that suit it.
    // Passing false and adding the view by hand below keeps the returned root equal to the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_native_view_csj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a view the caller already holds.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only one produced by inflate. The root
   * itself must be a LinearLayout, or the casts below throw a ClassCastException.
   */
  @NonNull
  public static LayoutNativeViewCsjBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest. For example, if both csj_btn_close and csj_tv_title are missing, the message
      // names csj_btn_close.
      id = R.id.csj_ad_logo;
      ImageView csjAdLogo = rootView.findViewById(id);
      if (csjAdLogo == null) {
        break missingId;
      }

      id = R.id.csj_btn_action;
      Button csjBtnAction = rootView.findViewById(id);
      if (csjBtnAction == null) {
        break missingId;
      }

      id = R.id.csj_btn_close;
      Button csjBtnClose = rootView.findViewById(id);
      if (csjBtnClose == null) {
        break missingId;
      }

      id = R.id.csj_img_container;
      LinearLayout csjImgContainer = rootView.findViewById(id);
      if (csjImgContainer == null) {
        break missingId;
      }

      id = R.id.csj_img_logo;
      ImageView csjImgLogo = rootView.findViewById(id);
      if (csjImgLogo == null) {
        break missingId;
      }

      id = R.id.csj_img_poster1;
      ImageView csjImgPoster1 = rootView.findViewById(id);
      if (csjImgPoster1 == null) {
        break missingId;
      }

      id = R.id.csj_img_poster2;
      ImageView csjImgPoster2 = rootView.findViewById(id);
      if (csjImgPoster2 == null) {
        break missingId;
      }

      id = R.id.csj_img_poster3;
      ImageView csjImgPoster3 = rootView.findViewById(id);
      if (csjImgPoster3 == null) {
        break missingId;
      }

      id = R.id.csj_tv_desc;
      TextView csjTvDesc = rootView.findViewById(id);
      if (csjTvDesc == null) {
        break missingId;
      }

      id = R.id.csj_tv_source;
      TextView csjTvSource = rootView.findViewById(id);
      if (csjTvSource == null) {
        break missingId;
      }

      id = R.id.csj_tv_title;
      TextView csjTvTitle = rootView.findViewById(id);
      if (csjTvTitle == null) {
        break missingId;
      }

      id = R.id.csj_video_container;
      FrameLayout csjVideoContainer = rootView.findViewById(id);
      if (csjVideoContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so a root that is not a LinearLayout passes
      // every id check before failing here.
      LinearLayout superParent = (LinearLayout) rootView;

      return new LayoutNativeViewCsjBinding((LinearLayout) rootView, csjAdLogo, csjBtnAction,
          csjBtnClose, csjImgContainer, csjImgLogo, csjImgPoster1, csjImgPoster2, csjImgPoster3,
          csjTvDesc, csjTvSource, csjTvTitle, csjVideoContainer, superParent);
    }
    // Runs only after a break, when id still holds the resource id of the lookup that returned
    // null. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
