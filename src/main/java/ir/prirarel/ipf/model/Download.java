/*
 * Holds a file's title and its download URL, read through getters only.
 */
package ir.prirarel.ipf.model;

/**
 * A file of v1/cms/file/halls.
 */
public class Download {
    private String title;
    private String fileUrl;

    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
