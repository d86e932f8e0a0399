/*
 * Holds a gallery's title, cover image, date and photos; private fields with no setters mean only
 * reflection such as Gson's fills them, and photos stays null when the reply has none.
 */
package ir.prirarel.ipf.model;

import java.util.List;

/**
 * A gallery from v1/app/gallery/{id}.
 */
public class PictureDetail {
    private String title;
    private String imageUrl;
    private String galleryDate;
    private List<Photo> photos;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGalleryDate() {
        return galleryDate;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
