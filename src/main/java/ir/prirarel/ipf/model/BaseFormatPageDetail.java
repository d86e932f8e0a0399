/*
 * Holds a content page's description, body, main image and list of photos, read through getters
 * only. Any field left unfilled stays null, and getPhotos returns the stored list itself.
 */
package ir.prirarel.ipf.model;

import java.util.List;

/**
 * A page from v1/cms/page/{pageId}.
 */
public class BaseFormatPageDetail {
    private String description;
    private String body;
    private String image;
    private List<BasePagePhoto> photos;

    public String getDescription() {
        return description;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public List<BasePagePhoto> getPhotos() {
        return photos;
    }
}
