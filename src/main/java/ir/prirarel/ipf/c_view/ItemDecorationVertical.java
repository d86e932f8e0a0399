package ir.prirarel.ipf.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: topSpace above the first item and below every item, space on both sides.
 */
public class ItemDecorationVertical extends RecyclerView.ItemDecoration {
    private int topSpace;
    private int space;

    public ItemDecorationVertical(int topSpace, int space) {
        this.topSpace = topSpace;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpace;
        }
        outRect.bottom = topSpace;
        outRect.left = space;
        outRect.right = space;
    }
}
