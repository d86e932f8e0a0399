/*
 * Holds one name, read only through getName.
 */
package ir.prirarel.ipf.model;

public class Education {
    private String name;

    public String getName() {
        return name;
    }
}
