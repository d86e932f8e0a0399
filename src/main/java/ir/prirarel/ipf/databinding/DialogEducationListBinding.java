/*
 * Gives typed access to R.layout.dialog_education_list, a single RecyclerView under
 * education_list. inflate builds the tree from that layout and passes it to bind, which returns an
 * instance or throws if the list is not found.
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
 * Binds the dialog_education_list bottom sheet.
 */
public final class DialogEducationListBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView educationList;

  /**
   * Private; construction always goes through bind.
   */
  private DialogEducationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView educationList) {
    this.rootView = rootView;
    this.educationList = educationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When not attaching, the parent only supplies layout params; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_education_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEducationListBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.education_list;
      // The view with this id is searched for beneath rootView; if it is some other type than
      // RecyclerView, the assignment throws ClassCastException.
      RecyclerView educationList = ViewBindings.findChildViewById(rootView, id);
      if (educationList == null) {
        break missingId;
      }

      return new DialogEducationListBinding((LinearLayout) rootView, educationList);
    }
    // With a single lookup, the exception always names education_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
