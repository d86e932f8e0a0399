/*
 * Horizontal list spacing laid out like ItemDecorationHorizontal, except that the outer edge
 * offset of the first and last items is start_space minus shadow. Middle items get half of space
 * on each side and space above and below.
 */
package ir.prirarel.ipf.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationHorizontalShadow extends RecyclerView.ItemDecoration {
    private int start_space;
    private int space;
    /**
     * 0 means no item is treated as the last one.
     */
    private int size = 0;
    private boolean isLtr;
    private int shadow;


    public ItemDecorationHorizontalShadow(int start_space, int space, boolean isLtr, int shadow) {
        this.start_space = start_space;
        this.space = space;
        this.isLtr = isLtr;
        this.shadow = shadow;
    }

    public ItemDecorationHorizontalShadow(int start_space, int space, int size, boolean isLtr, int shadow) {
        this.start_space = start_space;
        this.space = space;
        this.size = size;
        this.isLtr = isLtr;
        this.shadow = shadow;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
            outRect.bottom = space;
            if (isLtr) {
                // With start_space 16, shadow 4, space 8 and LTR, the result is left 12 and right
                // 4; if shadow is larger than start_space, this offset becomes negative.
                outRect.left = start_space - shadow;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = start_space - shadow;
            }
        } else if (size != 0 && parent.getChildAdapterPosition(view) == (size - 1)) {
            outRect.top = space;
            outRect.bottom = space;
            // The last item mirrors the first, with start_space - shadow on the trailing side:
            // right in LTR, left otherwise.
            if (isLtr) {
                outRect.left = space / 2;
                outRect.right = start_space - shadow;
            } else {
                outRect.left = start_space - shadow;
                outRect.right = space / 2;
            }

        } else {
            // Middle items get half of space on each side, so neighbours sit a full space apart.
            outRect.top = space;
            outRect.bottom = space;
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
