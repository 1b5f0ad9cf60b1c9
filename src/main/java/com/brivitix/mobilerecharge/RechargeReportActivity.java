/*
 * Lists recharge history as a DateRangeReportActivity. It supplies the header text and two
 * AppUtils search addresses, plus the two hooks the base calls. parseRow turns one JSON object
 * into a ModelClassRechargeReport. newAdapter wraps the built list in
 * LazyAdapterRechargeReportGridView.
 */
package com.brivitix.mobilerecharge;

import android.widget.BaseAdapter;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeReportActivity extends DateRangeReportActivity<ModelClassRechargeReport> {

	public RechargeReportActivity() {
		// Passes the header text and both search addresses up; how each address is used is up to
		// the base.
		super("Recharge Report", AppUtils.RechargeSearch, AppUtils.RechargeSearchDMR);
	}

	@Override
	protected ModelClassRechargeReport parseRow(JSONObject jo) throws JSONException {
		// Each getString throws JSONException if its key is absent, so one missing field fails the
		// whole row; values that are not strings, such as numbers, come back as their text.
		ModelClassRechargeReport pstMessage = new ModelClassRechargeReport();
		pstMessage.setId(jo.getString("Id"));
		pstMessage.setServiceName(jo.getString("ServiceName"));
		pstMessage.setMobileNo(jo.getString("MobileNo"));
		pstMessage.setOpeningBal(jo.getString("OpeningBal"));
		pstMessage.setAmount(jo.getString("Amount"));
		pstMessage.setClosingBal(jo.getString("ClosingBal"));
		pstMessage.setCommission(jo.getString("Commission"));
		pstMessage.setSurcharge(jo.getString("Surcharge"));
		pstMessage.setPSurcharge(jo.getString("PSurcharge"));
		pstMessage.setIncentive(jo.getString("Incentive"));
		pstMessage.setRechargeType(jo.getString("RechargeType"));
		pstMessage.setRequestDate(jo.getString("RequestDate"));
		pstMessage.setTransactionId(jo.getString("TransactionId"));
		pstMessage.setClientTxid(jo.getString("ClientTxid"));
		pstMessage.setSource(jo.getString("Source"));
		pstMessage.setCircle(jo.getString("Circle"));
		pstMessage.setStatus(jo.getString("Status"));
		return pstMessage;
	}

	@Override
	protected BaseAdapter newAdapter(LinkedList<ModelClassRechargeReport> list) {
		// Given the parsed rows; the grid adapter takes this activity as its context.
		return new LazyAdapterRechargeReportGridView(this, list);
	}
}
