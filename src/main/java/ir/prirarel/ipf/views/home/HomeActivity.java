/*
 * Hosts the main screen: a bottom navigation bar whose tab choices replace the fragment in the
 * container, plus routing for image results and back presses. onCreate reads an optional
 * notification from the launch intent, then listener() picks the first tab, which opens that tab's
 * fragment through the navigation listener. openFragment is the single path for swapping
 * fragments; it also records a title id that onBackPressed and the nav bar's visibility depend on.
 * Camera and gallery results go to a crop screen, and the cropped image is handed to the profile
 * fragment shown in the container.
 */
package ir.prirarel.ipf.views.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yalantis.ucrop.UCrop;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivityHomeBinding;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UploadImgUtils.UiHelper;
import ir.prirarel.ipf.utils.UploadImgUtils.UtilsCropImg;
import ir.prirarel.ipf.utils.UploadImgUtils.UtilsGetImg;
import ir.prirarel.ipf.views.home.bookmark.BookmarkFragment;
import ir.prirarel.ipf.views.home.dashboard.DashboardFragment;
import ir.prirarel.ipf.views.home.home.HomeFragment;
import ir.prirarel.ipf.views.home.notifications.NotificationFragment;
import ir.prirarel.ipf.views.home.profile.detail.ProfileFragment;

public class HomeActivity extends ParentActivity {

    private ActivityHomeBinding binding;
    /**
     * Set from the launch intent's "NOTIFICATION" extra; when non-null the notifications tab opens
     * first. Fragments can read or replace it through the getter and setter.
     */
    private Notification notification;
    /**
     * Last title resource id given to openFragment; 0 means none. onBackPressed checks it to
     * decide where back goes.
     */
    private int title = 0;
    private UiHelper uiHelper = new UiHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getExtras() != null) {
            this.notification = (Notification) getIntent().getExtras().getSerializable("NOTIFICATION");
        }
        listener();
    }

    private void listener() {
        // The listener is attached before any setSelectedItemId call, so the first selection below
        // goes through it and opens that tab's fragment.
        binding.navView.setOnNavigationItemSelectedListener(navigationItemSelectedListener);

        if (notification != null) {
            binding.navView.setSelectedItemId(R.id.navigation_notifications);
        } else {
            if (PrefManager.getInstance(getApplicationContext()).getChangeLang()) {
                // The flag is reset right away, so only the first start after a language change
                // lands on the profile tab.
                PrefManager.getInstance(getApplicationContext()).setChangeLang(false);
                binding.navView.setSelectedItemId(R.id.navigation_profile);
            } else {
                binding.navView.setSelectedItemId(R.id.navigation_home);
            }
        }
    }

    /**
     * Each known item id opens a new instance of its tab's fragment; returning true marks the item
     * selected, and an unknown id returns false.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_dashboard:
                openFragment(DashboardFragment.newInstance(), item.getItemId(), false, 0);
                return true;
            case R.id.navigation_bookmark:
                openFragment(BookmarkFragment.newInstance(), item.getItemId(), false, 0);
                return true;
            case R.id.navigation_profile:
                openFragment(ProfileFragment.newInstance(), item.getItemId(), false, 0);
                return true;
            case R.id.navigation_notifications:
                openFragment(NotificationFragment.newInstance(), item.getItemId(), false, 0);
                return true;
            case R.id.navigation_home:
                openFragment(HomeFragment.newInstance(), item.getItemId(), false, 0);
                return true;
        }
        return false;
    };

    public void openFragment(ParentFragment fragment, int id, boolean selectTabNav, int title) {
        // Titles of 0 or below leave the stored title unchanged.
        if (title > 0) setTitle(title);
        // Selecting the tab can run the navigation listener, which replaces the container itself;
        // the replace below is committed after it, so the fragment passed here is the one left
        // showing.
        if (selectTabNav) binding.navView.setSelectedItemId(id);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

        // The messages and likes screens hide the nav bar; any other call shows it again.
        if (title == R.string.messages || title == R.string.likes) {
            binding.navView.setVisibility(View.GONE);
        } else {
            binding.navView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(int title) {
        // Only stores the id; the superclass is not called, so the window title is not changed.
        this.title = title;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera photo: the crop result is written back to the same uri the photo was saved at.
        if (requestCode == Constants.CAMERA_ACTION_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // photo taken with the camera
            Uri uri = Uri.parse(UtilsGetImg.getCurrentPhotoPath());
            UtilsCropImg.openCropActivity(this, uri, uri, true);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // cropped image
            if (data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                setImage(resultUri);
            }
        } else if (requestCode == Constants.PICK_IMAGE_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // image picked from the gallery
            try {
                Uri sourceUri = data.getData();
                Uri destinationUri = Uri.fromFile(UtilsGetImg.getImageFile());

                // Gallery pick: the crop writes to a new image file instead of the picked source.
                UtilsCropImg.openCropActivity(this, sourceUri, destinationUri, true);
            } catch (Exception e) {
                Log.d("TAG", "onActivityResult: " + e.getMessage());
                uiHelper.toast(this, getString(R.string.tst_err_catch_select_photo));
            }
        } else if (resultCode == Constants.OPEN_PROFILE_FRAGMENT) {
            openFragment(ProfileFragment.newInstance(), R.id.navigation_profile, true, 0);
        }
    }

    private void setImage(Uri uri) {
        // Assumes the container currently holds a ProfileFragment, which is where the crop flow
        // starts from.
        ProfileFragment fragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.setImgProfile(uri);
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    @Override
    public void onBackPressed() {
        // From the messages, completed-info or likes screens, back returns to profile and clears
        // the title.
        if (title == R.string.messages || title == R.string.completed_info || title == R.string.likes) {
            title = 0;
            openFragment(ProfileFragment.newInstance(), R.id.navigation_profile, true, 0);
        } else if (binding.navView.getSelectedItemId() != R.id.navigation_home) {
            openFragment(HomeFragment.newInstance(), R.id.navigation_home, true, 0);
        } else {
            finish();
        }
    }
}
