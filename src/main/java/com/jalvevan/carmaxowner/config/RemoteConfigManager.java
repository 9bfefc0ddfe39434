/*
 * Serves feature flags, limits, phone numbers and URLs read from a private SharedPreferences file.
 * Each getter falls back to a hard-coded default when its key is missing or the value does not
 * parse. updateConfiguration fills that file asynchronously from a remote configuration call, then
 * posts ConfigurationRetrievedEvent so subscribers such as CarMaxOwnerActivity can read the values
 * again. Every value is stored as a string and parsed again on each read, so nothing is cached in
 * this class.
 */
package com.jalvevan.carmaxowner.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.model.config.ConfigurationClient;
import com.jalvevan.carmaxowner.model.config.ConfigurationRetrievedEvent;
import com.jalvevan.carmaxowner.model.config.RemoteConfiguration;
import com.jalvevan.carmaxowner.model.config.RemoteConfigurationItem;
import com.jalvevan.carmaxowner.model.number.NumberUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RemoteConfigManager {

	/**
	 * The primitive result of the helper is autoboxed, so this never returns null.
	 */
	public static Boolean isRoadsideAssistanceEnabled() {
		return getConfigurationBoolean("RoadsideAssistanceEnabled", false);
	}

	public static boolean isCafRecurringPaymentsEnabled() {
		return getConfigurationBoolean("IsSetUpRecurringPaymentsEnabled", true);
	}

	public static boolean isMaxCareEnabled() {
		return getConfigurationBoolean("IsMaxCareEnabled", true);
	}

	public static boolean isMpgTrackerEnabled() {
		return getConfigurationBoolean("IsMpgTrackerEnabled", false);
	}

	public static boolean getSatisfactionPromptIsEnabled() {
		return getConfigurationBoolean("SatisfactionPromptIsEnabled", false);
	}

	public static int getCafDaysPastDueForAlert() {
		return getConfigurationInt("DaysPastDueForAlert", 74);
	}

	public static BigDecimal getCafMaxPaymentAmount() {
		// 60000.0 is exact as a double, so the default is exactly 60000.
		return getConfigurationBigDecimal("MaximumPaymentAmount", new BigDecimal(60000.0));
	}

	public static String getCafContactPhoneNumber() {
		return getConfigurationString("ContactCafNumber", "(800) 555-0100");
	}

	public static String getCafSignInUrl() {
		return getConfigurationString("CafSignInUrl", "https://www.auto-owner.example/account/sign-in?returnUrl=https%3a%2f%2fportal.auto-owner.example%2faccount%2fsummary");
	}

	public static int getCafSessionTimeoutSec() {
		return getConfigurationInt("SecureSessionTimeout", 600);
	}

	public static int getSatisfactionPromptMinAppSessions() {
		return getConfigurationInt("SatisfactionPromptMinAppSessions", 3);
	}

	public static int getSatisfactionPromptMinDaysAppInstalled() {
		return getConfigurationInt("SatisfactionPromptMinDaysAppInstalled", 3);
	}

	public static int getRecentPurchaseMaxDays() {
		return getConfigurationInt("RecentPurchaseMaxDays", 30);
	}

	public static int getRecentPurchaseTierTwoMaxDays() {
		return getConfigurationInt("RecentPurchaseTierTwoMaxDays", 30);
	}

	public static int getMaintenanceNotificationAdvanceNoticeDays() {
		return getConfigurationInt("MaintenanceNotificationAdvanceNoticeDays", 7);
	}
	
	public static String getRepairPalExcludedStores(){
		return getConfigurationString("RepairPalExcludedStores", "");
	}
	
	public static String getRecallLookupUrl(){
		// The default URL holds one %s placeholder.
		return getConfigurationString("RecallLookupUrl", "https://www.nhtsa.gov/recalls?vin=%s");
	}

    public static String getRoadsideAssistancePhoneNumber() {
	    return getConfigurationString("RoadsideAssistancePhoneNumber", "800-555-0199");
    }

	public static int getMinimumVersionSupportedCode() {
		// Gives -1 when the key is absent or its value is not a whole number.
		return getConfigurationInt("MinVersionSupport", -1);
	}

	/**
	 * Matching ignores case, so "TRUE" gives true, while values such as "1" or "yes" fall back to
	 * def.
	 */
	private static boolean getConfigurationBoolean(String parameter, boolean def) {
		String value = getAppConfigSharedPrefs().getString(parameter, null);
		if (value != null && value.equalsIgnoreCase("true")) {
			return true;
		} else if (value != null && value.equalsIgnoreCase("false")) {
			return false;
		} else {
			return def;
		}
	}

	private static String getConfigurationString(String parameter, String def) {
		// Unlike the numeric helpers, an empty stored string is returned as it is; def is used
		// only when the key is absent.
		return getAppConfigSharedPrefs().getString(parameter, def);
	}

	/**
	 * Example: "600" gives 600, while "10.5" or " 600" throws NumberFormatException, which is
	 * logged, and defaultVal is returned.
	 */
	private static int getConfigurationInt(String parameter, int defaultVal) {
		String value = getAppConfigSharedPrefs().getString(parameter, null);
		if (!TextUtils.isEmpty(value)) {
			try {
				return Integer.parseInt(value);
			} catch (Exception e) {
				Timber.e(e);
			}
		}
		return defaultVal;
	}

	private static BigDecimal getConfigurationBigDecimal(String parameter, BigDecimal defaultValue) {
		String val = getAppConfigSharedPrefs().getString(parameter, null);
		if (!TextUtils.isEmpty(val)) {
			try {
				BigDecimal parsed = NumberUtils.parseBigDecimal(val);
				// A null result from the parser is treated like a failed parse and falls through
				// to the default.
				if (parsed != null) {
					return parsed;
				}
			} catch (Exception e) {
				Timber.e(e);
			}
		}
		return defaultValue;
	}

	/**
	 * Needs the application context to be available, because every getter comes through here on
	 * each read.
	 */
	private static SharedPreferences getAppConfigSharedPrefs() {
		return CarMaxOwnerApplication.getContext()
			.getSharedPreferences("OwnersAppConfiguration", Context.MODE_PRIVATE);
	}

	/**
	 * Returns at once; until the callback runs, getters keep returning previously stored values or
	 * defaults. Keys are only ever put and never removed, so a parameter left out of a response
	 * keeps its earlier stored value.
	 */
	public static void updateConfiguration() {
		ConfigurationClient.getConfiguration().enqueue(new Callback<RemoteConfiguration>() {
			@Override
			public void onResponse(Call<RemoteConfiguration> call, Response<RemoteConfiguration> response) {
				// A non-2xx status or an empty body goes to onFailure with a null throwable, so it
				// is only logged.
				if (response.isSuccessful() && response.body() != null) {
					RemoteConfiguration configuration = response.body();
					SharedPreferences.Editor edit = getAppConfigSharedPrefs().edit();
					if (configuration != null) {
						for (RemoteConfigurationItem entry : configuration.entries) {
							edit.putString(entry.parameter, entry.value);
						}
					}
					// apply updates the in-memory preferences immediately and writes to disk in
					// the background, so subscribers to the event below already read the new
					// values.
					edit.apply();
					// Posted only after the edits are applied, so that handlers do not see stale
					// configuration.
					EventBus.getDefault().post(new ConfigurationRetrievedEvent());
				} else {
					onFailure(call, null);
				}
			}

			@Override
			public void onFailure(final Call<RemoteConfiguration> call, final Throwable t) {
				// t is null when this is reached from an unsuccessful response rather than from a
				// network error.
				Timber.w(t, "Failed to update app configuration");
			}
		});
	}

}
