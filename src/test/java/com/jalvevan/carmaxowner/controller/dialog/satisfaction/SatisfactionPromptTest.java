/*
 * Robolectric tests cover the gate AppUtils.shouldShowAppSatisfactionDialog and the prompt
 * dialog's page flow. The gate combines an enable flag in the "OwnersAppConfiguration"
 * preferences, filled from server settings at session start, with a backdated availability time
 * and a session count kept in preferences named by the account id. The flow tests enable the
 * prompt through server state so the first car page shows it, then click through thumbs down,
 * feedback and thanks while advancing the main looper's clock for the delayed page switches and
 * the self-dismissal.
 */
package com.jalvevan.carmaxowner.controller.dialog.satisfaction;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.AccountReset;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.CarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The satisfaction prompt: its gate and its three pages. */
@RunWith(RobolectricTestRunner.class)
public class SatisfactionPromptTest {

    /**
     * Used to write the same preference files the gate reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // Each test starts signed out so its own sign-in sets the account whose preferences are
        // checked.
        AccountReset.signedOut();
    }

    /** Signs in and opens the car page, which shows the prompt when its gate is open. */
    private static SatisfactionPromptDialogFragment promptOnCarPage() throws Exception {
        CarActivity activity = TestSupport.openCarPage("owner@example.com", "password1");
        // Returns null when the gate was closed, since the fragment is only added when the prompt
        // is shown.
        return (SatisfactionPromptDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("satisfaction_prompt");
    }

    @Test
    public void gateOpensAfterEnoughDaysAndSessionsAndClosesOnceSeen() throws Exception {
        String id = TestSupport.signIn("owner@example.com", "password1").myCarMaxId;
        // Session start fetches the server settings and counts the session; waiting for the
        // network stores those settings before the gate is read.
        CarMaxOwnerApplication.getApplication().initUserSession();
        TestSupport.waitForNetwork();
        assertFalse(AppUtils.shouldShowAppSatisfactionDialog(id)); // disabled remotely

        // Writing the flag straight into the configuration preferences opens only the remote part
        // of the gate; the day and session counts still hold it shut.
        context.getSharedPreferences("OwnersAppConfiguration", Context.MODE_PRIVATE).edit()
                .putString("SatisfactionPromptIsEnabled", "true").commit();
        assertFalse(AppUtils.shouldShowAppSatisfactionDialog(id)); // first day, first session

        // The day count reads this per-account timestamp, so moving it three days back simulates
        // elapsed time without changing the clock.
        context.getSharedPreferences(id, Context.MODE_PRIVATE).edit()
                .putLong("dateTimeSatisfactionPromptAvailable", System.currentTimeMillis() - Duration.ofDays(3).toMillis()).commit();
        UserUtils.setSessionCountSinceSatisfactionPromptAvailable(id, 3);
        assertTrue(AppUtils.shouldShowAppSatisfactionDialog(id));

        // Showing the prompt on the car page marks it as seen, after which the gate stays closed
        // even though the counts still qualify.
        assertNotNull(promptOnCarPage());
        assertFalse(AppUtils.shouldShowAppSatisfactionDialog(id));
    }

    @Test
    public void pagesLeadFromThumbsDownToThanksAndClose() throws Exception {
        // enabled by the server's settings, which the app fetches at its start
        TestSupport.editServerState(state -> state.with("Configuration").put("SatisfactionPromptIsEnabled", "true")
                .put("SatisfactionPromptMinAppSessions", "1").put("SatisfactionPromptMinDaysAppInstalled", "0"));
        // With minimum sessions 1 and minimum days 0, the first car page after sign-in passes the
        // gate, so the fragment is attached at once.
        SatisfactionPromptDialogFragment fragment = promptOnCarPage();

        View view = fragment.getView();
        assertEquals("Olivia, are you enjoying the app?", ((TextView) view.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.satisfied_prompt).getVisibility());

        view.findViewById(R.id.thumb_down).performClick();
        // The switch to the feedback page is delayed, so the clock is advanced one second before
        // the visibilities are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view.findViewById(R.id.feedback).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.satisfied_prompt).getVisibility());

        view.findViewById(R.id.no_thanks).performClick();
        // Half a second brings up the thanks page; two more seconds let the fragment dismiss
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, view.findViewById(R.id.thanks).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(fragment.isAdded());
    }

    @Test
    public void closingAsThePromptIsTakenDown() throws Exception {
        TestSupport.editServerState(state -> state.with("Configuration").put("SatisfactionPromptIsEnabled", "true")
                .put("SatisfactionPromptMinAppSessions", "1").put("SatisfactionPromptMinDaysAppInstalled", "0"));
        SatisfactionPromptDialogFragment fragment = promptOnCarPage();

        fragment.getView().findViewById(R.id.dialog_close).performClick();
        // Removing the fragment right after the close tap, then running the delayed work, checks
        // that the pending close does not fail on a fragment that is already gone.
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(fragment.isAdded());
    }
}
