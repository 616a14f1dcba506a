/*
 * Turns each item of a ListAdapter into a child view and places the children in wrapped rows.
 * setAdapter registers a DataSetObserver, so every data change runs reload. reload throws away all
 * children and the selection, then asks the adapter for fresh views in position order. This keeps
 * child index equal to adapter position, which toggle relies on. onMeasure and onLayout apply the
 * same wrap rule, so the rows counted for the height are the rows laid out. Both read margins,
 * which is why the layout-params overrides hand out only MarginLayoutParams.
 */
package com.belvoro.huojiaserver.view.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the views of a ListAdapter left to right, wrapping into new rows, and rebuilds them
 * when the adapter's data changes. With a checked mode set (callers set 1), tapping a tag selects
 * it, one at a time (tapping it again clears it), and reports the selected positions to the
 * OnTagSelectListener. A tag whose view already has a click listener is left to it.
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * Mode 0 means tags get no click handling; any other value turns selection on.
     */
    private static final int FLOW_TAG_CHECKED_NONE = 0;

    private ListAdapter adapter;
    private int tagCheckedMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Adapter positions currently selected; toggle keeps at most one entry, and reload empties it.
     */
    private final List<Integer> selected = new ArrayList<>();

    /**
     * Registered on the adapter by setAdapter; onChanged fires after the adapter's data set
     * changes and rebuilds every tag.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read only inside reload, so it must be set before setAdapter, or before the next data
     * change, to affect the tags.
     */
    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    /**
     * toggle calls this listener without a null check, so it has to be set whenever a checked mode
     * is on.
     */
    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    /**
     * adapter must be non-null; the observer is registered before the first reload so that later
     * changes also rebuild the tags.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    private void reload() {
        removeAllViews();
        selected.clear();
        // No convertView is passed, so every reload inflates a new view for each position; an
        // empty adapter leaves no children.
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            addView(child);
            // A view that arrives with its own click listener keeps it and never joins the
            // selection.
            if (tagCheckedMode != FLOW_TAG_CHECKED_NONE && !child.hasOnClickListeners()) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(position);
                    }
                });
            }
        }
    }

    /**
     * Single selection: with position 2 selected, tapping 4 deselects view 2 and reports [4];
     * tapping 2 again clears everything and reports an empty list. Views are found with
     * getChildAt(position), which holds because reload adds children in adapter order.
     */
    private void toggle(int position) {
        boolean wasSelected = selected.contains(position);
        for (int p : selected) {
            getChildAt(p).setSelected(false);
        }
        selected.clear();
        if (!wasSelected) {
            selected.add(position);
            getChildAt(position).setSelected(true);
        }
        // The listener gets a copy, so changing the list it receives leaves the stored selection
        // alone.
        onTagSelectListener.onItemSelect(this, new ArrayList<>(selected));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole parent spec with nothing counted as used,
            // so it is never squeezed to fit the rest of its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new row starts only if the current row already holds something, so a child wider
            // than maxWidth gets a row of its own instead of an empty row before it. Example:
            // maxWidth 300 and children 120 wide give rows of 240 and 120, so usedWidth is 240.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Closes the last row, which the loop never commits.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // EXACTLY takes the given size; otherwise it is the widest row plus padding, capped by the
        // limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Minus the left padding, this is the content width onMeasure wraps to when the view gets
        // the full width it was offered, so both passes break rows at the same children.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x past the left padding plays the part of lineWidth > 0 in onMeasure.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * XML and default params are MarginLayoutParams, and checkLayoutParams makes addView convert
     * any other type through generateLayoutParams(p), so the casts in onMeasure and onLayout hold.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used when an adapter view has no params of its own, so such tags wrap their content.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
