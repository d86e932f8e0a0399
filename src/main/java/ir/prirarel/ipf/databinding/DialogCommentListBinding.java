/*
 * Gives typed access to R.layout.dialog_comment_list, which holds a single RecyclerView under the
 * id education_list. inflate creates the tree, and bind checks for that id and throws when it is
 * absent.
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
 * Binding for dialog_comment_list: the answer list of the comment sheet.
 */
public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id education_list, not the layout name.
   */
  @NonNull
  public final RecyclerView educationList;

  /**
   * Private; bind is the only way to construct an instance.
   */
  private DialogCommentListBinding(@NonNull LinearLayout rootView,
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
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; when attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when the lookup returns null; otherwise the return inside it
    // ends the method.
    missingId: {
      id = R.id.education_list;
      RecyclerView educationList = ViewBindings.findChildViewById(rootView, id);
      if (educationList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogCommentListBinding((LinearLayout) rootView, educationList);
    }
    // Only one id is checked, so a throw here always reports education_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
