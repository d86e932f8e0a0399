/*
 * Links ForgetPassFragment to ForgetPassModel, with the fragment also acting as the model's
 * WebServiceIFace. Each forgetPass call observes the returned LiveData with the fragment as
 * lifecycle owner and calls requestDecision on every emitted value.
 */
package ir.prirarel.ipf.views.login.forget_pass.mvp;

import androidx.lifecycle.Observer;

import ir.prirarel.ipf.views.login.forget_pass.ForgetPassFragment;

public class ForgetPassPresenter {
    private ForgetPassFragment view;
    private ForgetPassModel model;

    public ForgetPassPresenter(ForgetPassFragment view) {
        this.view = view;
        model = new ForgetPassModel(view);
    }

    public void forgetPass(String mobile) {
        model.forgetPass(mobile).observe(view, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                view.requestDecision();
            }
        });
    }
}
