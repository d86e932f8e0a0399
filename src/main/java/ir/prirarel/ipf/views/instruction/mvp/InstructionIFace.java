/*
 * Callback that hands the view a freshly merged list of instructions.
 */
package ir.prirarel.ipf.views.instruction.mvp;

import ir.prirarel.ipf.model.Instruction;

import java.util.List;

public interface InstructionIFace {
    void requestDecision(List<Instruction> instructionList);
}
