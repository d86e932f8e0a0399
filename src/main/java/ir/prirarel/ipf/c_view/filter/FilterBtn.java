/*
 * Shows a grid of filter buttons in a RecyclerView and moves a single selection mark among them.
 * The view shares one list with its FilterAdapter: setTabList refills that list and sets up the
 * grid, and a tap goes through the adapter to changeShowStatus, which moves the mark, then to the
 * listener set by setOnItemClickListener.
 */
package ir.prirarel.ipf.c_view.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationGrid;
import ir.prirarel.ipf.c_view.filter.adapter.FilterAdapter;
import ir.prirarel.ipf.model.Filter;
import ir.prirarel.ipf.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterBtn extends RelativeLayout {
    private static final String TAG = "FilterBtn";
    /**
     * Handed to the adapter once in initRecycler, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<Filter> tabList;
    private RelativeLayout ln;

    private int lastPos = 0;
    private FilterAdapter adapter;
    private RecyclerView list;
    private OnClickListener listener;


    public FilterBtn(Context context) {
        super(context);
        initView(context, null);
    }

    public FilterBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FilterBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }



    /**
     * The layout must be inflated before initBg and initRecycler look up its children.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_filter_btn, this);
        tabList = new ArrayList<>();
        initAttr(context, attrs);
        initBg();
        initRecycler();
    }



    private void initAttr(Context context, AttributeSet attrs) {
        Log.d(TAG, "initAttr: ");

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FilterBtn, 0, 0);

        a.recycle();
    }

    private void initBg() {
        ln = findViewById(R.id.linear);
    }

    private void initRecycler() {
        list = findViewById(R.id.list);
        // The mark moves before the listener runs, so the item it receives is already flagged
        // selected.
        adapter = new FilterAdapter(tabList, (item, pos, view) -> {
            changeShowStatus(pos);
            listener.onClick(item);
        });
        list.setAdapter(adapter);
    }

    // Moves the selection mark from the previously selected item to the clicked one
    private void changeShowStatus(int pos) {
        // A tap on the already selected item changes nothing here. Example: lastPos 0 and a tap on
        // 2 unmark item 0, mark item 2 and set lastPos to 2.
        if (lastPos != pos) {
            tabList.get(lastPos).setSelect(false);
            tabList.get(pos).setSelect(true);
            lastPos = pos;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * col sets the grid column count. Each call replaces the ItemDecorationGrid, built from
     * decoration, the layout direction and col.
     */
    public void setTabList(List<Filter> tabList, int col, int decoration) {
        GridLayoutManager manager = new GridLayoutManager(getContext(),col);
        list.setLayoutManager(manager);
        list.setHasFixedSize(true);
        // Only this method adds a decoration, so removing index 0 stops them piling up over
        // repeated calls.
        if (list.getItemDecorationCount() > 0)
            list.removeItemDecorationAt(0);
        list.addItemDecoration(new ItemDecorationGrid(decoration,LanguageUtils.getInstance().isLTR(getContext()),col));
        this.tabList.clear();
        this.tabList.addAll(tabList);
        // The selection mark starts on the new list's selected item, or item 0.
        lastPos = 0;
        // With several items marked, the last wins: marks at 1 and 3 give lastPos 3.
        for (int i = 0; i < tabList.size(); i++)
            if (tabList.get(i).isSelect())
                lastPos = i;
        adapter.notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        listener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(Filter item);
    }




}
