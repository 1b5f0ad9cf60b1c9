/*
 * Holds one plan as four strings (rs, desc, validity and last_update), each with a plain getter
 * and setter.
 */
package com.brivitix.mobilerecharge;

public class ModelPlanSub {

	private String rs;
	private String desc;
	private String validity;
	/**
	 * The underscore name carries into the accessors, getLast_update and setLast_update.
	 */
	private String last_update;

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

	public String getValidity() {
		return validity;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public String getLast_update() {
		return last_update;
	}

	public void setLast_update(String last_update) {
		this.last_update = last_update;
	}

}
