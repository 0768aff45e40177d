/*
 * Supplies the views for a `TableView` whose column headers and row headers are strings and whose
 * cells are `Cell` objects. Column headers, row headers and cells each inflate their own layout,
 * but all three wrap it in the same text holder, which is given the id of the text view to use.
 * Binding only sets the text, taken from the header string or from the cell's `getListActiveDayz`.
 * The corner is a plain inflated view without a holder.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.Cell;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * The HealthReturns month-wise table: one column a kind of return, one row a month, each cell the
 * amount that its Cell holds.
 */
public class MyTableViewAdapter extends AbstractTableAdapter<String, String, Cell> {

    private final LayoutInflater inflater;

    public MyTableViewAdapter(Context context, List<String> columns) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * One holder serves headers and cells alike; the caller passes which text view id to look up
     * in the inflated layout.
     */
    static class TextHolder extends AbstractViewHolder {
        final TextView text;

        TextHolder(View itemView, int textId) {
            super(itemView);
            text = itemView.findViewById(textId);
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // Column headers use their own layout and text id; row headers and cells below follow the
        // same pattern with theirs.
        return new TextHolder(inflater.inflate(R.layout.table_view_column_header_layout, parent, false), R.id.column_header_textView);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, String columnHeaderItemModel, int columnPosition) {
        ((TextHolder) holder).text.setText(columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(inflater.inflate(R.layout.table_view_row_header_layout, parent, false), R.id.row_header_textview);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, String rowHeaderItemModel, int rowPosition) {
        ((TextHolder) holder).text.setText(rowHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(inflater.inflate(R.layout.my_cell_layout, parent, false), R.id.cell_data);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int rowPosition) {
        ((TextHolder) holder).text.setText(cellItemModel.getListActiveDayz());
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // The corner above the row headers has no holder and is never rebound, so it shows
        // whatever its layout contains.
        return inflater.inflate(R.layout.table_view_corner_layout, parent, false);
    }
}
