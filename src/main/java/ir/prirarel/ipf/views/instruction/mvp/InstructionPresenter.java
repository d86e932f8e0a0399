/*
 * Wires InstructionActivity to InstructionModel, with the activity acting as the model's
 * web-service callback; loaded pages go back to it through requestDecision.
 */
package ir.prirarel.ipf.views.instruction.mvp;

import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.views.instruction.InstructionActivity;

public class InstructionPresenter {

    private InstructionActivity view;
    private InstructionModel model;

    public InstructionPresenter(InstructionActivity view) {
        this.view = view;
        model = new InstructionModel(view);
    }

    public void getInstructions(int page, boolean showProgress) {
        // Each call observes a new LiveData tied to the activity's lifecycle.
        model.getInstructions(page, showProgress).observe(view, instructionList -> view.requestDecision(instructionList));
    }

    public void update(Instruction instruction) {
        model.update(instruction).observe(view, aBoolean -> {
        });
    }
}
