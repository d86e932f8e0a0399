/*
 * Shows media sponsors in a three-column grid. On create it binds the layout, wires the toolbar,
 * builds a presenter and asks it for sponsors. The presenter calls back requestDecision with the
 * full sponsor list; that list is filtered to the media type and used to build the grid. The
 * toolbar image ends the screen and returns the OPEN_PROFILE_FRAGMENT result code to the launching
 * screen.
 */
package ir.prirarel.ipf.views.media_sponsor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationGrid;
import ir.prirarel.ipf.databinding.ActivityMediaSponsorBinding;
import ir.prirarel.ipf.model.Sponsor;
import ir.prirarel.ipf.model.SponsorType;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.media_sponsor.adapter.MediaSponsorAdapter;
import ir.prirarel.ipf.views.media_sponsor.mvp.MediaSponsorIFace;
import ir.prirarel.ipf.views.media_sponsor.mvp.MediaSponsorPresenter;

import java.util.ArrayList;
import java.util.List;

public class MediaSponsorActivity extends ParentActivity implements MediaSponsorIFace {

    private ActivityMediaSponsorBinding binding;
    private MediaSponsorAdapter adapter;
    private MediaSponsorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaSponsorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        // The presenter must exist before getData runs, because getData calls it.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.media_sponsors, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            // The result code carries the request; the empty intent holds no data.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new MediaSponsorPresenter(this);
    }

    private void getData(){
        presenter.getMediaSponsors();
    }

    private void initList(List<Sponsor> sponsors){
        // The column count 3 also appears in the decoration and in the cell-height helper below,
        // so all three must change together.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.mediaSponsorList.setLayoutManager(layoutManager);
        binding.mediaSponsorList.setHasFixedSize(true);
        // The spacing decoration receives the 16dp size in pixels, the layout direction and the
        // column count.
        binding.mediaSponsorList.addItemDecoration(new ItemDecorationGrid(getResources().getDimensionPixelSize(R.dimen.dp_16), LanguageUtils.getInstance().isLTR(getContext()), 3));
        // The cell height comes from UiUtils for three columns, and the adapter applies it to each
        // item's main layout.
        adapter = new MediaSponsorAdapter(sponsors, new OnItemClickListener<Sponsor>() {
            @Override
            public void onClick(Sponsor data, int position, View v) {

            }
        }, UiUtils.getHeightGridItem(this, 3));
        binding.mediaSponsorList.setAdapter(adapter);
    }

    @Override
    public void requestDecision(List<Sponsor> data) {
        // Keeps only sponsors whose type string equals the MEDIA value; if none match, an empty
        // grid is still built.
        List<Sponsor> list = new ArrayList<>();
        for (Sponsor item:data){
            if (item.getType().equals(SponsorType.MEDIA.getValue())) list.add(item);
        }
        initList(list);
    }
}
