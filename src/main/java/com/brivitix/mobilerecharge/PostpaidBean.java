/*
 * Holds one postpaid operator as a pid and a pname; PostpaidAdapter shows the pname in its rows.
 */
package com.brivitix.mobilerecharge;

public class PostpaidBean {

	private String pid;
	private String pname;

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

}
