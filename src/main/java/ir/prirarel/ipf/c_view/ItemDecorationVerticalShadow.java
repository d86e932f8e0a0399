/*
 * Spacing for a vertical list. Every item gets topSpace below it, and only position 0 also gets it
 * above, so the gap between items equals topSpace. Side offsets are lrSpace, with shadow
 * subtracted on the left in LTR and on the right otherwise.
 */
package ir.prirarel.ipf.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationVerticalShadow extends RecyclerView.ItemDecoration {
    private int topSpace;
    private int lrSpace;
    private boolean isLtr;
    private int shadow;


    public ItemDecorationVerticalShadow(int topSpace, int lrSpace, boolean isLtr, int shadow) {
        this.topSpace = topSpace;
        this.lrSpace = lrSpace;
        this.isLtr = isLtr;
        this.shadow = shadow;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpace;
        }
        outRect.bottom = topSpace;
        if (isLtr) {
            // With lrSpace 16, shadow 4 and LTR, the result is left 12 and right 16.
            outRect.left = lrSpace - shadow;
            outRect.right = lrSpace;
        } else {
            outRect.left = lrSpace;
            outRect.right = lrSpace - shadow;
        }
    }

}
