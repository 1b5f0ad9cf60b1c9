/*
 * Carries one row of the statement report with plain accessors. StatementReportActivity.parseRow
 * fills all ten fields from the matching capitalised JSON keys and hands the list to its grid
 * adapter. Amounts and the date stay as text.
 */
package com.brivitix.mobilerecharge;

public class ModelClassStatement {

	/**
	 * The only int field: parseRow reads it with getInt, so a value that is not numeric makes that
	 * row's parse throw JSONException. Until it is set, it is 0.
	 */
	private int paymentTypeId;
	private String rechargeId;
	private String payTrfId;
	/**
	 * amount and userAmount are two separate strings from the JSON, and nothing here relates one
	 * to the other.
	 */
	private String amount;
	private String userAmount;
	private String createDate;
	private String remark;
	private String paymentType;
	private String userName;
	private String mobileNo;

	public int getPaymentTypeId() {
		return paymentTypeId;
	}

	public void setPaymentTypeId(int paymentTypeId) {
		this.paymentTypeId = paymentTypeId;
	}

	public String getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(String rechargeId) {
		this.rechargeId = rechargeId;
	}

	public String getPayTrfId() {
		return payTrfId;
	}

	public void setPayTrfId(String payTrfId) {
		this.payTrfId = payTrfId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getUserAmount() {
		return userAmount;
	}

	public void setUserAmount(String userAmount) {
		this.userAmount = userAmount;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

}
