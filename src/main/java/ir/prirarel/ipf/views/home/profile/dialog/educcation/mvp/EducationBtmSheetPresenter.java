/*
 * Fetches the education list from its model and passes it to the sheet's receivedEducations. It
 * observes with the sheet as lifecycle owner, so delivery waits until the sheet is active.
 */
package ir.prirarel.ipf.views.home.profile.dialog.educcation.mvp;

import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.views.home.profile.dialog.educcation.EducationBtmSheet;

public class EducationBtmSheetPresenter {

    private final ParentActivity activity;
    private final EducationBtmSheetModel educationBtmSheetModel;
    private final EducationBtmSheet educationBtmSheet;

    public EducationBtmSheetPresenter(ParentActivity activity, EducationBtmSheet educationBtmSheet) {
        this.educationBtmSheet = educationBtmSheet;
        this.activity = activity;
        // The activity serves as the model's web-service host.
        educationBtmSheetModel = new EducationBtmSheetModel(activity);
    }

    public void getEducations() {
        educationBtmSheetModel.getEducations().observe(educationBtmSheet, list -> educationBtmSheet.receivedEducations(list));
    }
}
