/*
 * Binds ModelClassDailyStatements entries to daily-statement rows. Each row shows a created date,
 * parsed from a millisecond timestamp inside a wrapper string and formatted with a 12-hour clock.
 * It also shows thirteen balance and in/out amounts converted to text. Rows come straight from the
 * list passed in, so its size and order define the grid.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.sql.Date;
import java.util.LinkedList;
import java.util.List;

public class LazyAdapterDailyStatementGridView extends BaseAdapter{
	private Activity activity;
	private LayoutInflater inflater = null;
	/**
	 * Kept by reference; getCount and getView read it live, so edits to the caller's list show
	 * after notifyDataSetChanged.
	 */
	private List<ModelClassDailyStatements> items;

	public LazyAdapterDailyStatementGridView(Activity a,LinkedList<ModelClassDailyStatements> list) {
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
		
		// A recycled view is reused and every field is overwritten below, so no value from a
		// previous row remains.
		if (convertView == null)
			vi = inflater.inflate(R.layout.activity_lazy_adapter_daily_statements, null);
		
		TextView txtCreatedDate = (TextView) vi.findViewById(R.id.txtCreatedDate);
		TextView txtOpeningBal = (TextView) vi.findViewById(R.id.txtOpeningBal);
		TextView txtCompayIn = (TextView) vi.findViewById(R.id.txtCompayIn);
		TextView txtCompayOut = (TextView) vi.findViewById(R.id.txtCompayOut);
		TextView txtBookingIn = (TextView) vi.findViewById(R.id.txtBookingIn);
		TextView txtSurchargeIn = (TextView) vi.findViewById(R.id.txtSurchargeIn);
		TextView txtSurchargeOut = (TextView) vi.findViewById(R.id.txtSurchargeOut);
		TextView txtPaymentIn = (TextView) vi.findViewById(R.id.txtPaymentIn);
		TextView txtPaymentOut = (TextView) vi.findViewById(R.id.txtPaymentOut);
		TextView txtRevertIn = (TextView) vi.findViewById(R.id.txtRevertIn);
		TextView txtRevertOut = (TextView) vi.findViewById(R.id.txtRevertOut);
		TextView txtRefundIn = (TextView) vi.findViewById(R.id.txtRefundIn);
		TextView txtRefundOut = (TextView) vi.findViewById(R.id.txtRefundOut);
		TextView txtClosingBal = (TextView) vi.findViewById(R.id.txtClosingBal);
		
		ModelClassDailyStatements vmpMessage = items.get(position);
		
		// the date arrives as "/Date(<millis>)/"; take the number between the parentheses
		String CreatedDate = vmpMessage.getCreatedDate();
		// For "/Date(1500000000000)/", the indexes of the last "(" and ")" bound "1500000000000";
		// a string lacking both gives substring(0, -1), which throws, and extra characters inside
		// the parentheses make parseLong throw.
		String datetime=CreatedDate.substring(CreatedDate.lastIndexOf("(") + 1, CreatedDate.lastIndexOf(")"));
		
		long millisecond = Long.parseLong(datetime);
		
		// java.sql.Date serves only as a java.util.Date holding the millis; "hh" with "a" gives
		// hours 01 to 12 plus an AM/PM marker, in the device's default time zone.
		String finaldt = DateFormat.format("yyyy/MM/dd hh:mm:ss a", new Date(millisecond)).toString();
		txtCreatedDate.setText(""+finaldt);
		
		// Each amount is concatenated to "", so it shows its plain String conversion with no
		// number formatting, and a null shows as "null".
		txtOpeningBal.setText(""+vmpMessage.getOpeningbal());
		txtCompayIn.setText(""+vmpMessage.getCompayin());
		txtCompayOut.setText(""+vmpMessage.getCompayout());
		txtBookingIn.setText(""+vmpMessage.getBookingin());
		txtSurchargeIn.setText(""+vmpMessage.getSurchargein());
		txtSurchargeOut.setText(""+vmpMessage.getSurchargeout());
		txtPaymentIn.setText(""+vmpMessage.getPaymentin());
		txtPaymentOut.setText(""+vmpMessage.getPaymentout());
		txtRevertIn.setText(""+vmpMessage.getRevertin());
		txtRevertOut.setText(""+vmpMessage.getRevertout());
		txtRefundIn.setText(""+vmpMessage.getRefundin());
		txtRefundOut.setText(""+vmpMessage.getRefundout());
		txtClosingBal.setText(""+vmpMessage.getClosingbal());

		
		return vi;
		
	}

	@Override
	public int getCount() {
		
		
		return items.size();
	}
}
