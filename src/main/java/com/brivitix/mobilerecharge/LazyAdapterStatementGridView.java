/*
 * Fills the rows of an account statement grid from a list of ModelClassStatement entries. getCount
 * gives the list size, and getView builds or reuses a row, then copies the entry's fields into its
 * text views. The created date is decoded from epoch milliseconds inside its last parentheses, as
 * in the recharge report adapter. The numeric payment type is shown as one of six fixed labels.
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

public class LazyAdapterStatementGridView extends BaseAdapter {

	private LayoutInflater inflater=null;
	private Activity activity;
	/**
	 * Kept by reference from the constructor and read on every getView call.
	 */
	private List<ModelClassStatement> items;
	
	public LazyAdapterStatementGridView(Activity a, LinkedList<ModelClassStatement> b) {
	    activity = a;
	 	items = b;
	    inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public int getCount() {
	    return items.size();
	}
	/**
	 * No item object is exposed; getView reads the list itself.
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
	        // A view is inflated only when the grid offers none to recycle.
	        if(convertView==null)  
	            vi = inflater.inflate(R.layout.activity_lazy_adapter_statements, null);
	      //initialized all gridview screen objects here
	      
	      TextView txtCreatedDate=(TextView)vi.findViewById(R.id.txtCreatedDate);
	      TextView txtRemark=(TextView)vi.findViewById(R.id.txtRemark);
	      TextView txtPaymentType=(TextView)vi.findViewById(R.id.txtPaymentType);
	      TextView txtAmount=(TextView)vi.findViewById(R.id.txtAmount);
	      TextView txtUserAmount=(TextView)vi.findViewById(R.id.txtUserAmount);
	      TextView txtPaymentTypeId=(TextView)vi.findViewById(R.id.txtPaymentTypeId);
	      TextView txtUserName=(TextView)vi.findViewById(R.id.txtUserName);
	      TextView txtMobileNo=(TextView)vi.findViewById(R.id.txtMobileNo);
	      TextView txtRechargeId=(TextView)vi.findViewById(R.id.txtRechargeId);
	      TextView txtPayTrfId=(TextView)vi.findViewById(R.id.txtPayTrfId);
	      
	      ModelClassStatement vmpMessage=items.get(position);
	      
	      String createDate = vmpMessage.getCreateDate();
	      // the date text carries epoch milliseconds inside parentheses
	      String datetime = createDate.substring(createDate.lastIndexOf("(")+1, createDate.lastIndexOf(")"));
	     
          // For example, "/Date(1500000000000)/" yields "1500000000000". Missing parentheses or
          // non-digit text throw here, and the exception is not caught.
          long millisecond = Long.parseLong(datetime);
          String finaldt = DateFormat.format("yyyy/MM/dd hh:mm:ss a", new Date(millisecond)).toString();

	      txtCreatedDate.setText(finaldt+"");
	      txtRemark.setText(vmpMessage.getRemark() + "");
	      txtPaymentType.setText(vmpMessage.getPaymentType() + "");
	      txtAmount.setText(vmpMessage.getAmount() + "");
	      txtUserAmount.setText(vmpMessage.getUserAmount() + "");
	      // Each comparison below unboxes typeID, so a null payment type id would throw a
	      // NullPointerException.
	      Integer typeID = vmpMessage.getPaymentTypeId();
	      if(typeID == 1){
	    	   txtPaymentTypeId.setText("Balance");  
	      }else if(typeID == 2){
	    	   txtPaymentTypeId.setText("Recharge");
	      }else if(typeID == 3){
	    	   txtPaymentTypeId.setText("Commission");
	      }else if(typeID == 4){
	    	  txtPaymentTypeId.setText("Revert");
	      }else if(typeID == 5){
	    	   txtPaymentTypeId.setText("Refund");
	      }else if(typeID == 6){
	    	   txtPaymentTypeId.setText("Surcharge");
	      }else{
	    	   // Any type other than 1 to 6 clears the label. This also stops a recycled row from
	    	   // keeping the previous row's text.
	    	   txtPaymentTypeId.setText("");
	      }
	      txtUserName.setText(vmpMessage.getUserName() + "");
	      txtMobileNo.setText(vmpMessage.getMobileNo() + "");
	      txtRechargeId.setText(vmpMessage.getRechargeId() + "");
	      txtPayTrfId.setText(vmpMessage.getPayTrfId() + "");
   
	        
	        return vi;  
	}	
}
