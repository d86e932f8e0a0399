/*
 * Callback the presenter uses to hand province or city lists over.
 */
package ir.prirarel.ipf.views.home.profile.dialog.city.mvp;

import ir.prirarel.ipf.model.City;

import java.util.List;

public interface CityBtmSheetIFace {
    void receivedCities(List<City> cities);
}
