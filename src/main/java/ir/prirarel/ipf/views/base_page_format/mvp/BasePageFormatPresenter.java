/*
 * Connects the activity to the model. Each method starts one model request and observes the
 * returned LiveData with the activity as lifecycle owner, passing each delivered page to
 * requestDecision. Calling a method again starts another request and adds another observer, so the
 * view is called once for each call that succeeds.
 */
package ir.prirarel.ipf.views.base_page_format.mvp;

import ir.prirarel.ipf.views.base_page_format.BasePageFormatActivity;

public class BasePageFormatPresenter {
    private BasePageFormatActivity view;
    private BasePageFormatModel model;

    public BasePageFormatPresenter(BasePageFormatActivity view) {
        this.view = view;
        // The activity itself serves as the model's WebServiceIFace, supplying its context,
        // lifecycle owner and error handling.
        model = new BasePageFormatModel(view);
    }

    public void getProgram() {
        model.getProgram().observe(view, data -> {
            view.requestDecision(data);
        });
    }

    public void getIPFInfo() {
        model.getIPFInfo().observe(view, data -> {
            view.requestDecision(data);
        });
    }

    public void getAllInfo() {
        model.getAllInfo().observe(view, data -> {
            view.requestDecision(data);
        });
    }

    public void getExhibition() {
        model.getExhibition().observe(view, data -> {
            view.requestDecision(data);
        });
    }

    public void getSessionWork() {
        model.getSessionWork().observe(view, data -> {
            view.requestDecision(data);
        });
    }

    /**
     * Location pages come from the model's hall request.
     */
    public void getLocation() {
        model.getHall().observe(view, data -> {
            view.requestDecision(data);
        });
    }
}
