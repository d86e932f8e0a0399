package ir.prirarel.ipf.events;

/**
 * Posted while a file downloads: its url, the percentage reached and its file name.
 */
public class UpdateProgressEvent {
    private final String url;
    private final String progress;
    private final String fileName;

    public UpdateProgressEvent(String url, String progress, String fileName) {
        this.url = url;
        this.progress = progress;
        this.fileName = fileName;
    }
}
