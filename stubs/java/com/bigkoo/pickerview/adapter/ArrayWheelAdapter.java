package com.bigkoo.pickerview.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Stands in for the picker library's ArrayWheelAdapter (Android-PickerView, which no registry
 * serves): the items of a WheelView, one centred line of text each.
 */
public class ArrayWheelAdapter<T> extends BaseAdapter {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(String.valueOf(items.get(position)));
        return view;
    }
}
