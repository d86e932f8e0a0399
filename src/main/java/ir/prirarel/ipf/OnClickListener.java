/*
 * Generic click callback that passes no item or position along.
 */
package ir.prirarel.ipf;

public interface OnClickListener<T> {

    void onClick();

}
