/*
 * Password-reset screen: it checks the code and the new password pair, then asks
 * ChangePassPresenter to reset the password for the username shared through LiveDataViewModel, and
 * returns to login when the server replies. The fragment itself is the web-service callback for
 * the model, so progress and errors are routed back through it.
 */
package ir.prirarel.ipf.views.login.change_pass;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentChangePassBinding;
import ir.prirarel.ipf.live_data.LiveDataViewModel;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.login.change_pass.mvp.ChangePassIFace;
import ir.prirarel.ipf.views.login.change_pass.mvp.ChangePassPresenter;

public class ChangePassFragment extends ParentFragment implements ChangePassIFace {

    private FragmentChangePassBinding binding;
    private ChangePassPresenter presenter;
    /**
     * Filled by the shared username LiveData; it stays null until that emits, and a reset sent
     * before then carries null.
     */
    private String username;
    private LiveDataViewModel liveData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePassBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are set first, but the presenter is created in this same call, before any
        // click can be handled, so the order is harmless.
        listeners();
        initPresenter();
        initLiveData();
    }

    private void listeners() {
        // Recreating the activity rebuilds this screen so the changed language takes effect.
        binding.changeLang.setOnChangeLangListener(isLtr -> getActivity().recreate());

        binding.btnLogin.setOnClickListener(view -> NavHostFragment.findNavController(this).navigate(R.id.action_changePassFragment_to_loginFragment));

        binding.btnAccept.setOnClickListener(view -> {
            if (isValidData()) {
                presenter.resetPass(username, binding.edtPass.getText().toString(), binding.edtConfirmPass.getText().toString(), binding.edtCode.getText().toString());
            } else {
                Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initPresenter() {
        presenter = new ChangePassPresenter(this);
    }

    private void initLiveData() {
        // Scoped to the activity, so this is the same instance that other fragments of that
        // activity get.
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
        liveData.getUsername().observe(getViewLifecycleOwner(), username -> {
            this.username = username;
            Log.d("TAG", "initLiveData: " + username);
        });
    }

    /**
     * All four checks must hold. E.g. two passwords that each pass validatePassword but differ by
     * one character still fail, and the toast is shown instead of a request.
     */
    public boolean isValidData() {
        return Validation.validateCode(binding.edtCode.getText().toString()) &&
                Validation.validatePassword(binding.edtPass.getText().toString()) &&
                Validation.validatePassword(binding.edtConfirmPass.getText().toString()) &&
                binding.edtPass.getText().toString().equals(binding.edtConfirmPass.getText().toString());
    }

    @Override
    public void requestDecision() {
        NavHostFragment.findNavController(ChangePassFragment.this)
                .navigate(R.id.action_changePassFragment_to_loginFragment);
    }
}
