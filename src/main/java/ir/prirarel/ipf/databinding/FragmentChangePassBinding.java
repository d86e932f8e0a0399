/*
 * Binds the fragment_change_pass layout to typed fields. Both inflate methods build the view tree
 * and pass its root to bind, which looks up six required child views by id in a fixed order. bind
 * then packs those views, together with the RelativeLayout root, into an immutable holder. Callers
 * reach each view through the public final fields, and getRoot returns the top view that the
 * fragment displays.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ChangeLangView;

public final class FragmentChangePassBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the View return type of
     * ViewBinding.getRoot to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView btnAccept;

    public final TextView btnLogin;

    public final ChangeLangView changeLang;

    public final EditText edtCode;

    public final EditText edtConfirmPass;

    public final EditText edtPass;

    /**
     * Private, so instances come only from bind, and only after bind has confirmed that every
     * argument is non-null.
     */
    private FragmentChangePassBinding(RelativeLayout rootView, TextView btnAccept, TextView btnLogin,
                                      ChangeLangView changeLang, EditText edtCode, EditText edtConfirmPass,
                                      EditText edtPass) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnLogin = btnLogin;
        this.changeLang = changeLang;
        this.edtCode = edtCode;
        this.edtConfirmPass = edtConfirmPass;
        this.edtPass = edtPass;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentChangePassBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root view is inflated without layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentChangePassBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Always passes false to the inflater, so parent serves only to produce layout params, and
        // attaching happens on the next line instead. If parent is null and attachToParent is
        // true, addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentChangePassBinding bind(View rootView) {
        // id is reassigned before each lookup so that on failure it holds the first missing view.
        // For example, if btn_accept and btn_login are found but change_lang is not, the exception
        // names change_lang.
        int id = R.id.btn_accept;
        TextView btnAccept = ViewBindings.findChildViewById(rootView, R.id.btn_accept);
        if (btnAccept != null) {
            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
            if (btnLogin != null) {
                id = R.id.change_lang;
                ChangeLangView changeLang = ViewBindings.findChildViewById(rootView, R.id.change_lang);
                if (changeLang != null) {
                    id = R.id.edt_code;
                    EditText edtCode = ViewBindings.findChildViewById(rootView, R.id.edt_code);
                    if (edtCode != null) {
                        id = R.id.edt_confirm_pass;
                        EditText edtConfirmPass = ViewBindings.findChildViewById(rootView, R.id.edt_confirm_pass);
                        if (edtConfirmPass != null) {
                            id = R.id.edt_pass;
                            EditText edtPass = ViewBindings.findChildViewById(rootView, R.id.edt_pass);
                            if (edtPass != null)
                                return new FragmentChangePassBinding((RelativeLayout) rootView, btnAccept,
                                        btnLogin, changeLang, edtCode, edtConfirmPass, edtPass);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. Throwing here means a caller never receives a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
