/*
 * Binds the fragment_home layout to typed fields. bind requires eight child views under a
 * RelativeLayout root, among them a RecyclerView, a NestedScrollView, two ImageViews and a
 * LinearLayout. It checks them one at a time and stops at the first absence. Unlike the other
 * layouts here, the toolbar is kept as a plain RelativeLayout rather than a nested binding. The
 * inflate methods build the tree and hand it to bind, and getRoot returns the top view.
 */
package ir.prirarel.ipf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.ipf.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the declared return type to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView btnNotification;

    public final RecyclerView homeList;

    public final ImageView imgIsNotification;

    public final LinearLayout lnProgress;

    public final NestedScrollView nested;

    /**
     * A raw RelativeLayout rather than a nested binding, so its children are not bound by this
     * class and must be looked up separately.
     */
    public final RelativeLayout toolbar;

    public final TextView txtFirstProgram;

    public final TextView txtSecondProgram;

    /**
     * Private, so a caller must go through bind, which guarantees all nine arguments are non-null.
     */
    private FragmentHomeBinding(RelativeLayout rootView, ImageView btnNotification, RecyclerView homeList,
                                ImageView imgIsNotification, LinearLayout lnProgress, NestedScrollView nested,
                                RelativeLayout toolbar, TextView txtFirstProgram, TextView txtSecondProgram) {
        this.rootView = rootView;
        this.btnNotification = btnNotification;
        this.homeList = homeList;
        this.imgIsNotification = imgIsNotification;
        this.lnProgress = lnProgress;
        this.nested = nested;
        this.toolbar = toolbar;
        this.txtFirstProgram = txtFirstProgram;
        this.txtSecondProgram = txtSecondProgram;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is detached and has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is never asked to attach. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // The lookup order is btn_notification, home_list, img_is_notification, ln_progress,
        // nested, toolbar, txt_first_program, txt_second_program. id follows that order, so the
        // error names the earliest view that is absent.
        int id = R.id.btn_notification;
        ImageView btnNotification = ViewBindings.findChildViewById(rootView, R.id.btn_notification);
        if (btnNotification != null) {
            id = R.id.home_list;
            RecyclerView homeList = ViewBindings.findChildViewById(rootView, R.id.home_list);
            if (homeList != null) {
                id = R.id.img_is_notification;
                ImageView imgIsNotification = ViewBindings.findChildViewById(rootView, R.id.img_is_notification);
                if (imgIsNotification != null) {
                    id = R.id.ln_progress;
                    LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, R.id.ln_progress);
                    if (lnProgress != null) {
                        id = R.id.nested;
                        NestedScrollView nested = ViewBindings.findChildViewById(rootView, R.id.nested);
                        if (nested != null) {
                            id = R.id.toolbar;
                            // Found with the same id that other layouts wrap in a
                            // ViewToolbarBinding, but here it is typed directly as a
                            // RelativeLayout.
                            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.txt_first_program;
                                TextView txtFirstProgram = ViewBindings.findChildViewById(rootView,
                                        R.id.txt_first_program);
                                if (txtFirstProgram != null) {
                                    id = R.id.txt_second_program;
                                    TextView txtSecondProgram = ViewBindings.findChildViewById(rootView,
                                            R.id.txt_second_program);
                                    // Reached only when all eight lookups have returned views. The
                                    // root cast throws ClassCastException if the layout root is
                                    // not a RelativeLayout.
                                    if (txtSecondProgram != null)
                                        return new FragmentHomeBinding((RelativeLayout) rootView, btnNotification,
                                                homeList, imgIsNotification, lnProgress, nested, toolbar,
                                                txtFirstProgram, txtSecondProgram);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name for the message and throws instead of
        // returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
