// Stand-in for evrencoskun TableView's adapter: holds column headers, row headers and cells, and fills the table from them.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Unlike the library, no view holders are recycled: each build creates and binds a new holder for
 * every header and cell, and setAllItems and addRow each trigger a full rebuild.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    private final List<CH> columnHeaders = new ArrayList<>();
    private final List<RH> rowHeaders = new ArrayList<>();
    private final List<List<C>> cells = new ArrayList<>();
    private TableView tableView;

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public int getColumnHeaderItemViewType(int position) { return 0; }

    public int getRowHeaderItemViewType(int position) { return 0; }

    public int getCellItemViewType(int position) { return 0; }

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
        tableView.refresh();
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        columnHeaders.clear();
        columnHeaders.addAll(columnHeaderItems);
        rowHeaders.clear();
        rowHeaders.addAll(rowHeaderItems);
        cells.clear();
        cells.addAll(cellItems);
        if (tableView != null) tableView.refresh();
    }

    public void addRow(int rowPosition, RH rowHeaderItem, List<C> cellItems) {
        rowHeaders.add(rowPosition, rowHeaderItem);
        cells.add(rowPosition, cellItems);
        if (tableView != null) tableView.refresh();
    }

    /** Fills the table: a header row under the corner, then one row a row header. */
    public void build(TableLayout table) {
        table.removeAllViews();
        TableRow header = new TableRow(table.getContext());
        header.addView(onCreateCornerView(header));
        for (int c = 0; c < columnHeaders.size(); c++) {
            AbstractViewHolder h = onCreateColumnHeaderViewHolder(header, getColumnHeaderItemViewType(c));
            onBindColumnHeaderViewHolder(h, columnHeaders.get(c), c);
            int column = c;
            listen(h, l -> l.onColumnHeaderClicked(h, column), l -> l.onColumnHeaderLongPressed(h, column));
            header.addView(h.itemView);
        }
        table.addView(header);
        for (int r = 0; r < rowHeaders.size(); r++) {
            TableRow line = new TableRow(table.getContext());
            AbstractViewHolder rh = onCreateRowHeaderViewHolder(line, getRowHeaderItemViewType(r));
            onBindRowHeaderViewHolder(rh, rowHeaders.get(r), r);
            int row = r;
            listen(rh, l -> l.onRowHeaderClicked(rh, row), l -> l.onRowHeaderLongPressed(rh, row));
            line.addView(rh.itemView);
            List<C> values = cells.get(r);
            for (int c = 0; c < values.size(); c++) {
                AbstractViewHolder h = onCreateCellViewHolder(line, getCellItemViewType(c));
                onBindCellViewHolder(h, values.get(c), c, r);
                int column = c;
                listen(h, l -> l.onCellClicked(h, column, row), l -> l.onCellLongPressed(h, column, row));
                line.addView(h.itemView);
            }
            table.addView(line);
        }
    }

    /**
     * Only clicks and long presses are detected, so the listener's double-click methods are never
     * called, whereas the library reports double taps too.
     */
    private void listen(AbstractViewHolder holder, Consumer<ITableViewListener> click, Consumer<ITableViewListener> longPress) {
        holder.itemView.setOnClickListener(v -> {
            ITableViewListener l = tableView.getTableViewListener();
            if (l != null) click.accept(l);
        });
        holder.itemView.setOnLongClickListener(v -> {
            ITableViewListener l = tableView.getTableViewListener();
            if (l != null) longPress.accept(l);
            return l != null;
        });
    }
}
