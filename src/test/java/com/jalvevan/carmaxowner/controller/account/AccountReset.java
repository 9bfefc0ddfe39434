package com.jalvevan.carmaxowner.controller.account;

import java.lang.reflect.Field;

/** Test host helper: each test starts signed out (UserUtils caches the account in a static field). */
public final class AccountReset {

    public static void signedOut() throws Exception {
        Field account = UserUtils.class.getDeclaredField("sMyCarMaxAccount");
        account.setAccessible(true);
        account.set(null, null);
    }
}
