/*
 * Carries a finished download's url, the path it was saved to, and its file name; all three are
 * final and set only by the constructor.
 */
package ir.prirarel.ipf.events;

/**
 * Posted when a download has finished.
 */
public class DownloadedEvent {
    private final String url;
    private final String filePath;
    private final String fileName;

    public DownloadedEvent(String url, String filePath, String fileName) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
    }
}
