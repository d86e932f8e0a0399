/*
 * Gives typed access to R.layout.activity_subject: one RecyclerView and the toolbar, which is
 * wrapped in its own nested binding. bind resolves subject_list, then toolbar, and throws naming
 * the first one missing. inflate is only a shortcut that creates the tree and calls bind.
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
 * Binding for activity_subject: the toolbar and the subject list.
 */
public final class ActivitySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subjectList;

  /**
   * Nested binding over the included toolbar; reach its views through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so every instance comes from bind with all three arguments already checked for null.
   */
  private ActivitySubjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView subjectList,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.subjectList = subjectList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params without attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subject_list;
      // Searches beneath rootView for the id; a null result ends the block with id still equal to
      // R.id.subject_list.
      RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivitySubjectBinding((LinearLayout) rootView, subjectList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
