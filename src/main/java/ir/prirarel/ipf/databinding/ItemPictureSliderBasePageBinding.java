package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

/**
 * A view binding class for the layout `item_picture_slider_base_page.xml`.
 *
 * Includes all the base logic for binding the layout file to the corresponding
 * view class.
 */
public final class ItemPictureSliderBasePageBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the given view to RelativeLayout, so any other root
   * type fails with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView img;

  /**
   * This is the same object as the root view. It is cast from the root, not found by a child
   * lookup.
   */
  public final RelativeLayout mainLayer;

  private ItemPictureSliderBasePageBinding(RelativeLayout rootView, RoundedImageView img,
      RelativeLayout mainLayer) {
    this.rootView = rootView;
    this.img = img;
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
  public static ItemPictureSliderBasePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve against it. Passing false keeps
    // inflate returning the new root instead of the parent.
    View root = inflater.inflate(R.layout.item_picture_slider_base_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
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
  public static ItemPictureSliderBasePageBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the layout by the given view root.
   *
   * @param rootView the root view of the layout.
   * @return the binding for the given view.
   */
  public static ItemPictureSliderBasePageBinding bind(View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      RelativeLayout mainLayer = (RelativeLayout) rootView;

      return new ItemPictureSliderBasePageBinding((RelativeLayout) rootView, img, mainLayer);
    }
    // The message names the resource, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
