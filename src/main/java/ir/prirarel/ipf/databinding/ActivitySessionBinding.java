/*
 * Gives typed access to activity_session through the session_list and toolbar includes, wrapped as
 * ViewRecyclerProgressBinding and ViewToolbarBinding. Both inflate overloads return bind(root).
 * bind returns only after both includes are found, in that order.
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
 * Binding for activity_session: toolbar and the paged session list, both included layouts.
 */
public final class ActivitySessionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind's cast requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewRecyclerProgressBinding sessionList;

  /**
   * Nested toolbar binding built from the include found by R.id.toolbar.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivitySessionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding sessionList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.sessionList = sessionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. The root is attached afterwards, if at all, so bind
    // always sees the layout root.
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the throw below can name whichever view was missing.
      id = R.id.session_list;
      View sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_sessionList = ViewRecyclerProgressBinding.bind(sessionList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivitySessionBinding((LinearLayout) rootView, binding_sessionList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, such as one
    // ending in id/session_list when the list include is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
