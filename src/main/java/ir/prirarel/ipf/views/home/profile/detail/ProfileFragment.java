/*
 * Drives the profile screen: navigation to related sections, sharing the app link, switching
 * language, logging out, and choosing, uploading or deleting the profile photo. onViewCreated
 * registers handlers and builds the presenter. For a non-guest token it asks the presenter for the
 * profile picture; a guest token hides the personal parts instead. The presenter answers through
 * requestDecision, which shows the stored user, requestSetProfile, which fetches the picture
 * again, and requestLogout, which switches to the login screen. setImgProfile takes a picked image
 * Uri, copies the file into the cache directory and then uploads the copy.
 */
package ir.prirarel.ipf.views.home.profile.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.OnChangeLang;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentProfileBinding;
import ir.prirarel.ipf.live_data.LiveDataViewModel;
import ir.prirarel.ipf.model.User;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.utils.UploadImgUtils.FileUtils;
import ir.prirarel.ipf.utils.UploadImgUtils.UiHelper;
import ir.prirarel.ipf.utils.UploadImgUtils.UtilsGetImg;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.bookmark.BookmarkFragment;
import ir.prirarel.ipf.views.home.notifications.NotificationFragment;
import ir.prirarel.ipf.views.home.profile.CompletedInfo.CompletedInfoFragment;
import ir.prirarel.ipf.views.home.profile.detail.mvp.ProfileIFace;
import ir.prirarel.ipf.views.home.profile.detail.mvp.ProfilePresenter;
import ir.prirarel.ipf.views.home.profile.dialog.LanguageBtmSheet;
import ir.prirarel.ipf.views.home.profile.dialog.UploadPhotoBtmSheetDialog;
import ir.prirarel.ipf.views.home.profile.like.LikeFragment;
import ir.prirarel.ipf.views.home.profile.message.MessageFragment;
import ir.prirarel.ipf.views.login.LoginActivity;

import java.io.File;
import java.io.IOException;

public class ProfileFragment extends ParentFragment implements ProfileIFace {

    private FragmentProfileBinding binding;
    private ProfilePresenter presenter;

    /**
     * Path of the cached copy last handed to the upload; stays empty until a copy succeeds.
     */
    private String imgProfileAddress = "";
    private LiveDataViewModel liveData;

    private UiHelper uiHelper = new UiHelper();
    /**
     * Id of the option last chosen in the photo dialog, stored before that option is acted on.
     */
    private int selectId;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listeners();
        initPresenter();
        initLiveData();
        getData();
    }

    private void listeners() {
        // openFragment gets the fragment, a navigation item id, true, and a title string or 0.
        // Bookmarks and notifications select their own navigation items with no title, while
        // completed info, messages and likes stay under navigation_profile with a title.
        binding.btnCompletedInfo.setOnClickListener(view -> ((HomeActivity) getActivity()).openFragment(CompletedInfoFragment.newInstance(),
                R.id.navigation_profile, true, R.string.completed_info));
        binding.btnBookmarks.setOnClickListener(view -> ((HomeActivity) getActivity()).openFragment(BookmarkFragment.newInstance(),
                R.id.navigation_bookmark, true, 0));
        binding.btnMessages.setOnClickListener(view -> ((HomeActivity) getActivity()).openFragment(MessageFragment.newInstance(),
                R.id.navigation_profile, true, R.string.messages));
        binding.btnNotifications.setOnClickListener(view -> ((HomeActivity) getActivity()).openFragment(NotificationFragment.newInstance(),
                R.id.navigation_notifications, true, 0));
        binding.btnInviteFriends.setOnClickListener(view -> UiUtils.shareLink(getActivity(), Config.getInstance().getDownAppPath()));
        binding.btnLikes.setOnClickListener(view -> ((HomeActivity) getActivity()).openFragment(LikeFragment.newInstance(),
                R.id.navigation_profile, true, R.string.likes));
        binding.btnChangeLang.setOnClickListener(view ->
                new LanguageBtmSheet(new OnChangeLang() {
                    @Override
                    public void onChange(boolean isLtr) {
                        // The change flag is stored before recreate() so it is already saved when
                        // the activity is rebuilt.
                        PrefManager.getInstance(getActivity()).setChangeLang(true);
                        getActivity().recreate();
                    }
                }).show(getActivity().getSupportFragmentManager(), "language")
        );
        binding.btnExit.setOnClickListener(view -> presenter.logOut());

        binding.btnBack.setOnClickListener(view -> getActivity().onBackPressed());

        binding.imgGetPic.setOnClickListener(view ->
                new UploadPhotoBtmSheetDialog(id -> {
                    selectId = id;
                    // On API levels below M (23) there are no runtime permissions, so camera or
                    // gallery opens directly. From M on, UiHelper's permission check runs first.
                    // Delete sends an empty picture value to the presenter.
                    switch (id) {
                        case R.id.btn_take_photo:
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                UtilsGetImg.openCamera(getActivity());
                            } else {
                                uiHelper.checkCameraPermission(getActivity());
                            }

                            break;
                        case R.id.btn_get_from_galley:
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                UtilsGetImg.openImagesDocument(getActivity());
                            } else {
                                uiHelper.checkStoragePermission(getActivity(), false, null);
                            }
                            break;
                        case R.id.btn_delete:
                            presenter.setProfilePicture("");
                            break;

                    }
                }).show(getActivity().getSupportFragmentManager(), "select photo")
        );
    }


    private void initPresenter() {
        presenter = new ProfilePresenter(this);
    }

    private void initLiveData() {
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }

    private void getData() {
        // A token equal to the guest string marks a guest session. The profile-only views are
        // hidden and no picture request is made, so setData is never reached through the presenter
        // on this path.
        if (PrefManager.getInstance(getActivity()).getToken().equals(getString(R.string.guest))) {
            binding.btnCompletedInfo.setVisibility(View.GONE);
            binding.lineInfo.setVisibility(View.GONE);
            binding.lnImg.setVisibility(View.GONE);
            binding.txtName.setVisibility(View.GONE);
            binding.txtCompany.setVisibility(View.GONE);
        } else {
            presenter.getProfilePicture();
        }
    }

    private void setData() {
        User user = PrefManager.getInstance(getActivity()).getUser();
        // Glide shows logo_profile while loading and again if the load fails, cropping the image
        // to fill the view.
        Glide.with(getActivity()).load(user.getPictureUrl()).error(R.drawable.logo_profile).placeholder(R.drawable.logo_profile).centerCrop().into(binding.imgProfile);
        binding.txtName.setText(UiUtils.convertNum(getActivity(), user.getFullName()));
        binding.txtCompany.setText(UiUtils.convertNum(getActivity(), user.getCompanyName()));
    }

    public void setImgProfile(Uri uri) {
        // Treats the Uri's path as a file system path. For a path ending in photo.jpg, lastIndexOf
        // finds the dot, extension becomes .jpg and the copy is named <millis>.jpg. A name with no
        // dot gives dotIndex -1 and a copy with no extension.
        File pickedFile = new File(uri.getPath());
        int dotIndex = pickedFile.getName().lastIndexOf(".");
        // keep the original extension, if the file has one
        String extension = dotIndex >= 0 ? pickedFile.getName().substring(dotIndex) : "";
        // Naming by the current time in milliseconds gives each pick its own file in the cache
        // directory instead of overwriting an earlier copy.
        File cachedCopy = new File(getContext().getCacheDir().getAbsolutePath(), System.currentTimeMillis()
                + extension);
        try {
            FileUtils.copyFile(pickedFile, cachedCopy);
            // Set only after the copy succeeds. On IOException nothing is uploaded and the user is
            // told the photo could not be taken.
            imgProfileAddress = cachedCopy.getAbsolutePath();
            presenter.uploadProfilePicture(getActivity(), imgProfileAddress);
        } catch (IOException e) {
            e.printStackTrace();
            uiHelper.toast(getActivity(), getString(R.string.tst_err_catch_select_photo));
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void requestDecision() {
        // Fills image, name and company from the user held by PrefManager.
        setData();
    }

    @Override
    public void requestSetProfile() {
        // Fetches the picture again after a change reported by the presenter.
        presenter.getProfilePicture();
    }

    @Override
    public void requestLogout() {
        // Finishing after starting the login screen removes this activity, so back does not return
        // to the profile.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
