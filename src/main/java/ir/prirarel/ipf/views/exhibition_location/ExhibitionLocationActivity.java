/*
 * Shows the exhibition date and location screen. It only inflates its layout and wires the
 * toolbar: back closes the screen, and the image button finishes with OPEN_PROFILE_FRAGMENT as the
 * result code.
 */
package ir.prirarel.ipf.views.exhibition_location;

import android.content.Intent;
import android.os.Bundle;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityDateLocationExhabitionBinding;
import ir.prirarel.ipf.utils.UiUtils;

public class ExhibitionLocationActivity extends ParentActivity {
    private ActivityDateLocationExhabitionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDateLocationExhabitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();

        listeners();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.date_location_exhibition, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(v -> openProfile());
    }

    /**
     * The result is set before finish so that the caller receives OPEN_PROFILE_FRAGMENT with an
     * empty Intent.
     */
    private void openProfile() {
        setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
        finish();
    }
}
