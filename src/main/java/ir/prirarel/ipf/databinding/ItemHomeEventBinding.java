/*
 * Binds item_home_event, a section made of a title and a RecyclerView events_list under a
 * LinearLayout root. inflate builds the views from R.layout.item_home_event and passes the root to
 * bind. bind finds events_list and then txt_title. It returns a binding holding both and the root,
 * or throws naming the first id not found. It sets no adapter or listener on the views.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binds item_home_event: a titled horizontal list with no show-more link.
 */
public final class ItemHomeEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind gives this list no adapter or layout manager, and a RecyclerView shows no items until a
   * caller sets both.
   */
  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeEventBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView eventsList,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.eventsList = eventsList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and addView attaches the root, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEventBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.events_list;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemHomeEventBinding((LinearLayout) rootView, eventsList, txtTitle);
    }
    // E.g. if events_list exists but txt_title does not, id was last set to R.id.txt_title and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
