/*
 * Fills in and submits the registration form against the test server, waiting for the network
 * after each submit. A new e-mail ends signed in and opens CarActivity, clearing the task. An
 * e-mail the server already knows shows a duplicate-email dialog, whose positive button opens
 * sign-in with the same e-mail and password filled in. setUp resets TestSupport and clears the
 * cached account, so no sign-in carries over between tests.
 */
package com.jalvevan.carmaxowner.controller.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.account.register.RegisterActivity;
import com.jalvevan.carmaxowner.controller.account.register.RegisterDuplicateEmailFragment;
import com.jalvevan.carmaxowner.controller.car.CarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register: a new account is signed in and sees the car page; a known e-mail is offered sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        AccountReset.signedOut();
    }

    /**
     * First and last names are fixed; only the e-mail and password vary between the two tests.
     */
    private static RegisterActivity register(String email, String password) throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.newInstanceIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) activity.findViewById(R.id.activity_register_edit_text_first_name)).setText("Rita");
        ((EditText) activity.findViewById(R.id.activity_register_edit_text_last_name)).setText("Roe");
        ((EditText) activity.findViewById(R.id.activity_register_edit_text_email)).setText(email);
        ((EditText) activity.findViewById(R.id.activity_register_edit_text_password)).setText(password);
        activity.findViewById(R.id.activity_register_button_register).performClick();
        // Waiting lets the register call's response be handled, so the sign-in state, started
        // activity or dialog can be read next.
        TestSupport.waitForNetwork();
        return activity;
    }

    @Test
    public void newAccountIsSignedInAndSeesTheCarPage() throws Exception {
        Activity activity = register("rita@example.com", "secret1");

        // The new account is read from the UserUtils cache, which the register flow fills in.
        assertEquals("rita@example.com", UserUtils.getMyCarMaxAccount().email);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested as a bit, because other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void knownEmailOffersSignInWithTheSameCredentials() throws Exception {
        RegisterActivity activity = register("owner@example.com", "password1");

        // The duplicate-email dialog is expected to be the first fragment in the manager, so any
        // fragment added before it would break this cast.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof RegisterDuplicateEmailFragment);
        ((AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the button click queued on the main looper, so the sign-in
        // intent is recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // Building sign-in from the recorded intent shows that the e-mail and password travel as
        // intent data into its fields.
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        assertEquals("owner@example.com", ((EditText) signIn.findViewById(R.id.activity_sign_in_edit_text_email)).getText().toString());
        assertEquals("password1", ((EditText) signIn.findViewById(R.id.activity_sign_in_edit_text_password)).getText().toString());
    }
}
