/*
 * Gives typed access to the views of the item_news_home layout, which needs the same set and types
 * of views as the item_news binding. Both inflate overloads inflate item_news_home and finish in
 * bind, and bind may also be called directly on a root inflated elsewhere. bind collects nine
 * child views, casts the root for mainLayer and converts show_more into a ViewShowMoreBinding. If
 * one is missing it throws, so no partly filled binding is ever returned.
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

public final class ItemNewsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RoundedImageView imgNews;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final LinearLayout lnImg;

  @NonNull
  public final RelativeLayout mainLayer;

  /**
   * Typed as a nested binding, not a view, because bind passes the found show_more child through
   * ViewShowMoreBinding.bind.
   */
  @NonNull
  public final ViewShowMoreBinding showMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemNewsHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgLike, @NonNull RoundedImageView imgNews, @NonNull ImageView imgShare,
      @NonNull LinearLayout lnDetail, @NonNull LinearLayout lnImg,
      @NonNull RelativeLayout mainLayer, @NonNull ViewShowMoreBinding showMore,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgLike = imgLike;
    this.imgNews = imgNews;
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
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to turn them into layout
    // parameters, and the view is left unattached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step writes the id first and searches second, so a break carries the id of the view
    // that was not found; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_news;
      RoundedImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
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

      // mainLayer is simply the root cast to RelativeLayout, so it and getRoot() return the same
      // object.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      id = R.id.show_more;
      View showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }
      // Only reached once show_more was found, so the nested bind always receives a non-null view.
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

      return new ItemNewsHomeBinding((RelativeLayout) rootView, imgBookmark, imgLike, imgNews,
          imgShare, lnDetail, lnImg, mainLayer, binding_showMore, txtDate, txtTitle);
    }
    // Runs only after a break; the numeric id is resolved to its resource name, of the form
    // package:id/txt_date, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
