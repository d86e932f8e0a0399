/*
 * Holds one name, set by the constructor and read by getName.
 */
package ir.prirarel.ipf.model;

public class Comment {
    private String name;

    public Comment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
