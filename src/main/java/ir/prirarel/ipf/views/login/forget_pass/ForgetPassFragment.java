/*
 * Shows a mobile-number form that asks the server to start a password reset, then moves on to the
 * password-change screen. A valid number locks the field and goes to ForgetPassPresenter. When the
 * presenter's result arrives, it calls requestDecision, which stores the number in the
 * activity-scoped LiveDataViewModel and navigates. onViewCreated wires the listeners, the
 * presenter and the view model before any button can be pressed, because sendData and
 * requestDecision depend on them.
 */
package ir.prirarel.ipf.views.login.forget_pass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ir.prirarel.ipf.OnChangeLang;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentForgetPassBinding;
import ir.prirarel.ipf.live_data.LiveDataViewModel;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.login.forget_pass.mvp.ForgetPassIFace;
import ir.prirarel.ipf.views.login.forget_pass.mvp.ForgetPassPresenter;

public class ForgetPassFragment extends ParentFragment implements ForgetPassIFace {

    private FragmentForgetPassBinding binding;
    private LiveDataViewModel liveData;


    private ForgetPassPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForgetPassBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listeners();

        initPresenter();

        initLiveData();
    }


    private void listeners() {
        // Switching language recreates the host activity so the new locale and layout direction
        // apply throughout.
        binding.changeLang.setOnChangeLangListener(new OnChangeLang() {
            @Override
            public void onChange(boolean isLtr) {
                getActivity().recreate();
            }
        });


        binding.btnAccept.setOnClickListener(view -> sendData());

        // Every edit of the mobile field runs UiUtils.checkFirstNumber on it; the other two
        // callbacks are intentionally empty.
        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                UiUtils.checkFirstNumber(binding.edtMobile);
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        // Re-enables the field that sendData locks, so a different number can be typed and sent.
        binding.btnChangeMobile.setOnClickListener(v -> binding.edtMobile.setEnabled(true));

        // Resend repeats the same validation and request as the accept button.
        binding.btnResend.setOnClickListener(v -> sendData());
    }


    private void initLiveData() {
        // Activity scope lets the next screen in the same activity read the username stored here.
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }

    /**
     * Only a number accepted by Validation.validatePhone reaches the presenter. The field is
     * locked first so the number later read by requestDecision is the one that was sent.
     */
    private void sendData() {
        if (isValidData()) {
            binding.edtMobile.setEnabled(false);
            presenter.forgetPass(binding.edtMobile.getText().toString());
        } else {
            Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        }
    }


    private void initPresenter() {
        presenter = new ForgetPassPresenter(this);
    }

    /**
     * The result is exactly Validation.validatePhone applied to the current field text.
     */
    public boolean isValidData() {
        if (Validation.validatePhone(binding.edtMobile.getText().toString()))
            return true;
        return false;
    }

    @Override
    public void requestDecision() {
        // The field is read again here; it is still disabled after sending unless btnChangeMobile
        // re-enabled it.
        liveData.setUsername(binding.edtMobile.getText().toString());
        NavHostFragment.findNavController(this).navigate(R.id.action_forgetPassFragment_to_changePassFragment);
    }
}
