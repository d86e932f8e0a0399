/*
 * Gives typed access to activity_instruction through two included layouts: instruction_list,
 * wrapped as a ViewRecyclerProgressBinding, and the toolbar, wrapped as a ViewToolbarBinding. bind
 * resolves instruction_list before toolbar, wrapping each in its nested binding as soon as it is
 * found, and throws on the first id that is absent.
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
 * Binding for activity_instruction: the toolbar and the paged instruction list.
 */
public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included view with id instruction_list, not a RecyclerView itself;
   * its own fields come from ViewRecyclerProgressBinding.bind.
   */
  @NonNull
  public final ViewRecyclerProgressBinding instructionList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding instructionList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.instructionList = instructionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instruction_list;
      // Fetched as View, since the concrete type belongs to the included layout and is handled by
      // the nested bind call.
      View instructionList = ViewBindings.findChildViewById(rootView, id);
      if (instructionList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_instructionList = ViewRecyclerProgressBinding.bind(instructionList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityInstructionBinding((LinearLayout) rootView, binding_instructionList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
