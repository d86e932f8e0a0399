/*
 * Shows the organizer introduction. It builds the layout binding, sets up the toolbar, wires the
 * back and profile buttons, then creates the presenter and asks it for the text, which comes back
 * through requestDecision. The binding must exist before the toolbar and listeners use it, and the
 * presenter must exist before getData runs.
 */
package ir.prirarel.ipf.views.organizer_introduction;

import android.content.Intent;
import android.os.Bundle;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityOrganizerIntroductionBinding;
import ir.prirarel.ipf.model.OrganizerIntroduction;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.organizer_introduction.mvp.OrganizerIntroductionIFace;
import ir.prirarel.ipf.views.organizer_introduction.mvp.OrganizerIntroductionPresenter;

public class OrganizerIntroductionActivity extends ParentActivity implements OrganizerIntroductionIFace {

    private ActivityOrganizerIntroductionBinding binding;
    private OrganizerIntroductionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrganizerIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(OrganizerIntroductionActivity.this, R.string.organizer_introduction,
                binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            // The profile icon ends this screen with result OPEN_PROFILE_FRAGMENT, leaving it to
            // the activity that started this one to open the profile.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new OrganizerIntroductionPresenter(this);
    }

    private void getData() {
        presenter.getIntroduction();
    }


    @Override
    public void requestDecision(OrganizerIntroduction introduction) {
        // Title and content both pass through UiUtils.convertNum with the application context
        // before they are shown.
        binding.txtTitle.setText(UiUtils.convertNum(getApplicationContext(), introduction.getTitle()));
        binding.txtContent.setText(UiUtils.convertNum(getApplicationContext(), introduction.getContent()));
    }
}
