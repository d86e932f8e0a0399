/*
 * Mutable pair of an int title value and a selected flag, both set in the constructor and
 * changeable later through setters, with no checks on either.
 */
package ir.prirarel.ipf.model;

public class Filter {
    private int srcTitle;
    private boolean select;

    public Filter(int srcTitle, boolean select) {
        this.srcTitle = srcTitle;
        this.select = select;
    }

    public int getSrcTitle() {
        return srcTitle;
    }

    public void setSrcTitle(int srcTitle) {
        this.srcTitle = srcTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
