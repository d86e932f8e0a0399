/*
 * Callback reporting a brochure click, passing a view type string.
 */
package ir.prirarel.ipf;

public interface OnBrochureClickListener {
    void onClick(String viewType);
}
