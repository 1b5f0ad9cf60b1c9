/*
 * Carries one money-transfer record as text: a mobile number, the recipient's name, mobile and
 * bank account details, the amount, several names tied to the record, its creation date, and
 * reference numbers with a status. Every value, the amount and the date included, is a String, so
 * nothing is parsed, checked or converted here, and callers format or compute as they need.
 */
package com.brivitix.mobilerecharge;

public class DMTTransBean {

	private String id;
	private String mobileNo;
	private String recipientId;
	private String recipient_mobile;
	private String recipient_name;
	private String accountno;
	private String bankName;
	private String ifsc;
	/**
	 * The amount stays exactly as sent, for example "500.00". Adding amounts means parsing them at
	 * the caller, and Double.parseDouble throws on empty or non-numeric text.
	 */
	private String amount;
	private String serviceName;
	private String MDSName;
	private String distName;
	private String createByUserName;
	private String createdDate;
	private String rechargeId;
	private String transactionId;
	private String bankRefrenceNo;
	private String transactionStatus;

	public void setId(String id) {
		this.id = id;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setRecipientId(String recipientId) {
		this.recipientId = recipientId;
	}

	/**
	 * Accessor names keep the field spellings, underscores included, as in getRecipient_mobile and
	 * later getBankRefrenceNo, so callers must use them exactly as written.
	 */
	public String getRecipient_mobile() {
		return recipient_mobile;
	}

	public void setRecipient_mobile(String recipient_mobile) {
		this.recipient_mobile = recipient_mobile;
	}

	public String getRecipient_name() {
		return recipient_name;
	}

	public void setRecipient_name(String recipient_name) {
		this.recipient_name = recipient_name;
	}

	public String getAccountno() {
		return accountno;
	}

	public void setAccountno(String accountno) {
		this.accountno = accountno;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getIfsc() {
		return ifsc;
	}

	public void setIfsc(String ifsc) {
		this.ifsc = ifsc;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setMDSName(String MDSName) {
		this.MDSName = MDSName;
	}

	public void setDistName(String distName) {
		this.distName = distName;
	}

	public void setCreateByUserName(String createByUserName) {
		this.createByUserName = createByUserName;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public String getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(String rechargeId) {
		this.rechargeId = rechargeId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getBankRefrenceNo() {
		return bankRefrenceNo;
	}

	public void setBankRefrenceNo(String bankRefrenceNo) {
		this.bankRefrenceNo = bankRefrenceNo;
	}

	/**
	 * The status is free text, and no set of allowed values is enforced here.
	 */
	public String getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

}
