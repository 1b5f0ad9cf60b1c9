package com.brivitix.mobilerecharge;

public class ModelAllrounderpack {

	    
	    private String mrp;
	    private String talktime;
	    private String tariff;
	    private String data;
	    private String validity;
	    
	    /**
	     * 
	     * @return
	     *     The mrp
	     */
	    public String getMrp() {
	        return mrp;
	    }

	    /**
	     * 
	     * @param mrp
	     *     The mrp
	     */
	    public void setMrp(String mrp) {
	        this.mrp = mrp;
	    }

	    /**
	     * 
	     * @return
	     *     The talktime
	     */
	    public String getTalktime() {
	        return talktime;
	    }

	    /**
	     * 
	     * @param talktime
	     *     The talktime
	     */
	    public void setTalktime(String talktime) {
	        this.talktime = talktime;
	    }

	    /**
	     * 
	     * @return
	     *     The tariff
	     */
	    public String getTariff() {
	        return tariff;
	    }

	    /**
	     * 
	     * @param tariff
	     *     The tariff
	     */
	    public void setTariff(String tariff) {
	        this.tariff = tariff;
	    }

	    /**
	     * 
	     * @return
	     *     The data
	     */
	    public String getData() {
	        return data;
	    }

	    /**
	     * 
	     * @param data
	     *     The data
	     */
	    public void setData(String data) {
	        this.data = data;
	    }

	    /**
	     * 
	     * @return
	     *     The validity
	     */
	    public String getValidity() {
	        return validity;
	    }

	    /**
	     * 
	     * @param validity
	     *     The validity
	     */
	    public void setValidity(String validity) {
	        this.validity = validity;
	    }
}
