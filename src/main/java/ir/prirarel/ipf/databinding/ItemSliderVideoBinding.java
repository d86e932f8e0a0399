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
 * A view binding class for the layout `item_slider_video.xml`.
 *
 * Includes all the base logic for binding the layout file to the corresponding
 * view class.
 */
public final class ItemSliderVideoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind requires the given view to be a LinearLayout, or the cast
   * throws.
   */
  private final LinearLayout rootView;

  public final ImageView imgDownload;

  public final ImageView imgShare;

  public final RoundedImageView imgVideo;

  /**
   * This is the same object as the root view. It is cast from the root, not looked up by id.
   */
  public final LinearLayout mainLayer;

  public final TextView txtDate;

  public final TextView txtTitle;

  private ItemSliderVideoBinding(LinearLayout rootView, ImageView imgDownload, ImageView imgShare,
      RoundedImageView imgVideo, LinearLayout mainLayer, TextView txtDate, TextView txtTitle) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.imgVideo = imgVideo;
    this.mainLayer = mainLayer;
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
  public static ItemSliderVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent resolves the root's layout_ attributes. Passing false returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_slider_video, parent, false);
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
  public static ItemSliderVideoBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the layout by the given view root.
   *
   * @param rootView the root view of the layout.
   * @return the binding for the given view.
   */
  public static ItemSliderVideoBinding bind(View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in the order download, share, video, date, title. Only the first missing view is
    // named in the error.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_video;
      RoundedImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // This cast leaves id unchanged. A non-LinearLayout root throws a ClassCastException here,
      // before txt_date and txt_title are checked.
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

      return new ItemSliderVideoBinding((LinearLayout) rootView, imgDownload, imgShare, imgVideo,
          mainLayer, txtDate, txtTitle);
    }
    // The message names the resource, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
