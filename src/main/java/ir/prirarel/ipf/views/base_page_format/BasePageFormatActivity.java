/*
 * Shows one content page, with a title, an HTML body and a photo slider, whose kind is picked from
 * the TITLE_ID extra. onCreate reads the TITLE_ID and ICON_ID extras, sets up the toolbar and its
 * click handlers, then creates the presenter and asks it for the page that matches the title. The
 * presenter calls requestDecision with the parsed page, and setData fills the views, mirroring the
 * icon's place and the indicator's direction for right-to-left layouts. initPictureSlider builds
 * the pager and its dot indicator from the photo list. When there are no photos it falls back to
 * the page's single image, and when there is no image either it hides both.
 */
package ir.prirarel.ipf.views.base_page_format;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityBasePageFormatBinding;
import ir.prirarel.ipf.model.BaseFormatPageDetail;
import ir.prirarel.ipf.model.BasePagePhoto;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.base_page_format.adapter.PhotoSliderAdapter;
import ir.prirarel.ipf.views.base_page_format.mvp.BasePageFormatIFace;
import ir.prirarel.ipf.views.base_page_format.mvp.BasePageFormatPresenter;

import java.util.ArrayList;
import java.util.List;

public class BasePageFormatActivity extends ParentActivity implements BasePageFormatIFace {
    /**
     * String resource id of the page title from the launching intent. It is 0 when absent, which
     * skips toolbar setup and matches no request in getData.
     */
    private int titleId = 0;
    private ActivityBasePageFormatBinding binding;
    private BasePageFormatPresenter presenter;
    /**
     * Drawable resource id shown beside the description, read from the ICON_ID extra.
     */
    private int iconId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBasePageFormatBinding.inflate(getLayoutInflater());
        // The extras must be read before initToolbar and getData, because both branch on titleId.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleId = bundle.getInt("TITLE_ID");
            iconId = bundle.getInt("ICON_ID");
        }

        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        // The presenter must exist before getData, which calls into it.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        if (titleId != 0)
            UiUtils.initToolbar(this, titleId, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            // Returns OPEN_PROFILE_FRAGMENT with an empty Intent so the launching screen can react
            // once this one closes.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }

    private void initPresenter() {
        presenter = new BasePageFormatPresenter(this);
    }

    private void getData() {
        // Each title id selects one request. Two titles share the session request and two share
        // the location request. A title that matches none of these cases sends no request, so
        // setData never runs.
        switch (titleId) {
            case R.string.ipf_info:
                presenter.getIPFInfo();
                break;
            case R.string.programs:
                presenter.getProgram();
                break;
            case R.string.all_info:
                presenter.getAllInfo();
                break;
            case R.string.exhibition:
                presenter.getExhibition();
                break;
            case R.string.upgrade_work:
            case R.string.business_promotion_sessions:
                presenter.getSessionWork();
                break;
            case R.string.main_place:
            case R.string.main_place_conference:
                presenter.getLocation();
                break;
        }
    }

    /**
     * Called by the presenter each time the observed page data arrives, and passes the page on to
     * setData.
     */
    @Override
    public void requestDecision(BaseFormatPageDetail data) {
        setData(data);
    }

    private void setData(BaseFormatPageDetail data) {
        // A null page leaves every view as it was.
        if (data != null) {
            Log.d("TAG", "setData: "+data.getPhotos().size());
            binding.txtTitle.setText(data.getDescription());
            Drawable drawable;
            // In left-to-right layouts the icon sits to the left of the description, otherwise to
            // its right.
            if (LanguageUtils.getInstance().isLTR(this)) {
                drawable = getResources().getDrawable(iconId);
                binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                drawable = getResources().getDrawable(iconId);
                binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }

            // Makes links inside the HTML body respond to taps. A null body leaves the content
            // text unchanged.
            binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            if (data.getBody() != null) {
                binding.txtContent.setText(Html.fromHtml(data.getBody()));
            }

            // With photos, all of them go to the slider. With none but a non-empty image, a
            // one-item list is built from that image. With neither, the slider and the indicator
            // are hidden.
            if (data.getPhotos().size() > 0) {
                initPictureSlider(data.getPhotos());
            } else {
                if (data.getImage() != null && !data.getImage().isEmpty()) {
                    // No gallery photos: show the single page image in the slider
                    List<BasePagePhoto> photos = new ArrayList<>();
                    photos.add(new BasePagePhoto("", data.getImage(), 0));
                    initPictureSlider(photos);
                } else {
                    binding.pictureSliders.setVisibility(View.GONE);
                    binding.pictureIndicator.setVisibility(View.GONE);
                }
            }

        }

    }

    private void initPictureSlider(List<BasePagePhoto> photos) {
        binding.pictureSliders.setVisibility(View.VISIBLE);
        // A single photo needs no page dots, so the indicator is hidden; with two or more it is
        // shown.
        if (photos.size() == 1) {
            binding.pictureIndicator.setVisibility(View.GONE);
        } else {
            binding.pictureIndicator.setVisibility(View.VISIBLE);
        }
        binding.pictureSliders.setAdapter(new PhotoSliderAdapter(this, photos, binding.pictureSliders));
        final int pageCount = photos.size();
        // The dot count equals the number of items given to the adapter.
        binding.pictureIndicator.setCount(pageCount);
        // Right-to-left layouts rotate the indicator by 180 degrees so its dots run in the
        // mirrored direction.
        if (LanguageUtils.getInstance().isLTR(getApplicationContext())) {
            binding.pictureIndicator.setRotation(0);
        } else {
            binding.pictureIndicator.setRotation(180);
        }

        binding.pictureSliders.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The adapter holds exactly pageCount items, so position is already below
                // pageCount and the modulo leaves it unchanged. With 3 photos, position 2 selects
                // dot 2.
                binding.pictureIndicator.setSelection(position % pageCount);
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // With clipping off, neighbouring pages can draw into the padding beside the current page,
        // and up to 3 pages on each side stay laid out.
        binding.pictureSliders.setClipToPadding(false);
        binding.pictureSliders.setClipChildren(false);
        binding.pictureSliders.setOffscreenPageLimit(3);
        // Turns off the over-scroll glow on the pager's first child view.
        binding.pictureSliders.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Adds a dp_24 gap between adjacent pages. It takes effect only when setPageTransformer is
        // called at the end.
        compositePageTransformer.addTransformer(new MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.dp_24)));

        // The listener is attached only when a child exists at the current item's index. While a
        // finger moves, it stops the pager's parents from taking the gesture, and it hands control
        // back on release or cancel. Returning false lets the events go on to normal handling.
        if (binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()) != null) {
            binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            binding.pictureSliders.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            binding.pictureSliders.requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    return false;
                }
            });
        }

        binding.pictureSliders.setPageTransformer(compositePageTransformer);
    }
}
