/*
 * Feeds the suggestion dropdown of an AutoCompleteEditText from a list of strings. allItems holds
 * every candidate, filteredItems holds what the dropdown shows, and TextFilter rebuilds
 * filteredItems from allItems for each typed constraint, ranking prefix matches ahead of substring
 * matches. Clicking a suggestion writes its text into autoCompleteEditText, so that field must be
 * assigned before the dropdown is used.
 */
package com.hw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.view.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

public class FilterableTextAdapter extends BaseAdapter implements Filterable {

    public Context context;
    public List<String> allItems = new ArrayList<>();
    /**
     * Starts empty, so getCount is 0 until a filter pass publishes results.
     */
    public List<String> filteredItems = new ArrayList<>();
    public TextFilter filter = new TextFilter();
    public AutoCompleteEditText autoCompleteEditText;
    public interface FilterListener {
    }

    public FilterableTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public String getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.layout_auto_complate_text_view1, null);
        TextView suggestionTextView = convertView.findViewById(R.id.id_item);
        suggestionTextView.setText(getItem(position));
        // The click handler captures this row's TextView, so it copies the text of the suggestion
        // that was tapped.
        convertView.setOnClickListener(v -> onSuggestionClick(suggestionTextView, v));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final void onSuggestionClick(TextView suggestionTextView, View v) {
        autoCompleteEditText.setText(suggestionTextView.getText());
        // The caret is placed after the last character of the inserted text.
        autoCompleteEditText.setSelection(suggestionTextView.getText().length());
        autoCompleteEditText.dismissDropDown();
    }

    public class TextFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Both the constraint and each item are lowercased, so matching ignores case.
            String filterText = constraint.toString().toLowerCase();

            List<String> filteredItems = new ArrayList<>();
            // An empty constraint returns every item in its original order.
            if (constraint.toString().isEmpty()) {
                filteredItems.addAll(allItems);
                FilterResults results = new FilterResults();
                results.values = filteredItems;
                results.count = filteredItems.size();
                return results;
            }
            // prefix matches first, then the remaining substring matches
            for (String itemText : allItems) {
                if (itemText.toLowerCase().startsWith(filterText)) {
                    filteredItems.add(itemText);
                }
            }
            // Example: with allItems ["Front Gate", "Garage"] and query "ga", the prefix pass
            // gives ["Garage"] and this pass appends "Front Gate". The contains check stops prefix
            // matches from being added twice.
            for (String itemText : allItems) {
                if (itemText.toLowerCase().contains(filterText) && !filteredItems.contains(itemText)) {
                    filteredItems.add(itemText);
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredItems;
            results.count = filteredItems.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A result with no matches leaves filteredItems as it was and only signals
            // invalidation; otherwise the new list replaces it.
            if (filterResults.count == 0) {
                notifyDataSetInvalidated();
            } else {
                // The cast holds because performFiltering always stores an ArrayList of String in
                // values.
                filteredItems = (List<String>) filterResults.values;
                notifyDataSetChanged();
            }
        }
    }
}
