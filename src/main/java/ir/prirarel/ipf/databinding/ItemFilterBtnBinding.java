/*
 * Binds item_filter_btn, whose root LinearLayout is the filter button itself and holds the title
 * text. inflate builds the views from R.layout.item_filter_btn and hands the root to bind. bind
 * reuses the root as btnFilter, finds txt_title under it, and throws if that text view is absent.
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
 * Binds item_filter_btn, rooted at a LinearLayout that also serves as btnFilter.
 */
public final class ItemFilterBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final TextView txtTitle;

  private ItemFilterBtnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnFilter,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBtnBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      // This step cannot break out of the block, so it needs no id for the message; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout btnFilter = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemFilterBtnBinding((LinearLayout) rootView, btnFilter, txtTitle);
    }
    // Only txt_title can be missing at this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
