package com.evnelia.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The player screen for the tapped tone. No audio ships with the app, so it shows the title only.
 */
public class PlayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ((TextView)findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
    }
}
