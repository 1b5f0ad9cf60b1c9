/*
 * Fills a spinner with postpaid operators. The ArrayAdapter keeps the PostpaidBean items. The base
 * class builds both the closed view and each drop-down row, then getCustomView relabels it with
 * the item's pname, replacing the text the base would set.
 */
package com.brivitix.mobilerecharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class PostpaidAdapter extends ArrayAdapter<PostpaidBean> {

	/**
	 * The same list handed to super, so position i here is item i of the adapter.
	 */
	private List<PostpaidBean> data;

	public PostpaidAdapter(Context context, int textViewResourceId, List<PostpaidBean> values) {
		super(context, textViewResourceId, values); // passing list to super class
		this.data = values;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent){
		// The base class inflates or reuses the row; only its text is replaced afterwards.
		return getCustomView(position, super.getDropDownView(position, convertView, parent));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		return getCustomView(position, super.getView(position, convertView, parent));
	}

	// Rows show the operator name
	public View getCustomView(int position, View row) {
		// The layout given as textViewResourceId must be a bare TextView, or this cast throws
		// ClassCastException.
		TextView v = (TextView) row;
		v.setText(data.get(position).getPname());
		return v;
	}

}
