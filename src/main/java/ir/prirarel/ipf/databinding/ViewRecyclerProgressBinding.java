/*
 * Gives typed access to the view_recycler_progress layout, a LinearLayout root that holds a
 * RecyclerView and a DotProgressBar. bind requires list before load_more_progress and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise it casts the
 * root and returns a binding whose three fields are all set.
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

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import ir.prirarel.ipf.R;

public final class ViewRecyclerProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DotProgressBar loadMoreProgress;

  private ViewRecyclerProgressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull DotProgressBar loadMoreProgress) {
    this.rootView = rootView;
    this.list = list;
    this.loadMoreProgress = loadMoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment happens separately on the next
    // lines.
    View root = inflater.inflate(R.layout.view_recycler_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This is checked only after list was found, so if both views are missing the message names
      // list, not load_more_progress.
      id = R.id.load_more_progress;
      DotProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      return new ViewRecyclerProgressBinding((LinearLayout) rootView, list, loadMoreProgress);
    }
    // The resource name comes back in package:type/entry form. For example, it ends in
    // id/load_more_progress when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
