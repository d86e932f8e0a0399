/*
 * Gives typed access to the view_filter_btn layout: its RelativeLayout root, exposed a second time
 * as linear, and the RecyclerView list, which is found by id. Both inflate overloads inflate the
 * layout and pass the root to bind. bind builds the binding only when list is present and
 * otherwise throws a NullPointerException naming that id.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class ViewFilterBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child view, because bind assigns the root view itself, so linear and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final RecyclerView list;

  private ViewFilterBtnBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linear,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.linear = linear;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before the list lookup. id is assigned before the only break, so it always holds the list
      // id when the exception is built.
      RelativeLayout linear = (RelativeLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ViewFilterBtnBinding((RelativeLayout) rootView, linear, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
