package ir.prirarel.ipf.model;

public class NewsPhoto extends Photo {

    /**
     * Only the download link is kept; the title and the position are not shown anywhere.
     */
    public NewsPhoto(String title, String downloadLink, int position) {
        super(downloadLink);
    }
}
