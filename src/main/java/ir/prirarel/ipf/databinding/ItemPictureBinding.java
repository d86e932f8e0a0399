/*
 * Holds typed references to the item_picture layout: five image views, three text views, an
 * untyped view v1, and the LinearLayout root, which doubles as mainLayer. inflate always finishes
 * in bind. bind looks up nine children in a fixed order and throws on the first one that is
 * missing, so a returned binding never holds a null field. Unlike the picture home binding,
 * show_more here is a plain TextView, and there are no ln_detail or ln_img containers.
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

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RoundedImageView imgPicture;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  private ItemPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLike,
      @NonNull RoundedImageView imgPicture, @NonNull ImageView imgShare,
      @NonNull LinearLayout mainLayer, @NonNull TextView showMore, @NonNull TextView txtDate,
      @NonNull TextView txtTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.showMore = showMore;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated root as the return value, which bind
    // needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Every check stores the id before searching, so the block exits with id naming the view that
    // failed; img_bookmark is tried first and v1 last.
    missingId: {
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

      id = R.id.img_picture;
      RoundedImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // No lookup is needed for mainLayer: it is the root, and a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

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

      // v1 is searched as a plain View, so any view type with this id passes the check.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemPictureBinding((LinearLayout) rootView, imgBookmark, imgDownload, imgLike,
          imgPicture, imgShare, mainLayer, showMore, txtDate, txtTitle, v1);
    }
    // Only a break reaches this point; the message carries the resource name of the first absent
    // id, for example img_download if that child is missing while img_bookmark exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
