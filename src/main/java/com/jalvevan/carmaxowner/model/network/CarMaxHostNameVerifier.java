/*
 * Hostname verifier that hands every check to the platform default HttpsURLConnection verifier
 * captured at construction; verify never reads the hostname constant.
 */
package com.jalvevan.carmaxowner.model.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class CarMaxHostNameVerifier implements HostnameVerifier {

    public static final String HOSTNAME_CARMAX = "dealer.example";

    HostnameVerifier mHostVerifier = null;

    public CarMaxHostNameVerifier() {
        super();
        // Captured once, so a later HttpsURLConnection.setDefaultHostnameVerifier call does not
        // change this instance.
        mHostVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public boolean verify(String hostName, SSLSession session) {
        return mHostVerifier.verify(hostName, session);
    }
}
