/*
 * Callback through which the presenter hands a loaded page to its view.
 */
package ir.prirarel.ipf.views.base_page_format.mvp;

import ir.prirarel.ipf.model.BaseFormatPageDetail;

public interface BasePageFormatIFace {
    void requestDecision(BaseFormatPageDetail data);
}
