/*
 * Shows the speakers passed in the intent as a three-column grid, titled with a string resource id
 * that is also passed in. onCreate reads the "TITLE_ID" and "SPEAKERS" extras before initToolbar
 * and initList use them. Without extras, titleId stays 0 and the list stays null. The toolbar's
 * back button closes the screen. Its image returns the profile result code to the caller, as the
 * session screens do.
 */
package ir.prirarel.ipf.views.speaker_more;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationGrid;
import ir.prirarel.ipf.databinding.ActivitySpeakersMoreBinding;
import ir.prirarel.ipf.model.Speaker;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.speaker_more.adapter.SpeakerGridAdapter;

import java.util.List;

public class SpeakerMoreActivity extends ParentActivity {

    private ActivitySpeakersMoreBinding binding;

    private int titleId = 0;
    private List<Speaker> speakerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySpeakersMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getExtras() != null) {
            titleId = getIntent().getExtras().getInt("TITLE_ID");
            // The Serializable extra is cast to List<Speaker> without a type check, so a wrong
            // payload fails only when it is read later.
            speakerList = (List<Speaker>) getIntent().getExtras().getSerializable("SPEAKERS");
        }
        initToolbar();
        listeners();
        initList(speakerList);
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, titleId, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initList(List<Speaker> list) {
        // The span count of 3 must match the column count given to ItemDecorationGrid below, or
        // the spacing will not line up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.speakerList.list.setLayoutManager(gridLayoutManager);
        binding.speakerList.list.setHasFixedSize(true);
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // The spacing is the dp_8 dimension converted to pixels, and the LTR flag tells the
        // decoration which side columns start from.
        binding.speakerList.list.addItemDecoration(new ItemDecorationGrid(spacing,
                LanguageUtils.getInstance().isLTR(getContext()), 3));
        SpeakerGridAdapter adapter = new SpeakerGridAdapter(list,
                (item, position, imgSpeaker) -> {
                });
        binding.speakerList.list.setAdapter(adapter);
    }
}
