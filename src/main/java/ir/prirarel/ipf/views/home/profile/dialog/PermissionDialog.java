/*
 * Shows a dialog with one explanatory text and one accept button. The text and the click action
 * come in through the constructor and the view is inflated by view binding in onCreateView.
 * onViewCreated then fills the text and wires the button, which runs the listener and then
 * dismisses the dialog.
 */
package ir.prirarel.ipf.views.home.profile.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ir.prirarel.ipf.OnClickListener;
import ir.prirarel.ipf.databinding.DialogPermissionBinding;
import ir.prirarel.ipf.utils.UiUtils;

/**
 * Tells why a denied permission is needed; its button runs the listener (which opens the app's
 * settings) and closes the dialog.
 */
public class PermissionDialog extends DialogFragment {

    private DialogPermissionBinding binding;
    private final String text;
    private final OnClickListener listener;

    public PermissionDialog(String text, OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getContext is not null here, because onViewCreated runs after onCreateView while the
        // fragment is attached.
        binding.txtDesc.setText(UiUtils.convertNum(getContext(), text));
        binding.btnAccept.setOnClickListener(v -> {
            listener.onClick();
            // dismiss runs after the listener, so the listener's work starts while the dialog is
            // still attached.
            dismiss();
        });
    }
}
