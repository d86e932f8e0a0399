/*
 * Callback reporting the id of the clicked upload menu item.
 */
package ir.prirarel.ipf;

public interface OnMenuUploadClickListener {
    void onClick(int menuItemId);
}
