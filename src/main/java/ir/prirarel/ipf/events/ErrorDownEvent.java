package ir.prirarel.ipf.events;

/**
 * Posted when a download has failed.
 */
public class ErrorDownEvent {
    private final String message;
    private final String filePath;

    public ErrorDownEvent(String message, String filePath) {
        this.message = message;
        this.filePath = filePath;
    }
}
