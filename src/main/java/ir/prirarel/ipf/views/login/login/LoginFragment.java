/*
 * Lets a user log in with a country code, mobile number and password, continue as a guest, open a
 * sign-up page, go to password reset, or pick a country code from a bottom sheet. Valid
 * credentials go to LoginPresenter, which answers through LoginIFace. requestDecision saves or
 * clears the remembered credentials and opens HomeActivity. requestGetVerification passes the
 * stored user id through the shared view model and navigates to confirmation. setInfo runs last in
 * onViewCreated and fills the fields from PrefManager.
 */
package ir.prirarel.ipf.views.login.login;

import android.content.Intent;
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
import ir.prirarel.ipf.databinding.FragmentLoginBinding;
import ir.prirarel.ipf.live_data.LiveDataViewModel;
import ir.prirarel.ipf.model.CountryCode;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.login.login.dialog.CountryCodeBtmSheet;
import ir.prirarel.ipf.views.login.login.mvp.LoginIFace;
import ir.prirarel.ipf.views.login.login.mvp.LoginPresenter;

public class LoginFragment extends ParentFragment implements LoginIFace {

    private FragmentLoginBinding binding;
    private LiveDataViewModel liveData;
    private LoginPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener();

        initPresenter();

        initLiveData();

        setInfo();
    }


    private void listener() {
        binding.changeLang.setOnChangeLangListener(new OnChangeLang() {
            @Override
            public void onChange(boolean isLtr) {
                getActivity().recreate();
            }
        });

        // The sign-up page opened depends on whether the current language is left-to-right.
        binding.btnSignUp.setOnClickListener(view -> {
            if (LanguageUtils.getInstance().isLTR(getActivity())) {
                UiUtils.openLink(getActivity(), "http://portal.example/en/content/?id=14");
            } else {
                UiUtils.openLink(getActivity(), "http://portal.example/content/?id=9");
            }
        });

        binding.btnForgetPass.setOnClickListener(view -> NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_forgetPassFragment));

        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                UiUtils.checkFirstNumber(binding.edtMobile);
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        binding.btnLogin.setOnClickListener(v -> {
            if (isValidData()) {
                // The login name is the country-code text joined directly to the mobile number, so
                // "+1" and "5551234" are sent as "+15551234".
                presenter.login(binding.txtCountryCode.getText().toString() + binding.edtMobile.getText().toString(), binding.edtPassword.getText().toString());
            } else {
                Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnGuest.setOnClickListener(v -> {
            // Guest mode stores the guest string resource as the token, then replaces this
            // activity with HomeActivity.
            PrefManager.getInstance(getActivity()).setToken(getString(R.string.guest));
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
        });

        // The sheet receives the activity and a callback that writes the chosen code, passed
        // through UiUtils.convertNum, into the country-code text. "countries" is its tag in the
        // parent fragment manager.
        binding.txtCountryCode.setOnClickListener(v -> new CountryCodeBtmSheet(getActivity(), new CountryCodeBtmSheet.OnSelectListener() {
            @Override
            public void onSelect(CountryCode country) {
                binding.txtCountryCode.setText(UiUtils.convertNum(getActivity(), country.getCode()));
            }
        }).show(getParentFragmentManager(), "countries"));

    }


    private void initPresenter() {
        presenter = new LoginPresenter(this);
    }


    private void initLiveData() {
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }


    /**
     * Returns true only when both the phone and the password pass validation; the password is not
     * checked if the phone fails.
     */
    public boolean isValidData() {
        if (Validation.validatePhone(binding.edtMobile.getText().toString())) {
            if (Validation.validatePassword(binding.edtPassword.getText().toString()))
                return true;
        }
        return false;
    }


    /**
     * The checkbox restores the saved-info flag. When that flag is off, both fields are set to
     * empty strings so no earlier value remains.
     */
    private void setInfo() {
        binding.saveInfo.setChecked(PrefManager.getInstance(getActivity()).getSaveInfo());
        if (binding.saveInfo.isChecked()) {
            binding.edtMobile.setText(PrefManager.getInstance(getActivity()).getUserName());
            binding.edtPassword.setText(PrefManager.getInstance(getActivity()).getPassword());
        } else {
            binding.edtMobile.setText("");
            binding.edtPassword.setText("");
        }
    }


    @Override
    public void requestDecision() {
        // The checkbox state at the moment of success decides whether the mobile number is saved
        // or both stored values are overwritten with empty strings. The saved number does not
        // include the country code.
        PrefManager.getInstance(getActivity()).setSaveInfo(binding.saveInfo.isChecked());
        if (binding.saveInfo.isChecked()) {
            PrefManager.getInstance(getActivity()).setUserName(binding.edtMobile.getText().toString());
            PrefManager.getInstance(getActivity()).setPassword(binding.edtPassword.getText().toString());
        } else {
            PrefManager.getInstance(getActivity()).setUserName("");
            PrefManager.getInstance(getActivity()).setPassword("");
        }
        startActivity(new Intent(getActivity(), HomeActivity.class));
        // Finishing the activity keeps the login screen out of the back stack behind HomeActivity.
        getActivity().finish();
    }

    @Override
    public void requestGetVerification() {
        // The user id is read from PrefManager and shared through the activity-scoped view model
        // for the confirmation screen.
        liveData.setUserId(PrefManager.getInstance(getActivity()).getUserId());
        NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_confirmFragment);
    }
}
