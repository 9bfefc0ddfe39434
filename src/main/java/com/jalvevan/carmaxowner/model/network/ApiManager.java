/*
 * Creates Retrofit service proxies for one of two APIs, chosen by API_SHOPPERS or API_OWNERS. Each
 * call copies the shared client from ApiClient and adds the key and cache interceptor, then the
 * user-agent interceptor. It points Retrofit at that API's base URL and installs a Jackson
 * converter with Joda date support. A new client, mapper and Retrofit instance are built on every
 * call, while the connection pool, cache and cookie jar come from the shared client.
 */
package com.jalvevan.carmaxowner.model.network;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApiManager {

    public static final int API_SHOPPERS = 0;
    public static final int API_OWNERS = 1;

    public static String getApiBaseUrl(int whichApi) {
        return NetworkUtils.getWebApiServiceUrl(whichApi);
    }

    /**
     * Overloads default to the cached behaviour, where bypassCache is false and the interceptor
     * sends max-age=9600.
     */
    public static <T> T getService(Class<T> serviceClass, int whichApi) {
        return getService(serviceClass, whichApi, null, false);
    }

    /**
     * With bypassCache true, the interceptor sends max-age=0 instead of 9600.
     */
    public static <T> T getService(Class<T> serviceClass, int whichApi, boolean bypassCache) {
        return getService(serviceClass, whichApi, null, bypassCache);
    }

    public static <T> T getService(Class<T> serviceClass, int whichApi, JacksonConverterFactory converterFactory, boolean bypassCache)
    {
        // create custom http client
        OkHttpClient.Builder clientBuilder = ApiClient.getInstance().getClient().newBuilder();
        // Interceptors go onto the copied builder only, never the shared client; application
        // interceptors run in list order, so the key and Cache-Control headers are set before
        // User-Agent.
        clientBuilder.interceptors().add(new CarMaxApiRequestInterceptor(whichApi, bypassCache));
        clientBuilder.interceptors().add(new UserAgentInterceptor());

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(getApiBaseUrl(whichApi))
                .client(clientBuilder.build());

        // The passed converter factory is not used; a Jackson converter is always created.
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.registerModule(new JodaModule());
        // Unknown JSON fields are ignored, empty beans serialize without error, and an empty
        // string read into an object type becomes null instead of failing.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
                .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);

        builder.addConverterFactory(JacksonConverterFactory.create(objectMapper));

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);
    }
}
