/*
 * Supplies an Activity base that bundles list and spinner adapters for picking contacts, listing
 * child accounts, showing transaction rows and showing pack tables. Each adapter keeps the List it
 * is given by reference and binds one row per element, copying bean getters into TextViews. The
 * three searchable adapters each hold a display list and a master list. Their lazily created
 * Filter matches names case-insensitively against the master list on a worker thread, then swaps
 * the display list and calls notifyDataSetChanged. Tapping a child-account row dismisses the
 * hosting dialog, cuts the phone number to its last ten characters, and then either passes it to
 * getPaymentDialog1 or writes it into editText1.
 */
package com.brivitix.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
 * The adapters are non-static inner classes, so each instance holds the enclosing activity and can
 * reach editText1 and getPaymentDialog1 directly.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * TansAdapter2py writes a picked phone number here, so this field must be assigned before any
     * row in that adapter is tapped, or the setText call throws NullPointerException.
     */
    private EditText editText1;

    /**
     * Both lists start as empty ArrayLists rather than null, so reading them before they are
     * filled gives size zero.
     */
    private List<ContactBean> list =new ArrayList<ContactBean>();

    private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();

    /**
     * Binds ContactBean rows with a name, a phone number and a checkbox, and filters them by name
     * through getFilter.
     */
    public  class AdapterBase extends  BaseAdapter {

        private Activity activity;
        /**
         * Display list: getCount and getView read it, and publishResults replaces it with each
         * filter result.
         */
        private List<ContactBean > listcont;
        /**
         * Search source for RecordFilter; it is never reassigned after construction.
         */
        private List<ContactBean > listcont2;

        private LayoutInflater inflater = null;

        public AdapterBase(Activity demoActivity, List<ContactBean> list,List<ContactBean>list2) {
            this.activity = demoActivity;
            this.listcont=list;
            // Both fields start out as the same list object, the first argument, so the filter
            // searches exactly the contacts the adapter was built with.
            this.listcont2=list;


            // The inflater is fetched once here, so getView does not look up the system service on
            // every row.
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // Counts the display list, so after filtering only the matching contacts are shown.
            return listcont.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the Integer position rather than the ContactBean; a caller that needs the
            // bean must index the list itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            View vi = view;
            final DataHolder holder;

            // A null view means a fresh row: it is inflated and its child views are cached in a
            // DataHolder stored as the tag, so recycled rows skip findViewById.
            if (view == null) {

                vi=inflater.inflate(R.layout.contactrow, null);

                holder = new DataHolder();

                holder.textcontname = (TextView) vi
                        .findViewById(R.id.textcontname);

                holder.textcontph = (TextView) vi
                        .findViewById(R.id.textcontph);

                holder.checkBoxcont = (CheckBox) vi
                        .findViewById(R.id.checkBoxcont);

                vi.setTag(holder);
            }else {
                holder = (DataHolder) vi.getTag();
            }

            // Declared final so the checkbox listener below can capture this exact bean.
            final ContactBean data12 = listcont.get(position);

            // Concatenating with "" turns a null name or number into the text "null" instead of
            // throwing.
            holder.textcontname.setText("" + data12.getName());
            holder.textcontph.setText("" + data12.getPhoneNo());

            // Detach the old listener before setting the state of a recycled row
            holder.checkBoxcont.setOnCheckedChangeListener(null);
            holder.checkBoxcont.setChecked(data12.isCheck());
            // The listener writes the new state back into the bean, so the checked state lives in
            // the data and survives row recycling and scrolling.
            holder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    data12.setCheck(isChecked);
                    System.out.println("pos="+position+"--"+data12.getName());
                }
            });


            return vi;
        }
        /**
         * Caches the three child views of a contact row; one instance is kept in each row's tag.
         */
        public class DataHolder {

            TextView textcontname;
            TextView textcontph;
            CheckBox checkBoxcont;

        }

        /**
         * Created on the first getFilter call and reused after that, so every filter request goes
         * through one Filter instance.
         */
        private Filter fRecords;

        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this method on a worker thread, so it only builds results and never
                // touches views or the display list.
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                if (constraint == null || constraint.length() == 0) {
                    // No need for filter
                    System.out.println("---------No need for filter--------");

                    // With an empty or null query, the master list itself is returned rather than
                    // a copy, so afterwards listcont and listcont2 point to the same object.
                    List<ContactBean> fRecords =listcont2;
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    List<ContactBean> fRecords = new ArrayList<ContactBean>();
                    for (ContactBean s : listcont2) {
                        // Matches substrings in upper case on both sides: the query "ab" becomes
                        // "AB", and the name "xAbc" becomes "XABC", which contains it. A null name
                        // throws NullPointerException here.
                        if (s.getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    // Now assign the values and count to the FilterResults
                    // object
                    results.values = fRecords;
                    results.count = fRecords.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Both branches swap the displayed list for the result and redraw, so with zero
                // matches the list shows no rows instead of keeping the old ones.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    listcont=(List<ContactBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    listcont=(List<ContactBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Lists ChildNameBean entries (name, phone, balance) inside childDialog, supports name
     * filtering, and opens the payment dialog for a tapped row.
     */
    public class TansAdapter2 extends BaseAdapter {

        private Context context;
        /**
         * Display list, which publishResults replaces with each filter result.
         */
        private List<ChildNameBean> translst11;
        private Dialog childDialog;
        private LayoutInflater inflater;
        /**
         * Master list that the filter always searches; it is kept apart from the display list so
         * that clearing the query restores every entry.
         */
        private List<ChildNameBean> translst22;


        public TansAdapter2(Context BaseActivity1,
                            List<ChildNameBean> translst,List<ChildNameBean> chldlist, Dialog dialog2) {
            context = BaseActivity1;
            translst11 = translst;
            translst22=chldlist;
            // The dialog that hosts this list; a row tap dismisses it.
            childDialog = dialog2;


            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            // Unlike AdapterBase, this returns the ChildNameBean at the position in the current
            // display list.
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View vi = view;
            ViewHolder holder;
            if (view == null) {
                // Inflating against the parent without attaching it keeps the layout parameters of
                // the row's root, and the ListView adds the row itself.
                vi = inflater.inflate(R.layout.childrow,parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi
                        .findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) vi
                        .findViewById(R.id.textphone);

                holder.row33 = (TextView) vi
                        .findViewById(R.id.textbal);


                vi.setTag(holder);
            } else
                holder = (ViewHolder) vi.getTag();

            // Final so the click listener binds to this row's bean; a new listener is set on every
            // bind, so a recycled row always acts on its current bean.
            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" +rm.getPhoneNo1());
            holder.row33.setText("" +rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Keep only the last 10 digits of the number
                    String mobn=rm.getPhoneNo1().trim();
                    // Numbers longer than ten characters keep only their tail: "+910123456789" has
                    // 13 characters, substring(3) gives "0123456789", and "12345" passes through
                    // unchanged.
                    if(mobn.length()>10)
                    {
                        mobn=mobn.substring(mobn.length()-10);
                    }
                    final String fnlmob=mobn;

                    // The list dialog is closed before the payment dialog is opened, so the two
                    // dialogs never show at once.
                    childDialog.dismiss();

                    // The trimmed number is the only data handed on; the name and balance of the
                    // row are not passed.
                    getPaymentDialog1(fnlmob);
                }
            });

            return vi;
        }



        /**
         * Caches the row container and the three TextViews of a childrow layout for reuse through
         * the view tag.
         */
        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;

        }

        private Filter fRecords;

        /**
         * Lazily creates one RecordFilter per adapter and returns the same one on later calls.
         */
        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                if (constraint == null || constraint.length() == 0) {
                    // No need for filter
                    System.out.println("---------No need for filter--------");

                    // An empty query returns the master list object itself, so the display list
                    // and the master list become one shared object.
                    List<ChildNameBean> fRecords = translst22;
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
                    for (ChildNameBean s : translst22) {
                        // Case-insensitive substring match on getName1 only; phone numbers are not
                        // searched.
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    // Now assign the values and count to the FilterResults
                    // object
                    results.values = fRecords;
                    results.count = fRecords.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Either way the display list is replaced, so an empty result clears the visible
                // rows.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Matches TansAdapter2 in binding and filtering, but a tap writes the trimmed number into
     * editText1 instead of opening a payment dialog.
     */
    public class TansAdapter2py extends BaseAdapter {

        private Context context;
        /**
         * Display list, which publishResults replaces with each filter result.
         */
        private List<ChildNameBean> translst11;
        private Dialog childDialog;
        private LayoutInflater inflater;
        /**
         * Master list that the filter searches on every query.
         */
        private List<ChildNameBean> translst22;


        public TansAdapter2py(Context BaseActivity1,
                            List<ChildNameBean> translst,List<ChildNameBean> chldlist, Dialog dialog2) {
            context = BaseActivity1;
            translst11 = translst;
            translst22=chldlist;
            childDialog = dialog2;


            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            return translst11.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View vi = view;
            ViewHolder holder;
            if (view == null) {
                vi = inflater.inflate(R.layout.childrow,parent, false);
                holder = new ViewHolder();

                holder.LinearLayout01 = (LinearLayout) vi
                        .findViewById(R.id.LinearLayout01);

                holder.row11 = (TextView) vi
                        .findViewById(R.id.textname);
                holder.row22 = (TextView) vi
                        .findViewById(R.id.textphone);

                holder.row33 = (TextView) vi
                        .findViewById(R.id.textbal);


                vi.setTag(holder);
            } else
                holder = (ViewHolder) vi.getTag();

            final ChildNameBean rm = translst11.get(position);

            holder.row11.setText("" + rm.getName1());
            holder.row22.setText("" +rm.getPhoneNo1());
            holder.row33.setText("" +rm.getChbal());

            holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Keep only the last 10 digits of the number
                    String mobn=rm.getPhoneNo1().trim();
                    // Same trimming rule: a number with more than ten characters keeps its last
                    // ten, and a shorter one is left as it is.
                    if(mobn.length()>10)
                    {
                        mobn=mobn.substring(mobn.length()-10);
                    }
                    final String fnlmob=mobn;

                    childDialog.dismiss();
                    // The dialog is dismissed first, then the number fills editText1 on the
                    // enclosing activity.
                    editText1.setText(fnlmob);
                }
            });

            return vi;
        }



        public class ViewHolder {
            public TextView row11;
            public TextView row22;
            public TextView row33;
            public LinearLayout LinearLayout01;

        }

        private Filter fRecords;

        public Filter getFilter() {
            if (fRecords == null)
                fRecords = new RecordFilter();
            return fRecords;
        }

        private class RecordFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                System.out.println("filter text====" + constraint);
                if (constraint == null || constraint.length() == 0) {
                    // No need for filter
                    System.out.println("---------No need for filter--------");

                    // With no query, the full master list object becomes the display list.
                    List<ChildNameBean> fRecords = translst22;
                    results.values = fRecords;
                    results.count = fRecords.size();

                } else {
                    List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
                    for (ChildNameBean s : translst22) {
                        // Upper-casing both sides makes the match case-insensitive, and any
                        // position within the name counts.
                        if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            fRecords.add(s);
                        }
                    }
                    // Now assign the values and count to the FilterResults
                    // object
                    results.values = fRecords;
                    results.count = fRecords.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Both outcomes assign the result and redraw, so zero matches leave the list
                // empty.
                if (results.count == 0) {
                    System.out.println("if results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    System.out.println("else results.count == 0");
                    translst11=(List<ChildNameBean>) results.values;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows TranslistBean rows as two text columns from getRr1 and getRr2, with no filtering or
     * click handling.
     */
    public class TansAdapter extends BaseAdapter {

        private Context context;
        private List<TranslistBean> translst11;

        /**
         * A single holder field shared by all getView calls; each call reassigns it before use, so
         * its value only matters within one call.
         */
        private ViewHolder holder;

        private LayoutInflater inflater;

        public TansAdapter(Context homeScreenActivity,
                           List<TranslistBean> translst) {
            context = homeScreenActivity;
            translst11 = translst;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return translst11.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the bean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                // A new row gets its two TextViews cached in the tag, and a recycled row reads
                // them back instead.
                view = inflater.inflate(R.layout.translist, parent, false);
                holder = new ViewHolder();

                holder.row00 = (TextView) view.findViewById(R.id.txtrow1);

                holder.row11 = (TextView) view.findViewById(R.id.txtrow2);

                view.setTag(holder);
            } else
                holder = (ViewHolder) view.getTag();

            TranslistBean tsb = translst11.get(position);

            // Concatenating with "" also turns null values into the text "null".
            holder.row00.setText(""+ tsb.getRr1());
            holder.row11.setText(""+ tsb.getRr2());

            return view;
        }

        public class ViewHolder {
            public TextView row00;
            public TextView row11;

        }
    }

    /**
     * Fills a five-column pack table (MRP, talktime, tariff, data, validity) from
     * ModelAllrounderpack items.
     */
    private class AmountAdapterallbb extends
            BaseAdapter {

        private Context activity;

        private List<ModelAllrounderpack> items;

        private LayoutInflater inflater;

        public AmountAdapterallbb(Context a, List<ModelAllrounderpack> d) {

            activity = a;
            items = d;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public Object getItem(int position) {

            // getItem always returns null and getItemId always returns 0, so callers must read
            // items from the list directly.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;

            // A recycled row is reused, but its five TextViews are looked up again on every call
            // because no holder is cached.
            if (convertView == null) {

                vi = inflater.inflate(R.layout.allrounderraw, null);
            }

            TextView tvmrp = (TextView) vi.findViewById(R.id.tvmrp);

            TextView tvtalktime = (TextView) vi.findViewById(R.id.tvtalktime);

            TextView tvtariff = (TextView) vi.findViewById(R.id.tvtariff);

            TextView tvdata = (TextView) vi.findViewById(R.id.tvdata);

            TextView tvvalidity = (TextView) vi.findViewById(R.id.tvvalidity);

            // The row reads items.get(position) directly, so positions past the list size throw
            // IndexOutOfBoundsException.
            ModelAllrounderpack vmpMessage = items.get(position);

            tvmrp.setText("" + vmpMessage.getMrp());

            tvtalktime.setText("" + vmpMessage.getTalktime());

            tvtariff.setText("" + vmpMessage.getTariff());

            tvdata.setText("" + vmpMessage.getData());

            tvvalidity.setText("" + vmpMessage.getValidity());

            return vi;
        }

        @Override
        public int getCount() {

            return items.size();
        }
    }

    /**
     * Spinner adapter for ModelAllrounderpack that shows each item's MRP both as the selected
     * value and in the dropdown.
     */
    private class AmountAdapterbb extends ArrayAdapter<ModelAllrounderpack> {

        private Context activity;

        private List<ModelAllrounderpack> data;

        LayoutInflater inflater;



        public AmountAdapterbb(Context context, int textViewResourceId,
                               List<ModelAllrounderpack> values) {
            // The superclass also holds values, so the count comes from the same list that data
            // points to.
            super(context, textViewResourceId, values);

            activity = context;

            data = values;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Dropdown entries use the spinnertitle layout rather than the resource passed to the
            // constructor.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates or reuses textViewResourceId and the result is cast to
            // TextView, so that resource's root must be a TextView or this throws
            // ClassCastException.
            TextView v = (TextView) super.getView(position, convertView, parent);
            // Forces black text on the closed spinner, whatever colour the layout sets.
            v.setTextColor(Color.parseColor("#000000"));
            // Shows the MRP string in place of the ArrayAdapter default, which is the item's
            // toString.
            String tempValues = data.get(position).getMrp();
            v.setText(tempValues);

            return v;


        }
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh spinnertitle row for each dropdown entry and never reuses
            // convertView.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position).getMrp();
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);

            return row;
        }

    }

    /**
     * Two-column pack table (MRP and talktime) for ModelAllrounderpacksix items.
     */
    public class AmountAdapterallsixb extends
            BaseAdapter {

        private Context activity;

        private List<ModelAllrounderpacksix> items;

        private LayoutInflater inflater;

        public AmountAdapterallsixb(Context a, List<ModelAllrounderpacksix> d) {

            activity = a;
            items = d;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public Object getItem(int position) {

            // Always returns null; item lookups must go through the list.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;

            if (convertView == null) {

                // A new row uses the allrounderrawsix layout, and a recycled row is reused as it
                // is.
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            }

            TextView tvmrp = (TextView) vi.findViewById(R.id.tvmrp);

            TextView tvtalktime = (TextView) vi.findViewById(R.id.tvtalktime);


            // Read by position from the list passed in, with no bounds check beyond the list's
            // own.
            ModelAllrounderpacksix vmpMessage = items.get(position);

            tvmrp.setText("" + vmpMessage.getMrp());

            tvtalktime.setText("" + vmpMessage.getTalktime());



            return vi;
        }

        @Override
        public int getCount() {

            return items.size();
        }
    }

    /**
     * Spinner adapter for ModelAllrounderpacksix that shows MRP values, using the same pattern as
     * AmountAdapterbb.
     */
    private class AmountAdaptersixb extends ArrayAdapter<ModelAllrounderpacksix> {

        private Context activity;

        private List<ModelAllrounderpacksix> data;

        LayoutInflater inflater;



        public AmountAdaptersixb(Context context, int textViewResourceId,
                               List<ModelAllrounderpacksix> values) {
            super(context, textViewResourceId, values);

            activity = context;

            data = values;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // The dropdown delegates to getCustomView, which uses the spinnertitle layout.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Relies on the constructor's resource having a TextView root, because of the cast.
            TextView v = (TextView) super.getView(position, convertView, parent);
            v.setTextColor(Color.parseColor("#000000"));
            // The MRP replaces the toString text that the superclass set.
            String tempValues = data.get(position).getMrp();
            v.setText(tempValues);

            return v;


        }
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position).getMrp();
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);

            return row;
        }

    }

    /**
     * Two-column pack table for ModelAllrounderpacktwelve items, with the same binding as
     * AmountAdapterallsixb.
     */
    public class AmountAdapteralltwelveb extends BaseAdapter {

        private Context activity;

        private List<ModelAllrounderpacktwelve> items;

        private LayoutInflater inflater;

        public AmountAdapteralltwelveb(Context a, List<ModelAllrounderpacktwelve> d) {

            activity = a;
            items = d;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public Object getItem(int position) {

            // Always null; getItemId below always gives 0.
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;

            if (convertView == null) {

                // Shares the allrounderrawsix layout, so it needs the tvmrp and tvtalktime ids
                // found there.
                vi = inflater.inflate(R.layout.allrounderrawsix, null);
            }

            TextView tvmrp = (TextView) vi.findViewById(R.id.tvmrp);

            TextView tvtalktime = (TextView) vi.findViewById(R.id.tvtalktime);


            // Read by position from the list passed in; positions past the end throw.
            ModelAllrounderpacktwelve vmpMessage = items.get(position);

            tvmrp.setText("" + vmpMessage.getMrp());

            tvtalktime.setText("" + vmpMessage.getTalktime());



            return vi;
        }

        @Override
        public int getCount() {

            return items.size();
        }
    }

    /**
     * Spinner adapter for ModelAllrounderpacktwelve that displays MRP strings in black.
     */
    private class AmountAdaptertwelveb extends ArrayAdapter<ModelAllrounderpacktwelve> {

        private Context activity;

        private List<ModelAllrounderpacktwelve> data;

        LayoutInflater inflater;



        public AmountAdaptertwelveb(Context context, int textViewResourceId,
                               List<ModelAllrounderpacktwelve> values) {
            super(context, textViewResourceId, values);

            activity = context;

            data = values;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Dropdown rows come from getCustomView and the spinnertitle layout.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast to TextView requires the constructor's resource to have a TextView root.
            TextView v = (TextView) super.getView(position, convertView, parent);
            v.setTextColor(Color.parseColor("#000000"));
            // getMrp supplies the text, so the closed spinner shows the price rather than
            // toString.
            String tempValues = data.get(position).getMrp();
            v.setText(tempValues);

            return v;


        }
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new spinnertitle row and never reuses convertView.
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position).getMrp();
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);

            return row;
        }

    }
}
