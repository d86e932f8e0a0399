/*
 * Stores one received push message as a Room row with its title, text, sent time and a read flag.
 * Serializable, so a whole message can be put into a Bundle or Intent extra.
 */
package ir.prirarel.ipf.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A received push message; date (the sent time) tells messages apart.
 */
@Entity
public class Notification implements Serializable {
    /**
     * Generated on insert while left at 0; the notification screen finds a message's stored row by
     * date, not by this key.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    private String title;
    private String content;
    private String date;
    /**
     * False by default; the notification screen sets it and stores the row when an unread message
     * is opened.
     */
    private boolean read;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
