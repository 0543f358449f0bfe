/*
 * Collects update-check fields under fixed keys and turns them into the JSON object sent as the
 * request's data.
 */
package cn.uc.gamesdk.update.increment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateCheckRequest {
    private final Map<String, String> values = new HashMap<>();

    public void setCurrResource(String v) {
        values.put("currResource", v);
    }

    public void setCurrResourceVer(String v) {
        values.put("currResourceVer", v);
    }

    public void setUpResource(String v) {
        values.put("upResource", v);
    }

    /**
     * Keys that were never set are left out, and setting a key twice keeps the last value.
     */
    public JSONObject toJson() {
        return new JSONObject(values);
    }
}
