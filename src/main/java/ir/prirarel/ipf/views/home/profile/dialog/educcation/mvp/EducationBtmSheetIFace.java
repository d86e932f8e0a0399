/*
 * Callback through which the presenter delivers the education list to the sheet.
 */
package ir.prirarel.ipf.views.home.profile.dialog.educcation.mvp;

import ir.prirarel.ipf.model.Education;

import java.util.List;

public interface EducationBtmSheetIFace {
    void receivedEducations(List<Education> educationList);
}
