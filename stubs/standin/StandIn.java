/*
 * Part of the stand-in back end for tests and runs (not the real service): a loopback HTTP proxy that
 * answers the app's made-up hosts itself. Plain requests arrive in absolute form; https ones as
 * CONNECT, answered and then served as TLS with the build's certificate (target/standin.jks).
 * It routes on the path's last parts, whatever the host and folder.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StandIn {

	public static final class Reply {
		public final String type;
		public final byte[] body;

		public Reply(String type, byte[] body) {
			this.type = type;
			this.body = body;
		}

		public static Reply text(String s) {
			return new Reply("text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
		}

		public static Reply json(String s) {
			return new Reply("application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
		}

		public static Reply bytes(String type, byte[] body) {
			return new Reply(type, body);
		}
	}

	private static ServerSocket server;
	private static SSLContext tls;

	/** Starts the one server (once) and points this JVM's proxy and trust settings at it. */
	public static synchronized int start() {
		if (server != null) {
			return server.getLocalPort();
		}
		try {
			File keystore = new File(System.getProperty("standin.keystore", "target/standin.jks")).getAbsoluteFile();
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			try (InputStream in = new FileInputStream(keystore)) {
				ks.load(in, "changeit".toCharArray());
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, "changeit".toCharArray());
			tls = SSLContext.getInstance("TLS");
			tls.init(kmf.getKeyManagers(), null, null);
			server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
			String port = String.valueOf(server.getLocalPort());
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", port);
			System.setProperty("https.proxyHost", "127.0.0.1");
			System.setProperty("https.proxyPort", port);
			System.setProperty("javax.net.ssl.trustStore", keystore.getPath());
			System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		} catch (Exception e) {
			throw new IllegalStateException("stand-in back end did not start", e);
		}
		Thread acceptor = new Thread("standin-accept") {
			public void run() {
				while (true) {
					try {
						final Socket s = server.accept();
						Thread t = new Thread("standin-conn") {
							public void run() {
								serve(s);
							}
						};
						t.setDaemon(true);
						t.start();
					} catch (IOException e) {
						return;
					}
				}
			}
		};
		acceptor.setDaemon(true);
		acceptor.start();
		return server.getLocalPort();
	}

	private static void serve(Socket conn) {
		try {
			String[] head = readHead(conn.getInputStream());
			if (head == null) {
				return;
			}
			String[] line = head[0].split(" ");
			if (line[0].equalsIgnoreCase("CONNECT")) {
				OutputStream out = conn.getOutputStream();
				out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
				String host = line[1].contains(":") ? line[1].substring(0, line[1].lastIndexOf(':')) : line[1];
				SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(conn, host, conn.getPort(), true);
				ssl.setUseClientMode(false);
				conn = ssl;
				head = readHead(conn.getInputStream());
				if (head == null) {
					return;
				}
				line = head[0].split(" ");
			}
			int length = 0;
			for (int i = 1; i < head.length; i++) {
				if (head[i].toLowerCase().startsWith("content-length:")) {
					length = Integer.parseInt(head[i].substring(15).trim());
				}
			}
			byte[] body = new byte[length];
			InputStream in = conn.getInputStream();
			for (int n = 0; n < length; ) {
				int r = in.read(body, n, length - n);
				if (r < 0) {
					break;
				}
				n += r;
			}
			String target = line[1];
			if (target.contains("://")) {
				int slash = target.indexOf('/', target.indexOf("://") + 3);
				target = slash < 0 ? "/" : target.substring(slash);
			}
			int q = target.indexOf('?');
			String path = q < 0 ? target : target.substring(0, q);
			Map<String, String> params = new LinkedHashMap<String, String>();
			if (q >= 0) {
				parse(target.substring(q + 1), params);
			}
			parse(new String(body, StandardCharsets.UTF_8), params);
			List<String> parts = new ArrayList<String>();
			for (String p : path.split("/")) {
				if (p.length() > 0) {
					parts.add(p);
				}
			}
			Reply reply;
			String status = "200 OK";
			try {
				reply = route(parts.toArray(new String[0]), params);
			} catch (RuntimeException e) {
				e.printStackTrace();
				status = "500 Internal Server Error";
				reply = Reply.text(String.valueOf(e));
			}
			if (reply == null) {
				status = "404 Not Found";
				reply = Reply.text("Not found");
			}
			respond(conn.getOutputStream(), status, reply);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				conn.close();
			} catch (IOException e) {
			}
		}
	}

	private static Reply route(String[] parts, Map<String, String> params) {
		String last = parts.length == 0 ? "" : parts[parts.length - 1];
		synchronized (Store.get()) {
			if (last.equalsIgnoreCase("APIs.aspx")) {
				return Reply.text(Apis.apis(params));
			}
			if (last.equalsIgnoreCase("APIAndroid.aspx")) {
				return Reply.text(Apis.apiAndroid(params));
			}
			return Services.handle(parts, params);
		}
	}

	private static void respond(OutputStream out, String status, Reply reply) throws IOException {
		String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + reply.type + "\r\nContent-Length: " + reply.body.length
				+ "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes(StandardCharsets.ISO_8859_1));
		out.write(reply.body);
		out.flush();
	}

	/** Reads the request line and headers up to the blank line; null when the peer sent nothing. */
	private static String[] readHead(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		int c, tail = 0;
		while ((c = in.read()) >= 0) {
			buf.write(c);
			tail = (c == '\r' || c == '\n') ? tail + 1 : 0;
			if (tail == 4) {
				break;
			}
		}
		String head = buf.toString("ISO-8859-1").trim();
		return head.length() == 0 ? null : head.split("\r\n");
	}

	/** Splits a raw query or form body on & and =, then decodes each part. */
	private static void parse(String raw, Map<String, String> params) {
		for (String pair : raw.split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}
}
