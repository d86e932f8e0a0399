/*
 * Holds one exhibitor as a Room entity, with its string id, booth, name, category, logo link and
 * link, plus flags for bookmark and like. Room reads and writes each private field through its
 * getter and setter. The two image getters turn the flags into the drawable to show, so changing a
 * flag also changes the icon the row reports.
 */
package ir.prirarel.ipf.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ir.prirarel.ipf.R;

/**
 * An exhibitor from v1/exhibition/GetAllAppCompanies; bookmark and like are kept only in the local
 * table.
 */
@Entity
public class Contributor {
    /**
     * Local row key that Room assigns on insert while it is 0; it is separate from id, the
     * exhibitor's string id.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    private String id;
    private String boothId;
    private String companyName;
    private String companyCategory;
    private String companyLogoUrl;
    private String link;
    private boolean bookmark;
    private boolean like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBoothId() {
        return boothId;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCategory() {
        return companyCategory;
    }

    public void setCompanyCategory(String companyCategory) {
        this.companyCategory = companyCategory;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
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

    public int getBookmarkImage() {
        return bookmark ? R.drawable.saved_full : R.drawable.saved_icon;
    }

    public int getLikeImage() {
        return like ? R.drawable.heart_full : R.drawable.heart;
    }
}
