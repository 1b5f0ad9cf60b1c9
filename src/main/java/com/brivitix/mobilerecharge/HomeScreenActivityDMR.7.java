/*
 * Builds the home screen's dialogs and handles what the user picks in them. doRequestChildDMR
 * waits briefly on a worker thread, then, on the thread that called it, fetches a child list over
 * HTTP, fills chldlist and shows it in a searchable list. getPaymentDialog1DMR relies on
 * getMyDialogHomepayDMR for a mobile and amount form whose two buttons pass a command string to
 * createConfirmDialog. utilityMethod, utilityMethodeleState and methodOperatorSelectHomeUTelestate
 * chain full-screen grids (category, then region, then provider), each dismissing viewDialogrHome
 * before the next opens, and the last pick is stored in the selected-operator fields.
 */
package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Fields and methods that build the child list, payment, utility and electricity provider
// dialogs and handle their selections.
// Members used here but declared in other parts of the class:
//   private final String[] eleProvidersothers
//   private final Integer[] eleProvidersothersImage
//   private void getUTDialogHomeonlyele(String selectedoperatorshortcd2, int indexx, String menuname)
//   protected void methodOperatorSelectHomeUT(String menuname, int indexx, String custinfo)
//   private String getCommandStringh(int indexx, String code)
//   private void createConfirmDialog(String message, int indexx, String menuname)
//   private void getInfoDialog(String message)
//   private void showChildList(EditText tredtmobile)
//   public String FetchFromContact(EditText editText12)
//   private EditText getEditText1()
//   private EditText getEditText2()
//   private ImageView getImgView()
//   private ImageView getImgViewchild()
//   public class TansAdapter2DMR extends BaseAdapter
public class HomeScreenActivityDMR extends BaseActivityDMR {

    /**
     * Set on every provider tap in methodOperatorSelectHomeUTelestate and shown in the payment
     * dialog's provider text; it starts empty, so a payment dialog opened before any pick gets
     * empty provider text.
     */
    private String selectedoperatornameHome = "";
    /**
     * Holds the same string as selectedoperatornameHome: both are assigned the tapped grid entry,
     * and this one is what goes to getUTDialogHomeonlyele.
     */
    private String selectedoperatorshortcdh;
    /**
     * The name list of the grid currently open in methodOperatorSelectHomeUTelestate. It is a
     * field so the click listener can index it by the tapped position after the method has
     * returned.
     */
    private String[] menuItemsoperatorHome;
    /**
     * Drawable ids matching menuItemsoperatorHome position by position, replaced at the same time
     * as it.
     */
    private Integer[] mThumbIdsfinaloperatorh;
    /**
     * Context for every grid dialog and its inflater. It must be non-null before utilityMethod or
     * the later grid methods run, because getSystemService is called on it directly.
     */
    private Context conthome;
    /**
     * Shared between the HTTP response handler, which clears and refills it, and TansAdapter2DMR,
     * which gets it as both of its list arguments. It is emptied at the start of every
     * doRequestChildDMR reply.
     */
    private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
    /**
     * Reused by all three grid methods. Each call overwrites it with a new dialog, so a listener's
     * dismiss() closes the grid that listener belongs to, and that grid is closed before the next
     * one is built.
     */
    private Dialog viewDialogrHome;
    private EditText editText1;
    private EditText editText2;
    private ImageView imgView;
    private ImageView imgViewchild;
    private TextView textViewProvider;

    /**
     * Parallel to eleProvidersgujaratImage: entry i is drawn with image i, so both arrays must
     * keep the same length and order (6 each).
     */
    private final String[] eleProvidersgujarat = new String[] {
            "TorrentPower",
            "UttarGujaratVijCompanyLimited",
            "DakshinGujaratVijCompanyLimited",
            "MadhyaGujaratVijCompanyLimited",
            "PaschimGujaratVijCompanyLimited",
            "DamanandDiuElectricityDepartment"
    };

    /**
     * Gujarat provider images, in the same order as eleProvidersgujarat.
     */
    private final Integer[] eleProvidersgujaratImage = { R.drawable.torrent,
            R.drawable.uttargujvij, R.drawable.dakshingujvij,
            R.drawable.madhyagujvij, R.drawable.paschimgujvij, R.drawable.ddl
    };

    /**
     * Parallel to eleProvidersrajasthanImage, 7 entries each.
     */
    private final String[] eleProvidersrajasthan = new String[] {
            "JaipurandAjmerViyutVitranNigam",
            "JodhpurVidyutVitranNigamLtd",
            "BharatpurElectricityServicesLtd",
            "BikanerElectricitySupplyLimited",
            "KotaElectricityDistributionLtd",
            "RajasthanVidyutVitranNigamLimited",
            "TPAjmerDistributionLtd"
    };

    /**
     * Positions 2 and 3 both use R.drawable.cesce, so two different provider names show the same
     * picture.
     */
    private final Integer[] eleProvidersrajasthanImage = {
            R.drawable.avvnl, R.drawable.jovvnl,
            R.drawable.cesce, R.drawable.cesce,
            R.drawable.kedl, R.drawable.rajele,
            R.drawable.tpadl
    };

    private final String[] eleProvidersmaharashtra = new String[] {
            "MSEDCLimited",
            "BrihanMumbaiElectricSupplyandTransportUndertaking",
            "AdaniElectricityMumbaiLimited",
            "TataPower\u2013Mumbai"
    };

    private final Integer[] eleProvidersmaharashtraImage = {
            R.drawable.msedc, R.drawable.bestele,
            R.drawable.adani, R.drawable.tatapower
    };

    /**
     * The payment dialog. The Transfer and Revert listeners dismiss through this field, so it must
     * point at the dialog they belong to; getPaymentDialog1DMR assigns it before the dialog is
     * shown.
     */
    private Dialog myDialog;

    /**
     * message is the full URL for the GET request. The caller must be on a thread with a Looper
     * (normally the UI thread), because the Handler below binds to the thread that builds this
     * Thread object.
     */
    private void doRequestChildDMR(final String message) throws Exception {
        // Shown at once and dismissed only in the handler, after the fetch, whether or not it
        // succeeded.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        new Thread() {
            public void run() {

                // Sleeps three 100 ms steps (about 300 ms) before signalling. An interrupt breaks
                // out early and still sends the signal.
                int wait = 0;
                while (wait < 300)

                {
                    try {
                        sleep(100);
                        wait += 100;
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                // what = 2 is the only value the handler acts on; the "text" extra is never read
                // there.
                Message grpresp = Message.obtain();
                grpresp.what = 2;
                String grptext = "done";
                // set text to response
                Bundle b = new Bundle();
                b.putString("text", grptext);
                grpresp.setData(b);
                grpmessageHandler2.sendMessage(grpresp);
            }

            // A field initializer of the anonymous Thread, so it runs when the Thread is
            // constructed on the calling thread, not inside run(). handleMessage, and therefore
            // the HTTP call and the dialog below, run on that calling thread.
            private Handler grpmessageHandler2 = new Handler() {
                public void handleMessage(Message grpmsg2) {
                    super.handleMessage(grpmsg2);
                    switch (grpmsg2.what) {
                        case 2:
                            // Cleared before the request so an empty or failed response leaves no
                            // entries from an earlier call.
                            chldlist.clear();
                            String res = null;
                            try {
                                res = CustomHttpClient.executeHttpGet(message);
                                System.out.println("res==" + res);
                                if (res != null && !res.equals("")) {
                                    // A reply with no '#' adds nothing, which leads to the "Child
                                    // not available." message.
                                    if (res.contains("#")) {

                                        chldlist.clear();
                                        // entries are separated by '#', fields within an entry by ','
                                        String[] charr = res.split("#");
                                        System.out.println("charr.length==" + charr.length);
                                        // Every '#' segment except the last is read as an entry.
                                        // split drops trailing empty strings, so "A,9,5#B,8#"
                                        // gives two segments and only "A,9,5" is parsed here.
                                        for (int i = 0; i < charr.length - 1; i++) {

                                            String[] charr22 = charr[i].split(",");
                                            // Three fields are name, phone and balance; two fields
                                            // are name and phone with balance "0". Any other field
                                            // count is skipped without error.
                                            if (charr22.length == 3) {
                                                String nm = charr22[0].trim();
                                                String ph = charr22[1].trim();
                                                String bl = charr22[2].trim();
                                                System.out.println(nm + "=" + ph);
                                                ChildNameBean chb = new ChildNameBean();
                                                chb.setName1(nm);
                                                chb.setPhoneNo1(ph);
                                                chb.setChbal(bl);
                                                chldlist.add(chb);
                                            } else if (charr22.length == 2) {

                                                String nm = charr22[0].trim();
                                                String ph = charr22[1].trim();
                                                System.out.println(nm + "=" + ph);
                                                ChildNameBean chb = new ChildNameBean();
                                                chb.setName1(nm);
                                                chb.setPhoneNo1(ph);
                                                chb.setChbal("0");
                                                chldlist.add(chb);
                                            }

                                        }


                                    }
                                }
                            } catch (Exception e) {
                                // Any exception from the request or parsing is only printed; the
                                // code below still runs with whatever was added before the
                                // failure.
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                            if (chldlist.size() > 0) {
                                // Sorts by name ignoring case, so "bob" comes before "Carl" in the
                                // list the adapter shows.
                                Collections.sort(chldlist, new Comparator<ChildNameBean>() {
                                    @Override
                                    public int compare(ChildNameBean lhs, ChildNameBean rhs) {
                                        return lhs.getName1().compareToIgnoreCase(rhs.getName1());
                                    }
                                });

                                Dialog dialog2 = new Dialog(
                                        HomeScreenActivityDMR.this);
                                dialog2.getWindow();
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setContentView(R.layout.contactsearchrecharge);
                                // Fills the whole screen, unlike the payment dialog, which wraps
                                // its height.
                                dialog2.getWindow().setLayout(
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.MATCH_PARENT);
                                ListView ListView01 = (ListView) dialog2
                                        .findViewById(R.id.ListView01);
                                EditText EditText01 = (EditText) dialog2
                                        .findViewById(R.id.EditText01);

                                // The same list is passed twice; filtering through getFilter()
                                // depends on how TansAdapter2DMR uses these two references.
                                final TansAdapter2DMR adapter22 = new TansAdapter2DMR(
                                        HomeScreenActivityDMR.this,
                                        chldlist, chldlist, dialog2);
                                ListView01.setAdapter(adapter22);
                                adapter22.notifyDataSetChanged();
                                EditText01.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s,
                                                              int start, int before, int count) {

                                        // Each keystroke in the search box filters the list by the
                                        // box's full current text.
                                        adapter22.getFilter().filter(s);

                                    }

                                    @Override
                                    public void beforeTextChanged(
                                            CharSequence s, int start,
                                            int count, int after) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                                dialog2.show();


                            } else {
                                // Shown both when the reply held no valid entries and when the
                                // request failed.
                                getInfoDialog("Child not available.");
                            }
                            break;

                        default:
                            break;
                    }
                }
            };
        }.start();

    }

    /**
     * mob pre-fills the mobile field. getMyDialogHomepayDMR runs first because it sets
     * textViewProvider, which is hidden right after, so the provider name never shows in this
     * form.
     */
    private void getPaymentDialog1DMR(String mob) {
        myDialog = getMyDialogHomepayDMR();
        textViewProvider.setVisibility(View.GONE);
        myDialog.setCancelable(true);

        TableRow tableRow1 = (TableRow) myDialog
                .findViewById(R.id.tableRow1my);
        TableRow tableRow2 = (TableRow) myDialog
                .findViewById(R.id.tableRow2my);

        // Clears whatever the layout placed in both rows before the input views are added, so each
        // row ends up with exactly one field and one icon.
        tableRow1.removeAllViews();

        tableRow2.removeAllViews();

        // Like the other getters below, this is called each time the dialog opens, and the field
        // is then overwritten; the click listeners use the fields' current values.
        imgViewchild = getImgViewchild();


        editText1 = getEditText1();
        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Number-only input, bounded by InputFilterMinMaxLength(0, 10); the amount field below
        // uses the bound 8.
        editText1.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 10)});

        editText1.setHint("Mobile No");
        editText1.setText(mob);
        tableRow1.addView(editText1);
        tableRow1.addView(imgViewchild);
        imgViewchild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Lets the user pick a child, passing the mobile field so showChildList can fill
                // it.
                showChildList(editText1);


            }
        });
        editText2 = getEditText2();
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText2.setFilters(new InputFilter[]{new InputFilterMinMaxLength(0, 8)});
        imgView = getImgView();
        editText2.setHint("Amount");
        tableRow2.addView(editText2);
        tableRow2.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The icon beside the amount field passes editText1, so the contact chosen goes to
                // the mobile field, not the amount field.
                FetchFromContact(editText1);


            }
        });

        myDialog.show();

    }

    /**
     * Builds the payment dialog without showing it and records its provider TextView in
     * textViewProvider as a side effect. The buttons dismiss through myDialog, so the caller must
     * assign the returned dialog to myDialog.
     */
    private Dialog getMyDialogHomepayDMR() {
        Dialog dialog = new Dialog(
                this);
        dialog.getWindow();
        // requestWindowFeature has to come before setContentView, or Android throws; getWindow()
        // alone only makes sure the window exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mydialog);
        dialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        TextView txttitle = (TextView) dialog
                .findViewById(R.id.textViewtitle);
        txttitle.setText("Payment");

        textViewProvider = (TextView) dialog
                .findViewById(R.id.textViewProvider);
        textViewProvider.setText(selectedoperatornameHome);

        dialog.setCancelable(true);
        Button buttonOK = (Button) dialog
                .findViewById(R.id.BTN_OK);
        buttonOK.setText("Transfer");
        buttonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Transfer builds its request with index 11 and code "TFR" and opens a
                // confirmation before closing the form, so no request goes out without that
                // confirmation.
                String combo = getCommandStringh(11, "TFR");
                createConfirmDialog(combo, 11, "Payment Transfer");
                myDialog.dismiss();
            }
        });
        Button buttonCancel = (Button) dialog
                .findViewById(R.id.BTN_CANCEL);
        buttonCancel.setText("Revert");
        buttonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Revert follows the same path as Transfer with index 12 and code "RET".
                String combo = getCommandStringh(12, "RET");
                createConfirmDialog(combo, 12, "Payment Revert");
                myDialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Opens the utility category grid. indexx is not read here; each category picks its own index
     * from 200 to 204, and Electricity adds a region step before the provider grid.
     */
    private void utilityMethod(final int indexx, String menuname) {
        viewDialogrHome = new Dialog(conthome);
        // Blur-behind is set on the window before the title feature and content, following the
        // rule that window features must come before setContentView.
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialogrHome.requestWindowFeature(viewDialogrHome.getWindow().FEATURE_NO_TITLE);
        LayoutInflater inflateroperator = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflateroperator.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(dialogViewr);
        viewDialogrHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Shown before the grid is filled; the adapter set just after still appears because the
        // view is already attached.
        viewDialogrHome.show();

        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText(menuname);
        String[] reportmenu = {"Electricity", "GAS", "EMI Collection", "Water", "BroadBand"
        };
        Integer[] reportmenuimages = {R.drawable.lightbulb, R.drawable.gastank, R.drawable.finnace, R.drawable.water, R.drawable.broadband
        };
        // Names pass through AppUtils.arrayToString and a comma split before reaching the adapter,
        // so the grid shows that round trip's result; the image array is not adjusted to match.
        reportmenu = AppUtils.arrayToString(reportmenu).split(",");
        MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, reportmenu, reportmenuimages, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();

        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                  // The position is tied to the order of reportmenu:
                                                  // position 0 is Electricity, which goes on to pick a
                                                  // region, and positions 1 to 4 open the provider
                                                  // grid with index 201 to 204 and a short category
                                                  // code.
                                                  switch (position) {
                                                      case 0:
                                                          viewDialogrHome.dismiss();
                                                          utilityMethodeleState("Electricity", 200, "ele");
                                                          break;
                                                      case 1:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("GAS", 201, "gas");
                                                          break;
                                                      case 2:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("EMI Collection", 202, "fin");
                                                          break;
                                                      case 3:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("Water", 203, "wat");
                                                          break;
                                                      case 4:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUT("BroadBand", 204, "bro");
                                                          break;
                                                  }
                                              }
                                          }
        );
    }

    /**
     * Second step for Electricity: the title is fixed to "Electricity" whatever menuname is, and
     * indexx and menuname are passed on unchanged to the provider grid; billfetc is not read.
     */
    private void utilityMethodeleState(final String menuname, final int indexx, final String billfetc) {
        viewDialogrHome = new Dialog(conthome);
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialogrHome.requestWindowFeature(viewDialogrHome.getWindow().FEATURE_NO_TITLE);
        LayoutInflater inflateroperator = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflateroperator.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(dialogViewr);
        viewDialogrHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogrHome.show();

        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText("Electricity");
        String[] reportmenu = {"Gujarat", "Rajasthan", "Maharashtra", "Others"};
        Integer[] reportmenuimages = {R.drawable.gujarat, R.drawable.rajasthan, R.drawable.maharastra, R.drawable.india};
        reportmenu = AppUtils.arrayToString(reportmenu).split(",");
        MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, reportmenu, reportmenuimages, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();

        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                  // Maps the tapped region to statepos 1 to 4, which
                                                  // selects the provider arrays in
                                                  // methodOperatorSelectHomeUTelestate; for example,
                                                  // position 1 gives statepos 2, the Rajasthan lists.
                                                  switch (position) {
                                                      case 0:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Gujarat", 1, indexx, menuname);
                                                          break;
                                                      case 1:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Rajasthan", 2, indexx, menuname);
                                                          break;
                                                      case 2:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Maharashtra", 3, indexx, menuname);
                                                          break;
                                                      case 3:
                                                          viewDialogrHome.dismiss();
                                                          methodOperatorSelectHomeUTelestate("Others", 4, indexx, menuname);
                                                          break;
                                                  }
                                              }
                                          }
        );
    }


    /**
     * Final step: shows one region's providers under the title "menuname2 - state". For example,
     * "Electricity - Gujarat" lists the 6 entries of eleProvidersgujarat, and a tap passes the
     * chosen name, indexx and menuname2 to getUTDialogHomeonlyele.
     */
    protected void methodOperatorSelectHomeUTelestate(String state, int statepos, final int indexx, final String menuname2) {
        viewDialogrHome = new Dialog(conthome);
        viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        viewDialogrHome.requestWindowFeature(viewDialogrHome.getWindow().FEATURE_NO_TITLE);
        LayoutInflater inflateroperator = (LayoutInflater) conthome.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflateroperator.inflate(R.layout.home_grid, null);
        viewDialogrHome.setContentView(dialogViewr);
        viewDialogrHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogrHome.show();
        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText(menuname2 + " - " + state);

        // A statepos outside 1 to 4 matches no case, so the grid would reuse the previous call's
        // lists, or null on the first call.
        switch (statepos) {
            case 1:
                menuItemsoperatorHome = eleProvidersgujarat;
                mThumbIdsfinaloperatorh = eleProvidersgujaratImage;
                // Only the names go through the comma round trip; the drawable array is used as
                // is, so both must still line up by position.
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
            case 2:
                menuItemsoperatorHome = eleProvidersrajasthan;
                mThumbIdsfinaloperatorh = eleProvidersrajasthanImage;
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
            case 3:
                menuItemsoperatorHome = eleProvidersmaharashtra;
                mThumbIdsfinaloperatorh = eleProvidersmaharashtraImage;
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
            case 4:
                menuItemsoperatorHome = eleProvidersothers;
                mThumbIdsfinaloperatorh = eleProvidersothersImage;
                menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
                break;
        }
        MenuArrayAdapter maarech = new MenuArrayAdapter(conthome, menuItemsoperatorHome, mThumbIdsfinaloperatorh, "");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();

        gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                              @Override
                                              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                  // Reads the field at tap time, so it indexes the
                                                  // list chosen by this call's switch. Tapping
                                                  // position 2 in the Rajasthan grid stores the third
                                                  // entry of eleProvidersrajasthan.
                                                  selectedoperatornameHome = menuItemsoperatorHome[position];

                                                  selectedoperatorshortcdh = menuItemsoperatorHome[position];
                                                  System.out.println("Select Operator Position is: " + selectedoperatorshortcdh);

                                                  // indexx is the value from the category grid (200
                                                  // for Electricity), passed through unchanged.
                                                  getUTDialogHomeonlyele(selectedoperatorshortcdh, indexx, menuname2);
                                              }
                                          }
        );
    }

}
