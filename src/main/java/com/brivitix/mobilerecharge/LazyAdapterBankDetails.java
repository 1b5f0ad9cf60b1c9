/*
 * Adapts a list of ModelClassBankDetails to bank_raw rows, filling five text fields per row from
 * the entry's getters. Each value is prefixed with "", so a null shows as "null". The row count
 * follows the list's current size, and getItem and getItemId return null and 0 for every position.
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
import java.util.List;

public class LazyAdapterBankDetails extends BaseAdapter {

	private Activity activity;
	private LayoutInflater inflater = null;
	/**
	 * Kept by reference, so changes the caller makes to the list appear after
	 * notifyDataSetChanged.
	 */
	private List<ModelClassBankDetails> items;

	public LazyAdapterBankDetails(Activity a,LinkedList<ModelClassBankDetails> list) {
		activity = a;
		items = list;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View vi = convertView;
		
		// A recycled row is reused as is, so every text field must be set again on each call.
		if (convertView == null)
			vi = inflater.inflate(R.layout.bank_raw, null);
		
		TextView txtBankName = (TextView) vi.findViewById(R.id.txtBankName);
		TextView txtACName = (TextView) vi.findViewById(R.id.txtACName);
		TextView txtACNo = (TextView) vi.findViewById(R.id.txtACNo);
		TextView txtBRName = (TextView) vi.findViewById(R.id.txtBRName);
		TextView txtIFSC = (TextView) vi.findViewById(R.id.txtIFSC);
		
		ModelClassBankDetails vmpMessage = items.get(position);
		System.out.println("vmp length is:"+vmpMessage);
		
		txtBankName.setText(""+vmpMessage.getBank_name());
		txtACName.setText(""+vmpMessage.getAc_name());
		txtACNo.setText(""+vmpMessage.getAc_no());
		txtBRName.setText(""+vmpMessage.getBranch_name());
		txtIFSC.setText(""+vmpMessage.getIfsc_code());
		
		return vi;
		
	}

	@Override
	public int getCount() {
		
		
		return items.size();
	}

}
