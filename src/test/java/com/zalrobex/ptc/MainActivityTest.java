package com.zalrobex.ptc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithWaitingLogs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Waiting for a build…", ((TextView) activity.findViewById(R.id.text_logs)).getText().toString());
    }
}
