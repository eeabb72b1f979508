/*
 * Gathers app and device parameters for the config request, signs them and joins them into a
 * form-encoded body. The constructor sets the shared static appContext and binds mainHandler to
 * the calling thread's Looper; buildSignedQuery reads that context, and runOnMainThread uses that
 * handler. The signature is an MD5 hex digest of the params sorted by key and joined raw, followed
 * by the salt from AppConfig.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.config.AppConfig;
import app.nativead.AppContextHolder;

import com.google.android.gms.common.util.Base64Utils;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RequestParams {

    public interface ResponseCallback {
        void onResponse(boolean success, JSONObject response);
    }

    /**
     * Shared by all instances and overwritten by each constructor; buildSignedQuery reads package
     * data from this field.
     */
    public static Context appContext;
    /**
     * Captured once when the class loads, so later changes to AppConfig.debugEnabled do not change
     * the stack-trace printing gated on this field.
     */
    public static final boolean debugEnabled = AppConfig.debugEnabled;

    public String baseUrl = AppConfig.baseUrl;
    /**
     * Raw map whose keys and values are cast to String when read, so every value put in must be a
     * String.
     */
    public Map params = new HashMap();

    public Handler mainHandler;

    public RequestParams(Context ctx){
        appContext = ctx;
        // The no-argument Handler binds to the current thread's Looper and throws on a thread
        // without one, so instances must be built on a Looper thread.
        this.mainHandler = new Handler();
    }

    /**
     * Fills in the request params, signs them and returns them as a query string
     */
    public static String buildSignedQuery(RequestParams req, Context ctx) throws Exception {
        AtomicBoolean flag = new AtomicBoolean(true);
        StringBuilder queryBuilder = new StringBuilder();
        TreeMap secondary = new TreeMap();
        String signSalt = AppConfig.signSalt;

        long packageVersionCode;
        req.params.put("app", appContext.getPackageName());
        try {
            PackageManager pm = appContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), 0);
            // An exception or missing package info sends -1 as the version code; install time
            // below uses the same fallback.
            packageVersionCode = (pi != null) ? pi.versionCode : -1;
        } catch (Exception e) {
            e.printStackTrace();
            packageVersionCode = -1;
        }
        req.params.put("avc", String.valueOf(packageVersionCode));
        req.params.put("rid", UUID.randomUUID().toString());
        req.params.put("ts", String.valueOf(System.currentTimeMillis()));
        // Sends the English display name of the first system locale, such as "English (United
        // States)", not a locale code.
        req.params.put("lang", ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale).getDisplayName(Locale.ENGLISH));
        req.params.put("os", "android");
        req.params.put("osv", Build.VERSION.RELEASE);

        long firstInstallTime;
        try {
            PackageManager pm = appContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), 0);
            firstInstallTime = (pi != null) ? pi.firstInstallTime : -1;
        } catch (Exception e) {
            e.printStackTrace();
            firstInstallTime = -1;
        }
        req.params.put("fi", String.valueOf(firstInstallTime));

        try {
            String refRaw = AppContextHolder.getReferrer();
            // The referrer is sent Base64-encoded; if reading or encoding it throws, "ref" is left
            // out of both the body and the signature.
            String encoded = Base64Utils.encode(refRaw.getBytes("UTF-8"));
            req.params.put("ref", encoded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.params.putAll(secondary);
        String signature = "";
        try {
            StringBuilder payloadBuilder = new StringBuilder();
            AtomicBoolean firstParam = new AtomicBoolean(true);
            // Signing walks the params in ascending key order with raw values; for example,
            // {os=android, app=x} signs "app=x&os=android" with the salt appended.
            TreeMap ordered = new TreeMap(req.params);

            for (Iterator it = ordered.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!firstParam.getAndSet(false)) {
                    payloadBuilder.append("&");
                }
                payloadBuilder.append(key).append("=").append(value);
            }
            String payload = payloadBuilder.toString();
            if (!TextUtils.isEmpty(payload)) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] bytes = md.digest((payload + signSalt).getBytes(Charset.defaultCharset()));
                StringBuilder hex = new StringBuilder();
                // Each byte is masked to 0..255 and written as two lowercase hex digits: 0x0A
                // becomes "a", padded to "0a", giving 32 characters for the 16-byte MD5.
                for (byte b : bytes) {
                    String s = Integer.toHexString(b & 0xFF);
                    if (s.length() == 1) {
                        hex.append("0");
                    }
                    hex.append(s);
                }
                signature = hex.toString();
            } else {
                signature = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added after hashing, so the signature does not cover itself; an MD5 failure leaves it
        // empty.
        req.params.put("sign", signature);
        // The body follows HashMap iteration order, not the signing order, and values are
        // URL-encoded only here.
        for (Iterator it = req.params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!flag.getAndSet(false)) {
                queryBuilder.append("&");
            }
            queryBuilder.append(key).append("=").append(URLEncoder.encode(value, "UTF-8"));
        }
        return queryBuilder.toString();
    }

    /**
     * Runs the given runnable on the main thread
     */
    public static void runOnMainThread(RequestParams req, Runnable task) {
        // Runs inline when already on the main thread; otherwise it posts to mainHandler, which
        // belongs to the thread that built req.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            Message msg = Message.obtain(req.mainHandler, task);
            msg.sendToTarget();
        }
    }

}
