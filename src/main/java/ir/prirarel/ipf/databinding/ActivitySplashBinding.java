/*
 * Gives typed access to the single required view of R.layout.activity_splash, built either by
 * inflate or by bind over an existing tree. bind checks for btn_site_name and throws naming it if
 * it is absent; otherwise it returns an instance whose root is cast to RelativeLayout.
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

/**
 * Binds activity_splash: the splash screen with the exhibition site link.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSiteName;

  /**
   * Private; bind is the only path here, so btnSiteName is never null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSiteName) {
    this.rootView = rootView;
    this.btnSiteName = btnSiteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls to the throw below, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.btn_site_name;
      TextView btnSiteName = ViewBindings.findChildViewById(rootView, id);
      if (btnSiteName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
