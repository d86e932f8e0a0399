/*
 * Connects the detail screen to its model. The activity is passed to the model as its web-service
 * callback, and each fetched detail is forwarded to the activity's requestDecision.
 */
package ir.prirarel.ipf.views.instruction.detail.mvp;

import androidx.lifecycle.Observer;

import ir.prirarel.ipf.model.InstructionDetail;
import ir.prirarel.ipf.views.instruction.detail.DetailInstructionActivity;

public class DetailInstructionPresenter {
    private DetailInstructionActivity view;
    private DetailInstructionModel model;

    public DetailInstructionPresenter(DetailInstructionActivity view) {
        this.view = view;
        this.model = new DetailInstructionModel(view);
    }

    public void getInstruction(String instructionId) {
        // Observing with the activity as owner ties each delivery to the activity's lifecycle.
        model.getInstructionDetail(instructionId).observe(view, new Observer<InstructionDetail>() {
            @Override
            public void onChanged(InstructionDetail response) {
                view.requestDecision(response);
            }
        });
    }
}
