/*
 * Holds one news item both as the object filled from the server reply and as a row of its own Room
 * table, which the Instruction subclass reuses in a table of its own. Serializable, so the whole
 * item, flags included, can be put into a Bundle or Intent extra. The two image getters turn the
 * local flags into the drawables that list rows show.
 */
package ir.prirarel.ipf.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ir.prirarel.ipf.R;

import java.io.Serializable;

/**
 * A news item from v1/app/news; bookmark and like are kept only in the local table, where _id is
 * the row key and id the server's.
 */
@Entity
public class News implements Serializable {
    /**
     * With autoGenerate, a row inserted while _id is still 0 gets the next free key, so the row
     * key never depends on the server id.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    private String id;
    private String title;
    private String imageUrl;
    private String newsDate;
    private String link;
    private boolean bookmark;
    private boolean like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    /**
     * Read at bind time: saved_full when bookmarked, saved_icon otherwise, so change the flag
     * before the row is bound again.
     */
    public int getBookmarkImage() {
        return bookmark ? R.drawable.saved_full : R.drawable.saved_icon;
    }

    /**
     * heart_full when liked and heart otherwise; like the bookmark image, it only reflects the
     * current flag.
     */
    public int getLikeImage() {
        return like ? R.drawable.heart_full : R.drawable.heart;
    }
}
