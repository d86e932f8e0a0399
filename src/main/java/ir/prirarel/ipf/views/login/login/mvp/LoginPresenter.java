/*
 * Runs the login flow: on success the view is asked to decide the next screen, otherwise a
 * verification code is requested and the view moves to verification once that request answers.
 */
package ir.prirarel.ipf.views.login.login.mvp;

import ir.prirarel.ipf.views.login.login.LoginFragment;

public class LoginPresenter {
    private LoginFragment view;
    private LoginModel model;

    public LoginPresenter(LoginFragment view) {
        this.view = view;
        this.model = new LoginModel(view);
    }

    public void login(String mobile, String password) {
        model.login(mobile, password).observe(view, loggedIn -> {
            if (loggedIn)
                view.requestDecision();
            else model.getVerificationCode(mobile).observe(view,codeSent ->view.requestGetVerification());
        });
    }
}
