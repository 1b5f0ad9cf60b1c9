/*
 * Supplies the list adapters this activity uses to show children, recharge plans, offers, contacts
 * and transactions, mostly inside dialogs. Each adapter inflates a row layout once, caches its
 * views in a holder stored as the row's tag, and binds one bean per position on every getView
 * call. Tapping a child row dismisses its dialog and either writes the number, cut to its last ten
 * characters, into a given EditText or passes it to getPaymentDialogDMR. Tapping a plan or offer
 * amount dismisses its dialog and writes the amount into the activity's editText2. Three adapters
 * offer a name filter that swaps the displayed list for a subset of a full list kept beside it.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapters are inner, non-static classes, so they can only be created with an instance of this
 * activity, and they reach its editText2 field and getPaymentDialogDMR directly.
 */
public class BaseActivityDMR extends Activity {
    private List<ChildNameBean> chldlist11 = new ArrayList<>();
    /**
     * Receives the amount picked in TansAdapterPlan or TansAdapteroffh; it has to be assigned
     * before such a row is tapped, because those click handlers call setText on it directly.
     */
    private EditText editText2;

    /**
     * Lists children from translst11 and, on a tap, puts the chosen number into edtmobch and
     * closes dlgch. items22 is the unfiltered source the filter searches, while translst11 is what
     * is currently shown and is replaced by each filter result.
     */
    public class TansAdapter21 extends BaseAdapter {
        private Context           context;
        private LayoutInflater          inflater;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean>    items22;
        private EditText        edtmobch;
        private Dialog          dlgch;
        private Filter fRecords;

        /**
         * Keeps references to both lists rather than copies, so changes the caller makes to them
         * appear here after notifyDataSetChanged; the inflater is fetched once and reused by every
         * getView.
         */
        public TansAdapter21(Context homeScreenActivity,
                List<ChildNameBean> translst,
                List<ChildNameBean> chldlist11, EditText tredtmobile, Dialog dialog2) {
            context = homeScreenActivity;
            this.translst11 = translst;
            this.items22 = chldlist11;
            edtmobch = tredtmobile;
            dlgch = dialog2;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        /**
         * Counts the displayed list, which after filtering can be shorter than items22 or empty.
         */
        public int getCount() {
            return translst11.size();
        }

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            // Inflates only when the list passes no recycled row; a recycled row already carries
            // its ViewHolder as its tag, so findViewById runs once per row view rather than once
            // per bind.
            if (convertView == null) {
                vi= inflater. inflate(R.layout.childrow, parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi.findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi.findViewById(R.id.textname);
                holder.row22 = (TextView) vi.findViewById(R.id.textphone);
                holder.row33 = (TextView) vi.findViewById(R.id.textbal);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }


            // Every field and the click listener are set again on each bind, otherwise a recycled
            // row would keep the data or action of its previous position.
            final ChildNameBean rm = translst11.get(position);

            // Concatenating with an empty string turns a null value into the text "null" instead
            // of throwing.
            holder.row11.setText(""+rm.getName1());
            holder.row22.setText(""+rm.getPhoneNo1());
            holder.row33.setText(""+rm.getChbal());


            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The number is not trimmed here, so leading or trailing spaces count toward
                    // the length and can remain in the text that is written.
                    String mobileno =rm.getPhoneNo1();

                    // keep only the last 10 digits of the number
                    if (mobileno.length()> 10)
                    {
                        // For example, a 12-character "911234567890" takes substring(2) and leaves
                        // "1234567890"; a number of 10 characters or fewer is passed through
                        // unchanged.
                        mobileno = mobileno.substring(mobileno.length() - 10);
                    }

                    final String fnlmob = mobileno;
                    // The dialog is closed before the field is filled; rm is captured as a final
                    // local, so the listener acts on the item bound at this position even after
                    // the holder is rebound.
                    dlgch.dismiss();
                    edtmobch.setText(""+fnlmob);
                }
            });

            return vi;
        }

        /**
         * Creates the filter lazily on first use and returns the same instance afterwards.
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
                System.out.println("filter text===="+constraint);
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> fRecords = new ArrayList<>();

                    for (ChildNameBean s : items22) {
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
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

        /**
         * Holds the row's views so a recycled row can be rebound without looking them up again.
         */
        public class ViewHolder {
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;

        }

    }

    /**
     * Shows the same child rows as TansAdapter21, but a tap moves on to the payment step through
     * getPaymentDialogDMR instead of filling a field; translst22 is the full list that filtering
     * searches.
     */
    public class TansAdapter2DMR1 extends BaseAdapter {
        private Filter fRecords;
        private Context context;
        private LayoutInflater inflater;
        private List<ChildNameBean> translst11;
        private List<ChildNameBean> translst22;
        private Dialog childDialog;

        public TansAdapter2DMR1(Context homeScreenActivity,
                                List<ChildNameBean> translst, List<ChildNameBean> chldlist, Dialog dialog2) {
            context = homeScreenActivity;
            this.translst11 = translst;
            this.translst22 = chldlist;
            childDialog = dialog2;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public int getCount() {
            return translst11.size();
        }

        /** returns the item at a position */
        public Object getItem(int position) {
            return translst11.get(position);
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            if (convertView == null) {
                vi= inflater. inflate(R.layout.childrow, parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi.findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi.findViewById(R.id.textname);
                holder.row22 = (TextView) vi.findViewById(R.id.textphone);
                holder.row33 = (TextView) vi.findViewById(R.id.textbal);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }


            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText(""+rm.getName1());
            holder.row22.setText(""+rm.getPhoneNo1());
            holder.row33.setText(""+rm.getChbal());


            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Trimmed before the length check, so only the non-blank characters count
                    // toward the last ten kept.
                    String mobn =rm.getPhoneNo1().trim();
                    // keep only the last 10 digits of the number
                    if (mobn.length()> 10)
                    {
                        mobn = mobn.substring(mobn.length() - 10);
                    }
                    final String fnlmob = mobn;
                    // The child dialog is closed first, then the payment step receives the
                    // shortened number.
                    childDialog.dismiss();
                    getPaymentDialogDMR(fnlmob);

                }
            });

            return vi;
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
                System.out.println("filter text===="+constraint);
                if (constraint != null && constraint.length() != 0) {
                    List<ChildNameBean> fRecords = new ArrayList<>();

                    // Searches the full list rather than the displayed one, so narrowing and then
                    // widening a query still finds items that an earlier filter hid.
                    for (ChildNameBean s : translst22) {
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // As in TansAdapter21, the result always replaces the displayed list, even when it
                // is empty.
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

        public class ViewHolder {
            public LinearLayout LinearLayout01;
            public TextView row11;
            public TextView row22;
            public TextView row33;

        }

    }

    /**
     * Shows plan rows with amount, description, validity and update date; it has no filter, so the
     * whole list is always shown.
     */
    public class TansAdapterPlan extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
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

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            if (convertView == null) {
                vi= inflater. inflate(R.layout.simpleplanrow, parent, false);
                holder = new ViewHolder();

                holder.textrs = (TextView) vi.findViewById(R.id.textrs);
                holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);
                holder.textvalidity = (TextView) vi.findViewById(R.id.textvalidity);
                holder.textlastupdate = (TextView) vi.findViewById(R.id.textlastupdate);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            final ModelPlanSub mlt = detaillist2.get(position);

            holder.textrs.setText(""+mlt.getRs());
            holder.textdesc.setText(""+mlt.getDesc());
            // The "Validity : " and "Updated On : " labels are added here on every bind, ahead of
            // the bean's values.
            holder.textvalidity.setText("Validity : "+mlt.getValidity());
            holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());

            // Only the amount view reacts to taps, not the whole row.
            holder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // A failure while dismissing is swallowed so that the amount is still written
                    // into editText2.
                    try
                    {
                        tofrom.dismiss();
                    }
                    catch (Exception e)
                    {
                    }
                    // The amount is trimmed before it is written; a null getRs would throw here
                    // and nothing would be written.
                    String   rss    =  mlt.getRs().trim();
                    editText2.setText(""+rss);
                }
            });

            return vi;
        }

        public class ViewHolder {
            public TextView textrs;
            public TextView textdesc;
            public TextView textvalidity;
            public TextView textlastupdate;
        }

    }

    /**
     * Follows the same pattern as TansAdapterPlan for offer rows, showing only amount and
     * description, with a tap on the amount closing the dialog and filling editText2.
     */
    public class TansAdapteroffh extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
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

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            final ViewHolder holder;
            if (convertView == null) {
                vi= inflater. inflate(R.layout.rofferrow, parent, false);
                holder = new ViewHolder();

                holder.textrs = (TextView) vi.findViewById(R.id.textrs);
                holder.textdesc = (TextView) vi.findViewById(R.id.textdesc);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            final ModelClassRoffer mlt = detaillist2.get(position);

            holder.textrs.setText(""+mlt.getRs());
            holder.textdesc.setText(""+mlt.getDesc());

            holder.textrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try
                    {
                        // Errors from dismiss are ignored so that the write below still happens.
                        tofrom.dismiss();
                    }
                    catch (Exception e)
                    {
                    }
                    String   rss    =  mlt.getRs().trim();
                    editText2.setText(""+rss);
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
     * Lists contacts, each with a checkbox. The checked state lives in each ContactBean rather
     * than in the row view, so it survives scrolling and filtering. listcont is what is displayed
     * and listcont2 is what the filter searches.
     */
    public class AdapterBase extends BaseAdapter {
        private Activity activity;
        private List<ContactBean> listcont, listcont2;
        private LayoutInflater inflater = null;
        private Filter fRecords;

        /**
         * Both list fields start as the same listCont22 object, so until a filter runs the
         * displayed and the searched lists are one list.
         */
        public AdapterBase(Activity demoActivity, List<ContactBean> listCont22, List<ContactBean> listCont223) {
            activity = demoActivity;
            listcont = listCont22;
            listcont2 = listCont22;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return listcont.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            DataHolder holder;

            if (convertView == null) {

                vi = inflater.inflate(R.layout.contactrow, null);
                holder = new DataHolder();

                holder.textcontname = (TextView) vi.findViewById(R.id.textcontname);
                holder.textcontph = (TextView) vi.findViewById(R.id.textcontph);
                holder.checkBoxcont=(CheckBox) vi.findViewById(R.id.checkBoxcont);

                vi.setTag(holder);
            } else {

                holder = (DataHolder) vi.getTag();
            }

            final ContactBean data12 = listcont.get(position);

            holder.textcontname.setText("" + data12.getName());
            holder.textcontph.setText("" + data12.getPhoneNo());
            // detach the old listener so a recycled row does not change another contact
            holder.checkBoxcont.setOnCheckedChangeListener(null);

            // Set before the new listener is attached, so restoring the saved state fires no
            // callback and writes nothing back to the bean.
            holder.checkBoxcont.setChecked(data12.isCheck());
            holder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stores the choice in the bean this row was bound to; position is used only
                    // in the log line.
                    data12.setCheck(isChecked);
                    System.out.println("pos=" + position + "--" + data12.getName());
                }
            });

            return vi;
        }

        /**
         * Built lazily on first call and reused afterwards.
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
                System.out.println("filter text===="+constraint);
                if (constraint != null && constraint.length() != 0) {
                    List<ContactBean> fRecords = new ArrayList<>();

                    // Matches getName case-insensitively over listcont2; a null name would throw.
                    // Because an empty query returns listcont2 itself, clearing the search shows
                    // every contact again with its checks intact.
                    for (ContactBean s : listcont2) {
                        if (s.getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    System.out.println("---------No need for filter--------");
                    List<ContactBean> fRecords = listcont2;
                    results.values = fRecords;
                    results.count = fRecords.size();

                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Either way the result becomes the displayed list and the view redraws, so no
                // match leaves an empty list.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    listcont = (List<ContactBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }

        public class DataHolder {
            TextView textcontname, textcontph;
            CheckBox checkBoxcont;
        }

    }

    /**
     * Shows transaction rows as two text columns taken from each TranslistBean; it has no click
     * handling and no filter.
     */
    public class TansAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<TranslistBean> translst11;
        /**
         * Reassigned at the start of every getView before it is read, so it only refers to the row
         * currently being bound.
         */
        private ViewHolder holder;

        public  TansAdapter(Context homeScreenActivity,
                            List<TranslistBean> translst) {
            context = homeScreenActivity;
            this.translst11 = translst;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public int getCount() {
            return translst11.size();
        }

        /** returns the position of an item */
        public Object getItem(int position) {
            return position;
        }

        /** returns the ID of an item */
        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            // Inflates a new row only when none is recycled; otherwise the cached holder is read
            // back from the view's tag.
            if (convertView == null) {
                vi = inflater.inflate(R.layout.translist, parent, false);
                holder = new ViewHolder();

                holder.row00 = (TextView) vi.findViewById(R.id.txtrow1);
                holder.row11 = (TextView) vi.findViewById(R.id.txtrow2);


                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }


            TranslistBean tsb = translst11.get(position);


            // Both values are concatenated with an empty string, so a null field shows as the text
            // "null" rather than throwing.
            holder.row00.setText(""+tsb.getRr1());
            holder.row11.setText(""+tsb.getRr2());

            return vi;
        }

        public class ViewHolder {
            public TextView row00;
            public TextView row11;

        }
    }

}
