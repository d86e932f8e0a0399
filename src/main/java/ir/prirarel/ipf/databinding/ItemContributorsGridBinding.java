/*
 * Gives typed access to item_contributors_grid: bind, called directly or by inflate, takes the
 * root as it is and looks up a single required TextView.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binds item_contributors_grid: a title inside the LinearLayout root, which is also mainLayer.
 */
public final class ItemContributorsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot and mainLayer are interchangeable.
   */
  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemContributorsGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributorsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_contributors_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributorsGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast instead of lookup, because findChildViewById never checks the root; a root
      // of another type throws ClassCastException before any lookup.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemContributorsGridBinding((LinearLayout) rootView, mainLayer, txtTitle);
    }
    // txt_title is the only id ever assigned, so every failure reports it, with a message ending
    // in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
