/*
 * Callback a question screen implements to receive one loaded page of questions.
 */
package ir.prirarel.ipf.views.question.mvp;

import ir.prirarel.ipf.model.Question;

import java.util.List;

public interface QuestionIFace {
    void requestDecision(List<Question> list);
}
