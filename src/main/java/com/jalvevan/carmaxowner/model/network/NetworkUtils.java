/*
 * Static helpers for the network layer: the in-flight request counter, per-API base URLs and key
 * lookup, a connectivity check, error logging and error-body parsing. The request interceptor
 * calls increment before and decrement after each request. handleApiError sets the count back to
 * zero when a call fails with a throwable.
 */
package com.jalvevan.carmaxowner.model.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvevan.carmaxowner.config.BuildConfigUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The request counter is a static int changed only under the class lock, since requests run on
 * several threads, and each change posts a NetworkRequestEvent.
 */
public class NetworkUtils {

    private static int sRequestCount = 0;

    public static void clearCookies() {
        // clear cookies
        ApiClient.getInstance().clearCookies();
    }

    public static synchronized void clearRequestCount() {
        sRequestCount = 0;
        EventBus.getDefault().post(new NetworkRequestEvent(sRequestCount));
    }

    /**
     * Clamped at zero, so a decrement that follows a reset by clearRequestCount posts 0 rather
     * than a negative count.
     */
    public static synchronized void decrementRequestCount() {
        sRequestCount--;
        if (sRequestCount < 0) {
            sRequestCount = 0;
        }

        EventBus.getDefault().post(new NetworkRequestEvent(sRequestCount));
    }

    /**
     * Both known APIs share one key, the fixed string passed through BuildConfigUtils. Any other
     * value yields an empty string, and the request interceptor then forwards requests without the
     * key.
     */
    public static String getWebApiSecurityToken(int whichApi) {
        switch (whichApi) {
            case ApiManager.API_SHOPPERS:
            case ApiManager.API_OWNERS: {
                String tokenString = "MmQxNmFiYzMtYzIzNy00OTgxLTkyZWYtNDhkZTAwNTRjMjVi";
                return BuildConfigUtils.deobfuscateString(tokenString);
            }
        }
        return "";
    }

    /**
     * The system property wins when set and is used as a prefix, so it needs a trailing slash for
     * Retrofit. API_SHOPPERS appends v1/api/ and any other value appends api/. Without the
     * property, any value other than API_SHOPPERS gets the owners host.
     */
    public static String getWebApiServiceUrl(int whichApi) {
        // A local stand-in server, e.g. "http://127.0.0.1:8765/", replaces both hosts when set
        String local = System.getProperty("carmaxowner.api.url");
        if (local != null) {
            return local + (whichApi == ApiManager.API_SHOPPERS ? "v1/api/" : "api/");
        }
        if (whichApi == ApiManager.API_SHOPPERS) {
            return "https://api.dealer.example/v1/api/";
        } else {
            return "https://ownersapi.dealer.example/api/";
        }
    }

    /**
     * A null throwable only logs a generic line. A non-null one also resets the request counter to
     * zero and logs its message as a %s argument, so format characters in the message are not
     * interpreted.
     */
    public static void handleApiError(Throwable t) {
        if (t != null) {
            NetworkUtils.clearRequestCount();
            Timber.e(t, "%s", t.getMessage());
        } else {
            Timber.e("Error code from response");
        }
    }

    public static synchronized void incrementRequestCount() {
        sRequestCount++;
        EventBus.getDefault().post(new NetworkRequestEvent(sRequestCount));
    }

    /**
     * Needs the application context; returns true while connecting as well as when connected, and
     * false when there is no active network.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) CarMaxOwnerApplication.getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Reads the error body once as a string and maps it with a plain Jackson mapper into
     * errorClass. Returns null when the response or body is null, or when reading or mapping
     * fails, since both exceptions are swallowed. This mapper keeps Jackson's default
     * FAIL_ON_UNKNOWN_PROPERTIES, so an extra field in the body also yields null.
     */
    public static <T> T parseErrorResponseBody(Response response, Class<T> errorClass) {
        T returnError = null;
        if (response != null) {
            ResponseBody body = response.errorBody();
            if (body != null) {
                ObjectMapper objectMapper = new ObjectMapper();
                String bodyString = null;
                try {
                    // ResponseBody.string consumes the body, so it cannot be read again
                    // afterwards.
                    bodyString = body.string();
                } catch (Exception e){
                }

                try {
                    returnError = objectMapper.readValue(bodyString, errorClass);
                } catch (Exception e){
                }
            }
        }
        return returnError;
    }
}
