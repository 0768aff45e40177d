// Stand-in for evrencoskun TableView: the adapter's headers and cells laid out as a plain scrolling table.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.listener.ITableViewListener;

/**
 * Unlike the library, which builds its table from RecyclerViews, this discards and rebuilds every
 * row and cell view whenever the adapter's items change.
 */
public class TableView extends FrameLayout {
    private final TableLayout table;
    private AbstractTableAdapter<?, ?, ?> adapter;
    private ITableViewListener listener;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        table = new TableLayout(context);
        HorizontalScrollView across = new HorizontalScrollView(context);
        across.addView(table);
        ScrollView down = new ScrollView(context);
        down.addView(across);
        addView(down);
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    public ITableViewListener getTableViewListener() {
        return listener;
    }

    /** Lays the table out again from the adapter's items. */
    public void refresh() {
        if (adapter != null) adapter.build(table);
    }
}
