/*
 * Sign-up screen that validates the form locally and hands valid input to SignUpPresenter.
 * onViewCreated wires the listeners, then creates the presenter, then fetches the activity-scoped
 * LiveDataViewModel. The presenter reports back through requestDecision, which picks the next
 * screen. The click handlers read the presenter only when tapped, so registering them before it
 * exists does not matter.
 */
package ir.prirarel.ipf.views.login.sign_up;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ir.prirarel.ipf.OnChangeLang;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentSignUpBinding;
import ir.prirarel.ipf.live_data.LiveDataViewModel;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.login.sign_up.mvp.SignUpIFace;
import ir.prirarel.ipf.views.login.sign_up.mvp.SignUpPresenter;

public class SignUpFragment extends ParentFragment implements SignUpIFace {
    private FragmentSignUpBinding binding;
    private SignUpPresenter presenter;
    private LiveDataViewModel liveData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSignUpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listeners();
        initPresenter();
        initLiveData();
    }

    private void listeners() {
        binding.changeLang.setOnChangeLangListener(new OnChangeLang() {
            @Override
            public void onChange(boolean isLtr) {
                // Recreating the activity rebuilds its screens so they are drawn again under the
                // changed language.
                getActivity().recreate();
            }
        });

        binding.btnLogin.setOnClickListener(view -> {
            NavHostFragment.findNavController(SignUpFragment.this).navigate(R.id.action_signUpFragment_to_loginFragment);
        });

        binding.btnSignUp.setOnClickListener(view -> {
            // On invalid input nothing is sent; a short toast asks the user to complete the form.
            if (isValidData())
                presenter.signUp(binding.edtUsername.getText().toString(),
                        binding.edtFullName.getText().toString(),
                        binding.edtEmail.getText().toString(),
                        binding.edtPassword.getText().toString(),
                        binding.edtRepeatPassword.getText().toString());
            else
                Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        });

        binding.edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each change to the username text, which isValidData checks as a phone
                // number.
                UiUtils.checkFirstNumber(binding.edtUsername);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initPresenter() {
        presenter = new SignUpPresenter(this);
    }

    private void initLiveData() {
        // Scoped to the activity, so fragments in the same activity get the same instance.
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }

    /**
     * Checks run in order and stop at the first failure: name, phone from the username field,
     * email, both password fields, then equality. For example, passwords "secret1" and "secret2"
     * fail the last check even if each passes validatePassword.
     */
    public boolean isValidData() {
        return Validation.validateName(binding.edtFullName.getText().toString()) &&
                Validation.validatePhone(binding.edtUsername.getText().toString()) &&
                Validation.validateEmail(binding.edtEmail.getText().toString()) &&
                Validation.validatePassword(binding.edtPassword.getText().toString()) &&
                Validation.validatePassword(binding.edtRepeatPassword.getText().toString()) &&
                binding.edtRepeatPassword.getText().toString().equals(binding.edtPassword.getText().toString());
    }

    @Override
    public void requestDecision(boolean status) {
        // True leads to the confirm screen; false sends the user to the login screen instead.
        if (status)
            NavHostFragment.findNavController(this).navigate(R.id.action_signUpFragment_to_confirmFragment);
        else
            NavHostFragment.findNavController(this).navigate(R.id.action_signUpFragment_to_loginFragment);
    }
}
