/*
 * OkHttp interceptor that stamps each request with its API's key header and a Cache-Control
 * header. It also counts in-flight requests through NetworkUtils around the call. The key is
 * looked up on every request; when it is empty, the request goes on with no header or URL change,
 * and only the counter is updated.
 */
package com.jalvevan.carmaxowner.model.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CarMaxApiRequestInterceptor implements Interceptor {

    public static final String HEADER_KEY_API_KEY = "ApiKey";
    public static final String HEADER_KEY_CACHE_CONTROL = "Cache-Control";

    private int maxAge = 0;
    private int mApi = ApiManager.API_OWNERS;

    /**
     * bypassCache picks max-age 0; otherwise 9600 seconds, which is 2 hours 40 minutes.
     */
    public CarMaxApiRequestInterceptor(int whichApi, boolean bypassCache) {
        mApi = whichApi;
        if (bypassCache) {
            maxAge = 0;
        } else {
            maxAge = 9600;
        }
    }

    /**
     * Treats every instance of this interceptor as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof CarMaxApiRequestInterceptor) {
            return true;
        }

        return super.equals(object);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String requestUrl = chain.request().url().toString();
        boolean requestUrlEmpty = (TextUtils.isEmpty(requestUrl)) ? true : false;

        // attach the api key to the header when one exists for this api
        String apiKeyHeader = NetworkUtils.getWebApiSecurityToken(mApi);
        if (!TextUtils.isEmpty(apiKeyHeader)) {
            // header() replaces any earlier value. The URL string has each %2B replaced by a
            // literal +, so a query value encoded as a%2Bb is sent as a+b.
            Request.Builder builder = request.newBuilder()
                    .header(HEADER_KEY_API_KEY, apiKeyHeader)
                    .header(HEADER_KEY_CACHE_CONTROL, "public, max-age=" + maxAge)
                    .url(chain.request().url().toString().replace("%2B", "+"));;

            // DELETE requests have no body, so send an explicit zero content length
            if (request.method().equals("DELETE")) {
                builder.header("content-length", "0");
            }

            request = builder.build();
        }

        // The counter goes up before proceed and down after the response returns; each change
        // posts an event through NetworkUtils.
        NetworkUtils.incrementRequestCount();
        Response response = chain.proceed(request);
        NetworkUtils.decrementRequestCount();

        return response;
    }
}
