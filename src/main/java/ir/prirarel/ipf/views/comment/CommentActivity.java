/*
 * Collects a feedback form made of three choices picked from bottom sheets and one typed
 * week-points field, and submits it through CommentPresenter. Each selector button opens a
 * CommentBtmSheet with a fixed option list and the TextView to fill, and picking an item writes
 * its name there. The register button checks that every selector has left its placeholder text and
 * the field passes validation, then passes the four strings to the presenter. The result comes
 * back through registerDecision, which shows a toast and resets the form to its placeholder state.
 */
package ir.prirarel.ipf.views.comment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityCommentBinding;
import ir.prirarel.ipf.model.Comment;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.comment.dialog.CommentBtmSheet;
import ir.prirarel.ipf.views.comment.mvp.CommentIFace;
import ir.prirarel.ipf.views.comment.mvp.CommentPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends ParentActivity implements CommentIFace {
    private CommentPresenter presenter;
    private ActivityCommentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        // The presenter is created here, after the listeners are set, but still inside onCreate,
        // so it exists before any click can reach the register button.
        initPresenter();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.comment, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Tells the calling screen, through the result code, to switch to the profile fragment
            // before this screen closes.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
        // Each selector passes a freshly built option list and the TextView that shows its choice,
        // so all three share one bottom-sheet routine.
        binding.btnSelectMotivation.setOnClickListener(view -> openCommentBtmSheet(getMotivationAnswers(), binding.txtMotivation));
        binding.btnSelectSpecialty.setOnClickListener(view -> openCommentBtmSheet(getSpecialtyAnswers(), binding.txtSpecialty));
        binding.btnSelectRule.setOnClickListener(view -> openCommentBtmSheet(getRuleAnswers(), binding.txtRule));
        binding.btnRegister.setOnClickListener(view -> {
            // Only complete data reaches the presenter; otherwise the form stays as it is and a
            // short toast asks the user to finish it.
            if (isValidData())
                presenter.register(binding.txtMotivation.getText().toString(), binding.txtSpecialty.getText().toString(),
                        binding.txtRule.getText().toString(), binding.edtWeekPoints.getText().toString());
            else
                Toast.makeText(this, CommentActivity.this.getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        });
    }

    private void initPresenter() {
        presenter = new CommentPresenter(this);
    }

    /**
     * A selector counts as unset while its text still equals the select_option string, so the
     * placeholder text doubles as the "nothing chosen" marker; all three selectors and the
     * week-points field must pass.
     */
    private boolean isValidData() {
        return Validation.validateString(binding.edtWeekPoints.getText().toString())
                && !binding.txtMotivation.getText().toString().equals(getResources().getString(R.string.select_option))
                && !binding.txtSpecialty.getText().toString().equals(getResources().getString(R.string.select_option))
                && !binding.txtRule.getText().toString().equals(getResources().getString(R.string.select_option));
    }

    private void openCommentBtmSheet(List<Comment> list, TextView txt) {
        new CommentBtmSheet(this, list, new CommentBtmSheet.OnSelectCommentListener() {
            @Override
            public void onSelect(Comment comment) {
                // The chosen name goes through convertNum before display, and the black colour
                // replaces the grey placeholder colour that clearData sets.
                txt.setText(UiUtils.convertNum(getApplicationContext(), comment.getName()));
                txt.setTextColor(getResources().getColor(R.color.black));
            }
        }).show(getSupportFragmentManager(), "comment");
    }

    /**
     * The option lists are fixed in code and rebuilt on every click, so the sheet always receives
     * a new list.
     */
    private List<Comment> getMotivationAnswers() {
        List<Comment> list = new ArrayList<>();
        list.add(new Comment("انگیزه شرکت در نمایشگاه 1"));
        list.add(new Comment("انگیزه شرکت در نمایشگاهانگیزه شرکت در نمایشگاهانگیزه شرکت در نمایشگاهانگیزه شرکت در نمایشگاه 2"));
        list.add(new Comment("انگیزه شرکت در نمایشگاه 3"));
        list.add(new Comment("انگیزه شرکت در نمایشگاه 4"));
        return list;
    }

    private List<Comment> getSpecialtyAnswers() {
        List<Comment> list = new ArrayList<>();
        list.add(new Comment("حوزه تخصصی 1"));
        list.add(new Comment("حوزه تخصصی 2"));
        list.add(new Comment("حوزه تخصصی 3"));
        list.add(new Comment("حوزه تخصصی 4"));
        list.add(new Comment("حوزه تخصصی 5"));
        list.add(new Comment("حوزه تخصصی 6"));
        list.add(new Comment("حوزه تخصصی 7"));
        return list;
    }

    private List<Comment> getRuleAnswers() {
        List<Comment> list = new ArrayList<>();
        list.add(new Comment("بازدید کننده"));
        list.add(new Comment("غرفه دار"));
        return list;
    }

    /**
     * Called by the presenter with the registration outcome; the form is cleared after both
     * success and failure, so a failed entry must be filled in again.
     */
    @Override
    public void registerDecision(boolean status) {
        if (status)
            Toast.makeText(this, "ثبت نظر با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, "ثبت نظر با خطا مواجه شد", Toast.LENGTH_SHORT).show();
        clearData();
    }

    /**
     * Restores each selector to the placeholder text and grey colour, which is exactly the state
     * isValidData rejects.
     */
    private void clearData() {
        //clear data
        binding.edtWeekPoints.setText("");
        binding.txtSpecialty.setText(UiUtils.convertNum(getApplicationContext(), getResources().getString(R.string.select_option)));
        binding.txtMotivation.setText(UiUtils.convertNum(getApplicationContext(), getResources().getString(R.string.select_option)));
        binding.txtRule.setText(UiUtils.convertNum(getApplicationContext(), getResources().getString(R.string.select_option)));
        binding.txtSpecialty.setTextColor(getResources().getColor(R.color.color_8e8e8e));
        binding.txtMotivation.setTextColor(getResources().getColor(R.color.color_8e8e8e));
        binding.txtRule.setTextColor(getResources().getColor(R.color.color_8e8e8e));
    }
}
