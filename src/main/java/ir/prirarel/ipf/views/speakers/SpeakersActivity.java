/*
 * Shows speakers in three horizontal lists (start, key and session) and opens a full grid screen
 * for any one of them. onCreate builds the view, wires the toolbar and show-more buttons, then
 * asks SpeakersPresenter for data. The result arrives later in requestDecision, which filters
 * speakers by the current layout direction, splits them by type into the three list fields, and
 * sets up a RecyclerView for each. showMore reads those same fields when a button is tapped, so
 * what it sends depends on whether data has arrived yet.
 */
package ir.prirarel.ipf.views.speakers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationHorizontal;
import ir.prirarel.ipf.databinding.ActivitySpeakersBinding;
import ir.prirarel.ipf.model.Speaker;
import ir.prirarel.ipf.model.SpeakerType;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.speaker_more.SpeakerMoreActivity;
import ir.prirarel.ipf.views.speakers.adapter.SpeakerAdapter;
import ir.prirarel.ipf.views.speakers.mvp.SpeakersIFace;
import ir.prirarel.ipf.views.speakers.mvp.SpeakersPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpeakersActivity extends ParentActivity implements SpeakersIFace {
    private ActivitySpeakersBinding binding;
    /**
     * The lists start as empty ArrayLists so showMore can cast them to Serializable and send them
     * before any data arrives.
     */
    private List<Speaker> startList = new ArrayList<>();
    private List<Speaker> keyList = new ArrayList<>();
    private List<Speaker> sessionList = new ArrayList<>();

    private SpeakersPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeakersBinding.inflate(getLayoutInflater());
        // The binding must be the content view before listeners() and the list setup touch its
        // views.
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        // The presenter must exist before getData, which calls through it.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.start_speaker, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void fillLists() {
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Finishing with the OPEN_PROFILE_FRAGMENT result code lets an activity that started
            // this one for a result react to it.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });

        binding.showMoreKey.setOnClickListener(view -> {
            showMore(R.string.key_speaker);
        });

        binding.showMoreSession.setOnClickListener(view -> {
            showMore(R.string.session_speaker);
        });

        binding.showMoreStart.setOnClickListener(view -> {
            showMore(R.string.start_speaker);
        });
    }

    /**
     * id picks both the screen title and which list is sent. The lists stay empty until
     * requestDecision runs, so a tap before data arrives opens an empty grid. An id outside the
     * three sends no list at all.
     */
    private void showMore(int id) {
        Intent intent = new Intent(getApplicationContext(), SpeakerMoreActivity.class);
        intent.putExtra("TITLE_ID", id);

        if (id == R.string.start_speaker) {
            // The cast holds because every assignment in this class gives these fields an
            // ArrayList, which is Serializable.
            intent.putExtra("SPEAKERS", (Serializable) startList);
        } else if (id == R.string.key_speaker) {
            intent.putExtra("SPEAKERS", (Serializable) keyList);
        } else if (id == R.string.session_speaker) {
            intent.putExtra("SPEAKERS", (Serializable) sessionList);
        }

        startActivity(intent);
    }

    private void initPresenter() {
        presenter = new SpeakersPresenter(this);
    }

    private void getData() {
        presenter.getAllSpeakers();
    }

    /**
     * Each row gets a horizontal LinearLayoutManager and a decoration built from two dimension
     * pixel offsets, the item count and the text direction. The three init methods differ only in
     * which RecyclerView they target.
     */
    private void initListStart(List<Speaker> list) {
        binding.startList.addItemDecoration(new ItemDecorationHorizontal(
                getResources().getDimensionPixelOffset(R.dimen.dp_22),
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                list.size(),
                LanguageUtils.getInstance().isLTR(this)));
        binding.startList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        SpeakerAdapter adapter = new SpeakerAdapter(list, (model, position, v) -> {

        });
        binding.startList.setAdapter(adapter);
    }

    private void initListKey(List<Speaker> list) {
        binding.keyList.addItemDecoration(new ItemDecorationHorizontal(
                getResources().getDimensionPixelOffset(R.dimen.dp_22),
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                list.size(),
                LanguageUtils.getInstance().isLTR(this)));
        binding.keyList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        SpeakerAdapter adapter = new SpeakerAdapter(list, (model, position, v) -> {

        });
        binding.keyList.setAdapter(adapter);
    }

    private void initListSession(List<Speaker> list) {
        binding.sessionList.addItemDecoration(new ItemDecorationHorizontal(
                getResources().getDimensionPixelOffset(R.dimen.dp_22),
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                list.size(),
                LanguageUtils.getInstance().isLTR(this)));
        binding.sessionList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        SpeakerAdapter adapter = new SpeakerAdapter(list, (model, position, v) -> {

        });
        binding.sessionList.setAdapter(adapter);
    }

    @Override
    public void requestDecision(List<Speaker> list) {
        // New lists on each call mean a second result replaces the earlier speakers instead of
        // adding to them, and showMore then sends the newest ones.
        startList = new ArrayList<>();
        keyList = new ArrayList<>();
        sessionList = new ArrayList<>();

        LanguageUtils.getInstance().isLTR(getApplicationContext());
        // Example: in a left-to-right layout, speakers with lan 0, 2 and 2 leave only the last
        // two.
        List<Speaker> languageSpeakers = getLanguageSpeakers(list);
        for (Speaker speaker : languageSpeakers) {
            // Type is compared with equals against each SpeakerType value, so getType must not
            // return null. A speaker matching none of the three values lands in no list.
            if (speaker.getType().equals(SpeakerType.START.getValue())){
                startList.add(speaker);
            }
            else if (speaker.getType().equals(SpeakerType.KEY.getValue())){
                keyList.add(speaker);
            }
            else if (speaker.getType().equals(SpeakerType.SESSION.getValue())){
                sessionList.add(speaker);
            }
        }

        // The RecyclerViews are set up only after the split, because each decoration takes its
        // list's size.
        initListStart(startList);
        initListKey(keyList);
        initListSession(sessionList);
    }

    // Keeps only the speakers whose language code matches the current layout direction
    private List<Speaker> getLanguageSpeakers(List<Speaker> speakers){
        List<Speaker> speakerList=new ArrayList<>();
        // Left-to-right keeps lan 2 and the other direction keeps lan 0. Speakers with any other
        // lan value are dropped in both directions.
        if (LanguageUtils.getInstance().isLTR(getApplicationContext())) {
            for (Speaker speaker : speakers) {
                Log.d("TAG", "getLanguageSpeakers: " + speaker.getLan());
                if (speaker.getLan() == 2) {
                    speakerList.add(speaker);
                }
            }
        }else {
            for (Speaker speaker : speakers) {
                if (speaker.getLan() == 0) {
                    speakerList.add(speaker);
                }
            }
        }
        return speakerList;
    }
}
