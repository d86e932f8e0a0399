package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

/**
 * A view binding class for the layout `item_picture_slider.xml`.
 *
 * Includes all the base logic for binding the layout file to the corresponding
 * view class.
 */
public final class ItemPictureSliderBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the given view to RelativeLayout, so any other root
   * type fails with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView imgDownload;

  public final RoundedImageView imgPicture;

  public final ImageView imgShare;

  /**
   * This is the same object as the root view. It is cast from the root, not looked up by id.
   */
  public final RelativeLayout mainLayer;

  private ItemPictureSliderBinding(RelativeLayout rootView, ImageView imgDownload,
      RoundedImageView imgPicture, ImageView imgShare, RelativeLayout mainLayer) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
  }

  @Override
  public RelativeLayout getRoot() {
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
  public static ItemPictureSliderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent resolves the root's layout_ attributes. Passing false keeps the returned view
    // the new root, not the parent.
    View root = inflater.inflate(R.layout.item_picture_slider, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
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
  public static ItemPictureSliderBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the layout by the given view root.
   *
   * @param rootView the root view of the layout.
   * @return the binding for the given view.
   */
  public static ItemPictureSliderBinding bind(View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in order: download, picture, share. When several views are missing, only the
    // first one is reported, because each failure breaks straight to the throw.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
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

      RelativeLayout mainLayer = (RelativeLayout) rootView;

      return new ItemPictureSliderBinding((RelativeLayout) rootView, imgDownload, imgPicture,
          imgShare, mainLayer);
    }
    // The message names the resource, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
