/*
 * Holds typed references into the item_home_session layout: a LinearLayout root containing a
 * RecyclerView and two TextViews. Callers inflate through either inflate overload, or pass an
 * existing view to bind, and every path ends in bind. bind resolves the three children in a fixed
 * order and stops at the first one it cannot find. When all are found it returns one holder with
 * final fields; nothing is cached or shared between holders.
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

public final class ItemHomeSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeSessionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sessionList, @NonNull TextView showMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.sessionList = sessionList;
    this.showMore = showMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root while still taking layout parameters from
    // parent. Attaching afterwards by hand needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as session_list, then show_more, then txt_title. id always equals the lookup
    // last tried, so the exception below names the first missing view only.
    missingId: {
      id = R.id.session_list;
      RecyclerView sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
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

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ItemHomeSessionBinding((LinearLayout) rootView, sessionList, showMore, txtTitle);
    }
    // The message carries the resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
