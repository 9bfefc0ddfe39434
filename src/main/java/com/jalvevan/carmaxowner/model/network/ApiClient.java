/*
 * Builds one shared OkHttp client on first use. The client has a 2 MiB disk response cache, a
 * cookie jar persisted through SharedPreferences, the custom hostname verifier, retry on
 * connection failure, and 30-second connect, read and write timeouts. The holder class creates the
 * instance lazily and thread-safely the first time getInstance is called, and the application
 * context must already be available then. Callers get the client through getClient and derive
 * per-API variants from it with newBuilder. Those variants share this cookie jar, so clearCookies
 * affects requests made through every one of them.
 */
package com.jalvevan.carmaxowner.model.network;

import android.content.Context;

import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import timber.log.Timber;

public class ApiClient {

    private static final String HTTP_CACHE_FILE_NAME = "HttpCache";
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes; OkHttp evicts older entries once the cache grows past
     * this size.
     */
    private static final long HTTP_CACHE_MAX_SIZE_BYTES = 2 * 1024 * 1024;

    private OkHttpClient mClient;
    private PersistentCookieJar mCookieJar;

    public static ApiClient getInstance() {
        return ApiClientHolder.INSTANCE;
    }

    private static class ApiClientHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    public void clearCookies() {
        mCookieJar.clear();
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public List<Cookie> getCookiesForUrl(String url) {
        // Looks up, in the persistent jar, the cookies matching the parsed URL, which are the same
        // cookies OkHttp would attach to a request sent there.
        return mCookieJar.loadForRequest(HttpUrl.parse(url));
    }

    private ApiClient()
    {
        final Context applicationContext = CarMaxOwnerApplication.getContext();
        final File httpCacheDir = new File(applicationContext.getCacheDir(), HTTP_CACHE_FILE_NAME);

        // create a cache
        Cache httpCache = null;
        // If creating the cache throws, the failure is logged and httpCache stays null, so the
        // client is built without a disk cache instead of failing construction.
        try
        {
            httpCache = new Cache(httpCacheDir, HTTP_CACHE_MAX_SIZE_BYTES);
        }
        catch (Exception e)
        {
            Timber.e(e, "Could not create http cache");
            Timber.e(e);
        }

        // The in-memory SetCookieCache is backed by SharedPreferences, so cookies survive process
        // restarts until clearCookies is called.
        mCookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(applicationContext));

        // build the client
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(httpCache)
                .hostnameVerifier(new CarMaxHostNameVerifier())
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .cookieJar(mCookieJar);

        if (httpCache != null) {
            builder.cache(httpCache);
        }
        mClient = builder.build();
    }
}
