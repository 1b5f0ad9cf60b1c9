/*
 * Shows a list of offers fetched from the top-up server and lets the user order one. onCreate
 * sends an OFFERLIST GET on a worker thread. A Handler bound to the main thread parses the JSON
 * array reply into OfferBean objects in croplist, and TansAdapter55 renders them. Each row takes
 * its image from a folder on external storage or hands it to DownloadImageTask, and its image and
 * buttons open a details dialog or an order dialog. The order dialog computes quantity times price
 * as the user types, checks the minimum quantity, then POSTs an OFFERBOOK request on another
 * worker thread and shows the reply through getInfoDialog.
 */
package com.brivitix.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class OffersActivity extends BaseActivityDMR {

	private ListView lvoffer;
	/**
	 * Shared between the load handler, which appends one OfferBean per JSON element, and the
	 * adapter, which holds this same list by reference rather than a copy, so the rows show
	 * exactly what the handler added.
	 */
	List<OfferBean> croplist = new ArrayList<OfferBean>();
	/**
	 * Set to this activity in onCreate; inside TansAdapter55 the adapter's own field of the same
	 * name shadows this one.
	 */
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the offers layout into the container inherited from BaseActivityDMR, so lvoffer
		// can only be found after this call.
		getLayoutInflater().inflate(R.layout.offers, linearContentLayout);
		txtHeader.setText("XP Offers");
		context = this;
		
		// On API levels above 9 the thread policy is replaced with one that permits everything, so
		// the folder creation and bitmap decoding that getView does on the main thread are not
		// reported or blocked by StrictMode.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		lvoffer = (ListView) findViewById(R.id.lvoffer);

		// The handler only appends to the list, so it is emptied before the request is sent.
		croplist.clear();

		// Template with two placeholders that are replaced by the stored mobile number and PIN.
		String url = new String("http://topup-portal.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERLIST&source=ANDROID");
		
		// Each value is URL-encoded before replaceAll. Besides fitting it into a query string,
		// encoding turns '$' and '\' into %24 and %5C, which replaceAll would otherwise read as
		// special in the replacement text; for example "98 765" becomes "98+765".
		url = url.replaceAll("<mobile_number>", URLEncoder.encode(AppUtils.RECHARGE_REQUEST_MOBILENO));
		url = url.replaceAll("<pin>", URLEncoder.encode(AppUtils.RECHARGE_REQUEST_PIN));

		// Copied into a final local so the anonymous thread can read it.
		final String requestUrl = url;
		// Shown before the thread starts and dismissed by the handler on every outcome: empty
		// reply, parsed list or parse failure.
		final ProgressDialog progressDialog = ProgressDialog.show(this, "Getting Offer !!!", "Please Wait...");
		// The worker thread performs the blocking GET away from the main thread and reports back
		// only through the Handler below.
		new Thread() {
			private String grptext="";

			public void run() {
				// The message is tagged what = 2, the only code the handler acts on, and carries
				// the reply under the key "text" in both branches; after an exception the text is
				// the empty string, which the handler reports as no data.
				Message grpresp = Message.obtain();
				grpresp.what = 2;
				try {
					grptext = CustomHttpClient.executeHttpGet(requestUrl);

					Bundle b = new Bundle();
					b.putString("text", grptext);
					grpresp.setData(b);
				} catch (Exception e) {
					grptext = "";
					e.printStackTrace();

					Bundle b = new Bundle();
					b.putString("text", grptext);
					grpresp.setData(b);
				}
				grpmessageHandler.sendMessage(grpresp);
			}

			// Created by a field initializer, which runs while the anonymous Thread is being
			// constructed in onCreate on the main thread, so this Handler is bound to the main
			// looper and handleMessage may touch views even though sendMessage is called from the
			// worker.
			private Handler grpmessageHandler = new Handler() {
				@Override
				public void handleMessage(Message grpmsg) {
					super.handleMessage(grpmsg);
					switch (grpmsg.what) {
					case 2:
						// The reply is trimmed, so a reply of only whitespace also takes the
						// no-data branch.
						String grpsms = grpmsg.getData().getString("text").trim();

						try {
							if (grpsms == null || grpsms.equals("")) {
								progressDialog.dismiss();
								Toast.makeText(OffersActivity.this, "No Data Available.", Toast.LENGTH_LONG).show();
							} else {
								// The reply must be a JSON array of objects with the keys read
								// below. A missing key, a wrong type or a reply that is not an
								// array throws and falls to the catch, which shows the connection
								// error toast; elements parsed before the failure stay in
								// croplist, but no adapter is set.
								JSONArray jary = new JSONArray(grpsms);
								System.out.println("jary==" + jary.length());
								for (int i = 0; i < jary.length(); i++) {
									JSONObject jo = (JSONObject) jary.get(i);
									OfferBean fb = new OfferBean();
									// Id must be an int and IsActive a boolean, while Price and
									// MinQty are kept as strings and parsed only later in the
									// order dialog.
									fb.setId(jo.getInt("Id"));
									fb.setItemName(jo.getString("ItemName"));
									fb.setItemDescription(jo.getString("ItemDescription"));
									fb.setItemUrl(jo.getString("ItemUrl"));
									fb.setItemImage(jo.getString("ItemImage"));
									fb.setPrice(jo.getString("Price"));
									fb.setMinQty(jo.getString("MinQty"));
									fb.setIsActive(jo.getBoolean("IsActive"));
									croplist.add(fb);
								}
								
								// The adapter is created only after every element has been added,
								// so the list appears complete at once.
								TansAdapter55 adapter = new TansAdapter55(OffersActivity.this, croplist);
								lvoffer.setAdapter(adapter);
								adapter.notifyDataSetChanged();
								progressDialog.dismiss();
							}
						} catch (Exception e) {
							progressDialog.dismiss();
							Toast.makeText(OffersActivity.this, "Error to connect server.", Toast.LENGTH_LONG).show();
						}
						break;
					}
				}
			};
		}.start();

	}

	/**
	 * Returns a one-element list holding filename if a file with exactly that name, case included,
	 * exists in BriviTix/DownloadImages on external storage, and an empty list otherwise. getView
	 * treats a non-empty result as a cache hit and decodes the file instead of downloading. When
	 * external storage is not mounted the result is empty, so callers take the download path.
	 */
	private List<String> listValidFiles(final String filename) {
		final List<String> filelis = new ArrayList<String>();
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String extStorageDirectoryMain = Environment.getExternalStorageDirectory().toString();
			// Creates BriviTix and then its DownloadImages subfolder, in that order, because mkdir
			// creates only one level; each call has no effect if the folder already exists.
			File bonrixNewFolder = new File(extStorageDirectoryMain + "/BriviTix");
			bonrixNewFolder.mkdir();

			String extStorageDirectory = Environment.getExternalStorageDirectory().toString() + "/BriviTix";
			File myNewFolder = new File(extStorageDirectory + "/DownloadImages");
			myNewFolder.mkdir();

			File dir = new File(Environment.getExternalStorageDirectory().toString() + "/BriviTix/DownloadImages");
			// the filter only collects matching names; the array returned by list() is not used
			dir.list(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String name) {
					if (name.equals(filename)) {
						filelis.add(name);
					}
					return false;
				}
			});
		}
		return filelis;
	}
	/**
	 * Shows a server reply in a dialog that cannot be cancelled, so the back key does not close
	 * it; only the OK or Cancel button closes it, and both simply dismiss.
	 */
	private void getInfoDialog(String message) {

		final Dialog dialog = new Dialog(OffersActivity.this);
		dialog.getWindow();
		// Must come before setContentView, because Android rejects window feature requests made
		// after content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.customdialog);
		// Full width with height wrapping the content; applied after setContentView so the layout
		// is in place.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		TextView textTitle = (TextView) dialog.findViewById(R.id.textViewtitle1);

		textTitle.setText("Info");
		final TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		// Lets long replies scroll inside the text view.
		textmsg.setMovementMethod(new ScrollingMovementMethod());

		dialog.setCancelable(false);

		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		final Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Back finishes this screen and starts HomeScreenActivityDMR with a slide animation; Home
	 * finishes and moves the task to the background. Both of these return true to consume the key,
	 * and any other key gets the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			this.finish();
			Intent inte = new Intent(OffersActivity.this, HomeScreenActivityDMR.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			this.finish();
			moveTaskToBack(true);
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * Adapter over the offer list. The list passed in is held by reference, so the row count and
	 * row contents follow that list.
	 */
	public class TansAdapter55 extends BaseAdapter {

		private Context context;
		private List<OfferBean> translst11;
		private LayoutInflater inflater;

		public TansAdapter55(Context homeScreenActivity, List<OfferBean> translst) {
			this.context = homeScreenActivity;
			translst11 = translst;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return translst11.size();
		}

		/**
		 * Returns the position itself rather than the OfferBean; getView reads the bean directly
		 * from translst11.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * Holds the row's child views in the row's tag, so recycled rows skip findViewById.
		 */
		public class ViewHolder {
			public TextView row00, row11,row22;
			public Button btn00,btn11;
			public ImageView img00;
		}

		/**
		 * Binds one offer to a row, reusing convertView when one is given. Every call sets new
		 * listeners that capture this position's OfferBean, so a recycled row acts on the offer it
		 * now shows and not on the one it showed before.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			// A new row is inflated without being attached, since the ListView attaches it, and
			// its holder is stored as the tag that recycled rows read back.
			if (convertView == null) {
				vi = inflater.inflate(R.layout.offer_raw, parent, false);
				holder = new ViewHolder();
				holder.row00 = (TextView) vi.findViewById(R.id.textname);
				holder.row11 = (TextView) vi.findViewById(R.id.textdisc);
				holder.row22 = (TextView) vi.findViewById(R.id.textprice);

				holder.btn00 = (Button) vi.findViewById(R.id.btnweb);
				holder.btn11 = (Button) vi.findViewById(R.id.btnbook);
				
				holder.img00 = (ImageView) vi.findViewById(R.id.imageitem);
				
				vi.setTag(holder);
			}else {
				holder = (ViewHolder) vi.getTag();
			}

			final OfferBean fbb = translst11.get(position);
			holder.row00.setText(fbb.getItemName());
			holder.row11.setText(fbb.getItemDescription());
			holder.row22.setText("Rs. "+fbb.getPrice());
			
			// ItemImage must have at least one character, because its first character is dropped
			// and the rest becomes the path on the server. For example "~/Images/a.png" gives the
			// path "/Images/a.png", the cache name "a.png" and a download URL ending
			// "/Recharge/Images/a.png".
			String imgurl = fbb.getItemImage().substring(1);
			// lastIndexOf returns -1 when the path has no slash, so adding 1 gives 0 and the whole
			// path is used as the name.
			String imgnm  = imgurl.substring(imgurl.lastIndexOf("/")+1);
			imgnm = imgnm.trim();
			// use the locally cached image if present, otherwise download it
			List<String> listimgnm = listValidFiles(imgnm);
			// A cached file with the same name is decoded right here on the main thread; otherwise
			// the view is handed to a new DownloadImageTask through execute.
			if(listimgnm.size()>0){
					Bitmap bmp = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString()+ "/BriviTix/DownloadImages/" + imgnm);
					holder.img00.setImageBitmap(bmp);
			}else{
					String fullUrl = new String("http://topup-portal.example/Recharge"+imgurl); 
					// The URL reaches the task through the view's tag, because the view is the
					// only argument passed to execute.
					holder.img00.setTag(fullUrl);
					DownloadImageTask dd = new DownloadImageTask();
					DownloadImageTask mTask = dd;   
			        mTask.execute(holder.img00);
			}
			
			// Tapping the image opens a full-screen details dialog for this offer; btn00 below
			// opens an identical one.
			holder.img00.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
	
					final Dialog viewDialog1123 = new Dialog(context);
					// Dims the activity behind the dialog.
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
	
					LayoutInflater lin1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// Inflated with a null parent because the dialog supplies its own window; the
					// size is set after setContentView so the dialog fills the screen.
					View dialogView1123 = lin1.inflate(R.layout.offer_details, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					viewDialog1123.show();
	
					TextView textname22 = (TextView) dialogView1123.findViewById(R.id.textname22);
					TextView textdisc22 = (TextView) dialogView1123.findViewById(R.id.textdisc22);
					TextView textprice22 = (TextView) dialogView1123.findViewById(R.id.textprice22);
					Button btnbook22 = (Button) dialogView1123.findViewById(R.id.btnbook22);

					ImageView imageitem22 = (ImageView) dialogView1123.findViewById(R.id.imageitem22);
					
					textname22.setText(fbb.getItemName());
					textdisc22.setText(fbb.getItemDescription());
					textprice22.setText("Rs. "+fbb.getPrice());
					
					// Same image lookup as the row: use the cached file first, otherwise download
					// into the dialog's own image view.
					String imgurl = fbb.getItemImage().substring(1);
					System.out.println("imgurl="+imgurl);
					String imgnm  = imgurl.substring(imgurl.lastIndexOf("/")+1);
					imgnm = imgnm.trim();
					System.out.println("imgnm="+imgnm);
					
					List<String> listimgnm = listValidFiles(imgnm);
					if(listimgnm.size()>0){
						Bitmap bmp = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString()+ "/BriviTix/DownloadImages/" + imgnm);
						imageitem22.setImageBitmap(bmp);
					}else{
							String fullUrl = new String("http://topup-portal.example/Recharge"+imgurl); 
							imageitem22.setTag(fullUrl);
							DownloadImageTask dd = new DownloadImageTask();
							DownloadImageTask mTask = dd;  
					        mTask.execute(imageitem22);
					}

					// Opens the order dialog on top of the details dialog, which stays open
					// beneath it.
					btnbook22.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							final Dialog viewDialog = new Dialog(context);
							viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							
							LayoutInflater inflaterr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View dialogViewr = inflaterr.inflate(R.layout.offer_registration, null);
							viewDialog.setContentView(dialogViewr);
							viewDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
							viewDialog.show();

							Button btnBookOrder = (Button) viewDialog.findViewById(R.id.btnBookOrder);
							final TextView txtPrice = (TextView) viewDialog.findViewById(R.id.txtPrice);
							final TextView textqtymin = (TextView) viewDialog.findViewById(R.id.textqtymin);
							final TextView txtTotalPrice = (TextView) viewDialog.findViewById(R.id.txtTotalPrice);
							final EditText edtQty = (EditText) viewDialog.findViewById(R.id.edtQty);
							final TextView txtHeaderitem = (TextView) viewDialog.findViewById(R.id.txtHeaderitem);
							
							// The order dialog shows the item name, the unit price and the minimum
							// quantity, and pre-fills the quantity box with that minimum.
							txtHeaderitem.setText(""+fbb.getItemName());
							final String price = fbb.getPrice();
							final int prid = fbb.getId() ;
							final String prqt = fbb.getMinQty() ;
							final String prnm = fbb.getItemName() ;
							textqtymin.setText("Min Quantity : "+prqt);
							txtPrice.setText(""+price);
							// The text is set before the watcher is attached, so the watcher does
							// not fire for it and the starting total has to be computed explicitly
							// just below.
							edtQty.setText(prqt);
							try {
								String totalqty = edtQty.getText().toString().trim();
								int totalQtyConv = Integer.parseInt(totalqty);
								double totalPriceConv = Double.parseDouble(price);
								// The total is the integer quantity times the decimal price, shown
								// as a double: MinQty "4" and Price "25.5" give "Rs. 102.0". If
								// either value fails to parse, the exception is printed and the
								// total text keeps its previous value.
								double finalamt = totalQtyConv * totalPriceConv;
								txtTotalPrice.setText("Rs. "+finalamt);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
	
							// Recomputes the total on every edit; while the box is empty or not an
							// integer, parsing fails and the last total stays on screen.
							edtQty.addTextChangedListener(new TextWatcher() {
	
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									try {
										String totalqty = edtQty.getText().toString().trim();
										int totalQtyConv = Integer.parseInt(totalqty);
										double totalPriceConv = Double.parseDouble(price);
										double finalamt = totalQtyConv * totalPriceConv;
										txtTotalPrice.setText("Rs. "+finalamt);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
	
								public void beforeTextChanged(CharSequence s, int start, int count, int after) {
								}
	
								public void afterTextChanged(Editable s) {
								}
							});
	
							btnBookOrder.setOnClickListener(new View.OnClickListener() {
	
								public void onClick(View v) {
									
									// The amount sent is the displayed total with the "Rs." label
									// removed, so "Rs. 102.0" becomes "102.0"; it reflects the
									// last quantity that parsed.
									final String ttlprice = txtTotalPrice.getText().toString().replace("Rs.", "").trim();
									
									final String prqty = edtQty.getText().toString().trim();
									// MinQty must be an integer string here, since this parse is
									// not inside a try.
									int qt = Integer.parseInt(prqt);
									// Checks run in order: empty quantity, then empty total, then
									// comparison with the minimum. Each failure shows a toast and
									// leaves the dialog open for correction.
									if(prqty.length()<=0){
										Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.", Toast.LENGTH_LONG).show();
									}else if(ttlprice.length()<=0){
										Toast.makeText(OffersActivity.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
									} else{
										// A quantity that does not parse as an int stays 0, so it
										// fails the minimum check whenever the minimum is above 0;
										// a quantity of 3 against a minimum of 4 is rejected the
										// same way.
										int intqty = 0;
										try {
											int qq = Integer.parseInt(prqty);
											intqty = qq;
										} catch (Exception e) {}
										if(intqty<qt){
											Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.", Toast.LENGTH_LONG).show();
											
										}else{
											
											// The order dialog closes before the request is sent;
											// the details dialog, if one was opened, remains.
											viewDialog.dismiss();
	
											final ProgressDialog progressDialog = ProgressDialog.show(OffersActivity.this, "Sending Request!!!", "Please Wait...");
											// Posts OFFERBOOK as form fields with the stored
											// credentials, item id and name, amount, quantity and
											// source. On any exception the reply text becomes
											// "Error", so the info dialog always has a message to
											// show.
											new Thread() {
												private String grptext;
	
												public void run() {
													Message grpresp = Message.obtain();
													grpresp.what = 2;
													try {
														final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
														nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
														nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
														nameValuePairs.add(new BasicNameValuePair("Cmd", "OFFERBOOK"));
														nameValuePairs.add(new BasicNameValuePair("ItemId", ""+prid));
														nameValuePairs.add(new BasicNameValuePair("ItemName", prnm));
														nameValuePairs.add(new BasicNameValuePair("Amount", ttlprice));
														nameValuePairs.add(new BasicNameValuePair("Qty", prqty));
														nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
														grptext = CustomHttpClient.executeHttpPost("http://topup-portal.example/ReCharge/APIAndroid.aspx", nameValuePairs);
														System.out.println("url----" + grptext);

														Bundle b = new Bundle();
														b.putString("text", grptext);
														grpresp.setData(b);
													} catch (Exception ex) {
														grptext = "Error";
														Bundle b = new Bundle();
														b.putString("text", grptext);
														grpresp.setData(b);
														ex.printStackTrace();
													}
													grpmessageHandler2.sendMessage(grpresp);
												}
	
												// Field initializer runs while the thread is
												// constructed inside the click handler on the main
												// thread, so this Handler delivers to the main
												// looper, where dialogs may be shown.
												private Handler grpmessageHandler2 = new Handler() {
													@Override
													public void handleMessage(Message grpmsg2) {
														super.handleMessage(grpmsg2);
														switch (grpmsg2.what) {
														case 2:
															String res = grpmsg2.getData().getString("text").trim();
															getInfoDialog(res);
														}
														// Placed after the switch so the progress dialog is
														// dismissed whatever the message code.
														progressDialog.dismiss();
													}
												};
											}.start();
										}
									}
								}
							});
						}
					});
				}
			});

			// Opens the same details dialog as the image tap, with the same Book button, order
			// dialog and OFFERBOOK request.
			holder.btn00.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
	
					final Dialog viewDialog1123 = new Dialog(context);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
	
					LayoutInflater lin1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View dialogView1123 = lin1.inflate(R.layout.offer_details, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					viewDialog1123.show();
	
					TextView textname22 = (TextView) dialogView1123.findViewById(R.id.textname22);
					TextView textdisc22 = (TextView) dialogView1123.findViewById(R.id.textdisc22);
					TextView textprice22 = (TextView) dialogView1123.findViewById(R.id.textprice22);
					Button btnbook22 = (Button) dialogView1123.findViewById(R.id.btnbook22);

					ImageView imageitem22 = (ImageView) dialogView1123.findViewById(R.id.imageitem22);
					
					textname22.setText(fbb.getItemName());
					textdisc22.setText(fbb.getItemDescription());
					textprice22.setText("Rs. "+fbb.getPrice());
					
					String imgurl = fbb.getItemImage().substring(1);
					String imgnm  = imgurl.substring(imgurl.lastIndexOf("/")+1);
					imgnm = imgnm.trim();
					
					List<String> listimgnm = listValidFiles(imgnm);
					if(listimgnm.size()>0){
						Bitmap bmp = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString()+ "/BriviTix/DownloadImages/" + imgnm);
						imageitem22.setImageBitmap(bmp);
					}else{
							String fullUrl = new String("http://topup-portal.example/Recharge"+imgurl); 
							imageitem22.setTag(fullUrl);
							DownloadImageTask dd = new DownloadImageTask();
							DownloadImageTask mTask = dd;  
					        mTask.execute(imageitem22);
					}

					// Opens the order dialog on top of the details dialog, as in the image-tap
					// path.
					btnbook22.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							final Dialog viewDialog = new Dialog(context);
							viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							
							LayoutInflater inflaterr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View dialogViewr = inflaterr.inflate(R.layout.offer_registration, null);
							viewDialog.setContentView(dialogViewr);
							viewDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
							viewDialog.show();

							Button btnBookOrder = (Button) viewDialog.findViewById(R.id.btnBookOrder);
							final TextView txtPrice = (TextView) viewDialog.findViewById(R.id.txtPrice);
							final TextView textqtymin = (TextView) viewDialog.findViewById(R.id.textqtymin);
							final TextView txtTotalPrice = (TextView) viewDialog.findViewById(R.id.txtTotalPrice);
							final EditText edtQty = (EditText) viewDialog.findViewById(R.id.edtQty);
							final String price = fbb.getPrice();
							final TextView txtHeaderitem = (TextView) viewDialog.findViewById(R.id.txtHeaderitem);
							
							txtHeaderitem.setText(""+fbb.getItemName());
							final int prid = fbb.getId() ;
							final String prqt = fbb.getMinQty() ;
							final String prnm = fbb.getItemName() ;
							textqtymin.setText("Min Quantity : "+prqt);
							txtPrice.setText(""+price);
							edtQty.setText(prqt);
							// Starting total, computed the same way as in the other order paths:
							// quantity times price, left unchanged if either fails to parse.
							try {
								String totalqty = edtQty.getText().toString().trim();
								int totalQtyConv = Integer.parseInt(totalqty);
								double totalPriceConv = Double.parseDouble(price);
								double finalamt = totalQtyConv * totalPriceConv;
								txtTotalPrice.setText("Rs. "+finalamt);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
	
							edtQty.addTextChangedListener(new TextWatcher() {
	
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									try {
										String totalqty = edtQty.getText().toString().trim();
										int totalQtyConv = Integer.parseInt(totalqty);
										double totalPriceConv = Double.parseDouble(price);
										double finalamt = totalQtyConv * totalPriceConv;
										txtTotalPrice.setText("Rs. "+finalamt);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
	
								public void beforeTextChanged(CharSequence s, int start, int count, int after) {
								}
	
								public void afterTextChanged(Editable s) {
								}
							});
	
							// Same validation order and request as in the image-tap path.
							btnBookOrder.setOnClickListener(new View.OnClickListener() {
	
								public void onClick(View v) {
									
									final String ttlprice = txtTotalPrice.getText().toString().replace("Rs.", "").trim();
									
									final String prqty = edtQty.getText().toString().trim();
									int qt = Integer.parseInt(prqt);
									if(prqty.length()<=0){
										Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.", Toast.LENGTH_LONG).show();
									}else if(ttlprice.length()<=0){
										Toast.makeText(OffersActivity.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
									} else{
										int intqty = 0;
										try {
											int qq = Integer.parseInt(prqty);
											intqty = qq;
										} catch (Exception e) {}
										if(intqty<qt){
											Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.", Toast.LENGTH_LONG).show();
											
										}else{
											
											viewDialog.dismiss();
	
											final ProgressDialog progressDialog = ProgressDialog.show(OffersActivity.this, "Sending Request!!!", "Please Wait...");
											new Thread() {
												private String grptext;
	
												public void run() {
													Message grpresp = Message.obtain();
													grpresp.what = 2;
													try {
														final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
														nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
														nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
														nameValuePairs.add(new BasicNameValuePair("Cmd", "OFFERBOOK"));
														nameValuePairs.add(new BasicNameValuePair("ItemId", ""+prid));
														nameValuePairs.add(new BasicNameValuePair("ItemName", prnm));
														nameValuePairs.add(new BasicNameValuePair("Amount", ttlprice));
														nameValuePairs.add(new BasicNameValuePair("Qty", prqty));
														nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
														grptext = CustomHttpClient.executeHttpPost("http://topup-portal.example/ReCharge/APIAndroid.aspx", nameValuePairs);
														System.out.println("url----" + grptext);

														Bundle b = new Bundle();
														b.putString("text", grptext);
														grpresp.setData(b);
													} catch (Exception ex) {
														grptext = "Error";
														Bundle b = new Bundle();
														b.putString("text", grptext);
														grpresp.setData(b);
														ex.printStackTrace();
													}
													grpmessageHandler2.sendMessage(grpresp);
												}
	
												// Bound to the main looper because the thread is
												// constructed in the click handler; shows the reply,
												// then dismisses the progress dialog.
												private Handler grpmessageHandler2 = new Handler() {
													@Override
													public void handleMessage(Message grpmsg2) {
														super.handleMessage(grpmsg2);
														switch (grpmsg2.what) {
														case 2:
															String res = grpmsg2.getData().getString("text").trim();
															getInfoDialog(res);
														}
														progressDialog.dismiss();
													}
												};
											}.start();
										}
									}
								}
							});
						}
					});
				}
			});

			// The row's Book button skips the details dialog and opens the order dialog directly,
			// with the same pricing, validation and request.
			holder.btn11.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final Dialog viewDialog = new Dialog(context);
					viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					
					LayoutInflater inflaterr = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View dialogViewr = inflaterr.inflate(R.layout.offer_registration, null);
					viewDialog.setContentView(dialogViewr);
					viewDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					viewDialog.show();

					Button btnBookOrder = (Button) viewDialog.findViewById(R.id.btnBookOrder);
					final TextView txtPrice = (TextView) viewDialog.findViewById(R.id.txtPrice);
					final TextView textqtymin = (TextView) viewDialog.findViewById(R.id.textqtymin);
					final TextView txtTotalPrice = (TextView) viewDialog.findViewById(R.id.txtTotalPrice);
					final EditText edtQty = (EditText) viewDialog.findViewById(R.id.edtQty);
					final String price = fbb.getPrice();
					final TextView txtHeaderitem = (TextView) viewDialog.findViewById(R.id.txtHeaderitem);
					
					txtHeaderitem.setText(""+fbb.getItemName());
					final int prid = fbb.getId() ;
					final String prqt = fbb.getMinQty() ;
					final String prnm = fbb.getItemName() ;
					textqtymin.setText("Min Quantity : "+prqt);
					txtPrice.setText(""+price);
					edtQty.setText(prqt);
					// Initial total for the minimum quantity, since the watcher is attached only
					// after the text has been set.
					try {
						String totalqty = edtQty.getText().toString().trim();
						int totalQtyConv = Integer.parseInt(totalqty);
						double totalPriceConv = Double.parseDouble(price);
						double finalamt = totalQtyConv * totalPriceConv;
						txtTotalPrice.setText("Rs. "+finalamt);
					} catch (Exception e) {
						e.printStackTrace();
					}
					

					edtQty.addTextChangedListener(new TextWatcher() {

						public void onTextChanged(CharSequence s, int start, int before, int count) {
							try {
								String totalqty = edtQty.getText().toString().trim();
								int totalQtyConv = Integer.parseInt(totalqty);
								double totalPriceConv = Double.parseDouble(price);
								double finalamt = totalQtyConv * totalPriceConv;
								txtTotalPrice.setText("Rs. "+finalamt);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						}

						public void afterTextChanged(Editable s) {
						}
					});

					btnBookOrder.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							
							final String ttlprice = txtTotalPrice.getText().toString().replace("Rs.", "").trim();
							
							final String prqty = edtQty.getText().toString().trim();
							// MinQty must parse as an int here; it is read before any of the
							// checks below.
							int qt = Integer.parseInt(prqt);
							if(prqty.length()<=0){
								Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.", Toast.LENGTH_LONG).show();
							}else if(ttlprice.length()<=0){
								Toast.makeText(OffersActivity.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
							} else{
								int intqty = 0;
								try {
									int qq = Integer.parseInt(prqty);
									intqty = qq;
								} catch (Exception e) {}
								// A quantity that did not parse counts as 0 and is rejected
								// whenever the minimum is above 0.
								if(intqty<qt){
									Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.", Toast.LENGTH_LONG).show();
									
								}else{
									
									viewDialog.dismiss();

									final ProgressDialog progressDialog = ProgressDialog.show(OffersActivity.this, "Sending Request!!!", "Please Wait...");
									// Worker thread sends the OFFERBOOK POST and reports "Error"
									// as the reply text if anything throws.
									new Thread() {
										private String grptext;

										public void run() {
											Message grpresp = Message.obtain();
											grpresp.what = 2;
											try {
												final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
												nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
												nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
												nameValuePairs.add(new BasicNameValuePair("Cmd", "OFFERBOOK"));
												nameValuePairs.add(new BasicNameValuePair("ItemId", ""+prid));
												nameValuePairs.add(new BasicNameValuePair("ItemName", prnm));
												nameValuePairs.add(new BasicNameValuePair("Amount", ttlprice));
												nameValuePairs.add(new BasicNameValuePair("Qty", prqty));
												nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
												grptext = CustomHttpClient.executeHttpPost("http://topup-portal.example/ReCharge/APIAndroid.aspx", nameValuePairs);
												System.out.println("url----" + grptext);

												Bundle b = new Bundle();
												b.putString("text", grptext);
												grpresp.setData(b);
											} catch (Exception ex) {
												grptext = "Error";
												Bundle b = new Bundle();
												b.putString("text", grptext);
												grpresp.setData(b);
												ex.printStackTrace();
											}
											grpmessageHandler2.sendMessage(grpresp);
										}

										// Bound to the main looper through construction on the
										// main thread; shows the reply in the info dialog and then
										// always dismisses the progress dialog.
										private Handler grpmessageHandler2 = new Handler() {
											@Override
											public void handleMessage(Message grpmsg2) {
												super.handleMessage(grpmsg2);
												switch (grpmsg2.what) {
												case 2:
													String res = grpmsg2.getData().getString("text").trim();
													getInfoDialog(res);
												}
												progressDialog.dismiss();
											}
										};
									}.start();
								}
							}
						}
					});
				}
			});

			// Returns the new or recycled row with its texts, image and listeners bound to this
			// position's offer.
			return vi;
		}
	}
}
