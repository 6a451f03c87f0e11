/*
 * Each server call becomes a GET path with query parameters, or a POST form for feedback, and goes
 * to request. request runs it on one worker thread, so calls run one at a time in the order they
 * were made. The result is posted back to the main looper: an HTTP 200 body goes to an OnAnswer
 * that parses it with Gson into the entity types, and anything else goes to an OnFail. requestMAC
 * has to succeed first, because every later path carries Constants.mac, which stays null until
 * then.
 */
package com.galbevex.jb.https;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.galbevex.jb.ad.util.Constants;
import com.galbevex.jb.ad.util.Logger;
import com.galbevex.jb.ad.util.SharedPreUtils;
import com.galbevex.jb.ad.util.Tool;
import com.galbevex.jb.entity.OtherDevice;
import com.galbevex.jb.entity.RemoteData;
import com.galbevex.jb.entity.RemotePinpai;
import com.galbevex.jb.entity.RemoteXinghao;
import com.galbevex.jb.listener.OnOtherDeviceListener;
import com.galbevex.jb.listener.OnRemoteDataListener;
import com.galbevex.jb.listener.OnRemotePinpaiListener;
import com.galbevex.jb.listener.OnRemoteXinghaoListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the code server at Constants.BASE_URL. Each request runs on a worker thread; its answer,
 * or its failure (no connection, an HTTP error), reaches the listener on the main thread.
 */
public class RequestManager {
    private static final String TAG = "RequestManager";
    private static final String INSTALL_ID = "install_id";
    private static final RequestManager INSTANCE = new RequestManager();

    /**
     * With a single thread requests never overlap, and a slow one delays every request queued
     * after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    private interface OnAnswer {
        void onAnswer(String json);
    }

    private interface OnFail {
        void onFail(int code, String msg);
    }

    /**
     * GETs path, or POSTs form when it is not null. A failure without an HTTP status has code -1.
     */
    private void request(String path, String form, OnAnswer answer, OnFail fail) {
        executor.execute(() -> {
            // Stays -1 if opening the connection, writing the form or reading the status throws,
            // which tells the listener that no HTTP status arrived.
            int code = -1;
            String text;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(Constants.BASE_URL + path).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                if (form != null) {
                    // setDoOutput makes HttpURLConnection send a POST with the form as its body;
                    // without it the request stays a GET.
                    conn.setDoOutput(true);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(form.getBytes("UTF-8"));
                    }
                }
                code = conn.getResponseCode();
                // For statuses of 400 and above the body is in the error stream, and
                // getInputStream would throw.
                text = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
            } catch (IOException e) {
                text = String.valueOf(e);
            }
            // The values are copied into effectively final locals so the lambda posted to the main
            // thread can capture them.
            int status = code;
            String body = text;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Only 200 counts as success; any other status, and -1, goes to the failure
                // listener with the body or the exception text.
                if (status == HttpURLConnection.HTTP_OK) {
                    answer.onAnswer(body);
                } else {
                    fail.onFail(status, body);
                }
            });
        });
    }

    private static String read(InputStream in) throws IOException {
        // getErrorStream can return null when the server sent no body, and that becomes an empty
        // message.
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only after all are read, so a UTF-8 character split across two
            // reads stays whole.
            return out.toString("UTF-8");
        }
    }

    /**
     * Registers this install under its id, made once and kept in the settings.
     */
    public void requestMAC(Context context, OnMacListener listener) {
        // A random UUID is made on the first start and stored, so the install registers under the
        // same id on every later start.
        String id = SharedPreUtils.getInstance().getString(INSTALL_ID);
        if (id == null) {
            id = UUID.randomUUID().toString();
            SharedPreUtils.getInstance().putString(INSTALL_ID, id);
        }
        // The value is copied to a final local because id is reassigned above and so cannot be
        // captured by the lambdas.
        String mac = id;
        request("register?mac=" + mac, null, json -> {
            // Constants.mac is set only after a 200 answer. A failed registration only logs,
            // leaves it null and never calls the listener.
            Constants.mac = mac;
            listener.onMacSuccess();
        }, (code, msg) -> Logger.outPut(TAG, "register failed: " + code + " " + msg));
    }

    /**
     * The brands of category c (1 air conditioner, 2 TV, 5 fan, 8 projector, 9 audio, 10 water heater).
     */
    public void requestPinpai(int c, OnRemotePinpaiListener listener) {
        // The 200 body has to be a JSON array of objects with id and bn fields.
        request("brands?mac=" + Constants.mac + "&c=" + c, null,
                json -> listener.onPinpaiSuccess(gson.fromJson(json, new TypeToken<List<RemotePinpai>>() {
                }.getType())), listener::onPinpaiFail);
    }

    /**
     * The code sets of a brand.
     */
    public void requestXinghao(int c, String brandId, OnRemoteXinghaoListener listener) {
        request("models?mac=" + Constants.mac + "&c=" + c + "&bid=" + brandId, null,
                json -> listener.onXinghaoSuccess(gson.fromJson(json, new TypeToken<List<RemoteXinghao>>() {
                }.getType())), listener::onXinghaoFail);
    }

    /**
     * The code of an air conditioner state such as "0-1-10-0-0-X" in code set kfid.
     */
    public void requestData(String state, String kfid, OnRemoteDataListener listener) {
        // The body is a single JSON object whose irdata field holds the code.
        request("code?mac=" + Constants.mac + "&kfid=" + kfid + "&key=" + state, null,
                json -> listener.onDataSuccess(gson.fromJson(json, RemoteData.class)), listener::onDataFail);
    }

    /**
     * The code of a key in code set kfid.
     */
    public void requestOtherDevice(String key, String kfid, OnOtherDeviceListener listener) {
        request("code?mac=" + Constants.mac + "&kfid=" + kfid + "&key=" + key, null,
                json -> listener.onOtherSuccess(gson.fromJson(json, OtherDevice.class)), listener::onOtherFail);
    }

    public void requestFeedBack(Context context, String text, Activity activity) {
        String form;
        try {
            // Only the text is URL-encoded for the form. URLEncoder needs an encoding name, and
            // UTF-8 is one that every Java platform supports.
            form = "mac=" + Constants.mac + "&text=" + URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        request("feedback", form, json -> Logger.outPut(TAG, "feedback sent"),
                (code, msg) -> Logger.outPut(TAG, "feedback failed: " + code + " " + msg));
    }

    /**
     * Offers the update when the server has a higher versionCode than this install.
     */
    public void requestApk(Context context, Activity activity) {
        request("apk", null, json -> {
            JsonObject apk = JsonParser.parseString(json).getAsJsonObject();
            // Compares numbers, not text: a server versionCode of 12 against an installed 9 offers
            // the update, while 9 against 12 does not.
            if (apk.get("versionCode").getAsInt() > Integer.parseInt(Tool.getVersionCode(context))) {
                Uri url = Uri.parse(apk.get("url").getAsString());
                // The dialog is built on the main thread, because request posts answers there. The
                // positive button opens url through ACTION_VIEW.
                new AlertDialog.Builder(activity)
                        .setTitle("发现新版本")
                        .setMessage("是否下载新版本？")
                        .setPositiveButton("更新", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, url)))
                        .setNegativeButton("以后再说", null)
                        .show();
            }
        }, (code, msg) -> Logger.outPut(TAG, "update check failed: " + code + " " + msg));
    }
}
