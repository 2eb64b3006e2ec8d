/*
 * Starts the app against the default BackendStub. It checks the title, the four category rows in
 * order, the ad session marker, the device token upload, and that the suggestion button opens
 * ActivitySuggestion.
 */
package com.valvotra.ntes.spotyourtrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valvotra.ntes.spotyourtrain.activity.MainActivity;
import com.valvotra.ntes.spotyourtrain.fragments.ActivitySuggestion;
import com.valvotra.ntes.spotyourtrain.webserrvice.ProfileSessionManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startShowsTheCategoriesRegistersTheDeviceAndOffersSuggestions() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The grid is read from the activity directly; four children mean the answer is bound.
        await(() -> grid.getChildCount() == 4);

        assertEquals("Spot your train", ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
        assertEquals(Arrays.asList("Live train status", "Trains on YouTube", "PNR status", "Station guide"), rows(grid));
        // With both server flags at "0", the marker set at start stays "1".
        assertEquals("1", new ProfileSessionManager(activity).GetSharedPreferences("currentaddsession"));
        // No user_email is stored, so the token arrives under the empty key.
        assertTrue(backend.deviceTokens.containsKey(""));

        activity.findViewById(R.id.btnsuggestion).performClick();
        assertEquals(ActivitySuggestion.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
