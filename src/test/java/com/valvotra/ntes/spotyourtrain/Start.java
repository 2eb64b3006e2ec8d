package com.valvotra.ntes.spotyourtrain;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (kept out of the plain test run by its name): brings up the backend
 * stand-in, launches the manifest's launcher activity, prints what the screen shows, then stops.
 */
public class Start extends AppTestCase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is taken from the manifest, so the run follows whichever activity the
        // manifest names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends AppCompatActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView grid = grid(activity);
        // This waits until every row the adapter holds is laid out, however many categories the
        // backend sends.
        await(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getItemCount());

        System.out.println("Backend stand-in: " + backend.rootIp());
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.txttitle)).getText());
        for (String row : rows(grid)) {
            System.out.println("Category: " + row);
        }
    }
}
