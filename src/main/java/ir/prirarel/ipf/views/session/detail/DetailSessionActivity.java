/*
 * Displays one session, first from the Session read from the intent and then from the server's
 * copy. onCreate fills the views from the intent copy at once, then asks the presenter to fetch
 * the same session by id. When that fetch returns, requestDecision replaces the field and renders
 * the views again. registerDecision reacts to a registration result with a short Toast. setData
 * and getData both read the session field, so the "SESSION" extra must be present for the screen
 * to work.
 */
package ir.prirarel.ipf.views.session.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityDetailSessionBinding;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.session.detail.mvp.DetailSessionIFace;
import ir.prirarel.ipf.views.session.detail.mvp.DetailSessionPresenter;

/**
 * Shows one session passed in the "SESSION" intent extra, then as the server returns it. The
 * presenter also reports registration outcomes back to this screen.
 */
public class DetailSessionActivity extends ParentActivity implements DetailSessionIFace {

    private ActivityDetailSessionBinding binding;
    private DetailSessionPresenter presenter;

    private Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetailSessionBinding.inflate(getLayoutInflater());

        if (getIntent().getExtras() != null) {
            // The extra is a Serializable, so it is cast back to Session; getIntent().getExtras()
            // only shows that some extras exist, not this key.
            session = (Session) getIntent().getSerializableExtra("SESSION");
        }
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        // The presenter must exist before getData runs on the next-but-one line, since getData
        // calls through it.
        initPresenter();
        // Rendering the intent copy first fills the screen before the network reply comes back.
        setData();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.workshops, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Returns Constants.OPEN_PROFILE_FRAGMENT as the result code to whichever activity
            // started this one, then closes.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new DetailSessionPresenter(this);
    }

    private void getData() {
        presenter.getSession(session.getId());
    }

    private void setData() {
        // Each displayed string is passed through UiUtils.convertNum with the application context
        // before it is shown.
        binding.txtTitle.setText(UiUtils.convertNum(getApplicationContext(), session.getTitle()));
        binding.txtName.setText(UiUtils.convertNum(getApplicationContext(), session.getLecturer()));
        binding.txtPost.setText(UiUtils.convertNum(getApplicationContext(), session.getPost()));
        binding.txtDescription.setText(UiUtils.convertNum(getApplicationContext(), session.getDescription()));
        binding.txtHold.setText(UiUtils.convertNum(getApplicationContext(), getString(R.string.txt_hold_session)));
        // The LTR flag from LanguageUtils tells the date converter which layout direction the
        // current language uses.
        binding.txtTime.setText(UiUtils.convertNum(getApplicationContext(),
                TimeHelper.convertDateTimeToPersianDate(session.getEventTime(), LanguageUtils.getInstance().isLTR(getApplicationContext()))));
        binding.txtLocation.setText(UiUtils.convertNum(getApplicationContext(), session.getLocation()));
        // place_holder is shown while loading and when loading fails; the later centerCrop call
        // replaces the fitCenter transform applied just before it.
        Glide.with(binding.getRoot().getContext())
                .load(session.getEventImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.place_holder)
                .placeholder(R.drawable.place_holder)
                .centerCrop()
                .into(binding.imgSession);
    }

    @Override
    public void requestDecision(Session data) {
        // Called each time the presenter's LiveData emits, and overwrites the session that came
        // from the intent.
        session = data;
        setData();
    }

    @Override
    public void registerDecision(boolean status) {
        // true shows the success message and false shows the failure message; both branches then
        // call clearData.
        if (status) {
            Toast.makeText(this, "ثبت نام با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "ثبت نام با خطا مواجه شد", Toast.LENGTH_SHORT).show();
        }
        clearData();
    }

    private void clearData() {
    }
}
