/*
 * Mutable holder of four int values, colorIdStart, colorIdEnd, titleId and contentId, all set
 * together in the constructor. Each has a plain getter and setter, and none is checked, so any int
 * is kept exactly as given.
 */
package ir.prirarel.ipf.model;

public class History {

    private int colorIdStart;
    private int colorIdEnd;
    private int titleId;
    private int contentId;

    public History(int colorIdStart, int colorIdEnd, int titleId, int contentId) {
        this.colorIdStart = colorIdStart;
        this.colorIdEnd = colorIdEnd;
        this.titleId = titleId;
        this.contentId = contentId;
    }

    public int getColorIdStart() {
        return colorIdStart;
    }

    public void setColorIdStart(int colorIdStart) {
        this.colorIdStart = colorIdStart;
    }

    public int getColorIdEnd() {
        return colorIdEnd;
    }

    public void setColorIdEnd(int colorIdEnd) {
        this.colorIdEnd = colorIdEnd;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
