/*
 * Shows one news item in full. It reads a serialized News from the "NEWS" extra, asks
 * DetailNewsPresenter for the item's detail by id, and renders the reply that arrives through
 * requestDecision. onCreate must inflate the binding before the toolbar and listeners touch it,
 * and must create the presenter before getData calls it. The body is rendered as HTML with
 * tappable links. Pictures go into a ViewPager2 slider with a page indicator that is mirrored for
 * right-to-left layouts. With no photo list, a single image becomes a one-page slider, and with
 * neither, both slider and indicator are hidden.
 */
package ir.prirarel.ipf.views.news.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityDetailNewsBinding;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.NewsDetail;
import ir.prirarel.ipf.model.NewsPhoto;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.news.detail.adapter.NewsSliderAdapter;
import ir.prirarel.ipf.views.news.detail.mvp.DetailNewsIFace;
import ir.prirarel.ipf.views.news.detail.mvp.DetailNewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailNewsActivity extends ParentActivity implements DetailNewsIFace {

    /**
     * Only its id is used, to request the detail; when it is null, both the request and the
     * rendering are skipped.
     */
    private News news;
    // view
    private ActivityDetailNewsBinding binding;
    //mvp
    private DetailNewsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetailNewsBinding.inflate(getLayoutInflater());

        // Without extras, news stays null, so getData requests nothing and the screen stays empty.
        if (getIntent().getExtras() != null) {
            news = (News) getIntent().getSerializableExtra("NEWS");
        }

        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }


    private void initToolbar() {
        UiUtils.initToolbar(DetailNewsActivity.this, R.string.news, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> {
            finish();

        });
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            // Finishes with Constants.OPEN_PROFILE_FRAGMENT as the result code and an empty Intent
            // for the caller to act on; the back button finishes without setting a result.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
    }


    private void initPresenter() {
        presenter = new DetailNewsPresenter(DetailNewsActivity.this);
    }

    private void getData() {
        if (news != null)
            presenter.getNews(news.getId());
    }

    @Override
    public void requestDecision(NewsDetail data) {
        setData(data);
    }

    private void setData(NewsDetail data) {
        if (news != null) {
            binding.txtTitle.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(data.getTitle());
            // The movement method is set so that links inside the HTML body respond to taps.
            binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtContent.setText(Html.fromHtml(data.getBody()));
            // getPhotos() must not be null, because size() is called on it directly.
            if (data.getPhotos().size() > 0) {
                initPictureSlider(data.getPhotos());
            } else {
                if (data.getImage() == null || data.getImage().isEmpty()) {
                    binding.pictureSliders.setVisibility(View.GONE);
                    binding.pictureIndicator.setVisibility(View.GONE);
                } else {
                    // The lone image is wrapped in a one-element list so it reuses the slider; the
                    // slider adapter loads each item through getDownloadLink.
                    List<NewsPhoto> imagePath = new ArrayList<>();
                    imagePath.add(new NewsPhoto("", data.getImage(), 0));
                    initPictureSlider(imagePath);
                }

            }

        }
    }

    private void initPictureSlider(List<NewsPhoto> data) {
        binding.pictureSliders.setVisibility(View.VISIBLE);
        // A single page gets no indicator.
        if (data.size() == 1) {
            binding.pictureIndicator.setVisibility(View.GONE);
        } else {
            binding.pictureIndicator.setVisibility(View.VISIBLE);
        }
        binding.pictureSliders.setAdapter(new NewsSliderAdapter(DetailNewsActivity.this, data, binding.pictureSliders));
        // pageCount is captured by the callback below; page positions never exceed the list size,
        // so position % pageCount is the position itself, e.g. 2 % 3 = 2.
        int pageCount = data.size();
        binding.pictureIndicator.setCount(pageCount);
        // Rotating the indicator 180 degrees in right-to-left languages makes its dots advance in
        // the same direction as the swiped pages.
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
                binding.pictureIndicator.setSelection(position % pageCount);
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Turning off clipping and keeping up to 3 offscreen pages lets neighboring pages stay
        // laid out and drawn beside the current one, spaced by the margin transformer.
        binding.pictureSliders.setClipToPadding(false);
        binding.pictureSliders.setClipChildren(false);
        binding.pictureSliders.setOffscreenPageLimit(3);
        // ViewPager2's first child is its internal RecyclerView; OVER_SCROLL_NEVER removes the
        // edge glow at the first and last page.
        binding.pictureSliders.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.dp_24)));

        // The touch listener is attached only if a child exists at the current item's index when
        // this runs.
        if (binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()) != null) {
            binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // While dragging, enclosing views are asked not to intercept, so they
                            // do not take over the swipe; on up or cancel, interception is allowed
                            // again. Returning false leaves the event to normal handling.
                            binding.pictureSliders.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            binding.pictureSliders.requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            });
        }

        binding.pictureSliders.setPageTransformer(compositePageTransformer);
    }

}
