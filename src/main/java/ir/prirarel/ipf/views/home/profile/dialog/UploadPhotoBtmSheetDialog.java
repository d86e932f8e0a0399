/*
 * A bottom sheet offering three photo actions: take a photo, delete, or pick from the gallery.
 * Every button forwards its own view id to the OnMenuUploadClickListener and closes the sheet, so
 * the caller tells the actions apart by id alone.
 */
package ir.prirarel.ipf.views.home.profile.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.ipf.OnMenuUploadClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.DialogUploadPhotoBinding;

public class UploadPhotoBtmSheetDialog extends BottomSheetDialogFragment {

    private DialogUploadPhotoBinding binding;
    /**
     * Set only through a constructor; it is null when the system recreates the sheet through the
     * no-argument constructor.
     */
    private final OnMenuUploadClickListener itemClickListener;

    public UploadPhotoBtmSheetDialog(OnMenuUploadClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public UploadPhotoBtmSheetDialog() {
        this(null);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // Recreated by the system, the sheet has lost its listener, so it closes.
        if (itemClickListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogUploadPhotoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three buttons share clickBtns, so they differ only in the id they pass.
        binding.btnTakePhoto.setOnClickListener(v-> clickBtns(v.getId()));
        binding.btnDelete.setOnClickListener(v-> clickBtns(v.getId()));
        binding.btnGetFromGalley.setOnClickListener(v-> clickBtns(v.getId()));

    }

    /**
     * Passes the id unchanged, notifies the listener first and then dismisses.
     */
    public void clickBtns(int viewId){
        itemClickListener.onClick(viewId);
        dismiss();
    }
}
