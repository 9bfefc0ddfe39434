package com.jalvevan.carmaxowner.controller.account;

import com.jalvevan.carmaxowner.controller.caf.CafUtils;

import java.lang.reflect.Field;

/** Test host helper: each test starts signed out (UserUtils caches the account in a static field). */
public final class AccountReset {

    public static void signedOut() throws Exception {
        Field account = UserUtils.class.getDeclaredField("sMyCarMaxAccount");
        account.setAccessible(true);
        account.set(null, null);
        // Under Robolectric the app's network callbacks run on OkHttp threads; the finance session
        // timer's Handler must first be made here, on the main thread, as it is on a device.
        CafUtils.resetLastCafActivity();
    }
}
