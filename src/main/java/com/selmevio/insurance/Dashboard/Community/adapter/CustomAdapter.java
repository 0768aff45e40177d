/*
 * Feeds a list widget, such as a spinner, with rows that pair an icon from an int array with a
 * group title from a list of group entities, matched by index.
 */
package com.selmevio.insurance.Dashboard.Community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.Dashboard.Community.MyGroupEntity;
import com.selmevio.insurance.R;

import java.util.ArrayList;

public
class CustomAdapter extends BaseAdapter {
    Context context;
    /**
     * Drawable resource ids indexed in step with task; it needs at least as many entries as task,
     * or getView throws for the extra rows.
     */
    int[] ic_task;
    private ArrayList<MyGroupEntity> task;
    LayoutInflater inflter;



    public CustomAdapter(Context applicationContext, int[] ic_task,  ArrayList<MyGroupEntity> task) {
        this.context = applicationContext;
        this.ic_task = ic_task;
        this.task = task;

        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return task.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
     public View getView(final int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.compose_post_sharewith_spinner_item, null);
        ImageView icon = (ImageView) view.findViewById(R.id.imageView);
        TextView names = (TextView) view.findViewById(R.id.textView);
        icon.setImageResource(ic_task[i]);
        names.setText(task.get(i).getTitle());
        return view;
    }

    public interface CustomAdapterListener {
        void onGroupFilterSelected(String group, int pos);
    }
}
