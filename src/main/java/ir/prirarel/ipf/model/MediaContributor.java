package ir.prirarel.ipf.model;

/**
 * A booth medium; mediaType is a MediaType value.
 */
public class MediaContributor {
    private String title;
    private String fileNameUrl;
    private String mediaType;

    public String getTitle() {
        return title;
    }

    public String getFileNameUrl() {
        return fileNameUrl;
    }

    public String getMediaType() {
        return mediaType;
    }
}
