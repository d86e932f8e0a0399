/*
 * Holds typed references to the views of the activity_base_page_format layout: a LinearLayout root
 * with a page indicator, a ViewPager2 slider, an included toolbar and two text views. inflate
 * builds the view tree and hands it to bind, which finds every child by id and throws if any is
 * absent, so a binding that is returned never holds a null field. The toolbar is kept as its own
 * nested binding rather than as a raw view.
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

public final class ActivityBasePageFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView pictureIndicator;

  @NonNull
  public final ViewPager2 pictureSliders;

  /**
   * Nested binding for the included toolbar layout, giving typed access to that layout's views.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private ActivityBasePageFormatBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBasePageFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by adding the view after inflation. parent must be non-null when
    // it is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_base_page_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePageFormatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the id of
    // the first view not found. Lookups run in alphabetical order of id name.
    missingId: {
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
      // The toolbar is found as a plain View and then bound, and that bind checks the toolbar
      // layout's own views in turn.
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

      // The root is cast to LinearLayout, so the layout's root element must be one or this throws
      // ClassCastException.
      return new ActivityBasePageFormatBinding((LinearLayout) rootView, pictureIndicator,
          pictureSliders, binding_toolbar, txtContent, txtTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
