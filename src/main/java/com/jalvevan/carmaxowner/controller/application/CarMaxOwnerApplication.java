package com.jalvevan.carmaxowner.controller.application;

import android.app.Application;
import android.content.Context;

import com.jalvevan.carmaxowner.EventBusIndex;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.log.LogUtils;
import com.jalvevan.carmaxowner.migration.Migration;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.analytics.crash.CrashAnalyticsUtils;
import com.jalvevan.carmaxowner.util.testing.TestingUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class CarMaxOwnerApplication extends Application {

    /****************************************
     * Private Variable(s)
     ****************************************/

    /**
     * Singleton instance for this application.
     */
    private static CarMaxOwnerApplication sInstance;

    /**
     * A flag that indicates whether or not this application has been initialized for the user's session.
     */
    private AtomicBoolean mHasInitialized = new AtomicBoolean(false);

    /****************************************
     * Private Method(s)
     ****************************************/
    /**
     * Increments the satisfaction prompt session count of the signed in account.
     */
    private void InitializeSatisfactionPromptAvailableSessionCount() {
        MyCarMaxAccount myCarMaxAccount = UserUtils.getMyCarMaxAccount();
        if (myCarMaxAccount != null) {
            String myCarMaxId = myCarMaxAccount.myCarMaxId;
            int oldSessionCount = UserUtils.getSessionCountSinceSatisfactionPromptAvailable(myCarMaxId);
            int newSessionCount = oldSessionCount + 1;
            UserUtils.setSessionCountSinceSatisfactionPromptAvailable(myCarMaxId, newSessionCount);
        }
    }

    /****************************************
     * Public Method(s)
     ****************************************/

    /**
     * Gets the singleton instance of the application.
     *
     * @return The application.
     */
    public static CarMaxOwnerApplication getApplication() {
        return sInstance;
    }

    /**
     * Gets the application context.
     *
     * @return The application context.
     */
    public static Context getContext() {
        // Throws if called before onCreate has set sInstance.
        return sInstance.getApplicationContext();
    }

    /**
     * Sets up RemoteConfig singleton
     */
    private void initializeRemoteConfig() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // The minimum fetch interval caps how often fresh values are pulled from the server.
        builder.setMinimumFetchIntervalInSeconds(4 * 60 * 60); //4 hour interval. 4 * 60 * 60 = 14400
        FirebaseRemoteConfigSettings configSettings = builder.build();
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);
        // fetchAndActivate is asynchronous, so values read right after startup may still be the
        // previous or default ones.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /**
     * Initializes the user session for this application.
     */
    public void initUserSession() {
        // compareAndSet makes the block run once per process even if called repeatedly or from
        // several threads.
        if (mHasInitialized.compareAndSet(false, true)) {
            // Perform any migrations
            Migration.migrate(this);

            // Initialize the logging utilities so that we can get output from this call.
            LogUtils.initLoggingUtilities();

            // Register an Event Bus index so that we can avoid reflection calls
            try {
                // installDefaultEventBus throws when a default bus already exists, which is
                // treated as success.
                EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
            } catch (EventBusException ignored) {
                // The default event bus is already installed.
            }

            // Initialize the analytics tracker utility.
            AnalyticsUtils.initAnalyticsUtilities();

            // Set the user id of Crashlytics
            if (UserUtils.isMyCarMaxAccountLoggedIn()) {
                // Logging in is checked first because getMyCarMaxAccount may otherwise yield no
                // account.
                FirebaseCrashlytics.getInstance().setUserId(UserUtils.getMyCarMaxAccount().myCarMaxId);
            }

            // Update the local configuration values from the Remote Config values.
            RemoteConfigManager.updateConfiguration();

            /* Initialize satisfaction prompt session count. */
            InitializeSatisfactionPromptAvailableSessionCount();
        }
    }

    /*
     * @see android.app.Application#onCreate()
     */
    @Override
    public void onCreate() {

        /* Perform the inherited logic. */
        super.onCreate();

        /* Set the instance(s) for this application. */
        sInstance = this;

        /* Initialize the crash analytics utilities. */
        CrashAnalyticsUtils.initCrashAnalyticsUtilities();

        /* Set up testing utilities. */
        TestingUtils.initialize(this);

        /* Initialize remote config singleton */
        initializeRemoteConfig();
    }
}
