/*
 * Binds the fragment_like layout under a LinearLayout root. bind checks four required views in a
 * fixed order. Two of them are wrapped in nested bindings: like_list as a
 * ViewRecyclerProgressBinding and toolbar as a ViewToolbarBinding. The other two are a FilterBtn
 * and a title TextView, stored directly. The inflate methods create the tree and delegate to bind.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.filter.FilterBtn;

public final class FragmentLikeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FilterBtn filterList;

    /**
     * Nested binding built from the view with id like_list, not the raw view itself.
     */
    public final ViewRecyclerProgressBinding likeList;

    /**
     * Nested binding for the toolbar subtree of this same root.
     */
    public final ViewToolbarBinding toolbar;

    public final TextView txtTitle;

    private FragmentLikeBinding(LinearLayout rootView, FilterBtn filterList, ViewRecyclerProgressBinding likeList,
                                ViewToolbarBinding toolbar, TextView txtTitle) {
        this.rootView = rootView;
        this.filterList = filterList;
        this.likeList = likeList;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLikeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // false keeps the inflater from attaching. Attaching is left to addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_like, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentLikeBinding bind(View rootView) {
        // id moves through filter_list, like_list, toolbar and txt_title, so a failure reports the
        // first of them that is missing.
        int id = R.id.filter_list;
        FilterBtn filterList = ViewBindings.findChildViewById(rootView, R.id.filter_list);
        if (filterList != null) {
            id = R.id.like_list;
            // One local View is reused for both like_list and toolbar. Each nested bind call
            // consumes it before it is overwritten.
            View view = ViewBindings.findChildViewById(rootView, R.id.like_list);
            if (view != null) {
                ViewRecyclerProgressBinding likeList = ViewRecyclerProgressBinding.bind(view);
                id = R.id.toolbar;
                view = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (view != null) {
                    ViewToolbarBinding toolbar = ViewToolbarBinding.bind(view);
                    id = R.id.txt_title;
                    TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
                    // Built only after all four lookups succeed. The cast throws
                    // ClassCastException if the root is not a LinearLayout.
                    if (txtTitle != null)
                        return new FragmentLikeBinding((LinearLayout) rootView, filterList, likeList, toolbar,
                                txtTitle);
                }
            }
        }
        // Reports the missing view by resource name and throws, so no field is ever null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
