/*
 * Sets R.layout.gk as the content view on creation; it holds no state or other logic.
 */
package com.quaterel.qhy.abreastEjectmb38;

import android.app.Activity;
import android.os.Bundle;

import com.quaterel.qhy.R;

public class CockpitSaturatef5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gk);
    }
}
