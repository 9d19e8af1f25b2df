/*
 * Parses a JSON string into the given BaseResponse subclass with one shared Gson instance,
 * returning null when Gson throws JsonSyntaxException.
 */
package com.pelvevik.leloan.util.okhttp;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvevik.leloan.model.BaseResponse;

public class ResponseHandler {

    private static final Gson GSON = new Gson();

    public static BaseResponse jsonParser(String json, Class<? extends BaseResponse> clazz){
        BaseResponse result = null;
        try {
            result = GSON.fromJson(json, clazz);
        }catch (JsonSyntaxException jsem){
            // ignore
        }

        return result;
    }
}
