/*
 * Keeps typed references to the views of the item_picture_home layout: four ImageViews, a
 * RoundedImageView, two LinearLayout containers, two text views, a nested ViewShowMoreBinding, and
 * the RelativeLayout root, which also serves as mainLayer. inflate always ends in bind, and bind
 * can also wrap a root inflated elsewhere. bind searches ten children in field order and throws on
 * the first missing one, so a returned binding never holds a null.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

public final class ItemPictureHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout lnDetail;

  @NonNull
  public final LinearLayout lnImg;

  /**
   * Points at the same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainLayer;

  /**
   * A binding rather than a view: the show_more child is wrapped by ViewShowMoreBinding.bind, and
   * its inner views are reached through it.
   */
  @NonNull
  public final ViewShowMoreBinding showMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemPictureHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLike,
      @NonNull RoundedImageView imgPicture, @NonNull ImageView imgShare,
      @NonNull LinearLayout lnDetail, @NonNull LinearLayout lnImg,
      @NonNull RelativeLayout mainLayer, @NonNull ViewShowMoreBinding showMore,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.lnDetail = lnDetail;
    this.lnImg = lnImg;
    this.mainLayer = mainLayer;
    this.showMore = showMore;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and false keeps the inflated root as the return
    // value; addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is written before every search, so when a check fails the labeled break leaves with that
    // view's id; the order runs from img_bookmark to txt_title.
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

      id = R.id.ln_detail;
      LinearLayout lnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.ln_img;
      LinearLayout lnImg = ViewBindings.findChildViewById(rootView, id);
      if (lnImg == null) {
        break missingId;
      }

      // The cast follows the ln_img lookup, so a missing ln_img is reported before a wrong root
      // type is detected; a root that is not a RelativeLayout then throws ClassCastException.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      id = R.id.show_more;
      View showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }
      // Runs only after show_more was found, so the nested bind never receives null.
      ViewShowMoreBinding binding_showMore = ViewShowMoreBinding.bind(showMore);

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

      // All ten lookups have passed by now; rootView is cast again and, like mainLayer, refers to
      // the root.
      return new ItemPictureHomeBinding((RelativeLayout) rootView, imgBookmark, imgDownload, imgLike,
          imgPicture, imgShare, lnDetail, lnImg, mainLayer, binding_showMore, txtDate, txtTitle);
    }
    // Reached only by a break; turns the numeric id into a name of the form package:id/ln_img for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
