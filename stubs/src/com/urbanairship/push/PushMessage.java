// Stand-in for the Urban Airship SDK: a push message read from the push's Bundle of extras.
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    /** JSON object of action name to value, e.g. {"^d": "app://deeplink"}. */
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    public String getExtra(String key) {
        return pushBundle.getString(key);
    }

    public String getExtra(String key, String defaultValue) {
        String value = getExtra(key);
        return value == null ? defaultValue : value;
    }

    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        if (json == null) {
            return actions;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                // A non-empty JSON array value is cut down to its first element in this stub,
                // unlike the Airship SDK, which keeps the whole parsed JSON value, array included,
                // as the action's value.
                if (value instanceof JSONArray && ((JSONArray) value).length() > 0) {
                    value = ((JSONArray) value).get(0);
                }
                actions.put(key, new ActionValue(value == JSONObject.NULL ? null : value));
            }
        } catch (Exception e) {
            // Malformed actions payload: no actions.
        }
        return actions;
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }

    @Override
    public String toString() {
        return "PushMessage{alert=" + getAlert() + ", title=" + getTitle() + "}";
    }
}
