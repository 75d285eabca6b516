/*
 * Screen that sets layout resource vh as its whole content and does nothing more.
 */
package com.quaterel.qhy.filler;

import android.app.Activity;
import android.os.Bundle;

import com.quaterel.qhy.R;

public class LayoutVhActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vh);
    }
}
