/*
 * Parses text into a JSONObject and copies a JSONObject's top-level entries into a HashMap. Null,
 * empty, the literal "null" and malformed text all give null instead of throwing. Nested objects
 * and arrays stay as JSON values in the map.
 */
package com.selrinia.selriniaIdiom.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

    public static JSONObject parse(String string) {
        if (string == null) {
            return null;
        }

        if ("".equals(string)) {
            return null;
        }

        if ("null".equals(string)) {
            return null;
        }

        JSONObject json = null;

        try {
            json = new JSONObject(string);
        } catch (JSONException e) {
        }

        // Still null here if the constructor threw on malformed text.
        return json;
    }

    public static Map<String, Object> toMap(JSONObject json) {
        if (json == null) {
            return null;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<?> iterator = json.keys();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            String key = next.toString();

            // Entries with an empty key are left out of the map.
            if (key == null || "".equals(key)) {
                continue;
            }

            try {
                map.put(key, json.get(key));
            } catch (JSONException ignore) {
            }
        }
        return map;
    }

}
