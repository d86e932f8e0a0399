/*
 * Maps the item_home_video layout to typed fields: two TextViews and a RecyclerView inside a
 * LinearLayout root. The inflate overloads create the tree and pass the root to bind, which also
 * works on views inflated elsewhere. bind resolves each required child once. It returns a holder
 * only when all of them exist; otherwise it throws, naming the first absent one.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RecyclerView videoList;

  private ItemHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView showMore,
      @NonNull TextView txtTitle, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.showMore = showMore;
    this.txtTitle = txtTitle;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout parameters but returns this layout's root.
    // That root is attached below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is show_more, txt_title, video_list. The break carries out whatever id was last
    // assigned, so only the first missing child reaches the exception.
    missingId: {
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

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemHomeVideoBinding((LinearLayout) rootView, showMore, txtTitle, videoList);
    }
    // The missing id is resolved to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
