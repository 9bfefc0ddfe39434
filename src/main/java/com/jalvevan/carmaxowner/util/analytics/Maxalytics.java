/*
 * Wraps the AnalyticsUtils event and page-view builders behind Trackable.Builder. Callers chain
 * addContext calls and finish with track without naming the builder type underneath.
 */
package com.jalvevan.carmaxowner.util.analytics;

import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;

/**
 * Short forms of the AnalyticsUtils builders.
 */
public class Maxalytics {

    public static Trackable.Builder event(String eventName) {
        return wrap(new AnalyticsUtils.TrackEventBuilder(eventName));
    }

    /** One action counted under each of the event names. */
    public static Trackable.Builder events(String... eventNames) {
        // All names go on one builder, so a single track sends them together with the same context
        // data.
        AnalyticsUtils.TrackEventBuilder builder = new AnalyticsUtils.TrackEventBuilder();
        for (String eventName : eventNames) {
            builder.addEvent(eventName);
        }
        return wrap(builder);
    }

    public static Trackable.Builder view(String pageName) {
        final AnalyticsUtils.TrackPageViewBuilder builder = new AnalyticsUtils.TrackPageViewBuilder(pageName);
        // TrackPageViewBuilder is a separate type from TrackEventBuilder, so it gets its own
        // adapter instead of going through wrap.
        return new Trackable.Builder() {
            @Override
            public Trackable.Builder addContext(String key, String value) {
                builder.addContextData(key, value);
                return this;
            }

            @Override
            public void track() {
                builder.track();
            }
        };
    }

    private static Trackable.Builder wrap(final AnalyticsUtils.TrackEventBuilder builder) {
        return new Trackable.Builder() {
            @Override
            public Trackable.Builder addContext(String key, String value) {
                // Returns the adapter rather than the builder, so the chain stays on
                // Trackable.Builder.
                builder.addContextData(key, value);
                return this;
            }

            @Override
            public void track() {
                builder.track();
            }
        };
    }
}
