/*
 * Gives typed access to the activity_dowload layout, which holds two included layouts: a list area
 * bound as ViewRecyclerProgressBinding and the toolbar bound as ViewToolbarBinding. inflate builds
 * the tree and hands it to bind. bind finds each include under the root and wraps it in its nested
 * binding, or throws, naming the first one absent.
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
 * Binding for activity_dowload: the toolbar and the paged download list.
 */
public final class ActivityDowloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewRecyclerProgressBinding mapList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityDowloadBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding mapList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mapList = mapList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDowloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDowloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; attaching, if asked for, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dowload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDowloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // map_list is checked before toolbar, so if both are missing, the message names map_list.
      id = R.id.map_list;
      View mapList = ViewBindings.findChildViewById(rootView, id);
      if (mapList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_mapList = ViewRecyclerProgressBinding.bind(mapList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDowloadBinding((LinearLayout) rootView, binding_mapList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
