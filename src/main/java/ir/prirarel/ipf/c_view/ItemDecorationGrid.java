/*
 * Grid spacing for a RecyclerView with numCol columns. An item's column is its adapter position
 * modulo numCol. Every item gets space below it and half of space on each side, and only the first
 * row also gets space on top. The isLtr branches set identical left and right values, so layout
 * direction does not change the result.
 */
package ir.prirarel.ipf.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationGrid extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isLtr;
    /**
     * Must be positive, since the modulo in getItemOffsets throws ArithmeticException for zero.
     */
    private int numCol;

    public ItemDecorationGrid(int space, boolean isLtr, int numCol) {
        this.space = space;
        this.isLtr = isLtr;
        this.numCol=numCol;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // First column. With numCol 3 and space 20, position 3 gives 3 % 3 = 0, so bottom is 20,
        // left and right are 10, and top stays 0. A position of -1 (NO_POSITION) gives -1 under
        // Java's %, matches no branch, and leaves every offset at 0.
        if (parent.getChildAdapterPosition(view) % numCol == 0) {
            //TOP
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = space;
            //BOTTOM
            outRect.bottom = space;
            if (isLtr) {
                outRect.left = space / 2;
                //right
                outRect.right = space / 2;
            } else {
                outRect.right = space / 2;
                outRect.left = space / 2;
            }
        } else if (parent.getChildAdapterPosition(view) % numCol >= 1 && parent.getChildAdapterPosition(view) % numCol <= numCol - 2) {
            //TOP
            if (parent.getChildAdapterPosition(view) >= 1 && parent.getChildAdapterPosition(view) <= numCol - 2)
                outRect.top = space;
            //BOTTOM
            outRect.bottom = space;
            // Middle columns 1 to numCol - 2. This range is empty when numCol is 2. With numCol 3,
            // position 4 lands here and gets top 0, bottom 20 and sides of 10.
            if (isLtr) {
                outRect.left = space / 2;
                //right
                outRect.right = space / 2;
            } else {
                outRect.right = space / 2;
                outRect.left = space / 2;
            }

        } else if (parent.getChildAdapterPosition(view) % numCol == numCol - 1) {
            //TOP
            if (parent.getChildAdapterPosition(view) == numCol - 1)
                outRect.top = space;
            //BOTTOM
            outRect.bottom = space;
            // Last column. Only position numCol - 1, the end of the first row, gets a top offset;
            // with numCol 3, position 2 gets top 20, bottom 20 and sides of 10.
            if (isLtr) {
                outRect.left = space / 2;
                //right
                outRect.right = space / 2;
            } else {
                outRect.right = space / 2;
                outRect.left = space / 2;
            }

        }

    }
}
