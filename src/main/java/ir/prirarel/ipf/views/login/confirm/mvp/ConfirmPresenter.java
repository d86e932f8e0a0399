/*
 * Passes the user id and code to ConfirmModel, using the fragment as its callback, and calls
 * requestDecision when the confirm state arrives.
 */
package ir.prirarel.ipf.views.login.confirm.mvp;

import ir.prirarel.ipf.views.login.confirm.ConfirmFragment;

public class ConfirmPresenter {

    private ConfirmFragment view;
    private ConfirmModel model;



    public ConfirmPresenter(ConfirmFragment view) {
        this.view=view;
        model=new ConfirmModel(view);
    }

    public void confirmCode(String userId, String code) {
        model.confirmCode(userId,code).observe(view, state -> view.requestDecision());

    }

}
