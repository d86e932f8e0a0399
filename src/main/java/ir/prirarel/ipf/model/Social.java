/*
 * Holds one image link string; with no setter, only deserialization fills it.
 */
package ir.prirarel.ipf.model;

public class Social {
    private String img;

    public String getImg() {
        return img;
    }
}
