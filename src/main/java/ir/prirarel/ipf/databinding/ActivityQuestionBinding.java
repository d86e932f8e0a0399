/*
 * Gives typed access to activity_question: the question_list include as a
 * ViewRecyclerProgressBinding and the toolbar include as a ViewToolbarBinding. bind checks
 * question_list, then toolbar, wraps each once found, and throws naming the first missing id.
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

import ir.prirarel.ipf.R;

/**
 * Binding for activity_question: the toolbar and the paged question list.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the list include, not a view; use its fields to reach the list.
   */
  @NonNull
  public final ViewRecyclerProgressBinding questionList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding questionList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // Because addView is called by hand, a true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_list;
      // Typed as View because only the include root is needed before it is wrapped.
      View questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_questionList = ViewRecyclerProgressBinding.bind(questionList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityQuestionBinding((LinearLayout) rootView, binding_questionList,
          binding_toolbar);
    }
    // Only reachable by a break out of missingId, so id always names the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
