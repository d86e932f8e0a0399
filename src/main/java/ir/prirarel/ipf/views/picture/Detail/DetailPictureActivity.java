/*
 * Shows the full detail of one picture as a swipeable slider with a page indicator. onCreate reads
 * the Picture passed in the intent, wires the toolbar, creates the presenter and asks it for the
 * detail by the picture's id. The presenter later calls requestDecision, which fills in the title
 * and date and builds the slider. The share and download buttons on each slide act on that photo's
 * download link. The toolbar icon closes the screen with a result code that tells the caller to
 * open the profile.
 */
package ir.prirarel.ipf.views.picture.Detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityDetailPictureBinding;
import ir.prirarel.ipf.model.Photo;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.PictureDetail;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.TimeHelper;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.picture.Detail.adapter.PictureSliderAdapter;
import ir.prirarel.ipf.views.picture.Detail.mvp.DetailPictureIFace;
import ir.prirarel.ipf.views.picture.Detail.mvp.DetailPicturePresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailPictureActivity extends ParentActivity implements DetailPictureIFace {

    private ActivityDetailPictureBinding binding;
    private DetailPicturePresenter presenter;
    /**
     * Set from the "PICTURE" extra in onCreate. getData reads its id, so the activity must be
     * started with that extra.
     */
    private Picture picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so its root can be installed, and before
        // the setup helpers below, which all touch its views.
        binding = ActivityDetailPictureBinding.inflate(getLayoutInflater());

        if (getIntent().getExtras() != null) {
            picture = (Picture) getIntent().getSerializableExtra("PICTURE");
        }

        setContentView(binding.getRoot());

        initToolbar();
        listeners();
        // The presenter must exist before getData, which calls it.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.pictures,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // The result code reaches the activity that started this one once finish runs. The
            // empty Intent carries no data.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new DetailPicturePresenter(this);
    }

    private void getData() {
        // The detail arrives later through requestDecision, not as a return value here.
        presenter.getPicture(
                picture.getId()
        );
    }

    private void setData(PictureDetail data) {
        binding.txtTitle.setText(UiUtils.convertNum(getApplicationContext(), data.getTitle()));
        binding.txtDate.setText(UiUtils.convertNum(getApplicationContext(), TimeHelper.convertDateTimeToPersianDate(data.getGalleryDate(), LanguageUtils.getInstance().isLTR(getApplicationContext()))));

        List<Photo> list = new ArrayList<>();
        // if there are photos use them, otherwise fall back to the image url
        if (data.getPhotos().size() > 0) {
            list.addAll(data.getPhotos());
        } else {
            list.add(new Photo(data.getImageUrl()));
        }
        initPictureSlider(list);

    }

    private Runnable pictureSliderRunnable = new Runnable() {
        @Override
        public void run() {
            binding.pictureSliders.setCurrentItem(binding.pictureSliders.getCurrentItem() + 1);
        }
    };

    private void initPictureSlider(List<Photo> photos) {

        // The first listener, for taps on the slide itself, does nothing. Only the share and
        // download listeners react.
        binding.pictureSliders.setAdapter(new PictureSliderAdapter(
                this,
                photos,
                binding.pictureSliders,
                (data, position, view) -> {},
                new OnItemClickListener<Photo>() {
                    @Override
                    public void onClick(Photo data, int position, View v) {
                        UiUtils.shareLink(getApplicationContext(), data.getDownloadLink());
                    }
                },
                new OnItemClickListener<Photo>() {
                    @Override
                    public void onClick(Photo data, int position, View v) {
                        UiUtils.openLinkDownload(DetailPictureActivity.this, data.getDownloadLink());
                    }
                }));

        int pageCount = photos.size();
        // The indicator gets one dot per photo.
        binding.pictureIndicator.setCount(pageCount);
        // In right-to-left layouts the indicator is turned 180 degrees, so its first dot sits on
        // the right and the dots run in reading direction.
        if (LanguageUtils.getInstance().isLTR(getApplicationContext()))
            binding.pictureIndicator.setRotation(0);
        else
            binding.pictureIndicator.setRotation(180);
        binding.pictureSliders.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The modulo keeps the selection within the dot count. pageCount is at least 1
                // because the list always holds a photo, so it never divides by zero. With 3
                // photos, page 4 selects dot 1.
                binding.pictureIndicator.setSelection(position % pageCount);
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Turning off clipping lets neighbouring pages draw into the pager's padding beside the
        // current one.
        binding.pictureSliders.setClipToPadding(false);
        binding.pictureSliders.setClipChildren(false);
        // Keeps up to three pages on each side of the current one laid out, so a swipe does not
        // wait for binding.
        binding.pictureSliders.setOffscreenPageLimit(3);
        // A ViewPager2's first child is its internal RecyclerView. Disabling its overscroll
        // removes the edge glow at the first and last page.
        binding.pictureSliders.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Adds a gap of the dp_24 dimension between adjacent pages while they scroll.
        compositePageTransformer.addTransformer(new MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.dp_24)));

        // The touch listener is attached only if a child exists at the current item index.
        if (binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()) != null) {
            binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Every branch returns false, so the event still reaches the view's normal
                    // handling. The listener only toggles whether the pager's parents may take
                    // over the gesture.
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            return false;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            binding.pictureSliders.requestDisallowInterceptTouchEvent(false);
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            // While a finger moves, parents are told not to intercept, which keeps
                            // the drag with the pager. Up or cancel releases that hold.
                            binding.pictureSliders.requestDisallowInterceptTouchEvent(true);
                            return false;
                    }
                    return false;
                }
            });
        }
        binding.pictureSliders.setPageTransformer(compositePageTransformer);
    }

    @Override
    public void requestDecision(PictureDetail data) {
        setData(data);
    }
}
