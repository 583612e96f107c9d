/*
 * An auto-complete text field that binds itself to its own FilterableTextAdapter and opens the
 * suggestion dropdown more eagerly than the stock widget. Each constructor stores the context and
 * then calls initView, which builds the adapter, gives the adapter a back-reference to this field,
 * and refilters on every edit. Gaining focus always opens the dropdown, while a click opens it
 * only when the text is empty.
 */
package com.hw.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.hw.adapter.FilterableTextAdapter;

public class AutoCompleteEditText extends AppCompatAutoCompleteTextView {
    /**
     * Minimum text length read by enoughToFilter. At 0, even empty text passes, so suggestions can
     * appear before anything is typed.
     */
    public int threshold = 0;

    public AutoCompleteEditText(Context context) {
        super(context);
        // context must be set before initView, because initView passes it to the adapter.
        this.context = context;
        initView();
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public FilterableTextAdapter adapter;
    public Context context;


    private void initView() {
        adapter = new FilterableTextAdapter(context);
        adapter.autoCompleteEditText = this;
        this.setAdapter(adapter);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions down to empty text, so the list
                // always follows the current text.
                adapterOf(AutoCompleteEditText.this).getFilter().filter(s);
            }
        });
        this.setOnFocusChangeListener(this::showDropdownOnFocus);
        this.setOnClickListener(this::showDropdownIfEmpty);
    }

    public static FilterableTextAdapter adapterOf(AutoCompleteEditText tv) {
        return tv.adapter;
    }

    public final void showDropdownOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            showDropDown();
        }
    }

    public final void showDropdownIfEmpty(View v) {
        if (getText().toString().isEmpty()) {
            showDropDown();
        }
    }

    @Override
    public boolean enoughToFilter() {
        return getText().length() >= threshold;
    }
}
