/*
 * Holds an entry's id and name; the adapter reads only the name, as row text.
 */
package com.brivitix.mobilerecharge;

public class DthPayBean {

	private String dpid;
	private String dpname;

	public void setDpid(String dpid) {
		this.dpid = dpid;
	}

	public String getDpname() {
		return dpname;
	}

	public void setDpname(String dpname) {
		this.dpname = dpname;
	}

}
