/*
 * Gives typed access to activity_program: an ImageView, a toolbar binding and four text views with
 * the ids txt_business, txt_main_place, txt_title and txt_work_shop. bind makes six lookups in
 * field order and throws on the first missing one. The binding is built only after all six
 * succeed, so callers can use every field without null checks.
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
 * Binding for activity_program: the three place tabs and the program image.
 */
public final class ActivityProgramBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProgram;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtBusiness;

  @NonNull
  public final TextView txtMainPlace;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWorkShop;

  /**
   * Private so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityProgramBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProgram,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtBusiness,
      @NonNull TextView txtMainPlace, @NonNull TextView txtTitle, @NonNull TextView txtWorkShop) {
    this.rootView = rootView;
    this.imgProgram = imgProgram;
    this.toolbar = toolbar;
    this.txtBusiness = txtBusiness;
    this.txtMainPlace = txtMainPlace;
    this.txtTitle = txtTitle;
    this.txtWorkShop = txtWorkShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout root; true would
    // return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave with a single break while id keeps the
    // failing value.
    missingId: {
      id = R.id.img_program;
      ImageView imgProgram = ViewBindings.findChildViewById(rootView, id);
      if (imgProgram == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_business;
      TextView txtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtBusiness == null) {
        break missingId;
      }

      id = R.id.txt_main_place;
      TextView txtMainPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtMainPlace == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup: if the other five exist and txt_work_shop does not, the exception names
      // txt_work_shop.
      id = R.id.txt_work_shop;
      TextView txtWorkShop = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkShop == null) {
        break missingId;
      }

      return new ActivityProgramBinding((LinearLayout) rootView, imgProgram, binding_toolbar,
          txtBusiness, txtMainPlace, txtTitle, txtWorkShop);
    }
    // Built from the id of the failed lookup, such as R.id.txt_main_place when that view is
    // absent, and read as its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
