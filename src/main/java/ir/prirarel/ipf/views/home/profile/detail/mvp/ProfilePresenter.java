/*
 * Connects the fragment to the model. The fragment serves as the model's web service interface and
 * also as the lifecycle owner for each result, and every method turns a model result into a view
 * callback. An upload chains into setProfilePicture when it yields a stored name, which ends in
 * requestSetProfile.
 */
package ir.prirarel.ipf.views.home.profile.detail.mvp;

import android.app.Activity;

import ir.prirarel.ipf.views.home.profile.detail.ProfileFragment;

public class ProfilePresenter {

    private ProfileFragment view;
    private ProfileModel model;

    public ProfilePresenter(ProfileFragment view) {
        this.view = view;
        model = new ProfileModel(view);
    }

    public void getProfilePicture() {
        // requestDecision is called whether the fetch posted true or false.
        model.getProfilePicture().observe(view, aBoolean -> view.requestDecision());
    }

    public void uploadProfilePicture(Activity activity, String uploadImagePath) {
        model.uploadFile(activity, uploadImagePath).observe(view, storedFileName -> {

            // An empty name, which comes from a "[]" reply, ends the chain without any callback to
            // the view.
            if (!storedFileName.equals("")) {
                setProfilePicture(storedFileName);
            }

        });
    }

    public void setProfilePicture(String imageName) {
        model.setProfilePicture(imageName).observe(view, aBoolean -> view.requestSetProfile());
    }

    public void logOut() {
        model.logOut().observe(view, aBoolean -> view.requestLogout());
    }

}
