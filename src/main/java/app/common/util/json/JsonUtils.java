package app.common.util.json;

import com.google.gson.Gson;

/**
 * Gson with its default settings. fromJson throws JsonSyntaxException for malformed JSON and
 * returns null for a null or empty string.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
