/*
 * Defines three list adapters, nested inside the activity, that fill plan and offer rows inside a
 * Dialog and copy a tapped amount into the activity's editText2. Each adapter takes a Context, a
 * model list and the Dialog that shows the list. getView inflates a row once, caches its TextViews
 * in a ViewHolder stored as the view's tag, and then rebinds text and click listeners on every
 * call. A tap first closes the dialog, then writes the trimmed amount into editText2. That field
 * is shared by all three adapters and must refer to an EditText before any amount is tapped.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;

/**
 * Holds, among its other members, the nested list adapters and their view
 * holders that fill plan and offer lists in dialogs and copy a chosen amount
 * into the edit field.
 */
public class BaseActivity extends Activity implements View.OnClickListener{
	/**
	 * Single target for every adapter's click handlers; the adapters are inner, non-static
	 * classes, so they reach it through their enclosing BaseActivity instance.
	 */
	private EditText editText2;
/**
 * Lists offers from ModelClassRoffer in rofferrow rows showing an amount and a description; only
 * the amount view is tappable.
 */
public class TansAdapteroff extends BaseAdapter {
		
		private Context context;
		private LayoutInflater inflater;
		private List<ModelClassRoffer> detaillist2;
		private Dialog tofrom;
		
 
		/**
		 * The dialog is kept only so a tap can close it; the inflater is taken from the given
		 * context rather than from the enclosing activity.
		 */
		public TansAdapteroff(Context homeScreenActivity,
				List<ModelClassRoffer> detaillist, Dialog fromto) {
			context = homeScreenActivity;
			tofrom=fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
 
		@Override
		public int getCount() {
			return detaillist2.size();
		}
 
		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the model, so callers needing the item must index
			// the list they passed in.
			return position;
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}
 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			
			// A fresh row gets a new holder saved as its tag; a recycled row reads that holder
			// back, so findViewById runs once per inflated row.
			if (convertView == null) {
 
				vi = inflater.inflate(R.layout.rofferrow, parent, false);
				holder = new ViewHolder();
				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			// Everything is rebound on every call because a recycled row still carries the
			// previous row's text and listener.
			final ModelClassRoffer mlt = detaillist2.get(position);
			holder.textrs.setText(""+mlt.getRs());
			holder.textdesc.setText(""+mlt.getDesc());
			// A new listener replaces the old one on each bind, so the click always uses this
			// position's model captured in mlt.
			holder.textrs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Any exception from dismiss is swallowed so that the amount is still copied.
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					// getRs must not return null here because trim is called on it; an amount of "
					// 199 " becomes "199" in the field.
					String rss=mlt.getRs().trim();
					editText2.setText(""+rss);
				}
			});
		
			return vi;
		}
		public class ViewHolder {
			public TextView textdesc;
			public TextView textrs;
		}
 
	}


/**
 * Same flow as the offer adapter, but with simpleplanrow rows that also show validity and
 * last-update text.
 */
public class TansAdapterPlanb extends BaseAdapter {
		
		private Context context;
		private LayoutInflater inflater;
		private List<ModelPlanSub> detaillist2;
		private Dialog tofrom;
		
 
		public TansAdapterPlanb(Context homeScreenActivity,
				List<ModelPlanSub> detaillist, Dialog fromto) {
			context = homeScreenActivity;
			tofrom=fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
 
		@Override
		public int getCount() {
			return detaillist2.size();
		}
 
		@Override
		public Object getItem(int position) {
			return position;
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}
 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			
			if (convertView == null) {
 
				vi = inflater.inflate(R.layout.simpleplanrow, parent, false);
				holder = new ViewHolder();
				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				holder.textvalidity = (TextView) vi.findViewById(R.id.textvalidity);
				holder.textlastupdate = (TextView) vi.findViewById(R.id.textlastupdate);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			final ModelPlanSub mlt = detaillist2.get(position);
			holder.textrs.setText(""+mlt.getRs());
			holder.textdesc.setText(""+mlt.getDesc());
			holder.textvalidity.setText(""+mlt.getValidity());
			holder.textlastupdate.setText(""+mlt.getLast_update());
			holder.textrs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getRs().trim();
					editText2.setText(""+rss);
				}
			});
			
			return vi;
		}
		public class ViewHolder {
			public TextView textdesc;
			public TextView textrs;
		
			public TextView textvalidity;
			public TextView textlastupdate;
			
		}
 
	}

/**
 * Binds ModelPlanSubDTH rows that carry up to four duration cells, each with its own label and
 * price; tapping a cell copies that cell's price.
 */
public class TansAdapterPlanDTHbb extends BaseAdapter {
		
		private Context context;
		private LayoutInflater inflater;
		private List<ModelPlanSubDTH> detaillist2;
		private Dialog tofrom;

		public TansAdapterPlanDTHbb(Context homeScreenActivity,
				List<ModelPlanSubDTH> detaillist, Dialog fromto) {
			context = homeScreenActivity;
			tofrom=fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
 
		@Override
		public int getCount() {
			return detaillist2.size();
		}
 
		@Override
		public Object getItem(int position) {
			return position;
		}
 
		@Override
		public long getItemId(int position) {
			return position;
		}
 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			
			if (convertView == null) {
 
				vi = inflater.inflate(R.layout.dthplanrow, parent, false);
				holder = new ViewHolder();
				holder.text1month = (TextView) vi.findViewById(R.id.text1month);
				holder.text3month = (TextView) vi.findViewById(R.id.text3month);
				holder.text6month = (TextView) vi.findViewById(R.id.text6month);
				holder.text12month = (TextView) vi.findViewById(R.id.text12month);
				holder.textplanname = (TextView) vi.findViewById(R.id.textplanname);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				holder.textlastupdate = (TextView) vi.findViewById(R.id.textlastupdate);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			final ModelPlanSubDTH mlt = detaillist2.get(position);
			String mnt1=mlt.getMonth1();
			// An empty label hides the cell. The else branch must set VISIBLE again, or a cell
			// hidden for an earlier row would stay hidden when its view is recycled. With a label
			// of "1 Month" and a price of "250", the cell reads "1 Month" on one line and "Rs.
			// 250" on the next.
			if(mnt1.equalsIgnoreCase("")){
				holder.text1month.setVisibility(View.GONE);
			}else{
				holder.text1month.setVisibility(View.VISIBLE);
			
			// The price gets "Rs. " added only for display; the click handler copies the raw price
			// without it.
			holder.text1month.setText(mnt1+"\n"+"Rs. "+mlt.getMnt1rs());
			}
			
			String mnt3=mlt.getMonth3();
			if(mnt3.equalsIgnoreCase("")){
				holder.text3month.setVisibility(View.GONE);
			}else{
				holder.text3month.setVisibility(View.VISIBLE);
			
			holder.text3month.setText(mnt3+"\n"+"Rs. "+mlt.getMnt3rs());
			}
			String mnt6=mlt.getMonth6();
			if(mnt6.equalsIgnoreCase("")){
				holder.text6month.setVisibility(View.GONE);
			}else{
				holder.text6month.setVisibility(View.VISIBLE);
			
			holder.text6month.setText(mnt6+"\n"+"Rs. "+mlt.getMnt6rs());
			}
			
			String mnt12=mlt.getMonth12();
			if(mnt12.equalsIgnoreCase("")){
				holder.text12month.setVisibility(View.GONE);
			}else{
				holder.text12month.setVisibility(View.VISIBLE);
			
			holder.text12month.setText(mnt12+"\n"+"Rs. "+mlt.getMnt12rs());
			}
			
			
			holder.textplanname.setText(""+mlt.getPlanname());
			holder.textdesc.setText(""+mlt.getDesc());
			// Unlike the other adapters, the date here is shown with a label in front of it.
			holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
			// Listeners are attached to all four cells, hidden or not; a cell set to GONE cannot
			// be tapped, so only shown prices can be chosen.
			holder.text1month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					// Copies only the one-month price, trimmed, so the field receives a bare
					// number and not the "Rs. " text shown in the cell.
					String rss=mlt.getMnt1rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			holder.text3month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getMnt3rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			holder.text6month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getMnt6rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			holder.text12month.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try{
						tofrom.dismiss();
					}catch(Exception e){
						
					}
					String rss=mlt.getMnt12rs().trim();
					editText2.setText(""+rss);
				}
			});
			
			
			return vi;
		}
		/**
		 * Holds the seven TextViews of one dthplanrow row so that recycled rows skip the view
		 * lookups.
		 */
		public class ViewHolder {
			
			public TextView text1month;
			public TextView text3month;
			public TextView text6month;
			public TextView text12month;
			public TextView textplanname;
			public TextView textdesc;
			public TextView textlastupdate;
		}	
	}
}
