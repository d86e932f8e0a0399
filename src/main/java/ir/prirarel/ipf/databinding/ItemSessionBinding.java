package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

/**
 * A view binding class for the layout `item_session.xml`.
 *
 * Includes all the base logic for binding the layout file to the corresponding
 * view class.
 */
public final class ItemSessionBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind requires the given view to be a LinearLayout, or the cast
   * throws.
   */
  private final LinearLayout rootView;

  public final ImageView imgBookmark;

  public final RoundedImageView imgInstruction;

  public final ImageView imgLike;

  public final ImageView imgShare;

  /**
   * This is the same object as the root view. It is cast from the root, not looked up by id.
   */
  public final LinearLayout mainLayer;

  public final TextView showMore;

  public final TextView txtDate;

  public final TextView txtTitle;

  private ItemSessionBinding(LinearLayout rootView, ImageView imgBookmark,
      RoundedImageView imgInstruction, ImageView imgLike, ImageView imgShare,
      LinearLayout mainLayer, TextView showMore, TextView txtDate, TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgInstruction = imgInstruction;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.showMore = showMore;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout by the given LayoutInflater, attaching it to the given parent if
   * `attachToParent` is true.
   *
   * @param inflater used to inflate the layout.
   * @param parent the parent view if needed by the inflated layout.
   * @param attachToParent whether the inflated hierarchy should be attached to the parent.
   * @return the binding for the inflated layout.
   */
  public static ItemSessionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent resolves the root's layout_ attributes. Passing false returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout by the given LayoutInflater.
   *
   * @param inflater used to inflate the layout.
   * @return the binding for the inflated layout.
   */
  public static ItemSessionBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the layout by the given view root.
   *
   * @param rootView the root view of the layout.
   * @return the binding for the given view.
   */
  public static ItemSessionBinding bind(View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in field order. When several views are missing, only the first is named in the
    // error.
    missingId: {
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_instruction;
      RoundedImageView imgInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgInstruction == null) {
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

      // This cast sits between lookups and does not change id. A wrong root type throws a
      // ClassCastException here, before show_more, txt_date and txt_title are checked.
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

      return new ItemSessionBinding((LinearLayout) rootView, imgBookmark, imgInstruction, imgLike,
          imgShare, mainLayer, showMore, txtDate, txtTitle);
    }
    // The message names the resource, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
