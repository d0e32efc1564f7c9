// Stand-in for the unserved LoopView library: JSON to and from beans, handed on to Gson.
package com.kevin.loopview.utils;

import com.google.gson.Gson;

public class JsonTool {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
