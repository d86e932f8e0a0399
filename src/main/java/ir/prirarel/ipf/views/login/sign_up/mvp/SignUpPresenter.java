/*
 * Connects a sign-up fragment to its model. The fragment serves as both web-service host and
 * lifecycle owner, and each model result is forwarded to its requestDecision.
 */
package ir.prirarel.ipf.views.login.sign_up.mvp;

import ir.prirarel.ipf.views.login.sign_up.SignUpFragment;

public class SignUpPresenter {

    private SignUpFragment view;
    private SignUpModel model;

    public SignUpPresenter(SignUpFragment view) {
        this.view = view;
        model = new SignUpModel(view);
    }

    public void signUp(String et_user, String et_name, String et_email, String et_pass, String et_pass_rep) {
        // Each call observes a fresh LiveData, so repeated calls add independent observers.
        model.signUp(et_user, et_name, et_email, et_pass, et_pass_rep).observe(view, decision -> view.requestDecision(decision));
    }
}
