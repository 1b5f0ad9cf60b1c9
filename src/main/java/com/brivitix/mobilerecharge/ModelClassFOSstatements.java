/*
 * One entry of a statement listing with typed fields: ids and the transaction type as int, amounts
 * and balances as double, and the date, remark, type names, user, mobile number and info texts as
 * strings. Unlike the other beans here, callers must convert JSON values to the numeric types
 * before calling the setters.
 */
package com.brivitix.mobilerecharge;

public class ModelClassFOSstatements {

	/**
	 * Ints default to 0 and doubles to 0.0 until set, so an unset id reads the same as a real 0.
	 */
	private int id;
	private int paymentTypeId;
	private int transactionType;
	private int rechargeId;
	private int payTrfId;
	/**
	 * setAmount(Double.parseDouble("10.5")) stores 10.5; the parse throws NumberFormatException on
	 * empty or non-numeric text, so the conversion belongs with error handling at the caller.
	 */
	private double amount;
	private double userAmount;
	private double openingBal;
	private double difference;
	/**
	 * The creation date stays text, and no date parsing happens in this class.
	 */
	private String createDate;
	private String remark;
	private String type;
	private String paymentType;
	private String userName;
	private String rechargeInfo;
	private String payTransferInfo;
	private String mobileNo;
	private String POSName;

	public void setId(int id) {
		this.id = id;
	}

	public void setPaymentTypeId(int paymentTypeId) {
		this.paymentTypeId = paymentTypeId;
	}

	public int getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}

	public int getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(int rechargeId) {
		this.rechargeId = rechargeId;
	}

	public int getPayTrfId() {
		return payTrfId;
	}

	public void setPayTrfId(int payTrfId) {
		this.payTrfId = payTrfId;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getUserAmount() {
		return userAmount;
	}

	public void setUserAmount(double userAmount) {
		this.userAmount = userAmount;
	}

	public void setOpeningBal(double openingBal) {
		this.openingBal = openingBal;
	}

	public void setDifference(double difference) {
		this.difference = difference;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public void setRechargeInfo(String rechargeInfo) {
		this.rechargeInfo = rechargeInfo;
	}

	public void setPayTransferInfo(String payTransferInfo) {
		this.payTransferInfo = payTransferInfo;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setPOSName(String POSName) {
		this.POSName = POSName;
	}

}
