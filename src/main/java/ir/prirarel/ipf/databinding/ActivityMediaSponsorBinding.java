/*
 * Gives typed access to activity_media_sponsor: a RecyclerView for the media sponsor list and a
 * toolbar binding. The inflate overloads build the root and hand it to bind. bind looks up
 * media_sponsor_list, then toolbar, and returns only when both exist.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_media_sponsor: the toolbar and the media sponsor grid.
 */
public final class ActivityMediaSponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound directly as a RecyclerView. The layout element with this id must be a RecyclerView or a
   * subclass, or the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView mediaSponsorList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityMediaSponsorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mediaSponsorList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mediaSponsorList = mediaSponsorList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout root itself, which
    // bind needs; attaching follows only when asked.
    View root = inflater.inflate(R.layout.activity_media_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaSponsorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_sponsor_list;
      RecyclerView mediaSponsorList = ViewBindings.findChildViewById(rootView, id);
      if (mediaSponsorList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityMediaSponsorBinding((LinearLayout) rootView, mediaSponsorList,
          binding_toolbar);
    }
    // Example: with the list present but no toolbar, id is R.id.toolbar here, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
