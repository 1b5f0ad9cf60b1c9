/*
 * Carries one row of the recharge report as seventeen strings with plain getters and setters and
 * no logic of its own. RechargeReportActivity.parseRow builds one per JSON object and copies each
 * field from the key of the same name with its first letter capitalised (Id, MobileNo, PSurcharge
 * and so on). The filled objects then go to the report's grid adapter. Amounts, balances and dates
 * stay as text, so nothing here parses, rounds or checks them, and a field stays null until its
 * setter runs.
 */
package com.brivitix.mobilerecharge;

public class ModelClassRechargeReport {

	private String id;
	private String transactionId;
	private String clientTxid;
	private String mobileNo;
	private String serviceName;
	private String rechargeType;
	private String circle;
	/**
	 * amount, openingBal, closingBal, commission, incentive and both surcharges hold the JSON
	 * values as text, so any sum or comparison must parse them first.
	 */
	private String amount;
	private String openingBal;
	private String closingBal;
	private String commission;
	private String incentive;
	private String surcharge;
	/**
	 * The capital P makes the accessors getPSurcharge and setPSurcharge, matching the JSON key
	 * "PSurcharge" that parseRow reads.
	 */
	private String PSurcharge;
	private String status;
	private String source;
	/**
	 * Stored exactly as the server sends it; no date parsing or time zone handling happens here.
	 */
	private String requestDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getClientTxid() {
		return clientTxid;
	}

	public void setClientTxid(String clientTxid) {
		this.clientTxid = clientTxid;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(String rechargeType) {
		this.rechargeType = rechargeType;
	}

	public String getCircle() {
		return circle;
	}

	public void setCircle(String circle) {
		this.circle = circle;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOpeningBal() {
		return openingBal;
	}

	public void setOpeningBal(String openingBal) {
		this.openingBal = openingBal;
	}

	public String getClosingBal() {
		return closingBal;
	}

	public void setClosingBal(String closingBal) {
		this.closingBal = closingBal;
	}

	public String getCommission() {
		return commission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public String getIncentive() {
		return incentive;
	}

	public void setIncentive(String incentive) {
		this.incentive = incentive;
	}

	public String getSurcharge() {
		return surcharge;
	}

	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}

	public String getPSurcharge() {
		return PSurcharge;
	}

	public void setPSurcharge(String PSurcharge) {
		this.PSurcharge = PSurcharge;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

}
