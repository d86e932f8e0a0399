/*
 * Connects QuestionActivity to QuestionModel. The activity serves as the model's web service
 * interface and as the lifecycle owner, and each loaded page is passed to its requestDecision.
 */
package ir.prirarel.ipf.views.question.mvp;

import ir.prirarel.ipf.views.question.QuestionActivity;

public class QuestionPresenter {
    private QuestionModel model;
    private QuestionActivity view;

    public QuestionPresenter(QuestionActivity view) {
        this.view = view;
        this.model = new QuestionModel(this.view);
    }

    public void getQuestions(int page, boolean showProgress) {
        model.getQuestions(page, showProgress).observe(view, this.view::requestDecision);
    }
}
