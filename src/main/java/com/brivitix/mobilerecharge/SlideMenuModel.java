/*
 * Holds one slide-menu entry as public mutable fields: title text, icon resource id and a selected
 * flag.
 */
package com.brivitix.mobilerecharge;

public class SlideMenuModel {
	public boolean isSelected;
	public String menuTitle;
	public int menuIcon;

	public SlideMenuModel(String strTitle, int menuicon, boolean isSel) {
		menuTitle = strTitle;
		menuIcon = menuicon;
		isSelected = isSel;
	}
}
