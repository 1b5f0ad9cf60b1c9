/*
 * Supplies the daily statement to the shared date-range report screen. The constructor passes the
 * title and two URL templates: AppUtils.DailyStatement for the default wallet and
 * DailyStatementDMR when server_pref is 2. parseRow turns each Data object into a
 * ModelClassDailyStatements, and newAdapter shows the list through
 * LazyAdapterDailyStatementGridView.
 */
package com.brivitix.mobilerecharge;

import android.widget.BaseAdapter;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyStatementReportsActivity extends DateRangeReportActivity<ModelClassDailyStatements> {

	public DailyStatementReportsActivity() {
		super("Daily Statement", AppUtils.DailyStatement, AppUtils.DailyStatementDMR);
	}

	/**
	 * Each of the fourteen keys must be present. getString throws JSONException on a missing key,
	 * which makes doInBackground drop every row and report a failed fetch. Numeric values are
	 * coerced to their text.
	 */
	@Override
	protected ModelClassDailyStatements parseRow(JSONObject jo) throws JSONException {
		ModelClassDailyStatements pstMessage = new ModelClassDailyStatements();
		pstMessage.setCreatedDate(jo.getString("CreatedDate"));
		pstMessage.setOpeningbal(jo.getString("Openingbal"));
		pstMessage.setCompayin(jo.getString("Compayin"));
		pstMessage.setCompayout(jo.getString("Compayout"));
		pstMessage.setBookingin(jo.getString("Bookingin"));
		pstMessage.setSurchargein(jo.getString("Surchargein"));
		pstMessage.setSurchargeout(jo.getString("Surchargeout"));
		pstMessage.setPaymentin(jo.getString("Paymentin"));
		pstMessage.setPaymentout(jo.getString("Paymentout"));
		pstMessage.setRevertin(jo.getString("Revertin"));
		pstMessage.setRevertout(jo.getString("Revertout"));
		pstMessage.setRefundin(jo.getString("Refundin"));
		pstMessage.setRefundout(jo.getString("Refundout"));
		pstMessage.setClosingbal(jo.getString("Closingbal"));
		return pstMessage;
	}

	@Override
	protected BaseAdapter newAdapter(LinkedList<ModelClassDailyStatements> list) {
		return new LazyAdapterDailyStatementGridView(this, list);
	}
}
