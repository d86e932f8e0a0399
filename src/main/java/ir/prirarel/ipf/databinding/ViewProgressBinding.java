/*
 * Gives typed access to the view_progress layout: a DotProgressBar inside a LinearLayout root.
 * Both inflate overloads end in bind, whose only check is for the dot_progress_bar child. On
 * success it returns a binding with both references set, and on failure it throws a
 * NullPointerException naming that id.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import ir.prirarel.ipf.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotProgressBar dotProgressBar;

  private ViewProgressBinding(@NonNull LinearLayout rootView,
      @NonNull DotProgressBar dotProgressBar) {
    this.rootView = rootView;
    this.dotProgressBar = dotProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dot_progress_bar;
      // The lookup searches below the root, so the progress bar must be a descendant of the root,
      // not the root itself.
      DotProgressBar dotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewProgressBinding((LinearLayout) rootView, dotProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
