/*
 * Keeps the DashboardFragment and builds a DashboardModel, passing the fragment as the model's
 * WebServiceIFace, so DashboardFragment must implement that interface.
 */
package ir.prirarel.ipf.views.home.dashboard.mvp;

import ir.prirarel.ipf.views.home.dashboard.DashboardFragment;

public class DashboardPresenter {

    private DashboardFragment view;
    private DashboardModel    model;

    public DashboardPresenter(DashboardFragment view) {
        this.view = view;
        model = new DashboardModel(this.view);
    }

}
