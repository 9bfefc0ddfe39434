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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    /** ArrayAdapter's own rows call toString() on the item, which fails on the null prompt row. */
    private View bindRow(int position, View convertView, ViewGroup parent, int layout) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        view.setText(getItemText(getItem(position)));
        return view;
    }
}
