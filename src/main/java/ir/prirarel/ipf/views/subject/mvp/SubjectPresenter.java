/*
 * Connects SubjectActivity, acting as web-service host and lifecycle owner, to SubjectModel and
 * forwards each parsed subject list to requestDecision.
 */
package ir.prirarel.ipf.views.subject.mvp;

import ir.prirarel.ipf.views.subject.SubjectActivity;

public class SubjectPresenter {

    private SubjectModel model;
    private SubjectActivity view;

    public SubjectPresenter(SubjectActivity view) {
        this.view = view;
        model = new SubjectModel(view);

    }

    public void getSubjects() {
        model.getSubjects().observe(view, list -> view.requestDecision(list));
    }
}
