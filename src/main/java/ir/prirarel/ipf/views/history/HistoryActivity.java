/*
 * Shows a fixed timeline of six entries built in code from color, title and content resource ids.
 * The entries are displayed through HistoryAdapter in a vertical list. The toolbar's back button
 * closes the screen, and its image button finishes with OPEN_PROFILE_FRAGMENT as the result code.
 */
package ir.prirarel.ipf.views.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityHistoryBinding;
import ir.prirarel.ipf.model.History;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends ParentActivity {
    private ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();

        listeners();

        initList();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.history, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> openProfile());
    }

    private void initList() {
        // Vertical and not reversed, so entries appear top to bottom in the order they were added.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.historyList.setLayoutManager(layoutManager);
        // Turns off the list's own nested scrolling, which matters when it sits inside another
        // scrolling container.
        binding.historyList.setNestedScrollingEnabled(false);

        // Insertion order is display order: the adapter hides v1 on the first entry and v2 on the
        // last, so a new entry belongs at its place in the sequence.
        List<History> historyList = new ArrayList<>();

        // Each entry holds only resource ids (start color, end color, title, content); the adapter
        // resolves the title and content strings when a row binds.
        historyList.add(new History(R.color.color_history_start_1, R.color.color_history_end_1, R.string.history_title1, R.string.history_content1));
        historyList.add(new History(R.color.color_history_start_2, R.color.color_history_end_2, R.string.history_title2, R.string.history_content2));
        historyList.add(new History(R.color.color_history_start_3, R.color.color_history_end_3, R.string.history_title3, R.string.history_content3));
        historyList.add(new History(R.color.color_history_start_4, R.color.color_history_end_4, R.string.history_title4, R.string.history_content4));
        historyList.add(new History(R.color.color_history_start_5, R.color.color_history_end_5, R.string.history_title5, R.string.history_content5));
        historyList.add(new History(R.color.color_history_start_6, R.color.color_history_end_6, R.string.history_title6, R.string.history_content6));

        HistoryAdapter adapter = new HistoryAdapter(historyList);
        binding.historyList.setAdapter(adapter);
    }

    private void openProfile() {
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }
}
