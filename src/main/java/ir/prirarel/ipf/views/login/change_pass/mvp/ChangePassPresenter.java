/*
 * Links ChangePassFragment to ChangePassModel, with the fragment doubling as the model's
 * web-service callback, and moves on through requestDecision once the reset state is posted.
 */
package ir.prirarel.ipf.views.login.change_pass.mvp;

import ir.prirarel.ipf.views.login.change_pass.ChangePassFragment;

public class ChangePassPresenter {
    private ChangePassFragment view;
    private ChangePassModel model;


    public ChangePassPresenter(ChangePassFragment view) {
        this.view=view;
        model=new ChangePassModel(view);
    }

    public void resetPass(String userName, String password, String confirmPassword, String code) {
        model.resetPass(userName, password, confirmPassword, code).observe(view, state -> view.requestDecision());
    }

}
