package ir.prirarel.ipf.model;

/**
 * A permission still to grant; name is the Manifest.permission string.
 */
public class PermossionErrObject {
    private String name;
    private String label;

    public PermossionErrObject(String name, String label) {
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }
}
