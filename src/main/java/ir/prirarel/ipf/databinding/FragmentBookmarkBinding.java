/*
 * Gives typed access to the views of the fragment_bookmark layout. inflate builds the tree and
 * passes its root to bind, or a caller runs bind on a tree it already has. bind looks up each
 * required child by id, hands bookmark_list and toolbar to their own binding classes, and builds
 * the object only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * missing id.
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
import ir.prirarel.ipf.c_view.filter.FilterBtn;

/**
 * Binds fragment_bookmark. bookmark_list and toolbar are nested bindings over their own layouts.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewRecyclerProgressBinding bookmarkList;

  @NonNull
  public final FilterBtn filterList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding bookmarkList, @NonNull FilterBtn filterList,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
    this.filterList = filterList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // through addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.bookmark_list;
      // findChildViewById searches below rootView, not rootView itself; on null, break leaves the
      // block with id still holding this lookup's id.
      View bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_bookmarkList = ViewRecyclerProgressBinding.bind(bookmarkList);

      id = R.id.filter_list;
      FilterBtn filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentBookmarkBinding((LinearLayout) rootView, binding_bookmarkList, filterList,
          binding_toolbar);
    }
    // Reached only by a break, since the success path returns inside the block; getResourceName
    // gives the id's name in package:type/entry form, so a missing filter_list yields a message
    // ending in id/filter_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
