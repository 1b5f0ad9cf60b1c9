package com.brivitix.mobilerecharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomAdapter extends ArrayAdapter<String> {

	private Integer[] images;

	public CustomAdapter(Context context, int textViewResourceId, String[] objects, Integer[] imageIds) {
		super(context, textViewResourceId, objects); // the labels are the items
		this.images = imageIds;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, super.getDropDownView(position, convertView, parent));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, super.getView(position, convertView, parent));
	}

	// Puts the row's image left of its label; image id 0 leaves the row without one
	public View getCustomView(int position, View row) {
		TextView label = (TextView) row;
		label.setCompoundDrawablesWithIntrinsicBounds(images[position], 0, 0, 0);
		return label;
	}

}
