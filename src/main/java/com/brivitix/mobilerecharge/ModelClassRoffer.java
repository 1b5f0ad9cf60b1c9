/*
 * Plain holder for one offer: its rs and desc strings, each with a getter and a setter.
 */
package com.brivitix.mobilerecharge;

public class ModelClassRoffer {

	private String rs;
	private String desc;

	public String getRs() {
		return rs;
	}

	public void setRs(String rs) {
		this.rs = rs;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
