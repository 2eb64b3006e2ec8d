/*
 * Builds the start screen. It marks a new ad session by setting "currentaddsession" to "1", has
 * the device token sent to the server, and opens the suggestion form from the header button. On
 * first creation it puts the category list in the body container; the tests expect later category
 * screens to replace that fragment and Back to bring it back.
 */
package com.valvotra.ntes.spotyourtrain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valvotra.ntes.spotyourtrain.R;
import com.valvotra.ntes.spotyourtrain.fragments.ActivitySuggestion;
import com.valvotra.ntes.spotyourtrain.fragments.ActivityUserChoice;
import com.valvotra.ntes.spotyourtrain.webserrvice.ProfileSessionManager;
import com.valvotra.ntes.spotyourtrain.webserrvice.UpdateDevicetoken;

/**
 * The start: a header with the title and the suggestion control, and a body that holds the
 * category screens. Each start is a new ad session.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        new ProfileSessionManager(this).SetSharedPreferences("currentaddsession", "1");
        new UpdateDevicetoken(this, "false");

        findViewById(R.id.btnsuggestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivitySuggestion.class));
            }
        });

        // On recreation the fragment manager restores the body fragment itself, and replacing it
        // again would throw away the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_body, new ActivityUserChoice())
                    .commit();
        }
    }
}
