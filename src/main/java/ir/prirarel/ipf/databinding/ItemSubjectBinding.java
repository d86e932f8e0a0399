/*
 * Gives typed access to the views of the item_subject layout: the title text and the v1 and v2
 * views under a RelativeLayout root. Both inflate overloads end in bind, which first takes the
 * root itself as mainLayer. It then looks up the three children in the fixed order title, v1, v2.
 * The first one absent in that order is the id named in the thrown NullPointerException.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemSubjectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLayer,
      @NonNull TextView txtTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so the caller must
    // add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new ItemSubjectBinding((RelativeLayout) rootView, mainLayer, txtTitle, v1, v2);
    }
    // For example, if txt_title exists but v1 does not, id still holds the v1 id when the block is
    // left, so the message ends with id/v1 and v2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
