/*
 * Holds typed references to the views of the activity_contributor layout: a LinearLayout root with
 * a title text view and two included layouts, the contributor list and the toolbar. Each included
 * layout is exposed as its own nested binding. inflate builds the tree and passes it to bind,
 * which throws an exception naming the first view it cannot find.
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

public final class ActivityContributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The contributor list is an included layout, so it is reached through a
   * ViewRecyclerProgressBinding rather than as a single view.
   */
  @NonNull
  public final ViewRecyclerProgressBinding contributorList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityContributorBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding contributorList, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contributorList = contributorList;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only with attachment off. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so a break leaves it naming the missing view, for example
    // contributor_list if the list include is absent.
    missingId: {
      id = R.id.contributor_list;
      View contributorList = ViewBindings.findChildViewById(rootView, id);
      if (contributorList == null) {
        break missingId;
      }
      // Binding the included list view checks that layout's own required views, and can throw from
      // there.
      ViewRecyclerProgressBinding binding_contributorList = ViewRecyclerProgressBinding.bind(contributorList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityContributorBinding((LinearLayout) rootView, binding_contributorList,
          binding_toolbar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
