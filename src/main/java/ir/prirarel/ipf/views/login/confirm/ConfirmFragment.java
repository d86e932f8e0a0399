/*
 * Code-confirmation screen: it validates the entered code, sends it with the user id kept in
 * PrefManager, and navigates to login when the presenter reports success. The code field is locked
 * while the request is out and unlocked again through the error callback, which this fragment
 * overrides because it serves as the model's web-service callback.
 */
package ir.prirarel.ipf.views.login.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentConfirmBinding;
import ir.prirarel.ipf.live_data.LiveDataViewModel;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.login.confirm.mvp.ConfirmIFace;
import ir.prirarel.ipf.views.login.confirm.mvp.ConfirmPresenter;

public class ConfirmFragment extends ParentFragment implements ConfirmIFace {

    private FragmentConfirmBinding binding;
    private ConfirmPresenter presenter;
    private LiveDataViewModel liveData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listeners();
        initPresenter();
        initLiveData();
    }

    private void listeners() {
        binding.btnAccept.setOnClickListener(view -> {
            if (isValidData()) {
                // The code field is disabled while a valid code is sent, and enabled again if the
                // confirmation fails.
                binding.edtCode.setEnabled(false);
                // The user id comes from stored preferences, not from the shared
                // LiveDataViewModel.
                presenter.confirmCode(PrefManager.getInstance(getActivity()).getUserId(), binding.edtCode.getText().toString());
            } else {
                Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initPresenter() {
        presenter = new ConfirmPresenter(this);
    }

    private void initLiveData() {
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }

    /**
     * Only the code is checked on this screen.
     */
    public boolean isValidData() {
        return Validation.validateCode(binding.edtCode.getText().toString());
    }

    @Override
    public void handelWebserviceException(Exception e) {
        // Re-enabling is posted to the UI thread so it works whichever thread reports the error;
        // the parent's handling is then invoked as usual.
        getActivity().runOnUiThread(() -> binding.edtCode.setEnabled(true));
        super.handelWebserviceException(e);
    }

    @Override
    public void requestDecision() {
        NavHostFragment.findNavController(ConfirmFragment.this)
                .navigate(R.id.action_confirmFragment_to_loginFragment);
    }
}
