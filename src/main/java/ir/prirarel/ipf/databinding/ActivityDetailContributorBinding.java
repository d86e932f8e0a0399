/*
 * Gives typed access to the views of the activity_detail_contributor layout: the registration form
 * fields and button, the text rows, two ViewPager2 sliders each with a PageIndicatorView, a data
 * container and the included toolbar. inflate creates the view tree and passes it to bind. bind
 * looks every id up under the root in a fixed order and builds the binding only if all are found.
 * A missing view ends the lookups and raises a NullPointerException naming that id, so every field
 * of a built instance is non-null.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for activity_detail_contributor: booth text, contact rows, picture and video sliders and
 * the registration form.
 */
public final class ActivityDetailContributorBinding implements ViewBinding {
  /**
   * This is the layout's root, cast from the view given to bind, and getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText edtCompany;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final PageIndicatorView pictureIndicator;

  @NonNull
  public final ViewPager2 pictureSliders;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding rather than as
   * a single view.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPictureSlider;

  @NonNull
  public final TextView txtVideoSlider;

  @NonNull
  public final PageIndicatorView videoIndicator;

  @NonNull
  public final ViewPager2 videoSliders;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private ActivityDetailContributorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRegister, @NonNull EditText edtCompany, @NonNull EditText edtEmail,
      @NonNull EditText edtFullName, @NonNull EditText edtMobile, @NonNull LinearLayout lnData,
      @NonNull PageIndicatorView pictureIndicator, @NonNull ViewPager2 pictureSliders,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtAbout, @NonNull TextView txtAddress,
      @NonNull TextView txtEmail, @NonNull TextView txtPhone, @NonNull TextView txtPictureSlider,
      @NonNull TextView txtVideoSlider, @NonNull PageIndicatorView videoIndicator,
      @NonNull ViewPager2 videoSliders) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtCompany = edtCompany;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtMobile = edtMobile;
    this.lnData = lnData;
    this.pictureIndicator = pictureIndicator;
    this.pictureSliders = pictureSliders;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtPictureSlider = txtPictureSlider;
    this.txtVideoSlider = txtVideoSlider;
    this.videoIndicator = videoIndicator;
    this.videoSliders = videoSliders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root stays detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityDetailContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root itself instead of the parent, which bind
    // requires. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_detail_contributor, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailContributorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break leaves id holding the
    // resource that was not found.
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one checked is
      // reported.
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_company;
      EditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.ln_data;
      LinearLayout lnData = ViewBindings.findChildViewById(rootView, id);
      if (lnData == null) {
        break missingId;
      }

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
      // The toolbar is looked up as a plain View, since the include's root is what
      // ViewToolbarBinding.bind expects.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_picture_slider;
      TextView txtPictureSlider = ViewBindings.findChildViewById(rootView, id);
      if (txtPictureSlider == null) {
        break missingId;
      }

      id = R.id.txt_video_slider;
      TextView txtVideoSlider = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoSlider == null) {
        break missingId;
      }

      id = R.id.video_indicator;
      PageIndicatorView videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      id = R.id.video_sliders;
      ViewPager2 videoSliders = ViewBindings.findChildViewById(rootView, id);
      if (videoSliders == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityDetailContributorBinding((LinearLayout) rootView, btnRegister, edtCompany,
          edtEmail, edtFullName, edtMobile, lnData, pictureIndicator, pictureSliders,
          binding_toolbar, txtAbout, txtAddress, txtEmail, txtPhone, txtPictureSlider,
          txtVideoSlider, videoIndicator, videoSliders);
    }
    // This is reached only through a break. For a missing edt_email, id is R.id.edt_email, and the
    // message reads "Missing required view with ID: " followed by a name of the form
    // package:id/edt_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
