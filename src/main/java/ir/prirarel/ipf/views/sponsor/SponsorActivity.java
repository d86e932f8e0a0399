/*
 * Shows sponsors in four horizontal lists grouped by tier. onCreate sets up the toolbar and its
 * buttons, creates SponsorPresenter and asks it for sponsors. The result arrives in
 * requestDecision, which splits the list by type. Each group gets its own RecyclerView with the
 * same decoration, layout manager, adapter and item height.
 */
package ir.prirarel.ipf.views.sponsor;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationHorizontal;
import ir.prirarel.ipf.databinding.ActivitySponsorBinding;
import ir.prirarel.ipf.model.Sponsor;
import ir.prirarel.ipf.model.SponsorType;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.sponsor.adapter.SponsorAdapter;
import ir.prirarel.ipf.views.sponsor.mvp.SponsorIFace;
import ir.prirarel.ipf.views.sponsor.mvp.SponsorPresenter;

import java.util.ArrayList;
import java.util.List;

public class SponsorActivity extends ParentActivity implements SponsorIFace {

    private ActivitySponsorBinding binding;
    private SponsorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySponsorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.sponsors, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        // The toolbar image ends this screen with the OPEN_PROFILE_FRAGMENT result code, so the
        // caller receives that code in its result. The back button finishes with no result set.
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new SponsorPresenter(this);
    }

    private void getData() {
        presenter.getSponsors();
    }

    /**
     * Each of the four init methods does the same setup on a different RecyclerView. It adds a
     * decoration built from the dp_22 and dp_8 offsets, the group size and the layout direction, a
     * horizontal non-reversed layout, and an adapter whose item height comes from
     * UiUtils.getHeightGridItem with 3. The decoration is added rather than replaced, so each list
     * expects one call.
     */
    private void initExList(List<Sponsor> sponsors) {
        binding.exList.addItemDecoration(
                new ItemDecorationHorizontal(
                        getResources().getDimensionPixelOffset(R.dimen.dp_22),
                        getResources().getDimensionPixelOffset(R.dimen.dp_8),
                        sponsors.size(), LanguageUtils.getInstance().isLTR(this)));
        binding.exList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        // The click listener is empty, so tapping a sponsor does nothing.
        SponsorAdapter adapter = new SponsorAdapter(sponsors, (sponsor, position, view) -> {
        }, UiUtils.getHeightGridItem(this, 3));
        binding.exList.setAdapter(adapter);
    }

    /**
     * Same setup as initExList, applied to the plList view.
     */
    private void initPlList(List<Sponsor> sponsors) {
        binding.plList.addItemDecoration(
                new ItemDecorationHorizontal(
                        getResources().getDimensionPixelOffset(R.dimen.dp_22),
                        getResources().getDimensionPixelOffset(R.dimen.dp_8),
                        sponsors.size(), LanguageUtils.getInstance().isLTR(this)));
        binding.plList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        SponsorAdapter adapter = new SponsorAdapter(sponsors, (sponsor, position, view) -> {
        }, UiUtils.getHeightGridItem(this, 3));
        binding.plList.setAdapter(adapter);
    }

    /**
     * Same setup as initExList, applied to the goldList view.
     */
    private void initGoldList(List<Sponsor> sponsors) {
        binding.goldList.addItemDecoration(
                new ItemDecorationHorizontal(
                        getResources().getDimensionPixelOffset(R.dimen.dp_22),
                        getResources().getDimensionPixelOffset(R.dimen.dp_8),
                        sponsors.size(), LanguageUtils.getInstance().isLTR(this)));
        binding.goldList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        SponsorAdapter adapter = new SponsorAdapter(sponsors, (sponsor, position, view) -> {
        }, UiUtils.getHeightGridItem(this, 3));
        binding.goldList.setAdapter(adapter);
    }

    /**
     * Same setup as initExList, applied to the silverList view.
     */
    private void initSilverList(List<Sponsor> sponsors) {
        binding.silverList.addItemDecoration(
                new ItemDecorationHorizontal(
                        getResources().getDimensionPixelOffset(R.dimen.dp_22),
                        getResources().getDimensionPixelOffset(R.dimen.dp_8),
                        sponsors.size(), LanguageUtils.getInstance().isLTR(this)));
        binding.silverList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        SponsorAdapter adapter = new SponsorAdapter(sponsors, (sponsor, position, view) -> {
        }, UiUtils.getHeightGridItem(this, 3));
        binding.silverList.setAdapter(adapter);
    }

    @Override
    public void requestDecision(List<Sponsor> sponsorList) {
        // Splits sponsors by comparing each type string with the SponsorType values, and a type
        // matching none is dropped. For types EXHIBITION, GOLD, GOLD, SILVER and one unknown, the
        // lists get 1, 0, 2 and 1 items. Empty groups still get an adapter with no items.
        List<Sponsor> exList = new ArrayList<>();
        List<Sponsor> plList = new ArrayList<>();
        List<Sponsor> goldList = new ArrayList<>();
        List<Sponsor> silverList = new ArrayList<>();

        for (Sponsor sponsor : sponsorList) {
            if (sponsor.getType().equals(SponsorType.EXHIBITION.getValue()))
                exList.add(sponsor);
            else if (sponsor.getType().equals(SponsorType.PLATINIOM.getValue()))
                plList.add(sponsor);
            else if (sponsor.getType().equals(SponsorType.GOLD.getValue()))
                goldList.add(sponsor);
            else if (sponsor.getType().equals(SponsorType.SILVER.getValue()))
                silverList.add(sponsor);
        }

        // All four lists are set up on every call, including empty ones.
        initExList(exList);
        initPlList(plList);
        initGoldList(goldList);
        initSilverList(silverList);
    }
}
