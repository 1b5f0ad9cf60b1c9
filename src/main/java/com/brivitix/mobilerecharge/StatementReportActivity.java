/*
 * Lists statement history the same way. The constructor hands the header and AppUtils.Statement
 * and StatementDMR to DateRangeReportActivity. parseRow maps one JSON object to a
 * ModelClassStatement, and newAdapter wraps the list in LazyAdapterStatementGridView.
 */
package com.brivitix.mobilerecharge;

import android.widget.BaseAdapter;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class StatementReportActivity extends DateRangeReportActivity<ModelClassStatement> {

	public StatementReportActivity() {
		super("Statement Report", AppUtils.Statement, AppUtils.StatementDMR);
	}

	@Override
	protected ModelClassStatement parseRow(JSONObject jo) throws JSONException {
		ModelClassStatement pstMessage = new ModelClassStatement();
		pstMessage.setCreateDate(jo.getString("CreateDate"));
		pstMessage.setRemark(jo.getString("Remark"));
		pstMessage.setPaymentType(jo.getString("PaymentType"));
		pstMessage.setAmount(jo.getString("Amount"));
		pstMessage.setUserAmount(jo.getString("UserAmount"));
		// getInt accepts a number or a numeric string; anything else throws JSONException and
		// fails the row, unlike the getString calls around it.
		pstMessage.setPaymentTypeId(jo.getInt("PaymentTypeId"));
		pstMessage.setUserName(jo.getString("UserName"));
		pstMessage.setMobileNo(jo.getString("MobileNo"));
		pstMessage.setRechargeId(jo.getString("RechargeId"));
		pstMessage.setPayTrfId(jo.getString("PayTrfId"));
		return pstMessage;
	}

	@Override
	protected BaseAdapter newAdapter(LinkedList<ModelClassStatement> list) {
		return new LazyAdapterStatementGridView(this, list);
	}
}
