/*
 * Connects the country code bottom sheet to CountryCodeModel, using the activity as the web
 * service interface and the sheet as the lifecycle owner for the result.
 */
package ir.prirarel.ipf.views.login.login.dialog.mvp;

import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.views.login.login.dialog.CountryCodeBtmSheet;

public class CountryCodePresenter {
    private final ParentActivity activity;
    private final CountryCodeBtmSheet countryCodeBtmSheet;
    private final CountryCodeModel countryCodeBtmSheetModel;

    public CountryCodePresenter(ParentActivity activity, CountryCodeBtmSheet countryCodeBtmSheet) {
        this.countryCodeBtmSheet = countryCodeBtmSheet;
        this.activity = activity;
        countryCodeBtmSheetModel = new CountryCodeModel(activity);
    }

    public void getCountries() {
        // The list reaches the sheet only while the sheet's lifecycle is started or resumed.
        countryCodeBtmSheetModel.getCountries().observe(countryCodeBtmSheet, list -> countryCodeBtmSheet.receivedCountries(list));
    }

}
