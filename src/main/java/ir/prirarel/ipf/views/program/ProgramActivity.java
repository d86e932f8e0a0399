/*
 * Shows a program schedule image chosen by day, hall and language direction. The title resource id
 * from the intent sets the toolbar title and picks the day, while three filter buttons pick the
 * hall. Each selection calls initPhotos, which maps the three choices to a Config URL and loads it
 * with Glide. While the load runs, a progress indicator is shown and a failure leaves a padded
 * placeholder.
 */
package ir.prirarel.ipf.views.program;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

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
import ir.prirarel.ipf.databinding.ActivityProgramBinding;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;

public class ProgramActivity extends ParentActivity {

    private ActivityProgramBinding binding;
    /**
     * String resource id of the screen title, read from the TITLE_ID extra; it stays 0 when the
     * intent has no extras. It also decides the day: only first_day_program selects first-day
     * images.
     */
    private int titleId = 0;
    /**
     * View id of the selected filter button, compared against R.id values in initPhotos.
     */
    private int titleSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgramBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            titleId = bundle.getInt("TITLE_ID");
        // Preselects the main hall before the first initPhotos call so an image loads when the
        // screen opens.
        titleSelected = R.id.txt_main_place;
        listeners();
        initToolbar();
        initPhotos();
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            // Tells the calling screen, through the result code, to open the profile fragment.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });
        binding.txtMainPlace.setOnClickListener(view ->
                selectBtn(binding.txtMainPlace, binding.txtWorkShop, binding.txtBusiness));
        binding.txtWorkShop.setOnClickListener(view ->
                selectBtn(binding.txtWorkShop, binding.txtMainPlace, binding.txtBusiness));
        binding.txtBusiness.setOnClickListener(view ->
                selectBtn(binding.txtBusiness, binding.txtMainPlace, binding.txtWorkShop));
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, titleId, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
        binding.txtTitle.setText(getString(titleId));
    }

    /**
     * The first argument becomes the selection and is styled white on the selected background; the
     * other two go back to black on the unselected background. initPhotos runs before the restyle
     * and starts the new image load.
     */
    private void selectBtn(TextView txtSelect, TextView txtUnSelect1, TextView txtUnselect2) {
        titleSelected = txtSelect.getId();
        initPhotos();
        txtSelect.setTextColor(getResources().getColor(R.color.white));
        txtUnSelect1.setTextColor(getResources().getColor(R.color.black));
        txtUnselect2.setTextColor(getResources().getColor(R.color.black));
        txtSelect.setBackgroundResource(R.drawable.bg_btn_filter_select);
        txtUnSelect1.setBackgroundResource(R.drawable.bg_btn_filter_un_select);
        txtUnselect2.setBackgroundResource(R.drawable.bg_btn_filter_un_select);
    }

    /**
     * Chooses among twelve Config URLs: language direction picks the En or Fa set, titleId picks
     * first or second day, and titleSelected picks the hall. For example, a left-to-right locale
     * with titleId first_day_program and the workshop button selected loads
     * getFirstProgramWorkShopEn. Any titleId other than first_day_program falls to the second-day
     * URLs, and a titleSelected matching none of the three ids loads nothing.
     */
    private void initPhotos() {
        if (LanguageUtils.getInstance().isLTR(this)) {
            if (titleId == R.string.first_day_program) {
                if (titleSelected == R.id.txt_main_place) {
                    setImage(Config.getInstance().getFirstProgramMainHallEn());
                } else if (titleSelected == R.id.txt_work_shop) {
                    setImage(Config.getInstance().getFirstProgramWorkShopEn());
                } else if (titleSelected == R.id.txt_business) {
                    setImage(Config.getInstance().getFirstProgramSessionEn());
                }
            } else {
                if (titleSelected == R.id.txt_main_place) {
                    setImage(Config.getInstance().getSecondProgramMainHallEn());
                } else if (titleSelected == R.id.txt_work_shop) {
                    setImage(Config.getInstance().getSecondProgramWorkShopEn());
                } else if (titleSelected == R.id.txt_business) {
                    setImage(Config.getInstance().getSecondProgramSessionEn());
                }
            }
        } else {
            if (titleId == R.string.first_day_program) {
                if (titleSelected == R.id.txt_main_place) {
                    setImage(Config.getInstance().getFirstProgramMainHallFa());
                } else if (titleSelected == R.id.txt_work_shop) {
                    setImage(Config.getInstance().getFirstProgramWorkShopFa());
                } else if (titleSelected == R.id.txt_business) {
                    setImage(Config.getInstance().getFirstProgramSessionFa());
                }
            } else {
                if (titleSelected == R.id.txt_main_place) {
                    setImage(Config.getInstance().getSecondProgramMainHallFa());
                } else if (titleSelected == R.id.txt_work_shop) {
                    setImage(Config.getInstance().getSecondProgramWorkShopFa());
                } else if (titleSelected == R.id.txt_business) {
                    setImage(Config.getInstance().getSecondProgramSessionFa());
                }
            }
        }
    }

    private void setImage(String url) {
        // Progress is shown here and hidden by whichever of the two listener callbacks fires.
        showProgress();
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.place_holder)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // On failure the error placeholder is inset by 32dp on every side.
                        binding.imgProgram.setPadding(
                                getResources().getDimensionPixelOffset(R.dimen.dp_32),
                                getResources().getDimensionPixelOffset(R.dimen.dp_32),
                                getResources().getDimensionPixelOffset(R.dimen.dp_32),
                                getResources().getDimensionPixelOffset(R.dimen.dp_32)
                        );
                        hideProgress();
                        // Returning false lets Glide still put the error drawable into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Padding is cleared because an earlier failed load may have left the 32dp
                        // inset.
                        binding.imgProgram.setPadding(0, 0, 0, 0);
                        hideProgress();
                        // Returning false lets Glide set the loaded drawable into the view itself.
                        return false;
                    }
                })
                .into(binding.imgProgram);
    }
}
