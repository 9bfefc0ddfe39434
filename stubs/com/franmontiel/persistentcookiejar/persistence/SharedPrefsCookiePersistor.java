/*
 * Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (library not served by Maven
 * Central): keeps the persistent cookies in the SharedPreferences file "CookiePersistence".
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : preferences.getAll().values()) {
            String[] parts = ((String) value).split("\n", 2);
            Cookie cookie = Cookie.parse(HttpUrl.parse(parts[0]), parts[1]);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        // Clears the file first, so each call replaces every stored cookie, and it skips session
        // cookies itself; the library's saveAll only writes the cookies passed.
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                String url = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
                editor.putString(cookie.name() + "|" + cookie.domain() + "|" + cookie.path(), url + "\n" + cookie);
            }
        }
        editor.apply();
    }
}
