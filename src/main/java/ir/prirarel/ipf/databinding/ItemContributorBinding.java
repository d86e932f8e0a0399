/*
 * Gives typed access to the item_contributor layout: three ImageViews, a RoundedImageView, two
 * TextViews, and the root LinearLayout exposed a second time. inflate builds the tree and calls
 * bind. bind looks up six ids in alphabetical order and throws a NullPointerException naming the
 * first absent one.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

/**
 * Binds item_contributor. mainLayer is the LinearLayout root itself, not looked up by id.
 */
public final class ItemContributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  /**
   * From the roundedimageview library; the view with id img_contributor must be of that class or a
   * subclass, since the lookup result is cast to it.
   */
  @NonNull
  public final RoundedImageView imgContributor;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  /**
   * Same object as rootView, so getRoot and mainLayer return one view; setting a listener on
   * either affects both.
   */
  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtTitle;

  private ItemContributorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull RoundedImageView imgContributor, @NonNull ImageView imgLike,
      @NonNull ImageView imgShare, @NonNull LinearLayout mainLayer, @NonNull TextView txtCategory,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgContributor = imgContributor;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.txtCategory = txtCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bookmark;
      // findChildViewById looks only below rootView, so an id placed on the root itself would
      // never match; each null result breaks out with id naming that lookup.
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_contributor;
      RoundedImageView imgContributor = ViewBindings.findChildViewById(rootView, id);
      if (imgContributor == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // No lookup and no id change here, because findChildViewById skips the root; the cast throws
      // ClassCastException if the root is not a LinearLayout, before the later lookups run.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemContributorBinding((LinearLayout) rootView, imgBookmark, imgContributor,
          imgLike, imgShare, mainLayer, txtCategory, txtTitle);
    }
    // id names the lookup that failed; with txt_category and txt_title both missing, the message
    // ends in id/txt_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
