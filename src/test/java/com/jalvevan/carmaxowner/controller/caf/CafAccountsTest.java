/*
 * Robolectric tests drive the finance account screens against the test server, signing the owner
 * in before each one. Each screen is built with setup(), the test waits for its network calls, and
 * then it reads started intents, result codes and dialogs through the activity's shadow. Child
 * screens are never run as real children: the test builds them itself or passes their result back
 * with receiveResult, following each flow one screen at a time. Finance flags, server failures and
 * the session's last-activity time are changed through TestSupport, the helper and CafUtils, so
 * each screen meets the state it is tested against.
 */
package com.jalvevan.carmaxowner.controller.caf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountDetailActivity;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountSummaryActivity;
import com.jalvevan.carmaxowner.controller.caf.account.CafSetupAccountActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.method.CafPaymentMethodsActivity;
import com.jalvevan.carmaxowner.controller.caf.segmentation.Bankruptcy7AlertActivity;
import com.jalvevan.carmaxowner.controller.caf.segmentation.MiniMirandaAlertActivity;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.jalvevan.carmaxowner.controller.caf.CafTestHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The finance account list (from the drawer's Payments item), the notices before an account, the
 * set-up screen, and what every finance screen shares through CafActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CafAccountsTest {

    /** Lets calls still in flight finish, so none is left holding the client's per-host limit. */
    @After
    public void finishCalls() throws Exception {
        TestSupport.waitForNetwork();
    }

    @Before
    public void setUp() throws Exception {
        // Every test starts from the owner's signed-in session; the not-linked test then replaces
        // it with a second account's sign-in.
        signInOwner();
    }

    /**
     * Runs the summary through setup(), so it is created, started and resumed, and passes false
     * through newInstanceIntent; the wait lets the account-list call answer before the caller
     * reads the list.
     */
    private CafAccountSummaryActivity startSummary() throws Exception {
        CafAccountSummaryActivity activity = Robolectric.buildActivity(CafAccountSummaryActivity.class,
                CafAccountSummaryActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        TestSupport.waitForNetwork();
        return activity;
    }

    @Test
    public void accountListShowsOpenAccountsAndOpensOneAfterItsNotices() throws Exception {
        // Both notice entries are put on the finance record before the screen starts, so tapping
        // the account must pass through both notices before the detail screen.
        editFinance(f -> f.putArray("Alerts").add("MiniMaranda").add("Bankruptcy"));
        CafAccountSummaryActivity activity = startSummary();
        ShadowActivity shadow = shadowOf(activity);
        // The secure bit is masked out of the window's flag set, so other flags on the window do
        // not matter.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        RecyclerView list = activity.findViewById(R.id.act_caf_account_summary_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // row() comes from the helper; the click goes on the row's clickable group at position 0,
        // the only account listed.
        row(list, 0).findViewById(R.id.li_caf_account_viewgroup_clickable).performClick();

        // Mini-Miranda first; acknowledging it sets its flag and leads to the bankruptcy notice.
        ShadowActivity.IntentForResult notice = shadow.getNextStartedActivityForResult();
        assertEquals(MiniMirandaAlertActivity.class.getName(), notice.intent.getComponent().getClassName());
        MiniMirandaAlertActivity miniMiranda = Robolectric.buildActivity(MiniMirandaAlertActivity.class, notice.intent).setup().get();
        miniMiranda.findViewById(R.id.buttonAcknowledge).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(miniMiranda).getResultCode());
        // The OK result is passed back by hand because the notice never runs as a real child; that
        // result moves the summary on to the second notice.
        shadow.receiveResult(notice.intent, Activity.RESULT_OK, null);

        notice = shadow.getNextStartedActivityForResult();
        assertEquals(Bankruptcy7AlertActivity.class.getName(), notice.intent.getComponent().getClassName());
        // Backing out of a notice does not open the account.
        shadow.clearNextStartedActivities();
        // The queue was emptied just above, so the null check below fails only if the CANCELED
        // result itself starts a screen.
        shadow.receiveResult(notice.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        // The bankruptcy flag is set directly rather than through its notice, and the Mini-Miranda
        // flag was already set by the acknowledgment, so this tap opens the detail screen with a
        // plain start.
        CafUtils.setHasSeenBankruptcyAlert(true);
        row(list, 0).findViewById(R.id.li_caf_account_viewgroup_clickable).performClick();
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(CafAccountDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the account as a string extra under this key; ACCOUNT_NUMBER
        // is the helper's constant.
        assertEquals(ACCOUNT_NUMBER, detail.getStringExtra("KEY_ARG_CAF_ACCOUNT_NUMBER"));
    }

    @Test
    public void expiredSessionPromptsFinanceSignInFirst() throws Exception {
        // Resetting the last-activity time makes the session count as expired before the screen is
        // built, so the summary asks for sign-in instead of loading accounts.
        CafUtils.resetLastCafActivity();
        CafAccountSummaryActivity activity = startSummary();

        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The request code is checked as a literal, so changing it on the finance screens breaks
        // this test.
        assertEquals(360, signIn.requestCode);
        RecyclerView list = activity.findViewById(R.id.act_caf_account_summary_recycler_view);
        // No adapter shows the account list was never loaded while sign-in was pending.
        assertNull(list.getAdapter());

        // Signed in again: the account list starts over on top of the task.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(CafAccountSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // CLEAR_TOP lets the fresh summary replace any screens above an existing summary instead
        // of stacking a second copy.
        assertTrue((summary.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void accountNotLinkedLeadsToSetUpAndNotNowLeaves() throws Exception {
        // This second user has no linked finance account, so the summary starts set-up for a
        // result instead of listing accounts.
        TestSupport.signIn("family@example.com", "password2");
        CafAccountSummaryActivity activity = startSummary();

        ShadowActivity.IntentForResult setUp = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CafSetupAccountActivity.class.getName(), setUp.intent.getComponent().getClassName());
        assertEquals(100, setUp.requestCode);

        CafSetupAccountActivity setUpActivity = Robolectric.buildActivity(CafSetupAccountActivity.class, setUp.intent).setup().get();
        // The negative button is the Not Now choice: set-up finishes with CANCELED.
        setUpActivity.findViewById(R.id.act_caf_setup_account_button_negative).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setUpActivity).getResultCode());
        assertTrue(setUpActivity.isFinishing());

        // Handing that CANCELED back must finish the summary too, so the user leaves the finance
        // area.
        shadowOf(activity).receiveResult(setUp.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unavailableServiceOffersCallThenClose() throws Exception {
        // The Failures entry makes the test server answer 503 for the caf/ key, which the
        // summary's first call uses.
        TestSupport.editServerState(state -> state.putObject("Failures").put("caf/", 503));
        installDialer();
        CafAccountSummaryActivity activity = startSummary();

        SimpleDialogFragment dialog = simpleDialog(activity);
        assertNotNull(dialog);
        // The positive button is the call choice: it opens the dialer with the support number as a
        // tel: URI instead of placing the call.
        clickDialogButton(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:(800) 555-0100", dial.getDataString());

        // The screen listens on the default EventBus, and receiving this event finishes it.
        EventBus.getDefault().post(new CloseCafEvent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sessionTimeoutPromptsSignInOnPaymentScreensToo() throws Exception {
        // Built from the helper's loaded account; with a live session it starts no other screen.
        CafPaymentMethodsActivity activity = Robolectric.buildActivity(CafPaymentMethodsActivity.class,
                CafPaymentMethodsActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), loadAccount())).setup().get();
        TestSupport.waitForNetwork();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The timer's event once the session is over.
        CafUtils.resetLastCafActivity();
        // The last-activity time was reset just above, so this event makes the payment screen ask
        // for sign-in.
        EventBus.getDefault().post(new CafSessionExpiredEvent(System.currentTimeMillis()));
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());

        // The payment screens hand the sign-in result on to CafActivity.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        // An OK from sign-in restarts the account summary, just as it does on the summary screen.
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertNotEquals(null, summary);
        assertEquals(CafAccountSummaryActivity.class.getName(), summary.getComponent().getClassName());
    }
}
