/*
 * Gives typed access to R.layout.dialog_parent_permission: a button view and a description text.
 * inflate creates the tree, and bind resolves btn_accept then txt_desc, throwing for the first one
 * missing. The views are fixed per instance, so a new tree needs a new bind.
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

/**
 * Binds the dialog_parent_permission bottom sheet.
 */
public final class DialogParentPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under btn_accept must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView txtDesc;

  /**
   * Private; bind is the only caller.
   */
  private DialogParentPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; the explicit addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_parent_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentPermissionBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // Not reached when btn_accept is missing, so txt_desc is looked up only after the button is
      // found.
      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogParentPermissionBinding((LinearLayout) rootView, btnAccept, txtDesc);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
