/*
 * Binds the fragment_forget_pass layout. bind finds five required views under a RelativeLayout
 * root in a fixed order: three TextViews, a ChangeLangView and the mobile EditText. It stores them
 * in final fields. The inflate methods build the tree and pass it to bind, and getRoot returns the
 * root for display.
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

public final class FragmentForgetPassBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView btnAccept;

    public final TextView btnChangeMobile;

    public final TextView btnResend;

    public final ChangeLangView changeLang;

    public final EditText edtMobile;

    /**
     * Reached only from bind, once all five views are confirmed non-null.
     */
    private FragmentForgetPassBinding(RelativeLayout rootView, TextView btnAccept, TextView btnChangeMobile,
                                      TextView btnResend, ChangeLangView changeLang, EditText edtMobile) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnChangeMobile = btnChangeMobile;
        this.btnResend = btnResend;
        this.changeLang = changeLang;
        this.edtMobile = edtMobile;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentForgetPassBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, so the root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentForgetPassBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passes false so the inflater never attaches the view. The explicit addView below then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_forget_pass, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentForgetPassBinding bind(View rootView) {
        // Checks the views in the order btn_accept, btn_change_mobile, btn_resend, change_lang,
        // edt_mobile. Because id tracks that order, a layout missing both btn_resend and
        // edt_mobile reports btn_resend.
        int id = R.id.btn_accept;
        TextView btnAccept = ViewBindings.findChildViewById(rootView, R.id.btn_accept);
        if (btnAccept != null) {
            id = R.id.btn_change_mobile;
            TextView btnChangeMobile = ViewBindings.findChildViewById(rootView, R.id.btn_change_mobile);
            if (btnChangeMobile != null) {
                id = R.id.btn_resend;
                TextView btnResend = ViewBindings.findChildViewById(rootView, R.id.btn_resend);
                if (btnResend != null) {
                    id = R.id.change_lang;
                    ChangeLangView changeLang = ViewBindings.findChildViewById(rootView, R.id.change_lang);
                    if (changeLang != null) {
                        id = R.id.edt_mobile;
                        EditText edtMobile = ViewBindings.findChildViewById(rootView, R.id.edt_mobile);
                        // The binding exists only if all five lookups succeed. The cast throws
                        // ClassCastException if the root is not a RelativeLayout.
                        if (edtMobile != null)
                            return new FragmentForgetPassBinding((RelativeLayout) rootView, btnAccept,
                                    btnChangeMobile, btnResend, changeLang, edtMobile);
                    }
                }
            }
        }
        // Reports the resource name of the first missing view rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
