/*
 * Gives typed access to the views of R.layout.activity_sponsor: four RecyclerViews plus the
 * included toolbar, which is bound through ViewToolbarBinding. inflate creates the tree and
 * delegates to bind. bind resolves each id in turn and either returns a complete instance or
 * throws for the first id it cannot find. The fields are set once in the private constructor and
 * never reassigned.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_sponsor: one horizontal list per sponsor tier.
 */
public final class ActivitySponsorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exList;

  @NonNull
  public final RecyclerView goldList;

  @NonNull
  public final RecyclerView plList;

  @NonNull
  public final RecyclerView silverList;

  /**
   * Nested binding for the included toolbar rather than a raw View.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivitySponsorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView exList,
      @NonNull RecyclerView goldList, @NonNull RecyclerView plList,
      @NonNull RecyclerView silverList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.exList = exList;
    this.goldList = goldList;
    this.plList = plList;
    this.silverList = silverList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the add under this method's control; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null from findChildViewById leaves that view's id behind for
    // the message; if gold_list is missing, the checks stop there and silver_list and toolbar are
    // never looked up.
    missingId: {
      id = R.id.ex_list;
      RecyclerView exList = ViewBindings.findChildViewById(rootView, id);
      if (exList == null) {
        break missingId;
      }

      id = R.id.gold_list;
      RecyclerView goldList = ViewBindings.findChildViewById(rootView, id);
      if (goldList == null) {
        break missingId;
      }

      id = R.id.pl_list;
      RecyclerView plList = ViewBindings.findChildViewById(rootView, id);
      if (plList == null) {
        break missingId;
      }

      id = R.id.silver_list;
      RecyclerView silverList = ViewBindings.findChildViewById(rootView, id);
      if (silverList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar layout throws from ViewToolbarBinding.bind, not with the
      // message below.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivitySponsorBinding((LinearLayout) rootView, exList, goldList, plList,
          silverList, binding_toolbar);
    }
    // Converts the numeric id into its resource name so the exception shows, for example,
    // id/gold_list instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
