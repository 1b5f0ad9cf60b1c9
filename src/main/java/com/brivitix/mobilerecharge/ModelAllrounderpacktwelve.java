package com.brivitix.mobilerecharge;

public class ModelAllrounderpacktwelve {
	
private String mrp;
private String talktime;
private String tariff;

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

}
