/*
 * Gives typed access to the views of the fragment_notifications layout: two TextViews, a
 * RecyclerView and a nested toolbar binding. inflate builds the tree and hands the root to bind.
 * bind looks up the four required ids in turn and either returns a complete binding or throws a
 * NullPointerException naming the id it could not find.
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
 * Binds fragment_notifications: the read / unread switch above the list.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final TextView btnUnRead;

  /**
   * Taken directly as a RecyclerView rather than through a nested binding like toolbar.
   */
  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRead,
      @NonNull TextView btnUnRead, @NonNull RecyclerView notificationList,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.btnUnRead = btnUnRead;
    this.notificationList = notificationList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several are missing the message names the first.
    int id;
    missingId: {
      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btn_un_read;
      // A btn_un_read view of a type other than TextView throws ClassCastException here rather
      // than being reported as missing.
      TextView btnUnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnUnRead == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view is found; that view becomes the root of the nested
      // ViewToolbarBinding.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentNotificationsBinding((LinearLayout) rootView, btnRead, btnUnRead,
          notificationList, binding_toolbar);
    }
    // Runs only after a break; with both btn_read and toolbar absent, id is btn_read and the
    // message ends in id/btn_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
