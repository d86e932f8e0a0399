/*
 * Callback through which the subject screen receives a loaded subject list.
 */
package ir.prirarel.ipf.views.subject.mvp;

import ir.prirarel.ipf.model.Subject;

import java.util.List;

public interface SubjectIFace {
    void requestDecision(List<Subject> decisionList);
}
