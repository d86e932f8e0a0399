/*
 * Gives typed access to the views of the item_top_home layout, whose root is a CardView. bind
 * checks for the info image first and the title text second, and takes the card root itself as
 * mainLayer. It then returns a binding that holds final references. The inflate overloads only
 * inflate the layout, optionally attach it, and delegate to bind.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class ItemTopHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgInfo;

  /**
   * This is the same CardView as rootView, and getRoot returns it too.
   */
  @NonNull
  public final CardView mainLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemTopHomeBinding(@NonNull CardView rootView, @NonNull ImageView imgInfo,
      @NonNull CardView mainLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params for the card, while attachToRoot false keeps
    // the returned view as the card itself. Attaching is done separately by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_top_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a missing img_info is reported as a
      // NullPointerException before a wrong root type could raise ClassCastException.
      CardView mainLayer = (CardView) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemTopHomeBinding((CardView) rootView, imgInfo, mainLayer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
