/*
 * Mutable holder of three int values, iconId, iconIdTxt and titleId, set together in the
 * constructor and changed one at a time through setters; it stores whatever ints it is given and
 * checks none of them.
 */
package ir.prirarel.ipf.model;

public class Event{
    private int iconId;
    private int iconIdTxt;
    private int titleId;

    public Event(int iconId, int iconIdTxt, int titleId) {
        this.iconId = iconId;
        this.iconIdTxt = iconIdTxt;
        this.titleId = titleId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getIconIdTxt() {
        return iconIdTxt;
    }

    public void setIconIdTxt(int iconIdTxt) {
        this.iconIdTxt = iconIdTxt;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
