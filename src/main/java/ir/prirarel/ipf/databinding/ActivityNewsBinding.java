/*
 * Gives typed access to activity_news: a FilterBtn, plus two included layouts bound as
 * ViewRecyclerProgressBinding and ViewToolbarBinding. bind checks filter_list, news_list and
 * toolbar in that order. It builds each nested binding right after its view is found and throws on
 * the first missing id.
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
 * Binding for activity_news: the toolbar and the news list are included layouts, the sort tabs a
 * FilterBtn.
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element with id filter_list must be a FilterBtn, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final FilterBtn filterList;

  /**
   * Nested binding for the included news_list layout, reached through its own fields rather than
   * as a view.
   */
  @NonNull
  public final ViewRecyclerProgressBinding newsList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull FilterBtn filterList,
      @NonNull ViewRecyclerProgressBinding newsList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.newsList = newsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // With attachToParent true, the parent must be non-null, because the root is added with
    // addView after inflating detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_list;
      FilterBtn filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.news_list;
      // Looked up as View and wrapped right away, so if the toolbar is missing later, the throw
      // happens only after this nested bind has run.
      View newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_newsList = ViewRecyclerProgressBinding.bind(newsList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityNewsBinding((LinearLayout) rootView, filterList, binding_newsList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
