package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

/**
 * A view binding class for the layout `item_speaker_grid.xml`.
 *
 * Includes all the base logic for binding the layout file to the corresponding
 * view class.
 */
public final class ItemSpeakerGridBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind requires the given view to be a LinearLayout, or the cast
   * throws.
   */
  private final LinearLayout rootView;

  public final RoundedImageView imgSpeaker;

  /**
   * This is the same object as the root view. It is cast from the root, not looked up by id.
   */
  public final LinearLayout mainLayer;

  public final TextView txtPosition;

  public final TextView txtTitle;

  private ItemSpeakerGridBinding(LinearLayout rootView, RoundedImageView imgSpeaker,
      LinearLayout mainLayer, TextView txtPosition, TextView txtTitle) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.mainLayer = mainLayer;
    this.txtPosition = txtPosition;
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
  public static ItemSpeakerGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent resolves the root's layout_ attributes. Passing false returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_speaker_grid, parent, false);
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
  public static ItemSpeakerGridBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the layout by the given view root.
   *
   * @param rootView the root view of the layout.
   * @return the binding for the given view.
   */
  public static ItemSpeakerGridBinding bind(View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in the order img_speaker, txt_position, txt_title. Only the first missing view
    // is named in the error.
    missingId: {
      id = R.id.img_speaker;
      RoundedImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      // This cast leaves id unchanged. A non-LinearLayout root throws a ClassCastException here,
      // after img_speaker is found but before the text views are checked.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSpeakerGridBinding((LinearLayout) rootView, imgSpeaker, mainLayer, txtPosition,
          txtTitle);
    }
    // The message names the resource, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
