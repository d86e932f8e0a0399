/*
 * Holds typed references to every view of the activity_comment layout under a LinearLayout root.
 * These are a TextView that acts as the register button, three LinearLayout selector rows each
 * paired with a text view, an EditText for week points, a title and an included toolbar. inflate
 * creates the tree and passes it to bind, which throws an exception naming the first missing view,
 * so a binding that is returned has every field set.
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

import ir.prirarel.ipf.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The register control is typed as a TextView, so Button-specific methods are not available
   * through this field.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final LinearLayout btnSelectMotivation;

  @NonNull
  public final LinearLayout btnSelectRule;

  @NonNull
  public final LinearLayout btnSelectSpecialty;

  @NonNull
  public final EditText edtWeekPoints;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtMotivation;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtSpecialty;

  @NonNull
  public final TextView txtTitle;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRegister,
      @NonNull LinearLayout btnSelectMotivation, @NonNull LinearLayout btnSelectRule,
      @NonNull LinearLayout btnSelectSpecialty, @NonNull EditText edtWeekPoints,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtMotivation,
      @NonNull TextView txtRule, @NonNull TextView txtSpecialty, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSelectMotivation = btnSelectMotivation;
    this.btnSelectRule = btnSelectRule;
    this.btnSelectSpecialty = btnSelectSpecialty;
    this.edtWeekPoints = edtWeekPoints;
    this.toolbar = toolbar;
    this.txtMotivation = txtMotivation;
    this.txtRule = txtRule;
    this.txtSpecialty = txtSpecialty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on a break id names the first missing view. Lookups
    // go in alphabetical order of id name.
    missingId: {
      id = R.id.btn_register;
      // findChildViewById returns a generic view that is cast to the declared type on assignment,
      // so an id bound to a different widget class throws ClassCastException here.
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_select_motivation;
      LinearLayout btnSelectMotivation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMotivation == null) {
        break missingId;
      }

      id = R.id.btn_select_rule;
      LinearLayout btnSelectRule = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRule == null) {
        break missingId;
      }

      id = R.id.btn_select_specialty;
      LinearLayout btnSelectSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSpecialty == null) {
        break missingId;
      }

      id = R.id.edt_week_points;
      EditText edtWeekPoints = ViewBindings.findChildViewById(rootView, id);
      if (edtWeekPoints == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then wrapped in its own binding, which
      // checks the toolbar layout's views in turn.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_motivation;
      TextView txtMotivation = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivation == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_specialty;
      TextView txtSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialty == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast to LinearLayout, which the
      // layout's root element must be.
      return new ActivityCommentBinding((LinearLayout) rootView, btnRegister, btnSelectMotivation,
          btnSelectRule, btnSelectSpecialty, edtWeekPoints, binding_toolbar, txtMotivation, txtRule,
          txtSpecialty, txtTitle);
    }
    // Converts the id of the view that was not found into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
