/*
 * Binds item_home_contributor, a section with a title, a RecyclerView list and a show-more text.
 * inflate builds the views from R.layout.item_home_contributor and passes the root to bind. bind
 * finds contributor_list, show_more and txt_title in that order. If all three exist, it returns a
 * binding with them and the root cast to LinearLayout. Otherwise it throws naming the first one it
 * could not find. The binding holds references only; it sets no adapter or listener.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binds item_home_contributor: a titled horizontal list with a show-more link.
 */
public final class ItemHomeContributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind attaches no adapter or layout manager, and a RecyclerView shows no items until a caller
   * sets both.
   */
  @NonNull
  public final RecyclerView contributorList;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeContributorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contributorList, @NonNull TextView showMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contributorList = contributorList;
    this.showMore = showMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContributorBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.contributor_list;
      RecyclerView contributorList = ViewBindings.findChildViewById(rootView, id);
      if (contributorList == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemHomeContributorBinding((LinearLayout) rootView, contributorList, showMore,
          txtTitle);
    }
    // E.g. with contributor_list present and show_more absent, id still holds R.id.show_more and
    // the message names it; txt_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
