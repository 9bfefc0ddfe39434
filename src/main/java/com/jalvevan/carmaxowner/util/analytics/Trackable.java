/*
 * An analytics item that can be tracked, plus a builder form that collects key-value context
 * first.
 */
package com.jalvevan.carmaxowner.util.analytics;

public interface Trackable {

    void track();

    interface Builder extends Trackable {
        Builder addContext(String key, String value);
    }
}
