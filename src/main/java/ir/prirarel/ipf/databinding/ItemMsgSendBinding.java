/*
 * Wraps the item_msg_send layout, a LinearLayout root with one TextView, in a typed holder.
 * inflate builds the layout and passes its root to bind. bind needs only one lookup, so it checks
 * that single child directly instead of stepping through a chain of lookups.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class ItemMsgSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtMsg;

  private ItemMsgSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayer,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.mainLayer = mainLayer;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root with the parent's
    // layout parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_msg_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSendBinding bind(@NonNull View rootView) {
    // Because this cast runs first, a root that is not a LinearLayout throws ClassCastException
    // before txt_msg is even searched for.
    LinearLayout mainLayer = (LinearLayout) rootView;

    int id = R.id.txt_msg;
    // txt_msg is the only required child; if it is absent, the exception names it by resource
    // name.
    TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
    if (txtMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is stored twice, as rootView and mainLayer, so getRoot() and mainLayer return the
    // same view.
    return new ItemMsgSendBinding((LinearLayout) rootView, mainLayer, txtMsg);
  }
}
