package ir.prirarel.ipf.model;

/**
 * A subject of the exhibition, named by a string resource id.
 */
public class Subject {
    private int nameId;

    public Subject(int nameId) {
        this.nameId = nameId;
    }

    public int getNameId() {
        return nameId;
    }
}
