/*
 * Holds one offer item: an int id; the name, description, url, image, price and minimum quantity
 * as text; and an active flag. Only plain accessors and no checks, so whoever needs price or
 * minQty as numbers must parse them.
 */
package com.brivitix.mobilerecharge;

public class OfferBean {

	/**
	 * An int, so an offer whose id was never set reports 0.
	 */
	private int id;
	private String itemName;
	private String itemDescription;
	private String itemUrl;
	private String itemImage;
	private String price;
	private String minQty;
	/**
	 * Its setter is named setIsActive after the field, and the flag starts false.
	 */
	private boolean isActive;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public void setItemUrl(String itemUrl) {
		this.itemUrl = itemUrl;
	}

	public String getItemImage() {
		return itemImage;
	}

	public void setItemImage(String itemImage) {
		this.itemImage = itemImage;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMinQty() {
		return minQty;
	}

	public void setMinQty(String minQty) {
		this.minQty = minQty;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

}
