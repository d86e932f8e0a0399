/*
 * Gives typed access to R.layout.activity_video, whose two required children are each wrapped in a
 * nested binding: ViewToolbarBinding for the toolbar and ViewRecyclerProgressBinding for the video
 * list. bind resolves them in that order and throws naming the first id it cannot find.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_video: toolbar and the paged video list, both included layouts.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Not a RecyclerView itself; this nested binding exposes the views of the list layout.
   */
  @NonNull
  public final ViewRecyclerProgressBinding videoList;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull ViewToolbarBinding toolbar,
      @NonNull ViewRecyclerProgressBinding videoList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so attaching happens only through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // If toolbar is missing, video_list is never looked up and the message names toolbar.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar before looking up video_list means a missing view inside the toolbar
      // layout is reported first, by ViewToolbarBinding.bind itself.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.video_list;
      View videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_videoList = ViewRecyclerProgressBinding.bind(videoList);

      return new ActivityVideoBinding((LinearLayout) rootView, binding_toolbar, binding_videoList);
    }
    // id holds R.id.toolbar or R.id.video_list here, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
