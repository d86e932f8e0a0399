/*
 * Shows one contributor booth, identified by the "BOOTH_ID" intent extra, and offers a
 * registration form on the same screen. onCreate inflates the binding, wires listeners, creates
 * the presenter and asks it for the booth detail. The presenter answers through requestDecision,
 * which fills the text views and splits the booth media into a picture slider and a video slider.
 * Each slider auto-advances through a Handler and Runnable pair that onPageSelected re-arms every
 * 2000 ms. The form sends four fields to presenter.register, and the reply comes back through
 * registerDecision.
 */
package ir.prirarel.ipf.views.contributor.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityDetailContributorBinding;
import ir.prirarel.ipf.model.ContributorDetail;
import ir.prirarel.ipf.model.MediaContributor;
import ir.prirarel.ipf.model.MediaType;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.utils.Validation;
import ir.prirarel.ipf.views.contributor.detail.adapters.PictureContributorSliderAdapter;
import ir.prirarel.ipf.views.contributor.detail.adapters.VideoSliderAdapter;
import ir.prirarel.ipf.views.contributor.detail.mvp.DetailContributorIFace;
import ir.prirarel.ipf.views.contributor.detail.mvp.DetailContributorPresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailContributorActivity extends ParentActivity implements DetailContributorIFace {
    /**
     * Assigned in onCreate before anything else runs, and every view access below goes through it.
     */
    private ActivityDetailContributorBinding binding;
    /**
     * Stays null when the intent has no extras or no such key, and is passed to the presenter
     * unchanged in that case.
     */
    private String boothId;
    private DetailContributorPresenter presenter;
    /**
     * Holds only the video adapter; the picture adapter is a local variable in initPictureSlider.
     */
    private VideoSliderAdapter adapter;
    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, so the
     * posted runnables touch the views on that thread.
     */
    private Handler pictureSliderHandler = new Handler();
    private Handler videoSliderHandler = new Handler();
    /**
     * Moves one page forward and does not re-post itself; the loop continues because the page
     * change fires onPageSelected, which posts this runnable again, e.g. page 2 becomes 3 and
     * another 2000 ms countdown starts.
     */
    private Runnable pictureSliderRunnable = new Runnable() {
        @Override
        public void run() {
            binding.pictureSliders.setCurrentItem(binding.pictureSliders.getCurrentItem() + 1);
        }
    };
    /**
     * Works like the picture runnable: advance by one, and the video pager's onPageSelected
     * schedules the next run.
     */
    private Runnable videoSliderRunnable = new Runnable() {
        @Override
        public void run() {
            binding.videoSliders.setCurrentItem(binding.videoSliders.getCurrentItem() + 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before any listener refers to its
        // views.
        binding = ActivityDetailContributorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            boothId = extras.getString("BOOTH_ID");
        }

        // initPresenter must run before getData, which calls into the presenter. The click
        // listeners read the presenter field only when clicked, so wiring them first is harmless.
        initToolbar();
        listeners();
        initPresenter();
        getData();
    }


    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.contributor,
                binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        // Returns the OPEN_PROFILE_FRAGMENT result code with an empty intent to the caller, then
        // closes this screen.
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every change to the mobile field, including pastes and the clearing done
                // in clearData.
                UiUtils.checkFirstNumber(binding.edtMobile);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Registration goes ahead only when all four fields pass validation, and the raw field
        // text is sent. If any field fails, only a toast is shown.
        binding.btnRegister.setOnClickListener(v -> {
            if (isValidData())
                presenter.register(binding.edtFullName.getText().toString(),
                        binding.edtMobile.getText().toString(), binding.edtCompany.getText().toString(),
                        binding.edtEmail.getText().toString());
            else
                Toast.makeText(this, getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        });
    }

    private boolean isValidData() {
        // The && chain stops at the first failing check, so for an invalid name the phone, email
        // and company checks are not run.
        return Validation.validateName(binding.edtFullName.getText().toString())
                && Validation.validatePhone(binding.edtMobile.getText().toString())
                && Validation.validateEmail(binding.edtEmail.getText().toString())
                && Validation.validateString(binding.edtCompany.getText().toString());
    }

    private void initPresenter() {
        presenter = new DetailContributorPresenter(this);
    }

    private void getData() {
        // Hides the content until the detail arrives; initSliders makes it visible again.
        binding.lnData.setVisibility(View.GONE);
        presenter.getContributorDetail(boothId);
    }

    /**
     * Builds the picture pager from poster media only. The first item callback is empty, and the
     * other two pass the item's file URL to shareLink and openLinkDownload.
     */
    private void initPictureSlider(List<MediaContributor> pictures) {
        PictureContributorSliderAdapter adapter = new PictureContributorSliderAdapter(DetailContributorActivity.this, pictures, binding.pictureSliders,
                (data, position, view) -> {
                },
                new OnItemClickListener<MediaContributor>() {
                    @Override
                    public void onClick(MediaContributor data, int position, View v) {
                        UiUtils.shareLink(getApplicationContext(), data.getFileNameUrl());
                    }
                },
                new OnItemClickListener<MediaContributor>() {
                    @Override
                    public void onClick(MediaContributor data, int position, View v) {
                        UiUtils.openLinkDownload(DetailContributorActivity.this, data.getFileNameUrl());
                    }
                });
        binding.pictureSliders.setAdapter(adapter);

        // Captured by the page callback, so the indicator's dot count stays fixed at the list size
        // given here.
        int pageCount = pictures.size();
        binding.pictureIndicator.setCount(pageCount);
        binding.pictureSliders.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The modulo maps a page position back onto the list, e.g. 3 pictures and position
                // 4 select dot 1; pageCount is never zero here because this method runs only for
                // a non-empty list.
                binding.pictureIndicator.setSelection(position % pageCount);
                super.onPageSelected(position);
                // Removing before posting keeps at most one pending advance from this path: a
                // manual swipe cancels the old countdown and starts a fresh 2000 ms one.
                pictureSliderHandler.removeCallbacks(pictureSliderRunnable);
                pictureSliderHandler.postDelayed(pictureSliderRunnable, 2000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Turning off clipping together with padding lets the neighbouring pages show at the
        // edges, and an offscreen limit of 3 keeps up to three pages on each side laid out.
        binding.pictureSliders.setClipToPadding(false);
        binding.pictureSliders.setClipChildren(false);
        binding.pictureSliders.setOffscreenPageLimit(3);
        // ViewPager2's first child is its internal RecyclerView, and overscroll is disabled on
        // that view.
        binding.pictureSliders.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Adds a dp_24 gap between pages; the transformer is attached to the pager only after the
        // touch setup below.
        compositePageTransformer.addTransformer(new MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.dp_24)));
        // The listener is attached only if a child exists at the index equal to the current item.
        if (binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()) != null)
            binding.pictureSliders.getChildAt(binding.pictureSliders.getCurrentItem()).setOnTouchListener((view, motionEvent) -> {
                // While a finger drags, the auto-advance is cancelled and parent views are told
                // not to intercept the gesture. On up or cancel, the 2000 ms advance is posted
                // again and interception is allowed. Returning false leaves the touch to be
                // handled normally.
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        pictureSliderHandler.removeCallbacks(pictureSliderRunnable);
                        binding.pictureSliders.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        pictureSliderHandler.postDelayed(pictureSliderRunnable, 2000);
                        binding.pictureSliders.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            });
        binding.pictureSliders.setPageTransformer(compositePageTransformer);
    }

    /**
     * Builds the video pager the same way as the picture pager, but stores the adapter in the
     * field. The first callback opens the video URL, the next two are empty, and the last two
     * share or download the file URL.
     */
    private void initVideoSlider(List<MediaContributor> videos) {
        adapter = new VideoSliderAdapter(this, videos, binding.videoSliders,
                (data, position, view) -> {
                    UiUtils.openVideo(DetailContributorActivity.this, data.getFileNameUrl());
                },
                (data, position, view) -> {
                },
                (data, position, view) -> {
                },
                new OnItemClickListener<MediaContributor>() {
                    @Override
                    public void onClick(MediaContributor data, int position, View v) {
                        UiUtils.shareLink(getApplicationContext(), data.getFileNameUrl());
                    }
                },
                new OnItemClickListener<MediaContributor>() {
                    @Override
                    public void onClick(MediaContributor data, int position, View v) {
                        UiUtils.openLinkDownload(DetailContributorActivity.this, data.getFileNameUrl());
                    }
                });
        binding.videoSliders.setAdapter(adapter);
        int pageCount = videos.size();
        binding.videoIndicator.setCount(pageCount);
        binding.videoSliders.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // As in the picture slider, position modulo the video count picks the dot.
                // initSliders calls this method only with a non-empty list.
                binding.videoIndicator.setSelection(position % pageCount);
                super.onPageSelected(position);
                // Re-arms the video auto-advance so only the latest selection's 2000 ms countdown
                // is pending from here.
                videoSliderHandler.removeCallbacks(videoSliderRunnable);
                videoSliderHandler.postDelayed(videoSliderRunnable, 2000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        binding.videoSliders.setClipToPadding(false);
        binding.videoSliders.setClipChildren(false);
        binding.videoSliders.setOffscreenPageLimit(3);
        binding.videoSliders.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.dp_24)));
        // Touch handling mirrors the picture slider: dragging pauses the advance and blocks parent
        // interception, and lifting restores both.
        if (binding.videoSliders.getChildAt(binding.videoSliders.getCurrentItem()) != null)
            binding.videoSliders.getChildAt(binding.videoSliders.getCurrentItem()).setOnTouchListener((view, motionEvent) -> {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        videoSliderHandler.removeCallbacks(videoSliderRunnable);
                        binding.videoSliders.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        videoSliderHandler.postDelayed(videoSliderRunnable, 2000);
                        binding.videoSliders.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            });
        binding.videoSliders.setPageTransformer(compositePageTransformer);
    }

    /**
     * The presenter calls this with the loaded detail. It fills the about, address, email and
     * phone texts, each passed through convertNum, and then builds the sliders, which also reveals
     * the content.
     */
    @Override
    public void requestDecision(ContributorDetail data) {
        binding.txtAbout.setText(UiUtils.convertNum(getApplicationContext(), data.getDescription()));
        binding.txtAddress.setText(UiUtils.convertNum(getApplicationContext(), data.getCompany().getAddress()));
        binding.txtEmail.setText(UiUtils.convertNum(getApplicationContext(), data.getCompany().getEmail()));
        binding.txtPhone.setText(UiUtils.convertNum(getApplicationContext(), data.getCompany().getPhoneNumber()));
        initSliders(data.getBoothMedias());
    }

    /**
     * Sorts media by comparing getMediaType with the POSTER and VIDEO values. Any other type is
     * dropped; for example, poster, video, poster gives two pictures and one video.
     */
    private void initSliders(List<MediaContributor> medias) {
        List<MediaContributor> pictures = new ArrayList<>();
        List<MediaContributor> videos = new ArrayList<>();
        for (MediaContributor media :
                medias) {
            if (media.getMediaType().equals(MediaType.POSTER.getValue()))
                pictures.add(media);
            else if (media.getMediaType().equals(MediaType.VIDEO.getValue()))
                videos.add(media);
        }

        // An empty list hides that slider's title, pager and indicator instead of building it, so
        // the page callbacks never take a modulo by zero.
        if (pictures.size() > 0)
            initPictureSlider(pictures);
        else {
            binding.txtPictureSlider.setVisibility(View.GONE);
            binding.pictureSliders.setVisibility(View.GONE);
            binding.pictureIndicator.setVisibility(View.GONE);
        }
        if (videos.size() > 0)
            initVideoSlider(videos);
        else {
            binding.txtVideoSlider.setVisibility(View.GONE);
            binding.videoSliders.setVisibility(View.GONE);
            binding.videoIndicator.setVisibility(View.GONE);
        }
        // Shown only after both sliders are set up or hidden.
        binding.lnData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The sliders' pending auto-advance would otherwise keep running after the screen is gone.
        pictureSliderHandler.removeCallbacks(pictureSliderRunnable);
        videoSliderHandler.removeCallbacks(videoSliderRunnable);
        super.onDestroy();
    }

    /**
     * The toast depends on status, but the form is cleared in both cases, so after a failure the
     * user must type everything again.
     */
    @Override
    public void registerDecision(boolean status) {
        if (status)
            Toast.makeText(this, "ثبت نام با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, "ثبت نام با خطا مواجه شد", Toast.LENGTH_SHORT).show();
        clearData();
    }

    /**
     * Each setText("") fires the mobile field's TextWatcher, so checkFirstNumber also runs on the
     * emptied field.
     */
    private void clearData() {
        binding.edtFullName.setText("");
        binding.edtMobile.setText("");
        binding.edtCompany.setText("");
        binding.edtEmail.setText("");
    }
}
