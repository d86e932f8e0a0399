/*
 * Shows the signed-in user's stored profile and lets them edit the full name and email, then sends
 * the updated user to the server. onViewCreated sets up the toolbar and click handlers, builds the
 * presenter, fetches the activity-scoped view model and fills the fields from the user held by
 * PrefManager. On accept, both fields must pass validation. The user read from PrefManager then
 * gets the new name and email and goes to presenter.completedInfo. When that call reports back,
 * the presenter calls requestDecision, which leaves the screen. Invalid input only shows a toast,
 * and nothing is sent.
 */
package ir.prirarel.ipf.views.home.profile.CompletedInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentCompletedInfoBinding;
import ir.prirarel.ipf.live_data.LiveDataViewModel;
import ir.prirarel.ipf.model.City;
import ir.prirarel.ipf.model.Education;
import ir.prirarel.ipf.model.User;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.home.profile.CompletedInfo.mvp.CompletedInfoIFace;
import ir.prirarel.ipf.views.home.profile.CompletedInfo.mvp.CompletedInfoPresenter;
import ir.prirarel.ipf.views.home.profile.dialog.city.CityBtmSheet;
import ir.prirarel.ipf.views.home.profile.dialog.educcation.EducationBtmSheet;

public class CompletedInfoFragment extends ParentFragment implements CompletedInfoIFace {

    private FragmentCompletedInfoBinding binding;
    private CompletedInfoPresenter presenter;
    private LiveDataViewModel liveData;

    /**
     * Filled by the openCityList callback: parentCity when the sheet was opened without a province
     * (null), childCity when a province was passed in.
     */
    private City parentCity = null;
    private City childCity = null;


    /**
     * Attaches an empty arguments Bundle, so the fragment carries no per-instance parameters.
     */
    public static CompletedInfoFragment newInstance() {
        Bundle args = new Bundle();
        CompletedInfoFragment fragment = new CompletedInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentCompletedInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handlers are registered before the presenter exists. This works because no click can
        // reach them until this method has returned on the main thread.
        initToolbar();
        listeners();
        initPresenter();
        initLiveData();
        setData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(getActivity(), R.string.completed_info, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> getActivity().onBackPressed());
        binding.toolbar.imgToolbar.setOnClickListener(view -> getActivity().onBackPressed());
        binding.btnAccept.setOnClickListener(view -> {

            // Both checks must pass. For example, a valid name with a malformed email fails, shows
            // the toast and sends nothing.
            if (isValidData()) {
                // The user is read fresh from PrefManager, so phone, company and job go out
                // unchanged alongside the edited name and email.
                User user = PrefManager.getInstance(getActivity()).getUser();
                user.setFullName(binding.edtFullName.getText().toString());
                user.setEmail(binding.edtEmail.getText().toString());
                presenter.completedInfo(user);
            } else {
                Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean isValidData() {
        // The && short-circuits, so the email is not validated when the name already fails.
        return Validation.validateName( binding.edtFullName.getText().toString())
                && Validation.validateEmail(binding.edtEmail.getText().toString());
    }

    private void initPresenter() {
        presenter = new CompletedInfoPresenter(this);
    }

    private void initLiveData() {
        // Scoped to the host activity, so every fragment of that activity gets the same view model
        // instance. requireActivity throws if the fragment is not attached.
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }

    private void setData() {
        User user = PrefManager.getInstance(getActivity()).getUser();
        // Every shown value goes through convertNum, including the two edit fields, so the
        // converted text is what accept later reads back and sends.
        binding.txtMobile.setText(UiUtils.convertNum(getActivity(), user.getPhoneNumber()));
        binding.edtFullName.setText(UiUtils.convertNum(getActivity(), user.getFullName()));
        binding.txtCompany.setText(UiUtils.convertNum(getActivity(), user.getCompanyName()));
        binding.txtPosition.setText(UiUtils.convertNum(getActivity(), user.getJob()));
        binding.edtEmail.setText(UiUtils.convertNum(getActivity(), user.getEmail()));

    }

    /**
     * With province null the sheet picks a top-level city into parentCity; otherwise the pick goes
     * into childCity. Either way the chosen name is written into txt.
     */
    private void openCityList(TextView txt, City province) {
        new CityBtmSheet(getActivity(), province, new CityBtmSheet.OnSelectCityListener() {
            @Override
            public void onSelect(City city) {
                if (province == null)
                    parentCity = city;
                else
                    childCity = city;
                txt.setText(UiUtils.convertNum(getActivity(), city.getName()));
            }
        }).show(getParentFragmentManager(), "city");
    }

    private void openEducationList() {
        new EducationBtmSheet(getActivity(), new EducationBtmSheet.OnSelectEducationListener() {
            @Override
            public void onSelect(Education education) {

            }
        }).show(getParentFragmentManager(), "education");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding because the fragment can outlive its destroyed view hierarchy, and
        // holding the binding would keep that hierarchy in memory.
        binding = null;
    }

    @Override
    public void requestDecision() {
        // Reached from the presenter once the save call's result arrives; backs out to the
        // previous screen.
        getActivity().onBackPressed();
    }

}
