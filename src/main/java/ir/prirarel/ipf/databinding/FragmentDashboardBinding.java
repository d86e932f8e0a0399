/*
 * Binds the fragment_dashboard layout, whose LinearLayout root must contain a RecyclerView with id
 * dashboard_list and a toolbar view. bind checks these two views in that order and wraps the
 * toolbar in a nested ViewToolbarBinding. The inflate methods create the view tree and then
 * delegate to bind.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class FragmentDashboardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView dashboardList;

    /**
     * Nested binding for the toolbar subtree, built from the view found under this root.
     */
    public final ViewToolbarBinding toolbar;

    private FragmentDashboardBinding(LinearLayout rootView, RecyclerView dashboardList,
                                     ViewToolbarBinding toolbar) {
        this.rootView = rootView;
        this.dashboardList = dashboardList;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // false keeps the inflater from attaching the view. A null parent with attachToParent set
        // to true fails in addView.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentDashboardBinding bind(View rootView) {
        // Starts at dashboard_list and moves to toolbar only after the first view is found, so the
        // message names whichever view is missing first.
        int id = R.id.dashboard_list;
        RecyclerView dashboardList = ViewBindings.findChildViewById(rootView, R.id.dashboard_list);
        if (dashboardList != null) {
            id = R.id.toolbar;
            View view = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (view != null) {
                // The nested binding is created before the outer binding, and both share the same
                // view tree.
                ViewToolbarBinding toolbar = ViewToolbarBinding.bind(view);
                return new FragmentDashboardBinding((LinearLayout) rootView, dashboardList, toolbar);
            }
        }
        // Turns the stored id into its resource name, such as package:id/toolbar, and throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
