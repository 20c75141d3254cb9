// Stand-in for gson-jodatime (not served by the registry): registers a Gson adapter for Joda DateTime.
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;

public final class Converters {

    /** DateTime type that the adapter is registered for. */
    public static final Type DATE_TIME_TYPE = DateTime.class;

    private Converters() {
    }

    /**
     * Writes DateTime as an ISO 8601 string (e.g. "2020-03-03T10:15:00.000+01:00") and reads such
     * strings back, keeping the offset they carry; an empty string reads as null.
     */
    public static GsonBuilder registerDateTime(GsonBuilder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        builder.registerTypeAdapter(DATE_TIME_TYPE, new DateTimeConverter());
        return builder;
    }

    static final class DateTimeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

        private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime();
        private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

        @Override
        public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(PRINTER.print(src));
        }

        @Override
        public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            String text = json.getAsString();
            if (text == null || text.isEmpty()) {
                return null;
            }
            try {
                return PARSER.parseDateTime(text);
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
