/*
 * Binds the item_phone layout, a RelativeLayout root holding one required TextView,
 * txt_contact_phones. With only one lookup, bind checks it directly instead of using a labeled
 * block.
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

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayer;

  @NonNull
  public final TextView txtContactPhones;

  private ItemPhoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLayer,
      @NonNull TextView txtContactPhones) {
    this.rootView = rootView;
    this.mainLayer = mainLayer;
    this.txtContactPhones = txtContactPhones;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout parameters; addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // mainLayer is the root itself, cast to RelativeLayout; a root of any other type throws
    // ClassCastException here.
    RelativeLayout mainLayer = (RelativeLayout) rootView;

    int id = R.id.txt_contact_phones;
    TextView txtContactPhones = ViewBindings.findChildViewById(rootView, id);
    // A null result means the id is not among the root's descendants; the id is converted to its
    // resource name and reported in a NullPointerException.
    if (txtContactPhones == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPhoneBinding((RelativeLayout) rootView, mainLayer, txtContactPhones);
  }
}
