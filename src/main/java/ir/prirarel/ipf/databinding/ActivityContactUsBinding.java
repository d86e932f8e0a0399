/*
 * Holds typed references to the views of the activity_contact_us layout under a LinearLayout root.
 * These are an osmdroid MapView, two RecyclerViews for phone lists, three contact text views, a
 * title and an included toolbar. inflate builds the tree and hands it to bind, which finds each
 * view by id and throws if any is absent, so a returned binding has no null fields.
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

import org.osmdroid.views.MapView;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView phoneList;

  @NonNull
  public final RecyclerView phoneSingUpList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtContactAddress;

  @NonNull
  public final TextView txtContactEmail;

  @NonNull
  public final TextView txtContactPostCode;

  @NonNull
  public final TextView txtTitle;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull RecyclerView phoneList, @NonNull RecyclerView phoneSingUpList,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtContactAddress,
      @NonNull TextView txtContactEmail, @NonNull TextView txtContactPostCode,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.map = map;
    this.phoneList = phoneList;
    this.phoneSingUpList = phoneSingUpList;
    this.toolbar = toolbar;
    this.txtContactAddress = txtContactAddress;
    this.txtContactEmail = txtContactEmail;
    this.txtContactPostCode = txtContactPostCode;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and attachment is done here instead. When attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it identifies the first missing
    // view. The views are checked in alphabetical order of id name, starting with map.
    missingId: {
      id = R.id.map;
      // The found view is cast to MapView by the assignment, so a different class under this id
      // fails with ClassCastException.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.phone_list;
      RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = R.id.phone_sing_up_list;
      RecyclerView phoneSingUpList = ViewBindings.findChildViewById(rootView, id);
      if (phoneSingUpList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own nested binding, whose bind also checks the
      // toolbar's inner views.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_contact_address;
      TextView txtContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtContactAddress == null) {
        break missingId;
      }

      id = R.id.txt_contact_email;
      TextView txtContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtContactEmail == null) {
        break missingId;
      }

      id = R.id.txt_contact_post_code;
      TextView txtContactPostCode = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPostCode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and the root must be a LinearLayout for this
      // cast.
      return new ActivityContactUsBinding((LinearLayout) rootView, map, phoneList, phoneSingUpList,
          binding_toolbar, txtContactAddress, txtContactEmail, txtContactPostCode, txtTitle);
    }
    // The numeric id is turned into its package:id/name resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
