/*
 * Downloads a bitmap from the URL stored as an ImageView's tag on a background thread. Back on the
 * main thread, it shows the bitmap in that view and saves a JPEG copy under
 * BriviTix/DownloadImages on external storage, named after the URL's last path segment. If the
 * download fails, the view shows a placeholder drawable instead. doInBackground stores the view
 * that onPostExecute later uses.
 */
package com.brivitix.mobilerecharge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

public class DownloadImageTask extends AsyncTask<ImageView, Void, Bitmap> {
	ImageView imageView = null;
	  String imgnm="";

	@Override
	protected Bitmap doInBackground(ImageView... imageViews) {
		this.imageView = imageViews[0];
		// The tag must be a String, because any other type fails the cast.
		return loadImageFromURL((String) imageView.getTag());
	}

	  private Bitmap loadImageFromURL(String fileUrl) {
		   // The name keeps its leading slash: for example, ".../img/a.jpg" gives "/a.jpg", which
		   // File(dir, name) still resolves inside dir. A URL with no '/' makes substring(-1)
		   // throw.
		   imgnm = fileUrl.substring(fileUrl.lastIndexOf("/"));
		  
		   System.out.println("imgurl=="+fileUrl);
		   
		   System.out.println("imgurl=="+fileUrl);
		  
		   // The decoded text is only logged, and the connection uses the original URL.
		   String uu= URLDecoder.decode(fileUrl);
		   System.out.println("imgurl decode=="+uu);
		   Bitmap bm = null;
		   HttpURLConnection conn = null;
		   InputStream is = null;
		   
		   try 
		   {
		    URL myFileUrl = new URL(fileUrl);
		    conn=(HttpURLConnection)myFileUrl.openConnection();
		 conn.setDoInput(true);
		    conn.connect();
		 is = conn.getInputStream();
		 // decodeStream returns null for data that is not an image. Any exception also leaves bm
		 // null, which leads to the placeholder.
		 bm = BitmapFactory.decodeStream(is);
		 }
		   catch(MalformedURLException e)
		   {
			 
			e.printStackTrace();
		   }
		   catch(Exception e){
		   
		   e.printStackTrace();
		   }
		   
		   finally
		   {
		    // The stream is closed and the connection dropped on every path, including failures.
		    if (is != null) {
		     try {
		      is.close();
		     } catch (IOException e) {
		      e.printStackTrace();
		     }
		    }
		    if (conn != null) {
		     conn.disconnect();
		    }
		   }
		   
		   return bm;
		  }
	  
	  @Override
	    protected void onPostExecute(Bitmap result) {
	        if (result != null)
	        {
	        	System.out.println("img size="+result.getWidth()+"x"+result.getHeight());
	            imageView.setImageBitmap(result);
	            
	            Boolean isSDCardExist = Environment.getExternalStorageState()
						.equals(android.os.Environment.MEDIA_MOUNTED);
				
				if (isSDCardExist) {
					
					String extStorageDirectoryMain = Environment.getExternalStorageDirectory().toString();
					File bonrixNewFolder = new File(extStorageDirectoryMain + "/BriviTix");
					// mkdir does not create parents, so BriviTix is made before DownloadImages. If
					// a folder already exists, the call simply returns false.
					bonrixNewFolder.mkdir();
					
					
					
					String extStorageDirectory = Environment
							.getExternalStorageDirectory().toString()
							+ "/BriviTix";
					File myNewFolder = new File(extStorageDirectory + "/DownloadImages");
					
					 // make a directory on sdcard
					 myNewFolder.mkdir();	
				
					String destpath=Environment.getExternalStorageDirectory().toString()
							+ "/BriviTix/DownloadImages";
					
					File targetFile1 = new File(destpath,imgnm);
					
					// An older file with the same name is replaced. The image is written as JPEG
					// at quality 90.
					if(targetFile1.exists()){
                        targetFile1.delete();
					}
					
					try {
						FileOutputStream out = new FileOutputStream(targetFile1);
						result.compress(Bitmap.CompressFormat.JPEG, 90, out);
						out.flush();
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}}
					
				
	            
	        } else {
	        	imageView.setImageResource(R.drawable.edtphoto);
	        }
	    }
}
