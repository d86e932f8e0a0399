/*
 * Gives typed access to the activity_detail_session layout: one ImageView, seven TextViews for
 * title, name, post, time, location, hold and description, and the included toolbar as a nested
 * binding. inflate builds the tree and hands it to bind. bind resolves all nine ids under the root
 * in a fixed order and stops at the first one not found, so the exception names exactly that view.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_detail_session. Every view is required, so bind() fails if one is absent.
 */
public final class ActivityDetailSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, and its only caller is bind, after all nine views have been found.
   */
  private ActivityDetailSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSession, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView txtDescription, @NonNull TextView txtHold, @NonNull TextView txtLocation,
      @NonNull TextView txtName, @NonNull TextView txtPost, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSession = imgSession;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtHold = txtHold;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtPost = txtPost;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityDetailSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. With true it would return the
    // parent, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_detail_session, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSessionBinding bind(@NonNull View rootView) {
    int id;
    // On any null result, the code breaks out with id still holding that resource and skips all
    // later lookups.
    missingId: {
      // Ids are checked alphabetically, so if txt_hold and txt_time are both missing, the message
      // names txt_hold.
      id = R.id.img_session;
      ImageView imgSession = ViewBindings.findChildViewById(rootView, id);
      if (imgSession == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because the include's root goes to
      // ViewToolbarBinding.bind, not to a widget field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_hold;
      TextView txtHold = ViewBindings.findChildViewById(rootView, id);
      if (txtHold == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityDetailSessionBinding((LinearLayout) rootView, imgSession, binding_toolbar,
          txtDescription, txtHold, txtLocation, txtName, txtPost, txtTime, txtTitle);
    }
    // getResourceName turns the int id into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
