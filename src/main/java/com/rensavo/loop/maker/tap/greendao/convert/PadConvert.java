/*
 * Turns a list of Pad objects into a JSON string and back with Gson, so a list of pads can be kept
 * in one text value. The instance methods only delegate to the static ones, so both paths give the
 * same format. Each call builds its own Gson and TypeToken, so nothing is shared between calls.
 */
package com.rensavo.loop.maker.tap.greendao.convert;

import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PadConvert {

    public static String padsToJson(List pads) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type List<Pad>. With a raw List type,
        // Gson would read each element back as a generic map instead of a Pad.
        Type type = new TypeToken<List<Pad>>() {
        }.getType();
        String json = gson.toJson(pads, type);
        return json;
    }

    public static List padsFromJson(String padsJson) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pad>>() {
        }.getType();
        // The same List<Pad> type is used here as in padsToJson, so a string written there reads
        // back as Pad elements.
        List pads = gson.fromJson(padsJson, type);
        return pads;
    }

    /** The LessonDao's converter for its PADS text column. */
    public String convertToDatabaseValue(List<Pad> pads) {
        return padsToJson(pads);
    }

    public List<Pad> convertToEntityProperty(String padsJson) {
        return padsFromJson(padsJson);
    }
}
