/*
 * Holds the full text, main image and photo list of one news item; with private fields and no
 * setters or constructor, only reflection such as Gson's fills them, and a field missing from the
 * reply stays null.
 */
package ir.prirarel.ipf.model;

import java.util.List;

/**
 * A news item from v1/cms/news/{id}.
 */
public class NewsDetail {
    private String title;
    private String body;
    private String image;
    private List<NewsPhoto> photos;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public List<NewsPhoto> getPhotos() {
        return photos;
    }
}
