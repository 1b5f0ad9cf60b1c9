/*
 * Fills the rows of a recharge report grid from a list of ModelClassRechargeReport entries. The
 * constructor keeps the caller's list and a layout inflater. getCount tells the grid how many rows
 * to ask for, and getView builds or reuses one row per position and copies every field of that
 * entry into its text views. The request date arrives as text with epoch milliseconds inside its
 * last pair of parentheses, and getView turns that number into a readable local date and time.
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

public class LazyAdapterRechargeReportGridView extends BaseAdapter {

	private LayoutInflater inflater=null;
	private Activity activity;
	/**
	 * Held by reference and never copied, so getCount and getView always read the list as it is
	 * when the grid asks.
	 */
	private List<ModelClassRechargeReport> items;
	
	/**
	 * The inflater is fetched once here, so every later getView call can inflate rows without a
	 * context lookup.
	 */
	public LazyAdapterRechargeReportGridView(Activity a, LinkedList<ModelClassRechargeReport> b) {
	    activity = a;
	 	items = b;
	    inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * The grid only asks getView for positions 0 to size minus 1, which keeps items.get in range.
	 */
	public int getCount() {
	    return items.size();
	}
	/**
	 * Rows are filled from the list directly inside getView, so no item object is handed out.
	 */
	public Object getItem(int position) {
	    return null;
	}
	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
	    return 0;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		 View vi=convertView;  
	        // A recycled view already has this row layout, so the findViewById lookups below work
	        // the same on a reused view and a new one.
	        if(convertView==null)  
	            vi = inflater.inflate(R.layout.activity_lazy_adapter_recharge_report, null);
	      //initialized all gridview screen objects here
	      
	      TextView txtServiceName=(TextView)vi.findViewById(R.id.txtServiceName);
	      TextView txtMobileNo=(TextView)vi.findViewById(R.id.txtMobileNo);
	      TextView txtOpeningBal=(TextView)vi.findViewById(R.id.txtOpeningBal);
	      TextView txtAmount=(TextView)vi.findViewById(R.id.txtAmount);
	      TextView txtClosingBal=(TextView)vi.findViewById(R.id.txtClosingBal);
	      TextView txtCommission=(TextView)vi.findViewById(R.id.txtCommission);
	      TextView txtSurcharge=(TextView)vi.findViewById(R.id.txtSurcharge);
	      TextView txtPSurcharge=(TextView)vi.findViewById(R.id.txtPSurcharge);
	      TextView txtIncentive=(TextView)vi.findViewById(R.id.txtIncentive);
	      TextView txtRechargeType=(TextView)vi.findViewById(R.id.txtRechargeType);
	      TextView txtRequestDate=(TextView)vi.findViewById(R.id.txtRequestDate);
	      TextView txtId=(TextView)vi.findViewById(R.id.txtId);
	      TextView txtTransactionId=(TextView)vi.findViewById(R.id.txtTransactionId);
	      TextView txtClientTxid=(TextView)vi.findViewById(R.id.txtClientTxid);
	      TextView txtSource=(TextView)vi.findViewById(R.id.txtSource);
	      TextView txtCircle=(TextView)vi.findViewById(R.id.txtCircle);
	      TextView txtStatus=(TextView)vi.findViewById(R.id.txtStatus);
	      
	      // The position comes from the grid and is within the range given by getCount.
	      ModelClassRechargeReport vmpMessage=items.get(position);
	      
	      String requestDate = vmpMessage.getRequestDate();
	      // Logs each row's position with its raw date text.
	      System.out.println(position + "==str===" + requestDate);
	      // the date text carries epoch milliseconds inside parentheses
	      String datetime = requestDate.substring(requestDate.lastIndexOf("(")+1, requestDate.lastIndexOf(")"));
	     
          // For example, "/Date(1500000000000)/" gives the text between the last "(" and the last
          // ")", which is "1500000000000". With no parentheses, substring(0, -1) throws, and text
          // that isn't digits makes parseLong throw. Neither exception is caught, so it leaves
          // getView.
          long millisecond = Long.parseLong(datetime);
          // java.sql.Date extends java.util.Date, so DateFormat accepts it. The pattern uses a
          // 12-hour clock ("hh") with an AM/PM marker ("a") in the device's time zone.
          String finaldt = DateFormat.format("yyyy/MM/dd hh:mm:ss a", new Date(millisecond)).toString();

	      
	      // Appending "" turns any value, numbers included, into text, and a null field is shown
	      // as the word "null".
	      txtServiceName.setText(vmpMessage.getServiceName() + "");
	      txtMobileNo.setText(vmpMessage.getMobileNo() + "");
	      txtOpeningBal.setText(vmpMessage.getOpeningBal() + "");
	      txtAmount.setText(vmpMessage.getAmount() + "");
	      txtClosingBal.setText(vmpMessage.getClosingBal() + "");
	      txtCommission.setText(vmpMessage.getCommission() + "");
	      txtSurcharge.setText(vmpMessage.getSurcharge() + "");
	      txtPSurcharge.setText(vmpMessage.getPSurcharge() + "");
	      txtIncentive.setText(vmpMessage.getIncentive() + "");
	      txtRechargeType.setText(vmpMessage.getRechargeType() + "");
	      txtRequestDate.setText(finaldt + "");
	      txtId.setText(vmpMessage.getId() + "");
	      txtTransactionId.setText(vmpMessage.getTransactionId() + "");
	      txtClientTxid.setText(vmpMessage.getClientTxid() + "");
	      txtSource.setText(vmpMessage.getSource() + "");
	      txtCircle.setText(vmpMessage.getCircle() + "");
	      txtStatus.setText(vmpMessage.getStatus() + "");
   
	        
	        // The returned view is either the recycled one or the newly inflated one, now filled
	        // for this position.
	        return vi;  
	}	
}
