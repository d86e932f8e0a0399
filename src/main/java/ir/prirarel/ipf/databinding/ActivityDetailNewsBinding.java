/*
 * Gives typed access to the activity_detail_news layout: a ViewPager2 photo slider with its
 * PageIndicatorView, title and content texts, and the included toolbar. The no-parent inflate
 * delegates to the three-argument form, which inflates and hands the root to bind. bind checks
 * each id in turn under the root and returns a binding with every field set, or throws, naming the
 * first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import ir.prirarel.ipf.R;

/**
 * Binding for activity_detail_news: photo slider with its indicator, title and body.
 */
public final class ActivityDetailNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView pictureIndicator;

  @NonNull
  public final ViewPager2 pictureSliders;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private ActivityDetailNewsBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView pictureIndicator, @NonNull ViewPager2 pictureSliders,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.pictureIndicator = pictureIndicator;
    this.pictureSliders = pictureSliders;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; a non-null
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_detail_news, parent, false);
    // Attaching with a null parent fails at addView, so a parent is required whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailNewsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries no value, so the id variable is what tells the code after it
    // which view was absent.
    missingId: {
      // pictureIndicator is checked first, so it is the one reported if it and later views are all
      // missing.
      id = R.id.picture_indicator;
      PageIndicatorView pictureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pictureIndicator == null) {
        break missingId;
      }

      id = R.id.picture_sliders;
      ViewPager2 pictureSliders = ViewBindings.findChildViewById(rootView, id);
      if (pictureSliders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new ActivityDetailNewsBinding((LinearLayout) rootView, pictureIndicator,
          pictureSliders, binding_toolbar, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
