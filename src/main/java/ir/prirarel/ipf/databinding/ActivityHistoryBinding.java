/*
 * Gives typed access to the activity_history layout: a RecyclerView for the history list and a
 * toolbar binding. bind finds history_list first, then toolbar, and throws naming the first id it
 * cannot find. The inflate overloads only produce a root and delegate to bind.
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
 * Binding for activity_history: the toolbar and the timeline list.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A direct RecyclerView, unlike the screens in this package whose lists are wrapped in an
   * included binding.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView historyList,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // Because the root is inflated detached and added by hand, a true flag requires a non-null
    // parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityHistoryBinding((LinearLayout) rootView, historyList, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the saved int id into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
