/*
 * Drives the suggestion form end to end. A valid form is posted to the BackendStub, a toast thanks
 * the user and the form closes. An empty name, a short number or no network stops it locally with
 * an alert, and a server refusal shows the server's message in the error alert and keeps the form.
 * It also checks prefilled fields for a logged-in user, the device token sent at start, and that
 * both alert kinds close with their button.
 */
package com.valvotra.ntes.spotyourtrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.valvotra.ntes.spotyourtrain.activity.MainActivity;
import com.valvotra.ntes.spotyourtrain.fragments.ActivitySuggestion;
import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;
import com.valvotra.ntes.spotyourtrain.webserrvice.ProfileSessionManager;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SuggestionTest extends AppTestCase {

    /**
     * Fills the three fields and presses send; the returned form may still be waiting for the
     * server.
     */
    private static ActivitySuggestion send(String name, String number, String comment) {
        ActivitySuggestion form = Robolectric.setupActivity(ActivitySuggestion.class);
        ((EditText) form.findViewById(R.id.etname)).setText(name);
        ((EditText) form.findViewById(R.id.etnumber)).setText(number);
        ((EditText) form.findViewById(R.id.etcomment)).setText(comment);
        form.findViewById(R.id.btnrecomend).performClick();
        return form;
    }

    private static String alert() {
        // Both alert kinds put their text in a view with id txtmessage, so one reader serves both.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtmessage)).getText().toString();
    }

    @Test
    public void aFilledFormReachesTheServerAndCloses() throws Exception {
        ActivitySuggestion form = send("Asha Rao", "9876543210", "More trains on the Konkan line, fewer delays");
        await(form::isFinishing);

        Map<String, String> sent = backend.suggestions.get(0);
        assertEquals("Asha Rao", sent.get("name"));
        assertEquals("9876543210", sent.get("mobileno"));
        // The server receives the comment under the key "messsage", spelled with three s.
        assertEquals("More trains on the Konkan line, fewer delays", sent.get("messsage"));
        assertEquals("Thank you for your suggestion", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFormsOwnChecksShowAnAlertAndSendNothing() throws Exception {
        send("", "9876543210", "hi");
        // The double space is part of the expected text.
        assertEquals("Please enter  name", alert());
        send("Asha", "98765", "hi");
        assertEquals("Please valid 10 digit mobile number", alert());
        setOnline(false);
        send("Asha", "9876543210", "hi");
        assertEquals("Please check your internet connection", alert());

        // None of the local rejections shows the progress dialog.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof CustomProgressDialog));
        // The pause and the idle give any stray request time to reach the server before the check
        // that none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.suggestions.isEmpty());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndKeepsTheForm() throws Exception {
        // The dashed number passes the form's own checks but the server refuses it; the await
        // waits for the error alert, the one with a btnno button.
        ActivitySuggestion form = send("Asha", "98765-4321", "hi");
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnno) != null);

        assertEquals("Please enter a valid mobile number of at least 10 digits", alert());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aLoggedInUserFindsNameAndNumberFilledIn() {
        ProfileSessionManager session = new ProfileSessionManager(RuntimeEnvironment.getApplication());
        // With loginstatus "true", the stored name and number are copied into the form.
        session.SetSharedPreferences("loginstatus", "true");
        session.SetSharedPreferences("username", "Asha Rao");
        session.SetSharedPreferences("user_mobile", "9876543210");

        ActivitySuggestion form = Robolectric.setupActivity(ActivitySuggestion.class);
        assertEquals("Asha Rao", ((EditText) form.findViewById(R.id.etname)).getText().toString());
        assertEquals("9876543210", ((EditText) form.findViewById(R.id.etnumber)).getText().toString());
    }

    @Test
    public void theStartSendsTheStoredDeviceToken() throws Exception {
        ProfileSessionManager session = new ProfileSessionManager(RuntimeEnvironment.getApplication());
        session.SetSharedPreferences("user_email", "asha@example.com");
        session.SetSharedPreferences("devicetoken", "token 42");
        Robolectric.setupActivity(MainActivity.class);
        await(() -> backend.deviceTokens.containsKey("asha@example.com"));
        // The token is filed under the stored user_email.
        assertEquals("token 42", backend.deviceTokens.get("asha@example.com"));

        // A stored token whose text is "null" is sent as an empty token.
        session.SetSharedPreferences("devicetoken", "null");
        Robolectric.setupActivity(MainActivity.class);
        await(() -> "".equals(backend.deviceTokens.get("asha@example.com")));
    }

    @Test
    public void theAlertsShowTheMessageAndTheirButtonDismissesThem() {
        Activity activity = Robolectric.setupActivity(ActivitySuggestion.class);
        Helper.customalert("Saved", activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Saved", alert());
        // customalert closes from AlertMsgOk, and customalerterror from btnno.
        dialog.findViewById(R.id.AlertMsgOk).performClick();
        assertFalse(dialog.isShowing());

        Helper.customalerterror("Not saved", activity);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Not saved", alert());
        dialog.findViewById(R.id.btnno).performClick();
        assertFalse(dialog.isShowing());
    }
}
