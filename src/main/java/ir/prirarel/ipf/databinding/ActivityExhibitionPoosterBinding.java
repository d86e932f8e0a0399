/*
 * Gives typed access to the views of the activity_exhibition_pooster layout: a download text view,
 * an image, a progress bar and a toolbar binding. Inflating always routes through bind. bind
 * checks the children in the order btn_download, image, progress, toolbar and throws on the first
 * one absent, so every field of a returned binding is set.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_exhibition_pooster: the poster image, its spinner and the download button.
 */
public final class ActivityExhibitionPoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  /**
   * Wraps the included toolbar layout in its own binding rather than exposing the bare view.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityExhibitionPoosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownload, @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.image = image;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionPoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionPoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the root can be bound before any attaching.
    // For example, inflate(inflater) passes a null parent and false, giving a detached root.
    View root = inflater.inflate(R.layout.activity_exhibition_pooster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionPoosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is an included layout; only after it
      // is found is it wrapped by ViewToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityExhibitionPoosterBinding((LinearLayout) rootView, btnDownload, image,
          progress, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
