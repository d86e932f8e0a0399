/*
 * Holds one event both as the object filled from the server reply and as a row of its own Room
 * table, with its image, time, description, lecturer, place, post and link. Bookmark and like are
 * local flags that the two image getters turn into drawables. Serializable, so the whole event,
 * with its flags, can be put into a Bundle or Intent extra.
 */
package ir.prirarel.ipf.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ir.prirarel.ipf.R;

import java.io.Serializable;

/**
 * An event from v1/app/events (and v1/cms/event/{id}); bookmark and like are kept only in the
 * local table.
 */
@Entity
public class Session implements Serializable {
    /**
     * Room assigns the next free key when a row is inserted with _id 0, so this key never equals
     * id by design.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    private String id;
    private String title;
    private String eventImageUrl;
    /**
     * Kept as the string the server sends; nothing here parses or formats it.
     */
    private String eventTime;
    private String description;
    private String lecturer;
    private String location;
    private String post;
    /**
     * A plain string, passed unchanged to whatever opens or shares it.
     */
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

    public String getEventImageUrl() {
        return eventImageUrl;
    }

    public void setEventImageUrl(String eventImageUrl) {
        this.eventImageUrl = eventImageUrl;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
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
     * saved_full when bookmarked, saved_icon otherwise; the choice is made at each call, so update
     * the flag before the row is bound again.
     */
    public int getBookmarkImage() {
        return bookmark ? R.drawable.saved_full : R.drawable.saved_icon;
    }

    /**
     * heart_full when liked, heart otherwise; like the bookmark image, it follows the flag at call
     * time.
     */
    public int getLikeImage() {
        return like ? R.drawable.heart_full : R.drawable.heart;
    }
}
