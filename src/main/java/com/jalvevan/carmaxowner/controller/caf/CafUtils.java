/*
 * Keeps process-wide static CAF state: the time of the last user activity, a Handler timer that
 * posts CafSessionExpiredEvent once the remote-configured timeout passes, and flags for which
 * segmentation alerts were shown. setLastCafActivityToNow refreshes the time and restarts the
 * timer. resetLastCafActivity zeroes the time and cancels the timer.
 */
package com.jalvevan.carmaxowner.controller.caf;

import android.os.Handler;

import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.account.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CafUtils {

    /**
     * Posts only if the session is still inactive when the delay runs, for example when the
     * account is still signed in but idle.
     */
    private static final Runnable checkCafSessionRunnable = () -> {
        if (!isCafSessionActive()) {
            EventBus.getDefault().post(new CafSessionExpiredEvent(System.currentTimeMillis()));
        }
    };
    private static long sLastCafActivityMs;
    private static Handler sCheckCafSessionHandler;
    private static boolean sHasSeenMiniMirandaAlert;
    private static boolean sHasSeenBankruptcyAlert;
    private static boolean sHasSeenSkipAlert;

    private static long getActivitySessionTimeoutMs() {
        return RemoteConfigManager.getCafSessionTimeoutSec() * 1000L;
    }

    private static Handler getCheckCafSessionHandler() {
        if (sCheckCafSessionHandler == null) {
            // The no-argument Handler binds to the Looper of the thread making the first call, so
            // that call must come from a looper thread such as the main thread.
            sCheckCafSessionHandler = new Handler();
        }
        return sCheckCafSessionHandler;
    }

    public static boolean hasSeenBankruptcyAlert() {
        return sHasSeenBankruptcyAlert;
    }

    public static boolean hasSeenMiniMirandaAlert() {
        return sHasSeenMiniMirandaAlert;
    }

    public static boolean hasSeenSkipAlert() {
        return sHasSeenSkipAlert;
    }

    private static boolean isWithinTimeThreshold(long lastTimeMs, long nowTimeMs, long timeThresholdMs) {
        // The comparison is strict: with a 300000 ms threshold, a gap of 299999 ms is inside and a
        // gap of 300000 ms is outside.
        return nowTimeMs - lastTimeMs < timeThresholdMs;
    }

    public static synchronized boolean isCafSessionActive() {
        boolean isWithinSessionTime = isWithinTimeThreshold(sLastCafActivityMs, System.currentTimeMillis(), getActivitySessionTimeoutMs());
        // After a reset the stored time is 0, so the gap equals the current epoch time and the
        // session reads as inactive.
        return UserUtils.isMyCarMaxAccountLoggedIn() && isWithinSessionTime;
    }

    public static synchronized void resetLastCafActivity() {
        sLastCafActivityMs = 0;
        getCheckCafSessionHandler().removeCallbacks(checkCafSessionRunnable);
    }

    public static void resetSegmentationAlerts() {
        setHasSeenMiniMirandaAlert(false);
        setHasSeenBankruptcyAlert(false);
        setHasSeenSkipAlert(false);
    }

    private static void setCafSessionExpirationTimer(long timeExpiration) {
        Handler handler = getCheckCafSessionHandler();
        // Removing first keeps at most one pending check, so each refresh moves the deadline later
        // instead of adding another check.
        handler.removeCallbacks(checkCafSessionRunnable);
        handler.postDelayed(checkCafSessionRunnable, timeExpiration);
    }

    public static void setHasSeenBankruptcyAlert(boolean hasSeenBankruptcyAlert) {
        sHasSeenBankruptcyAlert = hasSeenBankruptcyAlert;
    }

    public static void setHasSeenMiniMirandaAlert(boolean hasSeenMiniMirandaAlert) {
        sHasSeenMiniMirandaAlert = hasSeenMiniMirandaAlert;
    }

    public static void setHasSeenSkipAlert(boolean hasSeenSkipAlert) {
        sHasSeenSkipAlert = hasSeenSkipAlert;
    }

    public static synchronized void setLastCafActivityToNow() {
        sLastCafActivityMs = System.currentTimeMillis();
        Timber.i("sLastCafActivityMs = %s", new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(sLastCafActivityMs)));

        setCafSessionExpirationTimer(getActivitySessionTimeoutMs());
    }
}
