package ir.prirarel.ipf.model;

/**
 * A tile: a drawable id and a string id.
 */
public class Dashboard {
    private int iconId;
    private int titleId;

    public Dashboard(int iconId, int titleId) {
        this.iconId = iconId;
        this.titleId = titleId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTitleId() {
        return titleId;
    }
}
