/*
 * Stand-in for the "Alex" plugin of the Chaos H5 bridge (org.alex.alexplugin, a maker SDK), which no
 * registry here serves. It hands the page's custom actions to the listener given to
 * JSBuilder.addCustomActionListener and returns that listener's answer.
 */
package org.alex.alexplugin;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;

import org.json.JSONObject;

public class AlexChaosPlugin extends ChaosPlugin {

    @Override
    public String execute(String action, JSONObject args, CallbackContext callbackContext) {
        JSBuilder.CustomActionListener listener = builder == null ? null : builder.getCustomActionListener();
        if (listener == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "No handler for " + action));
            return null;
        }
        return listener.onCustomAction(action, args, callbackContext);
    }
}
