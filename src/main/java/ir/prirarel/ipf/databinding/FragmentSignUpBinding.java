/*
 * Gives typed access to the views of the fragment_sign_up layout: two TextViews, a ChangeLangView
 * and five EditTexts under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up all eight ids in turn and returns a binding only when each is present;
 * otherwise it throws a NullPointerException that names the missing id.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ChangeLangView;

/**
 * Binds fragment_sign_up: the sign-up form of the login screens.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Comes from casting the view handed to bind, so the layout's top element must be a
   * RelativeLayout or bind throws ClassCastException at the return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSignUp;

  /**
   * Typed as the project's own ChangeLangView, so the view with id change_lang must be that class
   * or a subclass.
   */
  @NonNull
  public final ChangeLangView changeLang;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRepeatPassword;

  @NonNull
  public final EditText edtUsername;

  private FragmentSignUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnSignUp, @NonNull ChangeLangView changeLang, @NonNull EditText edtEmail,
      @NonNull EditText edtFullName, @NonNull EditText edtPassword,
      @NonNull EditText edtRepeatPassword, @NonNull EditText edtUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.changeLang = changeLang;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtPassword = edtPassword;
    this.edtRepeatPassword = edtRepeatPassword;
    this.edtUsername = edtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, supplies layout params only; the root is attached afterwards through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Ids are looked up alphabetically, in field order; with edt_email and edt_username both
    // missing, the block breaks at edt_email and only that id is reported.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById checks the views below rootView, not rootView itself, and the assignment
      // casts the result, so a btn_login that is not a TextView throws ClassCastException.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.change_lang;
      ChangeLangView changeLang = ViewBindings.findChildViewById(rootView, id);
      if (changeLang == null) {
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

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_repeat_password;
      EditText edtRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the arguments follow the lookup order.
      return new FragmentSignUpBinding((RelativeLayout) rootView, btnLogin, btnSignUp, changeLang,
          edtEmail, edtFullName, edtPassword, edtRepeatPassword, edtUsername);
    }
    // id holds the failed lookup, and getResourceName gives its package:type/entry name, for
    // example one ending in id/edt_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
