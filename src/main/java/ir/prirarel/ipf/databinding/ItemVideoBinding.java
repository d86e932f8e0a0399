/*
 * Gives typed access to the item_video layout: four ImageViews, a RoundedImageView and two
 * TextViews under a LinearLayout root. bind looks up the seven children in the order the fields
 * are declared, stopping at the first one that is absent, and reuses the root itself as mainLayer.
 * Both inflate overloads end in bind, so every returned binding has all of its child references
 * non-null.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RoundedImageView imgVideo;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLike, @NonNull ImageView imgShare,
      @NonNull RoundedImageView imgVideo, @NonNull LinearLayout mainLayer,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.imgVideo = imgVideo;
    this.mainLayer = mainLayer;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // In this form there is no parent, so the row is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the LinearLayout root rather than parent. Adding
    // to parent is a separate step, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if img_like and txt_date are both
      // absent, the block is left at img_like because it is checked first.
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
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

      id = R.id.img_video;
      // The lookup returns the view cast to the requested type, so a view with this id that is not
      // a RoundedImageView fails with ClassCastException here instead of being reported as
      // missing.
      RoundedImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The root doubles as mainLayer, so the constructor receives the same object twice, as
      // rootView and as mainLayer.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, imgBookmark, imgDownload, imgLike,
          imgShare, imgVideo, mainLayer, txtDate, txtTitle);
    }
    // id holds the last value assigned before the break. For example, after a missing txt_date it
    // resolves to a name ending in id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
