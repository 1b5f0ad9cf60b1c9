/*
 * Binds a LinkedList of PlanListBean to plan_list_raw rows, showing each bean's name, amount and
 * offer text. getItem and getItemId return the fixed values null and 0.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.LinkedList;

public class DthBookPlanListAdapter extends BaseAdapter {

	private Activity activity;
	private LinkedList<PlanListBean> items;
	private LayoutInflater inflater = null;

	public DthBookPlanListAdapter(Activity activity,
			LinkedList<PlanListBean> items) {
		this.activity = activity;
		// The list is held by reference, so changes made to it elsewhere appear after
		// notifyDataSetChanged.
		this.items = items;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Reuses a recycled row when one is given, and inflates a new one only when none is.
		if (convertView == null)
			vi = inflater.inflate(R.layout.plan_list_raw, null);

		TextView schemeName = (TextView) vi.findViewById(R.id.schemeName);
		TextView schemePrice = (TextView) vi.findViewById(R.id.schemePrice);
		TextView schemeDesc = (TextView) vi.findViewById(R.id.schemeDesc);

		PlanListBean vmpMessage = items.get(position);

		// Appending "" turns any value into text. A null value shows as "null".
		schemeName.setText(vmpMessage.getSname() + "");
		schemePrice.setText(vmpMessage.getSamount() + "");
		schemeDesc.setText(vmpMessage.getSoffer() + "");

		return vi;

	}

}
