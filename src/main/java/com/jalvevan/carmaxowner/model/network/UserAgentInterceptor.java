/*
 * OkHttp interceptor that sets the User-Agent header on every request from the app name, a fixed
 * version, the Android release and the device name. Example: Name/1.17.4 Android 13 followed by
 * the device name.
 */
package com.jalvevan.carmaxowner.model.network;

import android.os.Build;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    public static final String HEADER_KEY_USER_AGENT = "User-Agent";

    public UserAgentInterceptor()
    {

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // get device info
        String appName = CarMaxOwnerApplication.getContext().getString(R.string.app_name);
        String osVersion = Build.VERSION.RELEASE;
        String manufacturer = AppUtils.getDeviceName();

        Request.Builder builder = request.newBuilder()
                .header(HEADER_KEY_USER_AGENT, appName + "/1.17.4 Android " + osVersion + " " + manufacturer);

        request = builder.build();

        return chain.proceed(request);
    }
}
