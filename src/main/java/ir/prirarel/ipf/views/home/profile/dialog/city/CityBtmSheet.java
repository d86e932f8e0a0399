/*
 * A searchable bottom sheet that lists either provinces or the cities of one province. The
 * presenter loads the data and hands it back through receivedCities, which builds the
 * RecyclerView. Typing narrows the list by case-insensitive substring, and tapping an item reports
 * it to the caller's listener and closes the sheet.
 */
package ir.prirarel.ipf.views.home.profile.dialog.city;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.databinding.DialogSearchListBinding;
import ir.prirarel.ipf.model.City;
import ir.prirarel.ipf.views.home.profile.dialog.city.adapter.CityAdapter;
import ir.prirarel.ipf.views.home.profile.dialog.city.mvp.CityBtmSheetIFace;
import ir.prirarel.ipf.views.home.profile.dialog.city.mvp.CityBtmSheetPresenter;

import java.util.ArrayList;
import java.util.List;

public class CityBtmSheet extends BottomSheetDialogFragment implements CityBtmSheetIFace {

    private DialogSearchListBinding binding;
    /**
     * Cast to ParentActivity when the presenter is built, so it must be one.
     */
    private Activity activity;
    private OnSelectCityListener listener;
    /**
     * Null means the sheet lists provinces; otherwise it lists that province's cities by id.
     */
    private City province;
    private CityBtmSheetPresenter presenter;
    /**
     * Holds the full unfiltered list. It stays null until receivedCities runs, which is why the
     * text watcher checks it first.
     */
    private List<City> cityList;
    private CityAdapter adapter;

    public CityBtmSheet(Activity activity, City province, OnSelectCityListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.province = province;
    }

    public CityBtmSheet() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        // Recreated by the system, the sheet has lost its activity and listener, so it closes.
        if (listener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSearchListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getData();

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field text rather than the changed range, so every keystroke
                // filters from scratch.
                if (cityList != null && cityList.size() > 0) {
                    filter(binding.edtSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Creates a new presenter each time the view is created.
     */
    private void getData() {

        presenter = new CityBtmSheetPresenter((ParentActivity) activity, this);

        // Without a province the list shows provinces, otherwise that province's cities
        if (province != null) {
            presenter.getCities(province.getId());
        } else {
            presenter.getProvinces();
        }

    }

    /**
     * Keeps the full list for filtering, then gives the same list to the adapter for the first
     * display.
     */
    private void initList(List<City> itemList) {

        cityList = itemList;

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL,
                false));

        binding.list.addItemDecoration(new ItemDecorationVertical(
                getResources().getDimensionPixelSize(R.dimen.dp_16),
                getResources().getDimensionPixelSize(R.dimen.dp_22)
        ));

        // Wraps the caller's listener so that a selection is forwarded first and the sheet is then
        // dismissed.
        adapter = new CityAdapter(itemList, new OnSelectCityListener() {
            @Override
            public void onSelect(City city) {
                listener.onSelect(city);
                dismiss();
            }
        });

        binding.list.setAdapter(adapter);

    }

    /**
     * Always filters from the full cityList, so deleting characters brings matches back. The match
     * is a lowercase substring test; for example, "ab" keeps "Cab", and empty text keeps every
     * item. When nothing matches, the adapter receives an empty list.
     */
    private void filter(String text) {

        List<City> filteredCities = new ArrayList<>();

        for (City city : cityList) {
            if (city.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredCities.add(city);
            }
        }

        if (filteredCities.isEmpty()) {
            filteredCities.clear();
            adapter.filterList(filteredCities);
        } else {
            adapter.filterList(filteredCities);
        }

    }

    @Override
    public void receivedCities(List<City> cities) {
        initList(cities);
    }

    /**
     * Used both by the caller and by the adapter wrapper that adds the dismiss.
     */
    public interface OnSelectCityListener {
        void onSelect(City city);
    }

}
