/*
 * Connects CommentActivity to CommentModel: it forwards the form strings to the model and routes
 * the LiveData result back to the activity's registerDecision.
 */
package ir.prirarel.ipf.views.comment.mvp;

import ir.prirarel.ipf.views.comment.CommentActivity;

public class CommentPresenter {
    private CommentActivity view;
    private CommentModel model;

    public CommentPresenter(CommentActivity view) {
        this.view = view;
        // The activity itself is passed as the model's WebServiceIFace.
        model = new CommentModel(view);
    }

    public void register(String motivation, String specialty, String rule, String suggestion) {
        // Observing with the activity as LifecycleOwner delivers the result only while the
        // activity is started and drops the observer when it is destroyed; each call attaches a
        // new observer to a new LiveData.
        model.register(motivation, specialty, rule, suggestion).observe(view, registered -> view.registerDecision(registered));
    }
}
