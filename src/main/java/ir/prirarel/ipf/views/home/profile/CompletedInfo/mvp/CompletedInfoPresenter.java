package ir.prirarel.ipf.views.home.profile.CompletedInfo.mvp;

import ir.prirarel.ipf.model.User;
import ir.prirarel.ipf.views.home.profile.CompletedInfo.CompletedInfoFragment;

/**
 * Builds the model with the fragment serving as its web service interface. When the model's
 * LiveData emits, it tells the fragment through requestDecision.
 */
public class CompletedInfoPresenter {
    private CompletedInfoFragment view;
    private CompletedInfoModel model;

    public CompletedInfoPresenter(CompletedInfoFragment view) {
        this.view = view;
        model = new CompletedInfoModel(view);
    }

    public void completedInfo(User user) {
        // Each call observes a new LiveData with the fragment as lifecycle owner, so the callback
        // stops once the fragment is destroyed.
        model.completedInfo(user).observe(view, aBoolean -> view.requestDecision());
    }
}
