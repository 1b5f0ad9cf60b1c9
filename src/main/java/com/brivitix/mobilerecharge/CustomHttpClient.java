package com.brivitix.mobilerecharge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

public class CustomHttpClient {

	// GET request; returns the reply body ("" when there is none)
	public static String executeHttpGet(String url) throws Exception {
		return readBody(open(url));
	}

	// POST request with the pairs as a form; returns the reply body ("" when there is none)
	public static String executeHttpPost(String url, List<NameValuePair> postParameters) throws Exception {
		StringBuilder form = new StringBuilder();
		for (NameValuePair pair : postParameters) {
			if (form.length() > 0)
				form.append('&');
			form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = open(url);
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = conn.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		return readBody(conn);
	}

	// Spaces (e.g. in the FOS dates) are not allowed in a request line
	private static HttpURLConnection open(String url) throws Exception {
		return (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
	}

	private static String readBody(HttpURLConnection conn) throws Exception {
		try {
			InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				try {
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) != -1;)
						body.write(buf, 0, n);
				} finally {
					in.close();
				}
			}
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

}
