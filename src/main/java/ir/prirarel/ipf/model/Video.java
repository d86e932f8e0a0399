/*
 * Holds one video both as the object filled from the server reply and as a row of its own Room
 * table, with a cover image and a playable file link. Unlike the news, gallery and event models,
 * it is not Serializable, so it cannot be put whole into a Bundle or Intent extra.
 */
package ir.prirarel.ipf.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ir.prirarel.ipf.R;

/**
 * A video from v1/app/videos; bookmark and like are kept only in the local table.
 */
@Entity
public class Video {
    /**
     * Room assigns it on insert while it is 0; it is independent of the server id.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    private String id;
    private String title;
    private String imageUrl;
    /**
     * The link to the video file itself, as opposed to imageUrl, which is the cover picture.
     */
    private String videoFileUrl;
    private String creationDate;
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

    public String getVideoFileUrl() {
        return videoFileUrl;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        this.videoFileUrl = videoFileUrl;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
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
     * saved_full when bookmarked, saved_icon otherwise, decided at each call.
     */
    public int getBookmarkImage() {
        return bookmark ? R.drawable.saved_full : R.drawable.saved_icon;
    }

    /**
     * heart_full when liked, heart otherwise; set the flag before rebinding.
     */
    public int getLikeImage() {
        return like ? R.drawable.heart_full : R.drawable.heart;
    }
}
