/*
 * Holds a user's profile fields; UiUtils.initToolbar reads pictureUrl from the user that
 * PrefManager returns to show the toolbar picture. Only the name, email and picture have setters.
 */
package ir.prirarel.ipf.model;

/**
 * The profile from identity/account/GetProfile; picture holds a locally chosen image.
 */
public class User {
    private String fullName;
    private String phoneNumber;
    private String companyName;
    private String email;
    private String job;
    /**
     * The server image link; initToolbar shows logo_profile while it loads and when it is null or
     * fails.
     */
    private String pictureUrl;
    /**
     * Written only through setPicture and kept apart from pictureUrl, which is what the toolbar
     * loads.
     */
    private String picture;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
