/*
 * Shows the exhibition introduction screen. It inflates the layout and sets up the toolbar and its
 * buttons, then creates the presenter and asks it for the introduction, which comes back through
 * requestDecision. The presenter must exist before getData runs, because getData calls it
 * directly.
 */
package ir.prirarel.ipf.views.exhibition_introduction;

import android.content.Intent;
import android.os.Bundle;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityExhibitionIntroductionBinding;
import ir.prirarel.ipf.model.ExhibitionIntroduction;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.exhibition_introduction.mvp.ExhibitionIntroductionIFace;
import ir.prirarel.ipf.views.exhibition_introduction.mvp.ExhibitionIntroductionPresenter;

public class ExhibitionIntroductionActivity extends ParentActivity implements ExhibitionIntroductionIFace {
    private ActivityExhibitionIntroductionBinding binding;
    private ExhibitionIntroductionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExhibitionIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.exhibition_introduction, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void initPresenter() {
        presenter = new ExhibitionIntroductionPresenter(this);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            // Sets OPEN_PROFILE_FRAGMENT as the result code with an empty Intent before finishing,
            // so a caller that started this screen for a result can react to it.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void getData() {
        presenter.getIntroduction();
    }

    @Override
    public void requestDecision(ExhibitionIntroduction info) {
        // Runs on the main thread as the LiveData observer callback, once for each value the model
        // posts. Title and content both pass through UiUtils.convertNum before display.
        binding.txtTitle.setText(UiUtils.convertNum(getApplicationContext(), info.getTitle()));
        binding.txtContent.setText(UiUtils.convertNum(getApplicationContext(), info.getContent()));
    }
}
