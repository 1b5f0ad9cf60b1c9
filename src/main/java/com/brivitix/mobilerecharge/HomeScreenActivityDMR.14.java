/*
 * Holds the list adapters that feed this activity's rows and dialogs. There is a two-column
 * read-only list, two filterable child lists and two amount lists (offers and plans). A tap on a
 * child row takes the last ten characters of the phone number. It then either writes that number
 * into a given EditText or passes it to getPaymentDialog1DMR. A tap on an amount closes its dialog
 * and copies the trimmed amount into the outer editText2. Every adapter inflates a row layout once
 * and keeps its views in a ViewHolder stored as the view's tag, then rebinds that holder when the
 * view is reused. The filterable adapters hold a displayed list that publishResults replaces and a
 * full source list that every filter pass scans, so both narrowing and widening a query start from
 * the complete data.
 */
package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivityDMR extends BaseActivityDMR {
	/**
	 * Shared target for the offer and plan adapters: their amount click handlers call setText on
	 * it, so it has to be assigned before such a row is tapped.
	 */
	private EditText editText2;
	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();

	/**
	 * Read-only adapter with one row per TranslistBean, showing getRr1 and getRr2 in two text
	 * views and attaching no click handling.
	 */
	public class TansAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		/**
		 * Reassigned in every getView call, so it only ever refers to the row currently being
		 * bound.
		 */
		private ViewHolder holder;
		private List<TranslistBean> translst11;

		public TansAdapter(Context homeScreenActivity,
				List<TranslistBean> list) {

			context = homeScreenActivity;
			translst11 = list;
			// The inflater is fetched once from the given context and reused for every row
			// inflation.
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			// Reads the held list on every call, so changes to that same list appear once
			// notifyDataSetChanged runs.
			return translst11.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// A recycled view already carries its ViewHolder as a tag, so findViewById runs only
			// once per inflated row view.
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.translist, parent,
						false);

				holder = new ViewHolder();
				holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
				holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final TranslistBean tsb = translst11.get(position);

			// Concatenating with "" turns any value, including null, into text ("null") before
			// setText.
			holder.row00.setText("" + tsb.getRr1());

			holder.row11.setText("" + tsb.getRr2());

			return convertView;
		}

		public class ViewHolder {
			public TextView row00;
			public TextView row11;

		}

	}

	/**
	 * Filterable child picker: translst11 is what is displayed, items22 is the full list that
	 * filtering always searches, and a row tap fills mobileedtchild and closes dlgchild.
	 */
	public class TansAdapter212 extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private List<ChildNameBean> translst11, items22;
		private EditText mobileedtchild;
		private Dialog dlgchild;
		private Filter fRecords;

		public TansAdapter212(Context homeScreenActivity,
				List<ChildNameBean> list, List<ChildNameBean> chldlist,
				EditText tredtmobile, Dialog dialog2) {

			context = homeScreenActivity;
			translst11 = list;
			items22 = chldlist;
			mobileedtchild = tredtmobile;
			dlgchild = dialog2;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return translst11.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;

			if (convertView == null) {

				vi = inflater.inflate(R.layout.childrow, parent, false);

				holder = new ViewHolder();
				holder.LinearLayout01 = (LinearLayout) vi
						.findViewById(R.id.LinearLayout01);
				holder.row11 = (TextView) vi.findViewById(R.id.textname);
				holder.row22 = (TextView) vi.findViewById(R.id.textphone);
				holder.row33 = (TextView) vi.findViewById(R.id.textbal);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ChildNameBean rm = translst11.get(position);

			holder.row11.setText("" + rm.getName1());

			holder.row22.setText("" + rm.getPhoneNo1());
			holder.row33.setText("" + rm.getChbal());

			// A new listener replaces the previous one on every bind, so a recycled row always
			// acts on its current rm rather than on an earlier one.
			holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String fnlmob;
					// keep only the last 10 digits of the phone number
					String mob = rm.getPhoneNo1();
					int l2 = mob.length();
					// For a 12-character number l2 - 10 is 2, so substring(2) drops the first two
					// characters; numbers of 10 characters or fewer pass through unchanged. There
					// is no trim here, so surrounding spaces count toward the length.
					if (l2 > 10) {
						fnlmob = mob.substring(l2 - 10);
					} else {
						fnlmob = mob;
					}
					// The picker closes before the number is written into the field.
					dlgchild.dismiss();
					mobileedtchild.setText("" + fnlmob);

				}

			});

			return vi;
		}

		public class ViewHolder {
			public LinearLayout LinearLayout01;

			public TextView row11;
			public TextView row22;
			public TextView row33;

		}

		/**
		 * Created lazily on first use and then reused, so every caller shares one RecordFilter.
		 */
		public Filter getFilter() {
			if (fRecords == null) {
				fRecords = new RecordFilter();
			}
			return fRecords;
		}

		private class RecordFilter extends Filter {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				System.out.println("filter text====" + constraint);
				if (constraint != null && constraint.length() != 0) {
					List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
					for (ChildNameBean s : items22) {
						if (s.getName1()
								.toUpperCase()
								.contains(constraint.toString().toUpperCase())) {
							fRecords.add(s);
						}
					}
					results.values = fRecords;
					results.count = fRecords.size();
				} else {
					System.out.println("---------No need for filter--------");
					List<ChildNameBean> fRecords = items22;
					results.values = fRecords;
					results.count = fRecords.size();
				}
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				// Either branch installs the result list and refreshes, so a query with no matches
				// shows an empty list rather than keeping the previous rows.
				if (results.count == 0) {
					System.out.println("if results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				} else {
					System.out.println("else results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				}

			}

		}
	}

	/**
	 * Same filtering scheme as TansAdapter212, with translst22 as the full source list. Here
	 * getItem returns the bean itself, and a row tap opens the payment step instead of filling a
	 * field.
	 */
	public class TansAdapter2DMR extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private ViewHolder holder;
		private List<ChildNameBean> translst11, translst22;
		private Dialog childDialog;
		private Filter fRecords;

		public TansAdapter2DMR(Context homeScreenActivity,
							   List<ChildNameBean> list, List<ChildNameBean> chldlist,
							   Dialog dialog2) {

			context = homeScreenActivity;
			translst11 = list;
			translst22 = chldlist;
			childDialog = dialog2;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return translst11.size();
		}

		public Object getItem(int position) {
			return translst11.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;

			if (convertView == null) {

				vi = inflater.inflate(R.layout.childrow, parent, false);

				holder = new ViewHolder();
				holder.LinearLayout01 = (LinearLayout) vi
						.findViewById(R.id.LinearLayout01);
				holder.row11 = (TextView) vi.findViewById(R.id.textname);
				holder.row22 = (TextView) vi.findViewById(R.id.textphone);
				holder.row33 = (TextView) vi.findViewById(R.id.textbal);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ChildNameBean rm = translst11.get(position);

			holder.row11.setText("" + rm.getName1());
			holder.row22.setText("" + rm.getPhoneNo1());
			holder.row33.setText("" + rm.getChbal());

			holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					String fnlmob;
					// keep only the last 10 digits of the phone number
					String mob = rm.getPhoneNo1().trim();
					int l2 = mob.length();
					if (l2 > 10) {
						fnlmob = mob.substring(l2 - 10);
					} else {
						fnlmob = mob;
					}
					childDialog.dismiss();

					// The shortened number goes to getPaymentDialog1DMR only after the picker
					// dialog has been dismissed.
					getPaymentDialog1DMR(fnlmob);

				}

			});

			return vi;
		}

		public class ViewHolder {
			public LinearLayout LinearLayout01;

			public TextView row11;
			public TextView row22;
			public TextView row33;

		}

		public Filter getFilter() {
			if (fRecords == null) {
				fRecords = new RecordFilter();
			}
			return fRecords;
		}

		private class RecordFilter extends Filter {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				System.out.println("filter text====" + constraint);
				if (constraint != null && constraint.length() != 0) {
					List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
					for (ChildNameBean s : translst22) {
						if (s.getName1()
								.toUpperCase()
								.contains(constraint.toString().toUpperCase())) {
							fRecords.add(s);
						}
					}
					results.values = fRecords;
					results.count = fRecords.size();
				} else {
					System.out.println("---------No need for filter--------");
					List<ChildNameBean> fRecords = translst22;
					results.values = fRecords;
					results.count = fRecords.size();
				}
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				if (results.count == 0) {
					System.out.println("if results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				} else {
					System.out.println("else results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				}

			}

		}
	}

	/**
	 * Offer list: each row shows getRs and getDesc, and tapping the amount closes tofrom and
	 * writes the trimmed amount into editText2.
	 */
	public class TansAdapteroffh extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private List<ModelClassRoffer> detaillist2;
		private Dialog tofrom;

		public TansAdapteroffh(Context homeScreenActivity,
				List<ModelClassRoffer> detaillist, Dialog fromto) {

			context = homeScreenActivity;
			tofrom = fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return detaillist2.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;
			if (convertView == null) {

				vi = inflater.inflate(R.layout.rofferrow, parent, false);

				holder = new ViewHolder();
				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ModelClassRoffer mlt = detaillist2.get(position);

			holder.textrs.setText("" + mlt.getRs());
			holder.textdesc.setText("" + mlt.getDesc());

			// Only the amount text reacts to taps; tapping the description does nothing.
			holder.textrs.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Any exception from dismiss is ignored, so the amount is still copied even if
					// closing the dialog fails.
					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss = mlt.getRs().trim();
					editText2.setText("" + rss);

				}

			});

			return vi;
		}

		public class ViewHolder {
			public TextView textrs;
			public TextView textdesc;

		}
	}

	/**
	 * Works like TansAdapteroffh but inflates simpleplanrow and adds validity and last-update
	 * lines.
	 */
	public class TansAdapterPlan extends BaseAdapter {

		private LayoutInflater inflater;
		private Context context;
		private List<ModelPlanSub> detaillist2;
		private Dialog tofrom;

		public TansAdapterPlan(Context homeScreenActivity,
				List<ModelPlanSub> detaillist, Dialog fromto) {

			context = homeScreenActivity;
			tofrom = fromto;
			detaillist2 = detaillist;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return detaillist2.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			ViewHolder holder;

			if (convertView == null) {

				vi = inflater.inflate(R.layout.simpleplanrow, parent, false);

				holder = new ViewHolder();

				holder.textrs = (TextView) vi.findViewById(R.id.textrs);
				holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
				holder.textvalidity = (TextView) vi
						.findViewById(R.id.textvalidity);
				holder.textlastupdate = (TextView) vi
						.findViewById(R.id.textlastupdate);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			final ModelPlanSub mlt = detaillist2.get(position);

			holder.textrs.setText("" + mlt.getRs());
			holder.textdesc.setText("" + mlt.getDesc());

			// Fixed labels prefix the raw values, so a validity of X shows as "Validity : X" and a
			// last update of Y shows as "Updated On : Y".
			holder.textvalidity.setText("Validity : " + mlt.getValidity());
			holder.textlastupdate.setText("Updated On : "
					+ mlt.getLast_update());

			// Same tap behaviour as the offer list: close the dialog, ignore any failure to do so,
			// and copy the trimmed amount into editText2.
			holder.textrs.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}

					String rss = mlt.getRs().trim();

					editText2.setText("" + rss);
				}

			});

			return vi;
		}

		public class ViewHolder {
			public TextView textrs;
			public TextView textdesc;
			public TextView textvalidity, textlastupdate;

		}
	}
}
