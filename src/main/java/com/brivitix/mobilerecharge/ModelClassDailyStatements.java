/*
 * One row of the daily statement report. It holds an opening balance, in and out amounts for
 * payment, refund, revert, compay and surcharge, bookingin on its own, and a closing balance.
 * DailyStatementReportsActivity.parseRow fills every field from the JSON key of the same name, and
 * all values stay strings.
 */
package com.brivitix.mobilerecharge;

public class ModelClassDailyStatements {

	/**
	 * The date text is kept as received; nothing here parses or orders it.
	 */
	private String createdDate;
	/**
	 * Both balances are stored as sent. Checking that opening plus the ins minus the outs equals
	 * closing is up to the reader, after parsing.
	 */
	private String openingbal;
	private String paymentin;
	private String paymentout;
	private String bookingin;
	private String refundin;
	private String refundout;
	private String revertin;
	private String revertout;
	private String compayin;
	private String compayout;
	private String surchargein;
	private String surchargeout;
	/**
	 * A new column needs a field and a setter here and a matching line in parseRow, where each
	 * JSON key is copied by name.
	 */
	private String closingbal;

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getOpeningbal() {
		return openingbal;
	}

	public void setOpeningbal(String openingbal) {
		this.openingbal = openingbal;
	}

	public String getPaymentin() {
		return paymentin;
	}

	public void setPaymentin(String paymentin) {
		this.paymentin = paymentin;
	}

	public String getPaymentout() {
		return paymentout;
	}

	public void setPaymentout(String paymentout) {
		this.paymentout = paymentout;
	}

	public String getBookingin() {
		return bookingin;
	}

	public void setBookingin(String bookingin) {
		this.bookingin = bookingin;
	}

	public String getRefundin() {
		return refundin;
	}

	public void setRefundin(String refundin) {
		this.refundin = refundin;
	}

	public String getRefundout() {
		return refundout;
	}

	public void setRefundout(String refundout) {
		this.refundout = refundout;
	}

	public String getRevertin() {
		return revertin;
	}

	public void setRevertin(String revertin) {
		this.revertin = revertin;
	}

	public String getRevertout() {
		return revertout;
	}

	public void setRevertout(String revertout) {
		this.revertout = revertout;
	}

	public String getCompayin() {
		return compayin;
	}

	public void setCompayin(String compayin) {
		this.compayin = compayin;
	}

	public String getCompayout() {
		return compayout;
	}

	public void setCompayout(String compayout) {
		this.compayout = compayout;
	}

	public String getSurchargein() {
		return surchargein;
	}

	public void setSurchargein(String surchargein) {
		this.surchargein = surchargein;
	}

	public String getSurchargeout() {
		return surchargeout;
	}

	public void setSurchargeout(String surchargeout) {
		this.surchargeout = surchargeout;
	}

	public String getClosingbal() {
		return closingbal;
	}

	public void setClosingbal(String closingbal) {
		this.closingbal = closingbal;
	}

}
