/*
 * Feeds a slide-out menu list from two parallel arrays, titles and drawable resource ids, matched
 * by position. The item count comes from the title array, so the icon array must be at least as
 * long, or getView fails at the extra positions. getView inflates raw_slidemenu for new rows and
 * caches its views in a viewHolder stored as the row's tag, so recycled rows skip the lookups.
 */
package com.brivitix.mobilerecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SliderMenuAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	String[] menuit;
	Integer[] menuimg;

	public SliderMenuAdapter(Context con, String[] menuItems,
			Integer[] mThumbIdsfinal) {
		menuit = menuItems;
		menuimg = mThumbIdsfinal;
		context = con;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return menuit.length;
	}

	public Object getItem(int position) {
		return menuit[position];
	}

	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	/**
	 * The position doubles as the id, so an id stays tied to its row only while the arrays keep
	 * their order.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	public View getView(int position, View converView, ViewGroup parent) {
		viewHolder holder;
		if (converView == null) {
			converView = inflater.inflate(R.layout.raw_slidemenu, null);
			holder = new viewHolder();
			holder.relativeLayout = (RelativeLayout) converView
					.findViewById(R.id.relativeSlideMain);
			converView.setTag(holder);
			holder.relMenuSlide = (TextView) converView
					.findViewById(R.id.relMenuSlide);
			holder.imgIcon = (ImageView) converView.findViewById(R.id.imgIcon);
		} else {
			// A recycled row already carries its holder from the branch above, so only the text
			// and icon are rebound below.
			holder = (viewHolder) converView.getTag();
		}
		holder.relMenuSlide.setText(menuit[position]);

		holder.imgIcon.setImageResource(menuimg[position]);
		return converView;
	}

	static class viewHolder {
		RelativeLayout relativeLayout;
		ImageView imgIcon;
		TextView relMenuSlide;
	}
}
