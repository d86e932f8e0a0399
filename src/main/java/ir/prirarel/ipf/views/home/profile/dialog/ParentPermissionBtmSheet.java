/*
 * A bottom sheet that shows a description from a string resource, with its digits passed through
 * UiUtils.convertNum. Its accept button hands the permission list the sheet was built with,
 * together with the tapped view, to OnAllowListener and then closes. The no-argument constructor
 * gives a zero description and null list and listener, which onCreate handles by dismissing.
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

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.DialogParentPermissionBinding;
import ir.prirarel.ipf.model.PermossionErrObject;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class ParentPermissionBtmSheet extends BottomSheetDialogFragment {

    /**
     * Returns the same list reference that was passed to the constructor.
     */
    public List<PermossionErrObject> getPermission() {
        return permissionList;
    }

    /**
     * A string resource id, resolved with getString in onViewCreated.
     */
    private final int desc;
    private final List<PermossionErrObject> permissionList;
    private DialogParentPermissionBinding binding;
    private final OnAllowListener listener;

    public ParentPermissionBtmSheet(int desc, List<PermossionErrObject> permissionList, OnAllowListener listener) {
        this.desc = desc;
        this.permissionList = permissionList;
        this.listener = listener;
    }

    public ParentPermissionBtmSheet() {
        this(0, null, null);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // Recreated by the system, the sheet has lost its listener, so it closes.
        if (listener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with the fragment's own inflater and no parent container.
        binding = DialogParentPermissionBinding.inflate(getLayoutInflater());

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.txtDesc.setText(UiUtils.convertNum(getActivity(), getString(desc)));

        binding.btnAccept.setOnClickListener(v -> {
            // The listener runs before dismiss, while the sheet is still attached.
            listener.onClick(permissionList, v);
            dismiss();
        });

    }

    /**
     * Receives the constructor's permission list unchanged, plus the accept button that was
     * tapped.
     */
    public interface OnAllowListener {
        void onClick(List<PermossionErrObject> permossionErrObjects, View view);
    }

}
