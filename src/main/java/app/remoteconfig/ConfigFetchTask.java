/*
 * Runnable that posts the signed config request and reports the outcome to a ResponseCallback
 * through the handler of its RequestParams. The body is the form-encoded query from
 * buildSignedQuery, and a 200 response is read in full and parsed as JSON. Each run fires the
 * callback once: with true and the parsed object, or with false and null after a non-200 status or
 * any exception.
 */
package app.remoteconfig;

import android.util.Log;

import app.config.AppConfig;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ConfigFetchTask implements Runnable{

	public final RequestParams.ResponseCallback callback;

	public final RequestParams params;

	public ConfigFetchTask(RequestParams params, RequestParams.ResponseCallback callback){
		this.params = params;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			URL url = new URL(params.baseUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setDoOutput(true);

			// Params and signature are built at send time, so ts and rid are new on every run.
			String query = RequestParams.buildSignedQuery(params, RequestParams.appContext);
			byte[] bytes = query.getBytes("utf-8");

			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			conn.getOutputStream().write(bytes);
			conn.getOutputStream().close();
			conn.connect();
			int httpCode = conn.getResponseCode();
			for (int i = 1; conn.getHeaderField(i) != null; ++i);
			if (AppConfig.debugEnabled) Log.d("TAG", "response code: " + httpCode);
			if (httpCode == 200) {
				BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
				byte[] buffer;
				StringBuilder result = new StringBuilder();
				while (true) {
					buffer = new byte[1024];
					int len = bis.read(buffer, 0, buffer.length);
					if (len == -1) {
						break;
					}
					result.append(new String(buffer, 0, len, "utf-8"));
				}
				bis.close();
				// An empty body counts as an empty JSON object; text that is not JSON throws and
				// ends in the failure callback.
				JSONObject responseJson = (result.length() == 0) ? new JSONObject() : new JSONObject(result.toString());
				if (AppConfig.debugEnabled) Log.d("TAG", result.toString());
				if (callback != null) {
					RequestParams.runOnMainThread(params, new Runnable() {
						@Override
						public void run() {
							try {
								callback.onResponse(true, responseJson);
							} catch (Throwable e) {
								if (RequestParams.debugEnabled) e.printStackTrace();
							}
						}
					});
				}
				// Returning here keeps the failure callback below from firing as well.
				return;
			}
		} catch (Exception e) {
			if (RequestParams.debugEnabled) e.printStackTrace();
		}

		if (callback != null) {
			RequestParams.runOnMainThread(params, new Runnable() {
				@Override
				public void run() {
					try {
						callback.onResponse(false, null);
					} catch (Throwable e) {
						if (RequestParams.debugEnabled) e.printStackTrace();
					}
				}
			});
		}
	}
}
