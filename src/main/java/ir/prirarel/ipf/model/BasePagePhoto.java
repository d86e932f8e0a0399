/*
 * A page photo that adds nothing to NewsPhoto and passes all three values to its constructor.
 */
package ir.prirarel.ipf.model;

public class BasePagePhoto extends NewsPhoto {

    public BasePagePhoto(String title, String downloadLink, int position) {
        super(title, downloadLink, position);
    }
}
