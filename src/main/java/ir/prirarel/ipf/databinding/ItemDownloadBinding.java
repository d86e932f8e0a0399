/*
 * Wraps an inflated item_download row and holds direct references to its two icons, its title text
 * and its root layout, so callers skip repeated view lookups. inflate creates the views from
 * R.layout.item_download and hands the root to bind. bind finds each child by id, reuses the root
 * as mainLayer, and builds the binding. bind can also be called alone on a view inflated
 * elsewhere. A missing child makes it throw instead of returning a partial binding.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binding for item_download; mainLayer is the root itself.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  /**
   * Same object as rootView: bind casts the root to LinearLayout for both fields.
   */
  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgShare, @NonNull LinearLayout mainLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but the inflater does not attach
    // it; addView does that below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the message names the view that failed, checked
    // in the order img_download, img_share, txt_title.
    int id;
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

      // No lookup here because the root is the view itself; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemDownloadBinding((LinearLayout) rootView, imgDownload, imgShare, mainLayer,
          txtTitle);
    }
    // Reached only through a break; e.g. with img_share absent, id still holds R.id.img_share and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
