/*
 * Receives the parsed detail once the presenter's LiveData delivers it.
 */
package ir.prirarel.ipf.views.instruction.detail.mvp;

import ir.prirarel.ipf.model.InstructionDetail;

public interface DetailInstructionIFace {
    void requestDecision(InstructionDetail response);
}
