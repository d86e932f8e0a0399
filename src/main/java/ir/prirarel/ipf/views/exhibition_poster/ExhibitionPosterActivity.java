/*
 * Shows the exhibition poster for the app's language direction. setData picks the English or Farsi
 * poster URL from Config and loads it with Glide into the image view. It hides the progress
 * indicator once the load ends, whether it succeeds or fails. The chosen URL is kept in imgUrl so
 * the download button opens the same link. UpdateProgressEvent posts are received but cause no
 * action here.
 */
package ir.prirarel.ipf.views.exhibition_poster;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityExhibitionPoosterBinding;
import ir.prirarel.ipf.events.UpdateProgressEvent;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExhibitionPosterActivity extends ParentActivity {
    private ActivityExhibitionPoosterBinding binding;
    /**
     * Starts empty and is set by setData during onCreate, so it is filled before any click on the
     * download button can read it.
     */
    private String imgUrl = "";
    private boolean isLtr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExhibitionPoosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        setData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.exhibition_poster, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> openProfile());
        binding.btnDownload.setOnClickListener(v -> UiUtils.openLinkDownload(this, imgUrl));
    }

    private void openProfile() {
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }

    private void setData() {
        // A left-to-right direction selects the English poster; any other direction selects the
        // Farsi one.
        isLtr = LanguageUtils.getInstance().isLTR(this);
        if (isLtr) {
            imgUrl = Config.getInstance().getPosterPathEn();
        } else {
            imgUrl = Config.getInstance().getPosterPathFa();
        }
        // place_holder is shown while loading and is also used as the error drawable if the load
        // fails.
        Glide.with(getApplicationContext())
                .load(imgUrl)
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(getApplicationContext(), R.drawable.place_holder))
                .placeholder(ContextCompat.getDrawable(getApplicationContext(), R.drawable.place_holder))
                .fitCenter()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        // Returning false lets Glide still set the error drawable on the image
                        // view itself; the progress view is hidden first.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        // Returning false again lets Glide put the loaded drawable into the image
                        // view.
                        return false;
                    }
                })
                .into(binding.image);
    }

    /**
     * Overrides the parent's handler with an empty body, so this screen does nothing when an
     * UpdateProgressEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(UpdateProgressEvent updateProgressEvent) {

    }
}
