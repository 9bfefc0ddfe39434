package com.jalvevan.carmaxowner;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.car.store.StoreUtils;
import com.jalvevan.carmaxowner.controller.launch.LaunchActivity;
import com.jalvevan.carmaxowner.maintenance.MaintenanceFragment;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests: the stand-in API server (started once per JVM), the setting that
 * points the app at it, the device id, published remote config, opening the car page, and waiting
 * for the app's network calls.
 */
public final class TestSupport {

    /**
     * Name of the system property that publishRemoteConfig sets to a JSON file path and tearDown
     * clears.
     */
    private static final String REMOTE_CONFIG = "firebase.remoteconfig.values";
    private static String sServerUrl;

    /**
     * Starts the server if needed, resets its data, the app's cookies and its device id, and the
     * app's static caches that outlive a test in Robolectric's JVM, and runs the app's calls on
     * the main looper.
     */
    public static void setUp() throws Exception {
        // The server lives for the whole JVM: started once, then reset through _stub/state before
        // every test.
        if (sServerUrl == null) {
            // stderr is merged into stdout, so an error printed first takes the place of the URL
            // line below.
            Process server = new ProcessBuilder("python3", new File("stubs/api-server/server.py").getAbsolutePath(), "0")
                    .redirectErrorStream(true).start();
            // Killed when the JVM exits; nothing else stops it.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            sServerUrl = line.substring(line.indexOf("http://"), line.indexOf('/', line.indexOf("//") + 2) + 1);
        }
        System.setProperty("carmaxowner.api.url", sServerUrl);
        HttpURLConnection reset = (HttpURLConnection) new URL(sServerUrl + "_stub/state").openConnection();
        reset.setRequestMethod("DELETE");
        // getResponseCode sends the DELETE and waits for it; the code itself is not checked.
        reset.getResponseCode();
        reset.disconnect();
        // A fixed ANDROID_ID, so the app's device id is the same in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        NetworkUtils.clearCookies();
        NetworkUtils.clearRequestCount();
        // Screens that earlier tests left open (car pages, finance screens) are still on the event
        // bus, and would take this test's events (deleting a bank account a second time, say).
        EventBus bus = EventBus.getDefault();
        // Copied first, because unregister changes the map being iterated. "typesBySubscriber" is
        // EventBus's private field name, read by reflection.
        for (Object subscriber : new ArrayList<>(ReflectionHelpers.<Map<Object, ?>>getField(bus, "typesBySubscriber").keySet())) {
            bus.unregister(subscriber);
        }
        // The car page's Maintain tab keeps its presenter and the loaded data in static fields.
        ReflectionHelpers.setStaticField(MaintenanceFragment.class, "mPresenter", null);
        // These fields are found by name through reflection; renaming them in MaintenanceFragment,
        // CarUtils or StoreUtils breaks setUp at run time.
        ReflectionHelpers.<Map<?, ?>>getStaticField(CarUtils.class, "mMaintenanceHashMap").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(CarUtils.class, "mMpgTrackerMap").clear();
        // The chosen store is cached in memory too: a store changed in one test is not the next one's.
        ReflectionHelpers.setStaticField(StoreUtils.class, "sStoreDetails", null);
        runCallsOnMainLooper();
    }

    /** Takes back the remote config values that a test published. */
    public static void tearDown() {
        System.clearProperty(REMOTE_CONFIG);
        // The property is cleared before fetching, so this fetch activates values without the
        // published file.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /** Publishes the remote config values in a JSON file (key to string value) and fetches them as the app's start does. */
    public static void publishRemoteConfig(String path) {
        System.setProperty(REMOTE_CONFIG, path);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /** Changes the stand-in server's state, e.g. state.with("Configuration").put("MinVersionSupport", "9"). */
    public static void editServerState(Consumer<ObjectNode> edit) throws Exception {
        URL url = new URL(sServerUrl + "_stub/state");
        ObjectMapper mapper = new ObjectMapper();
        // The state is read whole, edited and sent back whole with PUT, so the edit must leave the
        // rest of the state intact.
        ObjectNode state = (ObjectNode) mapper.readTree(url);
        edit.accept(state);
        HttpURLConnection put = (HttpURLConnection) url.openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        mapper.writeValue(put.getOutputStream(), state);
        // Any status but 200 fails the test here, before the app sees a half-edited server.
        assertEquals(200, put.getResponseCode());
        put.disconnect();
    }

    /** Signs in and starts the app the way it starts: LaunchActivity, then the car page it opens. */
    public static CarActivity openCarPage(String email, String password) throws Exception {
        signIn(email, password);
        // The test fails unless LaunchActivity, once its calls finish, starts CarActivity.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitForNetwork();
        Intent intent = shadowOf(launch).getNextStartedActivity();
        assertEquals(CarActivity.class.getName(), intent.getComponent().getClassName());
        return startCarPage(intent).get();
    }

    /** Starts a car page from the intent that the app made for it. */
    public static ActivityController<CarActivity> startCarPage(Intent intent) throws Exception {
        ActivityController<CarActivity> controller = Robolectric.buildActivity(CarActivity.class, intent).setup();
        waitForNetwork();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Runs the main looper until no call of the app is queued or running and its callbacks ran. */
    public static void waitForNetwork() throws InterruptedException {
        Dispatcher dispatcher = ApiClient.getInstance().getClient().dispatcher();
        // Gives up after 10 s even with calls pending; the caller then sees whatever state was
        // reached.
        long end = System.currentTimeMillis() + 10000;
        // do-while: the looper is idled at least once even with no call pending, so callbacks
        // already posted still run. The pause lets other threads post back before the second idle.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    /** Signs in the way the sign-in screen does: sign-in call, profile from its link, logged in. */
    public static MyCarMaxAccount signIn(String email, String password) throws Exception {
        // execute() runs synchronously on the test thread, not through the dispatcher's executor,
        // so no waiting is needed. A failed sign-in gives a null body, and response.links throws
        // NullPointerException.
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
    private static void runCallsOnMainLooper() throws Exception {
        // "executorService" is OkHttp's private field name, found by reflection.
        Field executor = Dispatcher.class.getDeclaredField("executorService");
        executor.setAccessible(true);
        Handler main = new Handler(Looper.getMainLooper());
        executor.set(ApiClient.getInstance().getClient().dispatcher(), new AbstractExecutorService() {
            // Each enqueued call becomes a main-looper message, run at the next idle.
            @Override public void execute(Runnable command) { main.post(command); }
            // The executor is never stopped: shutdown does nothing and isShutdown stays false, so
            // the dispatcher keeps handing it calls.
            @Override public void shutdown() {}
            @Override public List<Runnable> shutdownNow() { return null; }
            @Override public boolean isShutdown() { return false; }
            @Override public boolean isTerminated() { return false; }
            @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return false; }
        });
    }
}
