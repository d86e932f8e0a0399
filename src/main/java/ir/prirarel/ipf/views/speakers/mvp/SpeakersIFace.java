/*
 * Callback through which the presenter hands the loaded speaker list to the screen.
 */
package ir.prirarel.ipf.views.speakers.mvp;

import ir.prirarel.ipf.model.Speaker;

import java.util.List;

public interface SpeakersIFace {

    void requestDecision(List<Speaker> list);
}
