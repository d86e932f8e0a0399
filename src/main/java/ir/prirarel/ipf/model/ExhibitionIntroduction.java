/*
 * Holds a title and its content text, read through getters only.
 */
package ir.prirarel.ipf.model;

public class ExhibitionIntroduction {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
