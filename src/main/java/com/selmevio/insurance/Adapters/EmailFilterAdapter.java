package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests entries from the supplied list whose start matches the typed text from its first '@'
 * onward. Count and items come only from filteredList, so no rows show until a filter result has
 * been published.
 */
public class EmailFilterAdapter extends ArrayAdapter<String> {
    List<String> stringList;
    public String prevString = "";
    List<String> filteredList = new ArrayList<>();
    MyFilter mFilter;

    public EmailFilterAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        stringList = objects;
    }

    @Override
    public int getCount() {
        return filteredList.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return filteredList.get(position);
    }

    //FILTERING USING FILTER


    /**
     * Returns a filter that can be used to constrain data with a filtering
     * pattern.
     * <p>
     * This method is usually implemented by {@link Filterable}
     * classes.
     *
     * @return a filter used to constrain data
     */
    @Override
    public Filter getFilter() {

        if (mFilter == null) {
            mFilter = new MyFilter();
        }

        return mFilter;
    }

    private class MyFilter extends Filter {


        /**
         * <p>Invoked in a worker thread to filter the data according to the
         * constraint.  Subclasses must implement this method to perform the
         * filtering operation.  Results computed by the filtering operation
         * must be returned as a {@link FilterResults} that
         * will then be published in the UI thread through
         * {@link #publishResults(CharSequence,
         * FilterResults)}.<p>
         * <p>
         * <strong>Contract:</strong> When the constraint is null, the original
         * data must be restored.</p>
         *
         * @param constraint the constraint used to filter the data
         * @return the results of the filtering operation
         * @see #filter(CharSequence, FilterListener)
         * @see #publishResults(CharSequence, FilterResults)
         * @see FilterResults
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // An empty or null constraint publishes the source list instance itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                results.values = stringList;
                results.count = stringList.size();
            } else {
                String filterPattern = constraint.toString().toLowerCase();

                // prevString keeps the raw typed text, in its original case, whenever the trimmed
                // text does not begin with '@'. It is written on the filter's worker thread.
                if (!filterPattern.trim().startsWith("@")){
                    prevString = constraint.toString();
                }

                List<String> list = new ArrayList<>();

                // Text without '@' gives an empty result. Example: "John@Gm" lowercases to
                // "john@gm", the suffix "@gm" is used, and an entry "@gmail.com" matches. Entries
                // are not lowercased, so only the typed side is case-insensitive.
                if (filterPattern.contains("@")) {

                    for (int i = 0; i < stringList.size(); i++) {
                        String email = stringList.get(i);

                        if (email.startsWith(filterPattern.substring(filterPattern.indexOf("@")))) {
                            list.add(email);
                        }
                    }

                }
                results.values = list;
                results.count = list.size();
            }

            return results;
        }

        /**
         * <p>Invoked in the UI thread to publish the filtering results in the
         * user interface. Subclasses must implement this method to display the
         * results computed in {@link #performFiltering}.</p>
         *
         * @param constraint the constraint used to filter the data
         * @param results    the results of the filtering operation
         * @see #filter(CharSequence, FilterListener)
         * @see #performFiltering(CharSequence)
         * @see FilterResults
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if(results.values!=null)
                filteredList = (ArrayList<String>) results.values;
            else
                filteredList = new ArrayList<>();
            // An empty result invalidates the data set instead of only refreshing it.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
