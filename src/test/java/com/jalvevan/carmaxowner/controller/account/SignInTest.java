/*
 * Exercises the sign-in screen against the test server. Each attempt fills both fields, clicks
 * sign in and waits for the network, then reads the errors shown on the TextInputLayouts. A screen
 * started for a result by LaunchActivity must return RESULT_OK and finish, and the launch screen
 * then opens the car page. Without a caller, sign-in opens CarActivity itself with the task
 * cleared. The register link must start RegisterActivity.
 */
package com.jalvevan.carmaxowner.controller.account;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.account.register.RegisterActivity;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.launch.LaunchActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in: field checks, wrong password, result to the caller, car page without one, register. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        AccountReset.signedOut();
    }

    /**
     * The same activity can be reused for several attempts, because the fields are overwritten
     * each time before the click.
     */
    private static void signIn(Activity activity, String email, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.activity_sign_in_edit_text_email)).setText(email);
        ((EditText) activity.findViewById(R.id.activity_sign_in_edit_text_password)).setText(password);
        activity.findViewById(R.id.activity_sign_in_button_sign_in).performClick();
        TestSupport.waitForNetwork();
    }

    private static CharSequence error(Activity activity, int layoutId) {
        // getError returns null when the layout shows no error, which
        // badInputIsShownAndNotSignedIn relies on.
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    @Test
    public void badInputIsShownAndNotSignedIn() throws Exception {
        Activity activity = Robolectric.buildActivity(SignInActivity.class,
                SignInActivity.newInstanceIntent(context, SignInActivity.SignInType.MY_CARMAX)).setup().get();

        // With both fields empty, each field shows its own "required" message.
        signIn(activity, "", "");
        assertEquals(context.getString(R.string.email_required), error(activity, R.id.activity_sign_in_text_input_layout_email));
        assertEquals(context.getString(R.string.sign_in_password_required), error(activity, R.id.activity_sign_in_text_input_layout_password));

        // "owner" has no @ part, so the e-mail layout shows invalid_email; the password layout is
        // not checked for this attempt.
        signIn(activity, "owner", "password1");
        assertEquals(context.getString(R.string.invalid_email), error(activity, R.id.activity_sign_in_text_input_layout_email));

        // With a well-formed e-mail and a wrong password, the e-mail error is cleared to null, and
        // only the password layout shows incorrect_login.
        signIn(activity, "owner@example.com", "wrong");
        assertNull(error(activity, R.id.activity_sign_in_text_input_layout_email));
        assertEquals(context.getString(R.string.incorrect_login), error(activity, R.id.activity_sign_in_text_input_layout_password));
        assertFalse(UserUtils.isMyCarMaxAccountLoggedIn());
        // A failed attempt leaves the screen open and the user signed out.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signInFromLaunchReturnsOkAndLaunchOpensTheCar() throws Exception {
        // Setting up LaunchActivity while signed out starts sign-in for a result, and that request
        // is captured so the same intent can start SignInActivity.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowActivity.IntentForResult request = shadowOf(launch.get()).getNextStartedActivityForResult();

        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class, request.intent);
        // The calling activity is set before setup, so sign-in sees a caller and returns a result
        // instead of opening the car page itself.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(context, LaunchActivity.class));
        SignInActivity signInActivity = controller.setup().get();
        signIn(signInActivity, "owner@example.com", "password1");

        assertTrue(UserUtils.isMyCarMaxAccountLoggedIn());
        assertEquals("Olivia", UserUtils.getMyCarMaxAccount().firstName);
        assertEquals(Activity.RESULT_OK, shadowOf(signInActivity).getResultCode());
        assertTrue(signInActivity.isFinishing());

        // Robolectric does not route results between separately built activities, so the result is
        // handed to the launch screen by hand, and the network wait covers the calls it makes
        // before starting CarActivity.
        shadowOf(launch.get()).receiveResult(request.intent, Activity.RESULT_OK, null);
        TestSupport.waitForNetwork();
        assertEquals(CarActivity.class.getName(), shadowOf(launch.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInWithoutCallerOpensTheCarPage() throws Exception {
        // This overload fills in the e-mail field; the last argument is left null.
        Intent intent = SignInActivity.newInstanceIntent(context, SignInActivity.SignInType.MY_CARMAX, "family@example.com", null);
        Activity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        assertEquals("family@example.com", ((EditText) activity.findViewById(R.id.activity_sign_in_edit_text_email)).getText().toString());

        signIn(activity, "family@example.com", "password2");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarActivity.class.getName(), next.getComponent().getClassName());
        // With no caller to return to, sign-in starts the car page in a new task and clears the
        // back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("family@example.com", UserUtils.getMyCarMaxAccount().email);
    }

    @Test
    public void registerLinkOpensRegistration() {
        Activity activity = Robolectric.buildActivity(SignInActivity.class,
                SignInActivity.newInstanceIntent(context, SignInActivity.SignInType.MY_CARMAX)).setup().get();
        // The register link needs no network, so its intent is read straight after the click.
        activity.findViewById(R.id.activity_sign_in_button_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
