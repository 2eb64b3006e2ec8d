/*
 * Checks the start screen's grid against the BackendStub's four categories. A list category swaps
 * the body for its sub-categories, and Back restores it. Link categories open a link screen or the
 * interstitial, depending on the server's first flag. A sub-category tap stores its id, name and
 * link in Helper, and a recycled row drops an old image. Network and server failures show a
 * message with a try-again button that reloads.
 */
package com.valvotra.ntes.spotyourtrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvotra.ntes.spotyourtrain.activity.MainActivity;
import com.valvotra.ntes.spotyourtrain.activity.MainActivityYoutube;
import com.valvotra.ntes.spotyourtrain.activity.MainActivitywebview;
import com.valvotra.ntes.spotyourtrain.activity.SecondActivityplay;
import com.valvotra.ntes.spotyourtrain.adapter.RecyclerViewAdapterhomelist;
import com.valvotra.ntes.spotyourtrain.adapter.RecyclerViewHoldersHomelist;
import com.valvotra.ntes.spotyourtrain.fragments.ActivityUserChoice;
import com.valvotra.ntes.spotyourtrain.fragments.FragmentDisplayList;
import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CategoriesTest extends AppTestCase {

    private MainActivity startWithCategories() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Four laid-out rows mean the category answer has been delivered and bound.
        await(() -> grid(activity).getChildCount() == 4);
        return activity;
    }

    private static String message(MainActivity activity) {
        return ((TextView) body(activity).findViewById(R.id.txtmessage)).getText().toString();
    }

    @Test
    public void aListCategoryOpensItsSubCategoriesAndBackReturns() throws Exception {
        MainActivity activity = startWithCategories();
        tap(grid(activity), 0);
        // The body is replaced by a new fragment, so its view can be briefly absent; the check
        // waits for the sub-category grid's two rows.
        await(() -> body(activity) != null && grid(activity).getChildCount() == 2);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof FragmentDisplayList);
        assertEquals("Live train status", ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
        assertEquals(Arrays.asList("Running status", "Train spotting videos"), rows(grid(activity)));

        activity.onBackPressed();
        await(() -> grid(activity).getChildCount() == 4);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof ActivityUserChoice);
        assertEquals("Spot your train", ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
    }

    @Test
    public void aLinkCategoryOpensTheScreenThatAddStatusAndTheLinkChoose() throws Exception {
        MainActivity activity = startWithCategories();
        tap(grid(activity), 1);
        assertEquals(MainActivityYoutube.class.getName(), nextStarted());
        tap(grid(activity), 2);
        assertEquals(MainActivitywebview.class.getName(), nextStarted());
        // Row 2's link is left in the static Helper.selectedurllink for the screen that opens next
        // to read.
        assertEquals("https://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html", Helper.selectedurllink);

        // With the first flag at "1", the YouTube row goes through SecondActivityplay instead. A
        // new start screen is built so that it loads its categories from the restarted server.
        startBackend("1", "0");
        MainActivity withAds = startWithCategories();
        tap(grid(withAds), 1);
        assertEquals(SecondActivityplay.class.getName(), nextStarted());
    }

    @Test
    public void aSubCategoryTapIsStoredAndOpensTheInterstitial() throws Exception {
        MainActivity activity = startWithCategories();
        tap(grid(activity), 0);
        await(() -> body(activity) != null && grid(activity).getChildCount() == 2);
        tap(grid(activity), 1);

        // Helper's static fields hold the tapped sub-category for the screens that come after it.
        assertEquals("12", Helper.selectedsub_category_id);
        assertEquals("Train spotting videos", Helper.selectedsub_category_name);
        assertEquals("https://www.youtube.com/results?search_query=train+spotting", Helper.selectedurllink);
        assertEquals(SecondActivityplay.class.getName(), nextStarted());
    }

    @Test
    public void aRecycledRowWhoseCategoryHasNoImageShowsNoImage() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, String> withImage = new HashMap<String, String>(), withoutImage = new HashMap<String, String>();
        withImage.put(Helper.Key_category_name, "Live train status");
        withImage.put(Helper.Key_category_image, backend.rootIp() + "images/train.png");
        withoutImage.put(Helper.Key_category_name, "PNR status");
        RecyclerViewAdapterhomelist adapter = new RecyclerViewAdapterhomelist(context,
                new ArrayList<HashMap<String, String>>(Arrays.asList(withImage, withoutImage)));
        RecyclerViewHoldersHomelist row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ImageView image = row.itemView.findViewById(R.id.catimage);

        // Binding the row with an image and then the row without one into the same holder checks
        // that the old image is replaced by the noimage drawable rather than kept.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(R.drawable.noimage, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void failuresShowTheirMessageAndTryAgainLoadsOnceTheCauseIsGone() throws Exception {
        // With no network, the message and the try-again button are asserted without waiting, so
        // they are set during start-up itself.
        setOnline(false);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View tryAgain = body(activity).findViewById(R.id.btntryagain);
        assertEquals("Please check your internet connection and try again.", message(activity));
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        setOnline(true);
        tryAgain.performClick();
        await(() -> grid(activity).getChildCount() == 4);

        // Stopping the server makes the next load fail with an error message and empties the grid
        // to 0 items.
        backend.stop();
        tryAgain.performClick();
        await(() -> message(activity).startsWith("Error in Data loading"));
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        assertEquals(0, grid(activity).getAdapter().getItemCount());
        // The restarted server has a new port, which startBackend has already put in
        // ServiceList.RootIp, so try-again reaches it.
        startBackend("0", "0");
        tryAgain.performClick();
        await(() -> grid(activity).getChildCount() == 4);

        // Row 3 has no sub-categories, so its screen shows the empty message with its own
        // try-again button.
        tap(grid(activity), 3);
        await(() -> body(activity) != null && message(activity).equals("No sub categories found in this category"));
        assertEquals(View.VISIBLE, body(activity).findViewById(R.id.btntryagain).getVisibility());
    }
}
