/*
 * Spacing for a horizontal list. Each item gets half of space on each side, so neighbours end up a
 * full space apart, plus space above and below. The first item, and the item at size - 1 when size
 * is set, get start_space on the outer edge, which is left or right depending on isLtr.
 */
package ir.prirarel.ipf.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationHorizontal extends RecyclerView.ItemDecoration {
    private int start_space;
    private int space;
    /**
     * Item count fixed at construction. With 0, the last item is not recognised and gets the
     * middle spacing.
     */
    private int size = 0;
    private boolean isLtr;


    public ItemDecorationHorizontal(int start_space, int space, boolean isLtr) {
        this.start_space = start_space;
        this.space = space;
        this.isLtr = isLtr;
    }

    public ItemDecorationHorizontal(int start_space, int space, int size, boolean isLtr) {
        this.start_space = start_space;
        this.space = space;
        this.size = size;
        this.isLtr = isLtr;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 is tested first, so with size 1 the single item gets the first-item offsets.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top=space;
            outRect.bottom=space;
            if (isLtr) {
                outRect.left = start_space;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = start_space;
            }
        } else if (size != 0 && parent.getChildAdapterPosition(view) == (size - 1)) {
            outRect.top=space;
            outRect.bottom=space;
            // With start_space 16, space 8, size 5 and LTR, position 4 gets left 4 and right 16;
            // in RTL the 16 moves to the left side.
            if (isLtr) {
                outRect.left = space / 2;
                outRect.right = start_space;
            } else {
                outRect.left = start_space;
                outRect.right = space / 2;
            }

        }else{
            outRect.top=space;
            outRect.bottom=space;
            outRect.left=space/2;
            outRect.right=space/2;
        }
    }
}
