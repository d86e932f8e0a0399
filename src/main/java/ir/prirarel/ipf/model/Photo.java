package ir.prirarel.ipf.model;

/**
 * An image of a gallery, news or page, shown from its download link.
 */
public class Photo {
    private String downloadLink;

    public Photo(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
