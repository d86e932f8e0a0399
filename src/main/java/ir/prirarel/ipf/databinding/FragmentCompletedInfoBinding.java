/*
 * Binds the fragment_completed_info layout to typed fields. bind checks seven required views in a
 * fixed order under a LinearLayout root. One of them, the toolbar, is not stored as a raw view but
 * is wrapped in its own ViewToolbarBinding, so callers reach its children through that nested
 * binding. The inflate methods build the tree and delegate to bind, and getRoot hands back the top
 * view.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class FragmentCompletedInfoBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns it typed as LinearLayout rather than View.
     */
    private final LinearLayout rootView;

    public final TextView btnAccept;

    public final EditText edtEmail;

    public final EditText edtFullName;

    /**
     * Nested binding created from the view with id toolbar. That view lies inside the same root
     * tree, so both bindings refer to one hierarchy.
     */
    public final ViewToolbarBinding toolbar;

    public final TextView txtCompany;

    public final TextView txtMobile;

    public final TextView txtPosition;

    /**
     * Only bind calls this, after checking that each view exists.
     */
    private FragmentCompletedInfoBinding(LinearLayout rootView, TextView btnAccept, EditText edtEmail,
                                         EditText edtFullName, ViewToolbarBinding toolbar, TextView txtCompany,
                                         TextView txtMobile, TextView txtPosition) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.edtEmail = edtEmail;
        this.edtFullName = edtFullName;
        this.toolbar = toolbar;
        this.txtCompany = txtCompany;
        this.txtMobile = txtMobile;
        this.txtPosition = txtPosition;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCompletedInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static FragmentCompletedInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater is never told to attach. Attaching is done by hand below, so a null parent
        // combined with attachToParent set to true throws a NullPointerException in addView.
        View root = inflater.inflate(R.layout.fragment_completed_info, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentCompletedInfoBinding bind(View rootView) {
        // id always names the lookup in progress. If, say, edt_email is missing, id still holds
        // edt_email when control falls through to the throw.
        int id = R.id.btn_accept;
        TextView btnAccept = ViewBindings.findChildViewById(rootView, R.id.btn_accept);
        if (btnAccept != null) {
            id = R.id.edt_email;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, R.id.edt_email);
            if (edtEmail != null) {
                id = R.id.edt_full_name;
                EditText edtFullName = ViewBindings.findChildViewById(rootView, R.id.edt_full_name);
                if (edtFullName != null) {
                    id = R.id.toolbar;
                    // The toolbar is first found as a plain View. Only a non-null result is handed
                    // to ViewToolbarBinding.bind, which produces the nested binding.
                    View view = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (view != null) {
                        ViewToolbarBinding toolbar = ViewToolbarBinding.bind(view);
                        id = R.id.txt_company;
                        TextView txtCompany = ViewBindings.findChildViewById(rootView, R.id.txt_company);
                        if (txtCompany != null) {
                            id = R.id.txt_mobile;
                            TextView txtMobile = ViewBindings.findChildViewById(rootView, R.id.txt_mobile);
                            if (txtMobile != null) {
                                id = R.id.txt_position;
                                TextView txtPosition = ViewBindings.findChildViewById(rootView, R.id.txt_position);
                                // Reached only when all seven lookups succeed. The cast requires
                                // rootView to be a LinearLayout and throws ClassCastException for
                                // any other root type.
                                if (txtPosition != null)
                                    return new FragmentCompletedInfoBinding((LinearLayout) rootView, btnAccept,
                                            edtEmail, edtFullName, toolbar, txtCompany, txtMobile, txtPosition);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id of the failing lookup to its resource name and reports it, instead of
        // returning a partially filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
