package com.jalvevan.carmaxowner.controller.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list whose rows show getItemText of each item; items may be null (a
 * prompt row).
 */
public abstract class SimpleSpinnerAdapter<T> extends ArrayAdapter<T> {

    public SimpleSpinnerAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public abstract String getItemText(T item);

    // ArrayAdapter would call toString() on a null item, so rows are filled here.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getTextView(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getTextView(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View getTextView(int layout, int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        view.setText(getItemText(getItem(position)));
        return view;
    }
}
