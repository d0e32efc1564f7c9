// Stand-in for the unserved LoopView library: JSON to and from beans, handed on to Gson.
package com.kevin.loopview.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonTool {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
