/*
 * Connects a city bottom sheet to its model. Each request builds fresh LiveData in the model and
 * forwards the resulting list to the sheet's receivedCities, with the sheet as lifecycle owner.
 */
package ir.prirarel.ipf.views.home.profile.dialog.city.mvp;

import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.views.home.profile.dialog.city.CityBtmSheet;

public class CityBtmSheetPresenter {

    private final ParentActivity activity;
    private final CityBtmSheetModel cityListBtmSheetModel;
    private final CityBtmSheet cityListBtmSheet;

    public CityBtmSheetPresenter(ParentActivity activity, CityBtmSheet cityListBtmSheet) {
        this.cityListBtmSheet = cityListBtmSheet;
        this.activity = activity;
        // The activity doubles as the model's web-service host.
        cityListBtmSheetModel = new CityBtmSheetModel(activity);
    }

    public void getProvinces() {
        cityListBtmSheetModel.getProvinces().observe(cityListBtmSheet, list -> cityListBtmSheet.receivedCities(list));
    }

    public void getCities(String provinceId) {
        cityListBtmSheetModel.getCities(provinceId).observe(cityListBtmSheet, list -> cityListBtmSheet.receivedCities(list));
    }
}
