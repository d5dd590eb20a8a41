/*
 * Draws the adapter's section labels in a strip barWidth wide at the right edge, sharing the full
 * height evenly between them, and turns touches in that strip into jumps to the section's first
 * row. The indexer is looked up through the header wrapper ListView uses once headers are added,
 * so drawing and touch handling find it either way. With no SectionIndexer, or no sections,
 * nothing is drawn and touches go to the list.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * A list with an index bar down its right edge, e.g. the initials of a city list. The sections
 * come from an adapter that is a SectionIndexer; touching or dragging over a section jumps to it.
 */
public class IndexableListView extends ListView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;

    public IndexableListView(Context context) {
        this(context, null);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 20 * density;
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF666666);
    }

    private SectionIndexer getIndexer() {
        ListAdapter adapter = getAdapter();
        // After addHeaderView, getAdapter returns a HeaderViewListAdapter wrapping the real
        // adapter.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
    }

    private Object[] getSections() {
        SectionIndexer indexer = getIndexer();
        if (indexer != null) {
            Object[] sections = indexer.getSections();
            return sections != null ? sections : new Object[0];
        }
        return new Object[0];
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Object[] sections = getSections();
        if (sections.length == 0) {
            return;
        }
        // For a height of 780 px and 26 sections, each cell is 30 px and label i is drawn at 30*i
        // + (30 + textSize)/2.
        float cellHeight = (float) getHeight() / sections.length;
        float x = getWidth() - barWidth / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), x, cellHeight * i + (cellHeight + paint.getTextSize()) / 2,
                    paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object[] sections = getSections();
        if (sections.length > 0 && ev.getX() >= getWidth() - barWidth) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                // A touch at y 400 of 780 with 26 sections gives 13.33, so section 13; the clamp
                // keeps drags above the top or past the bottom on the first or last section.
                int section = (int) (ev.getY() / getHeight() * sections.length);
                section = Math.max(0, Math.min(sections.length - 1, section));
                int position = getIndexer().getPositionForSection(section);
                // Indexer positions count only the wrapped adapter's rows, so the header rows are
                // added to reach the list position.
                setSelection(position + getHeaderViewsCount());
            }
            // Every touch in the strip, up included, is consumed so the list neither scrolls nor
            // clicks a row under it.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
