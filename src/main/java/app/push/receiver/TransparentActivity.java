/*
 * Activity that hands its launching intent to IntentHandler on creation, which finishes it on
 * every normal return.
 */
package app.push.receiver;

import android.app.Activity;
import android.os.Bundle;

import app.push.intent.IntentHandler;

public class TransparentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentHandler.handleIntent(this);
    }
}
