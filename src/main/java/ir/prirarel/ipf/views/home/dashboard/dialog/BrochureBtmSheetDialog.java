/*
 * Bottom sheet offering the brochure download: its single button picks the English or Persian
 * brochure path from Config and hands it to the listener supplied by the caller, then closes the
 * sheet. The theme is applied in onCreate, the layout is inflated in onCreateView, and the button
 * is wired in onViewCreated, so the binding exists before the click handler uses it. The
 * no-argument constructor leaves the listener null, and onCreate dismisses such an instance.
 */
package ir.prirarel.ipf.views.home.dashboard.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.OnBrochureClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.DialogBrochureBinding;
import ir.prirarel.ipf.utils.LanguageUtils;

public class BrochureBtmSheetDialog extends BottomSheetDialogFragment {

    private final OnBrochureClickListener        itemClickListener;
    /**
     * Set in onCreateView and read in onViewCreated; it is null before the view is created.
     */
    private DialogBrochureBinding binding;

    public BrochureBtmSheetDialog(OnBrochureClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * No-argument form used when the framework rebuilds the fragment; it passes a null listener.
     */
    public BrochureBtmSheetDialog() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for the bottom sheet theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // Recreated by the system, the sheet has lost its listener, so it closes.
        if (itemClickListener == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DialogBrochureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnDownload.setOnClickListener(v -> {
            // A left-to-right layout for the current activity gets the English brochure path;
            // every other case gets the Persian one.
            if (LanguageUtils.getInstance().isLTR(getActivity())) {
                itemClickListener.onClick(Config.getInstance().getBrochurePathEn());
            } else {
                itemClickListener.onClick(Config.getInstance().getBrochurePathFa());
            }
            // The sheet closes right after the listener has been handed the path.
            dismiss();
        });
    }


}
