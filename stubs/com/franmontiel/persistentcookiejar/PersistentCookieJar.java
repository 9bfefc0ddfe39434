/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), which Maven Central
 * does not serve. Only the members the app calls: an OkHttp CookieJar that keeps cookies in memory
 * and in SharedPreferences, drops expired ones, and can be cleared.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    /**
     * Takes the concrete cache and persistor classes, where the library's constructor takes its
     * CookieCache and CookiePersistor interfaces.
     */
    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        persistor.saveAll(cache.all());
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        boolean removed = false;
        for (Iterator<Cookie> it = cache.all().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
                removed = true;
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        if (removed) {
            persistor.saveAll(cache.all());
        }
        return valid;
    }

    public synchronized void clear() {
        cache.all().clear();
        persistor.saveAll(cache.all());
    }
}
