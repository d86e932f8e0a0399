/*
 * Gives typed access to the views of the item_sponsor layout. Either inflate overload inflates
 * that layout and hands its root to bind. bind looks up the rounded sponsor image by id, reuses
 * the root itself as mainLayer, and stores all three references in final fields. If the image is
 * absent, the result is a NullPointerException that names its id.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

public final class ItemSponsorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgSponsor;

  @NonNull
  public final RelativeLayout mainLayer;

  private ItemSponsorBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgSponsor, @NonNull RelativeLayout mainLayer) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
    this.mainLayer = mainLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, so
    // bind gets the view it expects, and parent only lends its layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_sponsor;
      RoundedImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      return new ItemSponsorBinding((RelativeLayout) rootView, imgSponsor, mainLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
