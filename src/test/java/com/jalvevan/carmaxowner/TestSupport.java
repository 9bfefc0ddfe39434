package com.jalvevan.carmaxowner;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccountClient;
import com.jalvevan.carmaxowner.model.account.SignInParams;
import com.jalvevan.carmaxowner.model.account.SignInResponse;
import com.jalvevan.carmaxowner.model.link.LinkUtils;
import com.jalvevan.carmaxowner.model.network.ApiClient;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests: the stand-in API server (started once per JVM), the setting that
 * points the app at it, the device id, and waiting for the app's network calls.
 */
public final class TestSupport {

    private static String sServerUrl;

    /** Starts the server if needed, resets its data, the app's cookies and its device id. */
    public static void setUp() throws Exception {
        if (sServerUrl == null) {
            Process server = new ProcessBuilder("python3", new File("stubs/api-server/server.py").getAbsolutePath(), "0")
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            sServerUrl = line.substring(line.indexOf("http://"), line.indexOf('/', line.indexOf("//") + 2) + 1);
        }
        System.setProperty("carmaxowner.api.url", sServerUrl);
        HttpURLConnection reset = (HttpURLConnection) new URL(sServerUrl + "_stub/state").openConnection();
        reset.setRequestMethod("DELETE");
        reset.getResponseCode();
        reset.disconnect();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        NetworkUtils.clearCookies();
        NetworkUtils.clearRequestCount();
    }

    /** Runs the main looper until no call of the app is queued or running and its callbacks ran. */
    public static void waitForNetwork() throws InterruptedException {
        Dispatcher dispatcher = ApiClient.getInstance().getClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    /** Signs in the way the sign-in screen does: sign-in call, profile from its link, logged in. */
    public static MyCarMaxAccount signIn(String email, String password) throws Exception {
        SignInResponse response = MyCarMaxAccountClient.postSignIn(new SignInParams().setEmail(email).setPassword(password)).execute().body();
        MyCarMaxAccount account = MyCarMaxAccountClient.getMyCarMaxAccount(LinkUtils.getLinkUrl(response.links, "profile")).execute().body();
        UserUtils.logInCurrentUser(account);
        return account;
    }

    /**
     * On a device Retrofit hands callbacks to the main thread; under Robolectric they come on
     * OkHttp's threads and race the views. Running the app's calls on the main looper instead makes
     * TestSupport.waitForNetwork run each call and its callback where the app expects them.
     */
    public static void runCallsOnMainLooper() throws Exception {
        Field executor = Dispatcher.class.getDeclaredField("executorService");
        executor.setAccessible(true);
        Handler main = new Handler(Looper.getMainLooper());
        executor.set(ApiClient.getInstance().getClient().dispatcher(), new AbstractExecutorService() {
            @Override public void execute(Runnable command) { main.post(command); }
            @Override public void shutdown() {}
            @Override public List<Runnable> shutdownNow() { return null; }
            @Override public boolean isShutdown() { return false; }
            @Override public boolean isTerminated() { return false; }
            @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return false; }
        });
    }
}
