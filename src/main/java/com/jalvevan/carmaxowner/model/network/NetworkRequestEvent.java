/*
 * Event carrying the in-flight request count, posted by NetworkUtils after each counter change.
 */
package com.jalvevan.carmaxowner.model.network;

public class NetworkRequestEvent {
    public int activeRequestsCount = 0;

    public NetworkRequestEvent(int count) {
        activeRequestsCount = count;
    }

}
