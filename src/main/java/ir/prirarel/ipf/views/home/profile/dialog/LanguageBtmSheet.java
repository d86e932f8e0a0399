/*
 * A bottom sheet for choosing between English and Persian. When it opens, it reads the current
 * layout direction and highlights the matching row. Tapping the other row changes the locale
 * through ChangeLang, reports the new direction to the OnChangeLang listener, and closes the
 * sheet. Tapping the row that is already selected does nothing.
 */
package ir.prirarel.ipf.views.home.profile.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.ipf.OnChangeLang;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.DialogLanguageBinding;
import ir.prirarel.ipf.model.LanguageType;
import ir.prirarel.ipf.utils.ChangeLang;
import ir.prirarel.ipf.utils.LanguageUtils;

public class LanguageBtmSheet extends BottomSheetDialogFragment  {

    private DialogLanguageBinding binding;
    private OnChangeLang changeLang;
    /**
     * True means English. It starts as the activity's current direction and is flipped before the
     * listener hears of the change.
     */
    private boolean isLtr;

    public LanguageBtmSheet(OnChangeLang changeLang) {
        this.changeLang = changeLang;
    }

    public LanguageBtmSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        // Recreated by the system, the sheet has lost its listener, so it closes.
        if (changeLang == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLanguageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setDefault();

        binding.txtEnglish.setOnClickListener(v -> {

            // The listener is told only about a real switch, never about a repeat of the current
            // language.
            if (!isLtr) {
                isLtr = true;
                ChangeLang.setLocale(getActivity(), LanguageType.ENGLISH.getType());
                changeLang.onChange(isLtr);
                dismiss();
            }

        });

        binding.txtPersian.setOnClickListener(v -> {

            if (isLtr) {
                isLtr = false;
                ChangeLang.setLocale(getActivity(), LanguageType.PERSIAN.getType());
                changeLang.onChange(isLtr);
                dismiss();
            }

        });
    }

    /**
     * Must run before the click listeners can fire, because both of them test isLtr.
     */
    private void setDefault() {

        isLtr = LanguageUtils.getInstance().isLTR(getActivity());

        if (isLtr) {
            changeView(binding.txtEnglish , binding.txtPersian);
        } else {
            changeView(binding.txtPersian , binding.txtEnglish);
        }

    }

    /**
     * The selected row gets the bg_yellow background and the other row gets bg_notif.
     */
    private void changeView(TextView txtSelect, TextView txtUnSelect) {
        txtSelect.setBackgroundResource(R.drawable.bg_yellow);
        txtUnSelect.setBackgroundResource(R.drawable.bg_notif);
    }
}
