/*
 * Binds the item_picture_contributor_slider layout, a RelativeLayout root with three required
 * children: img_download, img_picture and img_share. inflate leads to bind, which finds those
 * children, reuses the root as mainLayer and throws on the first missing id.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.ipf.R;

public final class ItemPictureContributorSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final RoundedImageView imgPicture;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout mainLayer;

  private ItemPictureContributorSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDownload, @NonNull RoundedImageView imgPicture,
      @NonNull ImageView imgShare, @NonNull RelativeLayout mainLayer) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureContributorSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureContributorSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; addView does that afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture_contributor_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureContributorSliderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run download, picture, share; id holds the last one tried, so a break reports the
    // first absent view.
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

      // The root needs no lookup; it is cast and stored as both rootView and mainLayer.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      // Built only after all three lookups succeeded, so none of the fields is null.
      return new ItemPictureContributorSliderBinding((RelativeLayout) rootView, imgDownload,
          imgPicture, imgShare, mainLayer);
    }
    // Converts the stored id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
