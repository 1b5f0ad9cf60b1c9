/*
 * Adapts a list of BankBean to a spinner-style widget, showing each bank's name. The closed view
 * reuses the TextView that ArrayAdapter builds and replaces its text. Each dropdown row inflates a
 * fresh spinnertitle layout instead.
 */
package com.brivitix.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class BankAdapter extends ArrayAdapter<BankBean> {

	private List<BankBean> data;
	private Context activity;
	LayoutInflater inflater;

	public BankAdapter(Context context, int textViewResourceId, List<BankBean> values) {
		super(context, textViewResourceId, values); // passing list to super class
		this.activity = context; // Get a ref. to context from parameter
		this.data = values;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// Dropdown rows use the custom layout
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent){
		return getCustomView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		// The cast needs textViewResourceId to name a layout whose root is a TextView. Super fills
		// it from BankBean's default toString, which the next lines replace.
		TextView v = (TextView)super.getView(position, convertView, parent);
		v.setTextColor(Color.parseColor("#000000"));
		String tempValues = data.get(position).getBankName();
		v.setText(tempValues);
		return v;
	}

	// Builds a dropdown row showing the bank name
	public View getCustomView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every dropdown row is inflated anew.
		View row = inflater.inflate(R.layout.spinnertitle, parent, false);
		String tempValues = data.get(position).getBankName();
		TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
		label.setText(tempValues);
		return row;
	}

}
