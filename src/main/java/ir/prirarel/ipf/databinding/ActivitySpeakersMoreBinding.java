/*
 * Gives typed access to the views of R.layout.activity_speakers_more; inflate builds the tree and
 * bind resolves two child views, wrapping each in its own nested binding. An instance is produced
 * only when both views are found and both nested binds succeed; otherwise bind throws.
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
 * Binding for activity_speakers_more: toolbar and the speaker grid, both included layouts.
 */
public final class ActivitySpeakersMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the list layout; its inner views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ViewRecyclerProgressBinding speakerList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivitySpeakersMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding speakerList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.speakerList = speakerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakersMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakersMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; false
    // leaves the root detached even when a parent is given.
    View root = inflater.inflate(R.layout.activity_speakers_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakersMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found under speaker_list is treated as the root of a nested layout and handed to
      // ViewRecyclerProgressBinding.bind.
      id = R.id.speaker_list;
      View speakerList = ViewBindings.findChildViewById(rootView, id);
      if (speakerList == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so a missing view inside the list layout is reported ahead
      // of a missing toolbar.
      ViewRecyclerProgressBinding binding_speakerList = ViewRecyclerProgressBinding.bind(speakerList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivitySpeakersMoreBinding((LinearLayout) rootView, binding_speakerList,
          binding_toolbar);
    }
    // Reached only by a break; id then holds speaker_list or toolbar, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
