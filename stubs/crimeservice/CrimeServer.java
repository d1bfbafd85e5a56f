// Stands in for the crime data service and the geocoder, which can't be had here; answers from crimes.json.
package crimeservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class CrimeServer {
	public static final int PORT = 8642;
	static final double RADIUS_KM = 2;
	static final Set<String> EMAILS = ConcurrentHashMap.newKeySet();
	static HttpServer server;
	static JsonObject data;

	public static synchronized void start() {
		if (server != null) {
			return;
		}
		try (Reader r = new InputStreamReader(CrimeServer.class.getResourceAsStream("/crimes.json"), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(r).getAsJsonObject();
			ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable task) {
					Thread t = new Thread(task);
					t.setDaemon(true);
					return t;
				}
			});
			final HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
			s.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange ex) throws IOException {
					CrimeServer.handle(ex);
				}
			});
			s.setExecutor(pool);
			pool.submit(new Runnable() {
				@Override
				public void run() {
					s.start();
				}
			}).get(); // so the dispatcher is a daemon too
			server = s;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void handle(HttpExchange ex) throws IOException {
		int status = 200;
		JsonElement body;
		try {
			Map<String, String> q = query(ex.getRequestURI().getRawQuery());
			String path = "GET".equals(ex.getRequestMethod()) ? ex.getRequestURI().getPath() : "";
			if (path.equals("/crimes")) {
				body = crimes(q);
			} else if (path.equals("/description")) {
				body = description(q.get("cdid"));
			} else if (path.equals("/alerts")) {
				body = alerts(q.getOrDefault("email", ""));
			} else if (path.equals("/geocode")) {
				body = geocode(q.getOrDefault("address", ""));
			} else {
				status = 404;
				body = obj("error", new JsonPrimitive("not found"));
			}
		} catch (IllegalArgumentException e) {
			status = 400;
			body = obj("error", new JsonPrimitive("bad request: " + e.getMessage()));
		}
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}

	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return q;
	}

	static JsonObject obj(String key, JsonElement value) {
		JsonObject o = new JsonObject();
		o.add(key, value);
		return o;
	}

	static String str(JsonObject o, String key) {
		return o.get(key).getAsString();
	}

	static double coordinate(Map<String, String> q, String key, double max) {
		double v = Double.parseDouble(q.getOrDefault(key, "missing " + key));
		if (!(Math.abs(v) <= max)) {
			throw new IllegalArgumentException(key + " out of range: " + v);
		}
		return v;
	}

	static JsonElement crimes(Map<String, String> q) {
		double lat = coordinate(q, "lat", 90);
		double lon = coordinate(q, "lon", 180);
		JsonArray found = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("crimes")) {
			JsonObject c = e.getAsJsonObject();
			if (km(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble()) <= RADIUS_KM) {
				JsonObject out = new JsonObject();
				for (String k : new String[] {"cdid", "type", "date", "address", "lat", "lon"}) {
					out.addProperty(k, str(c, k));
				}
				found.add(out);
			}
		}
		return obj("crimes", found);
	}

	static double km(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 12742 * Math.asin(Math.sqrt(Math.min(1, a)));
	}

	static JsonElement description(String cdid) {
		for (JsonElement e : data.getAsJsonArray("crimes")) {
			JsonObject c = e.getAsJsonObject();
			if (str(c, "cdid").equals(cdid)) {
				JsonObject o = obj("cdid", c.get("cdid"));
				o.addProperty("description", str(c, "type") + " on " + str(c, "date") + " at " + str(c, "address") + ": " + str(c, "text"));
				return o;
			}
		}
		return JsonNull.INSTANCE;
	}

	static JsonElement alerts(String email) {
		JsonArray errors = new JsonArray();
		if (email.matches("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+")) {
			EMAILS.add(email);
		} else {
			errors.add("Not a valid email address: '" + email + "'");
		}
		return obj("errors", errors);
	}

	/**
	 * Unlike the Google geocoding service, which resolves free-form addresses, this stub only
	 * returns the places listed in crimes.json whose address contains every word asked, compared
	 * without regard to case; any query parameter other than address, such as a key or region, is
	 * never read.
	 */
	static JsonElement geocode(String address) {
		List<String> asked = words(address);
		JsonArray results = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("places")) {
			JsonObject p = e.getAsJsonObject();
			// An empty or missing address gives ZERO_RESULTS in this stub, whereas the real
			// geocoding service answers a request with no address with INVALID_REQUEST.
			if (asked.isEmpty() || !words(str(p, "address")).containsAll(asked)) {
				continue;
			}
			JsonObject location = obj("lat", p.get("lat"));
			location.add("lng", p.get("lng"));
			JsonObject result = obj("formatted_address", p.get("address"));
			result.add("geometry", obj("location", location));
			results.add(result);
		}
		JsonObject o = obj("status", new JsonPrimitive(results.size() > 0 ? "OK" : "ZERO_RESULTS"));
		o.add("results", results);
		return o;
	}

	static List<String> words(String text) {
		List<String> words = new ArrayList<String>();
		for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
			if (!w.isEmpty()) {
				words.add(w);
			}
		}
		return words;
	}
}
