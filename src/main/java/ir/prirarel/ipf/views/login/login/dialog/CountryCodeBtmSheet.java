/*
 * Bottom sheet that loads a country-code list through CountryCodePresenter and shows it in a
 * searchable RecyclerView. It reports the chosen entry to the caller's OnSelectListener and then
 * closes. The data arrives later through receivedCountries, which builds the list; until then
 * countryList is null and search input is ignored. Filtering compares the typed text with each
 * name in the current language direction, ignoring case, and replaces the adapter's contents.
 */
package ir.prirarel.ipf.views.login.login.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.databinding.DialogSearchListBinding;
import ir.prirarel.ipf.model.CountryCode;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.views.login.login.dialog.adapter.CountryCodeAdapter;
import ir.prirarel.ipf.views.login.login.dialog.mvp.CountryCodeBtmSheetIFace;
import ir.prirarel.ipf.views.login.login.dialog.mvp.CountryCodePresenter;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeBtmSheet extends BottomSheetDialogFragment implements CountryCodeBtmSheetIFace {


    private DialogSearchListBinding binding;
    private CountryCodeAdapter adapter;
    private List<CountryCode> countryList;
    private Activity activity;
    private OnSelectListener listener;


    /**
     * Only this constructor supplies the activity and listener the sheet relies on; the
     * no-argument one leaves both null.
     */
    public CountryCodeBtmSheet(Activity activity, OnSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public CountryCodeBtmSheet() {
    }

    private CountryCodePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        // Recreated by the system, the sheet has lost its activity and listener, so it closes.
        if (listener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSearchListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Guards against typing before receivedCountries has filled the list, or when the
                // list is empty.
                if (countryList != null && countryList.size() > 0)
                    filter(binding.edtSearch.getText().toString());
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void getData() {
        // The activity passed to the constructor is cast to ParentActivity, so opening the sheet
        // from any other activity throws here.
        presenter = new CountryCodePresenter((ParentActivity) activity, this);
        presenter.getCountries();
    }


    private void initList(List<CountryCode> countryCodes) {
        this.countryList = countryCodes;
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelSize(R.dimen.dp_8), getResources().getDimensionPixelSize(R.dimen.dp_22)));

        // Adapter clicks forward the entry to the caller's listener first, then close the sheet.
        adapter = new CountryCodeAdapter(countryList, new OnSelectListener() {
            @Override
            public void onSelect(CountryCode country) {
                listener.onSelect(country);
                dismiss();
            }
        });

        binding.list.setAdapter(adapter);
    }


    /**
     * Both sides are lowercased, so "ger" matches "Germany". An empty query matches every entry
     * and restores the full list. No matches hands the adapter an empty list, leaving it blank.
     */
    private void filter(String text) {
        List<CountryCode> countries = new ArrayList<>();

        for (CountryCode entry : countryList) {
            // The name is picked by language direction, so a search matches names in the language
            // currently shown.
            if (entry.getName(LanguageUtils.getInstance().isLTR(activity)).toLowerCase().contains(text.toLowerCase())) {
                countries.add(entry);
            }
        }
        if (countries.isEmpty()) {
            countries.clear();
            adapter.filterList(countries);
        } else {
            adapter.filterList(countries);
        }
    }


    /**
     * Called by the presenter once the countries are loaded; this is the only place the list is
     * built.
     */
    @Override
    public void receivedCountries(List<CountryCode> countryList) {
        initList(countryList);
    }

    /**
     * Implemented by callers to receive the choice, and internally to wrap it with dismiss for the
     * adapter.
     */
    public interface OnSelectListener {
        void onSelect(CountryCode country);
    }
}
