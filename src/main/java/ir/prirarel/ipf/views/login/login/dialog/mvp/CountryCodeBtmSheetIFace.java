/*
 * Callback through which a view receives the loaded country code list.
 */
package ir.prirarel.ipf.views.login.login.dialog.mvp;

import ir.prirarel.ipf.model.CountryCode;

import java.util.List;

public interface CountryCodeBtmSheetIFace {
    void receivedCountries(List<CountryCode> list);
}
