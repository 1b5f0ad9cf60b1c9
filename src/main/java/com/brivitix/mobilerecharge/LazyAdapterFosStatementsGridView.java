/*
 * Binds ModelClassFOSstatements entries to statement rows. Date, remark, payment type, user
 * amount, user name, mobile number and the two ids are copied as text. The amount goes to the
 * debit or the credit column according to the entry's D or C type, with "-" in the other column. A
 * numeric transaction type becomes a text label.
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

public class LazyAdapterFosStatementsGridView extends BaseAdapter{

	private Activity activity;
	private LayoutInflater inflater = null;
	/**
	 * Kept by reference, so the row count and contents follow the caller's list at each call.
	 */
	private List<ModelClassFOSstatements> items;

	public LazyAdapterFosStatementsGridView(Activity a,LinkedList<ModelClassFOSstatements> list) {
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
		
		// A recycled view is reused, and this call overwrites its text.
		if (convertView == null)
			vi = inflater.inflate(R.layout.activity_lazy_adapter_fos_statements, null);
		
		TextView txtCreateDate = (TextView) vi.findViewById(R.id.txtCreateDate);
		TextView txtRemark = (TextView) vi.findViewById(R.id.txtRemark);
		TextView txtPaymentBy = (TextView) vi.findViewById(R.id.txtPaymentBy);
		TextView txtDebit = (TextView) vi.findViewById(R.id.txtDebit);
		TextView txtCredit = (TextView) vi.findViewById(R.id.txtCredit);
		TextView txtUserAmount = (TextView) vi.findViewById(R.id.txtUserAmount);
		TextView txtType = (TextView) vi.findViewById(R.id.txtType);
		TextView txtAgainst = (TextView) vi.findViewById(R.id.txtAgainst);
		TextView txtMobileNo = (TextView) vi.findViewById(R.id.txtMobileNo);
		TextView txtRechargeId = (TextView) vi.findViewById(R.id.txtRechargeId);
		TextView txtPaymentTransferId = (TextView) vi.findViewById(R.id.txtPaymentTransferId);
		
		ModelClassFOSstatements vmpMessage = items.get(position);
		
		txtCreateDate.setText(""+vmpMessage.getCreateDate());
		txtRemark.setText(""+vmpMessage.getRemark());
		txtPaymentBy.setText(""+vmpMessage.getPaymentType());
		
		// The type compares ignoring case, so "d" and "D" both put the amount under debit and "-"
		// under credit.
		if(vmpMessage.getType().equalsIgnoreCase("D"))
		{
			txtDebit.setText(""+vmpMessage.getAmount());
			txtCredit.setText("-");
		}
		else if(vmpMessage.getType().equalsIgnoreCase("C"))
		{
			txtDebit.setText("-");
			txtCredit.setText(""+vmpMessage.getAmount());
		}
		
		txtUserAmount.setText(""+vmpMessage.getUserAmount());
		
		// Codes 1 to 6 map to Balance, Recharge, Commission, Revert, Refund and Surcharge; any
		// other value, including 0, sets an empty label, so a recycled row keeps no earlier type.
		if(vmpMessage.getTransactionType()==1)
		{
			txtType.setText("Balance");
		}
		else if(vmpMessage.getTransactionType()==2)
		{
			txtType.setText("Recharge");
		}
		else if(vmpMessage.getTransactionType()==3)
		{
			txtType.setText("Commission");
		}
		else if(vmpMessage.getTransactionType()==4)
		{
			txtType.setText("Revert");
		}
		else if(vmpMessage.getTransactionType()==5)
		{
			txtType.setText("Refund");
		}
		else if(vmpMessage.getTransactionType()==6)
		{
			txtType.setText("Surcharge");
		}
		else
		{
			txtType.setText("");
		}
		
		// The user name fills the field whose id reads "Against".
		txtAgainst.setText(""+vmpMessage.getUserName());
		txtMobileNo.setText(""+vmpMessage.getMobileNo());
		txtRechargeId.setText(""+vmpMessage.getRechargeId());
		txtPaymentTransferId.setText(""+vmpMessage.getPayTrfId());
		
		return vi;
		
	}

	@Override
	public int getCount() {
		
		
		return items.size();
	}

}
