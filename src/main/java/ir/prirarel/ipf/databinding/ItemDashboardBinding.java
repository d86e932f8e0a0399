/*
 * Gives typed access to item_dashboard: an ImageView and a TextView found by id, plus mainLayer
 * taken from the root. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming the missing id, or otherwise returns the filled binding.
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
 * Binds item_dashboard, rooted at a LinearLayout that also serves as mainLayer.
 */
public final class ItemDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDashboard;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and mainLayer give one view.
   */
  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDashboard,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDashboard = imgDashboard;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.img_dashboard;
      ImageView imgDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgDashboard == null) {
        break missingId;
      }

      // Cast rather than looked up, as findChildViewById never matches the root; id keeps
      // img_dashboard's value, but no break can happen at this step.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemDashboardBinding((LinearLayout) rootView, imgDashboard, mainLayer, txtTitle);
    }
    // id holds the failed lookup; with img_dashboard present and txt_title absent, the message
    // ends in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
