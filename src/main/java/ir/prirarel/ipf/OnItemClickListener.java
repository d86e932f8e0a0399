/*
 * Item click callback receiving the clicked item, its position and view.
 */
package ir.prirarel.ipf;

import android.view.View;

public interface OnItemClickListener<T> {
    void onClick(T item, int pos, View v);
}
