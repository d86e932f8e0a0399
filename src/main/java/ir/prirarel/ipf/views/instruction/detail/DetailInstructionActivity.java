/*
 * Shows the full detail of one instruction, fetched by the id of the Instruction passed in the
 * launching intent under "INSTRUCTION". onCreate reads that extra, sets up the toolbar, listeners
 * and presenter, and then requests the detail. The presenter later calls requestDecision, which
 * fills in the title, the HTML body and the image.
 */
package ir.prirarel.ipf.views.instruction.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityDetailInstructionBinding;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.InstructionDetail;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.instruction.detail.mvp.DetailInstructionIFace;
import ir.prirarel.ipf.views.instruction.detail.mvp.DetailInstructionPresenter;

public class DetailInstructionActivity extends ParentActivity implements DetailInstructionIFace {
    private ActivityDetailInstructionBinding binding;
    private Instruction instruction;
    private DetailInstructionPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetailInstructionBinding.inflate(getLayoutInflater());

        // If the intent carries no extras, instruction stays null.
        if (getIntent().getExtras() != null) {
            instruction = (Instruction) getIntent().getSerializableExtra("INSTRUCTION");
        }
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.instruction, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Returns Constants.OPEN_PROFILE_FRAGMENT, which the onActivityResult of the list
            // screen that launched this one passes on.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new DetailInstructionPresenter(this);
    }

    private void getData() {
        // Uses the id of the Instruction read from the intent extra.
        presenter.getInstruction(instruction.getId());
    }

    private void setData(InstructionDetail detail) {
        if (instruction != null) {
            binding.txtTitle.setText(detail.getTitle());
            // Makes links inside the HTML body respond to taps.
            binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtContent.setText(Html.fromHtml(detail.getBody()));
            // The same placeholder is used both while loading and when loading fails.
            Glide.with(binding.getRoot().getContext())
                    .load(detail.getImageUrl())
                    .apply(RequestOptions.fitCenterTransform())
                    .error(R.drawable.place_holder)
                    .placeholder(R.drawable.place_holder)
                    .centerCrop()
                    .into(binding.imgInstruction);
        }
    }

    @Override
    public void requestDecision(InstructionDetail response) {
        setData(response);
    }
}
