/*
 * Sets R.layout.h1 as the content view on creation; it holds no state and does nothing else.
 */
package com.quaterel.qhy.agitationInventoryi8;

import android.app.Activity;
import android.os.Bundle;

import com.quaterel.qhy.R;

public class TribuneSegregationb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h1);
    }
}
