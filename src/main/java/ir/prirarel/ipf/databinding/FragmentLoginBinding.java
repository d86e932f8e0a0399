/*
 * Binds the fragment_login layout, which has the most required views of the shown bindings: nine
 * children under a RelativeLayout root. These are four TextView buttons, a ChangeLangView, two
 * EditTexts, a CheckBox and a country-code TextView. bind looks each one up in a fixed order and
 * stops at the first one missing. The inflate methods build the tree and pass it to bind, and the
 * resulting fields stay fixed for the life of the binding.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ChangeLangView;

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as RelativeLayout rather than View.
     */
    private final RelativeLayout rootView;

    public final TextView btnForgetPass;

    public final TextView btnGuest;

    public final TextView btnLogin;

    public final TextView btnSignUp;

    public final ChangeLangView changeLang;

    public final EditText edtMobile;

    public final EditText edtPassword;

    /**
     * A CheckBox, unlike the TextView and EditText fields, so callers can read or set its checked
     * state directly.
     */
    public final CheckBox saveInfo;

    public final TextView txtCountryCode;

    /**
     * Private, so every instance comes from bind, which has already verified all ten arguments.
     */
    private FragmentLoginBinding(RelativeLayout rootView, TextView btnForgetPass, TextView btnGuest,
                                 TextView btnLogin, TextView btnSignUp, ChangeLangView changeLang, EditText edtMobile,
                                 EditText edtPassword, CheckBox saveInfo, TextView txtCountryCode) {
        this.rootView = rootView;
        this.btnForgetPass = btnForgetPass;
        this.btnGuest = btnGuest;
        this.btnLogin = btnLogin;
        this.btnSignUp = btnSignUp;
        this.changeLang = changeLang;
        this.edtMobile = edtMobile;
        this.edtPassword = edtPassword;
        this.saveInfo = saveInfo;
        this.txtCountryCode = txtCountryCode;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Always passes false, so only the explicit addView below attaches the view. A null parent
        // with attachToParent set to true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentLoginBinding bind(View rootView) {
        // The order is btn_forget_pass, btn_guest, btn_login, btn_sign_up, change_lang,
        // edt_mobile, edt_password, save_info, txt_country_code. For example, if edt_password and
        // save_info are both absent, id holds edt_password when the loop of checks falls through.
        int id = R.id.btn_forget_pass;
        TextView btnForgetPass = ViewBindings.findChildViewById(rootView, R.id.btn_forget_pass);
        if (btnForgetPass != null) {
            id = R.id.btn_guest;
            TextView btnGuest = ViewBindings.findChildViewById(rootView, R.id.btn_guest);
            if (btnGuest != null) {
                id = R.id.btn_login;
                TextView btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
                if (btnLogin != null) {
                    id = R.id.btn_sign_up;
                    TextView btnSignUp = ViewBindings.findChildViewById(rootView, R.id.btn_sign_up);
                    if (btnSignUp != null) {
                        id = R.id.change_lang;
                        ChangeLangView changeLang = ViewBindings.findChildViewById(rootView, R.id.change_lang);
                        if (changeLang != null) {
                            id = R.id.edt_mobile;
                            EditText edtMobile = ViewBindings.findChildViewById(rootView, R.id.edt_mobile);
                            if (edtMobile != null) {
                                id = R.id.edt_password;
                                EditText edtPassword = ViewBindings.findChildViewById(rootView, R.id.edt_password);
                                if (edtPassword != null) {
                                    id = R.id.save_info;
                                    // Looked up by the same generic call as the other views. The
                                    // declared CheckBox type fixes the cast, so a view with this
                                    // id of another type throws ClassCastException.
                                    CheckBox saveInfo = ViewBindings.findChildViewById(rootView, R.id.save_info);
                                    if (saveInfo != null) {
                                        id = R.id.txt_country_code;
                                        TextView txtCountryCode = ViewBindings.findChildViewById(rootView,
                                                R.id.txt_country_code);
                                        // Reached only when all nine views are present. The root
                                        // cast requires a RelativeLayout and throws
                                        // ClassCastException otherwise.
                                        if (txtCountryCode != null)
                                            return new FragmentLoginBinding((RelativeLayout) rootView, btnForgetPass,
                                                    btnGuest, btnLogin, btnSignUp, changeLang, edtMobile, edtPassword,
                                                    saveInfo, txtCountryCode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the first missing id for the message. The method
        // throws rather than return a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
