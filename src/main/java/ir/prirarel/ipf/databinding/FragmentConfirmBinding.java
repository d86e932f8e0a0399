/*
 * Binds the fragment_confirm layout. bind requires two child views, btn_accept and edt_code, under
 * a RelativeLayout root and stores them in final fields. The inflate overloads create the tree
 * first and then delegate to bind.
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

public final class FragmentConfirmBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView btnAccept;

    public final EditText edtCode;

    private FragmentConfirmBinding(RelativeLayout rootView, TextView btnAccept, EditText edtCode) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.edtCode = edtCode;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Attachment is never left to the inflater. When attachToParent is true, parent must be
        // non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentConfirmBinding bind(View rootView) {
        // Holds the id being searched, so a failure reports the first view that was not found:
        // btn_accept if it is absent, otherwise edt_code.
        int id = R.id.btn_accept;
        TextView btnAccept = ViewBindings.findChildViewById(rootView, R.id.btn_accept);
        if (btnAccept != null) {
            id = R.id.edt_code;
            EditText edtCode = ViewBindings.findChildViewById(rootView, R.id.edt_code);
            // The cast assumes the layout root is a RelativeLayout, and any other type throws
            // ClassCastException.
            if (edtCode != null)
                return new FragmentConfirmBinding((RelativeLayout) rootView, btnAccept, edtCode);
        }
        // Names the missing view through its resource name and throws, so no binding is ever built
        // with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
