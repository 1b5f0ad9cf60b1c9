/*
 * Holds a user's profile as fourteen strings: names, e-mail, mobile, company, address, addharNo,
 * panNo, GSTNo, a PIN, and state and city ids. Each field is set on its own with no validation, so
 * a value's format, length or presence is whatever the caller put in.
 */
package com.brivitix.mobilerecharge;

public class MyProfileBean {

	private String userId;
	private String userName;
	private String firstName;
	private String lastName;
	private String emailId;
	private String mobileNo;
	private String companyName;
	private String address;
	/**
	 * The field keeps the spelling addharNo, so its accessors are getAddharNo and setAddharNo.
	 */
	private String addharNo;
	private String panNo;
	/**
	 * The capitalised name gives getGSTNo and setGSTNo rather than getGstNo.
	 */
	private String GSTNo;
	/**
	 * Kept as a String, so leading zeros survive.
	 */
	private String pinNumber;
	/**
	 * stateId and cityId are Strings, the same type as the id in MyProfileStateBean and
	 * MyProfileCityBean.
	 */
	private String stateId;
	private String cityId;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddharNo() {
		return addharNo;
	}

	public void setAddharNo(String addharNo) {
		this.addharNo = addharNo;
	}

	public String getPanNo() {
		return panNo;
	}

	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}

	public String getGSTNo() {
		return GSTNo;
	}

	public void setGSTNo(String GSTNo) {
		this.GSTNo = GSTNo;
	}

	public String getPinNumber() {
		return pinNumber;
	}

	public void setPinNumber(String pinNumber) {
		this.pinNumber = pinNumber;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

}
