/*
 * Gives typed access to activity_picture through the picture_list and toolbar includes, wrapped as
 * ViewRecyclerProgressBinding and ViewToolbarBinding. bind finds picture_list before toolbar and
 * constructs the binding only when both were found and wrapped.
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
 * Binding for activity_picture: toolbar and the paged picture list, both included layouts.
 */
public final class ActivityPictureBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot; bind's cast fixes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding, so the list's own views are reached through its fields rather than through
   * this class.
   */
  @NonNull
  public final ViewRecyclerProgressBinding pictureList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding pictureList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplied for layout params. inflate(inflater) passes null
    // and false, so the root has no parent on return.
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picture_list;
      // Only the include's root is looked up here; it is handed to
      // ViewRecyclerProgressBinding.bind on the next statement.
      View pictureList = ViewBindings.findChildViewById(rootView, id);
      if (pictureList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_pictureList = ViewRecyclerProgressBinding.bind(pictureList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityPictureBinding((LinearLayout) rootView, binding_pictureList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
