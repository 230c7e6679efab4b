package com.github.dranorix.activity;

import android.app.Activity;
import android.os.Bundle;

import com.github.dranorix.beans.ResponseFestival;

import app.festival.FestivalUtils;
import strings.StringDecoder;

/**
 * Target of the festival notification: opens the festival it carries, then closes.
 */
public class NotificationEnterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResponseFestival festival = (ResponseFestival) getIntent().getSerializableExtra(StringDecoder.decode(-10636459057326L));
        if (festival != null) {
            FestivalUtils.openFestival(this, festival);
        }
        finish();
    }
}
