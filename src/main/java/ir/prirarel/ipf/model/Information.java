package ir.prirarel.ipf.model;

/**
 * A tile of the home screen's information row, which marks the selected one.
 */
public class Information extends Dashboard {
    private boolean select;

    public Information(int iconId, int titleId) {
        super(iconId, titleId);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
