/*
 * Lets Gson read Integer values leniently and write them as plain numbers. A JSON null is consumed
 * and yields null, a quoted value is trimmed and parsed with Integer.valueOf, and any other token
 * goes to nextInt.
 */
package cn.obrenex.news.net.api.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松的 Integer 解析: null、"" 和 "null" 读作 null (基本类型字段保持默认值), 写成字符串的数字也可解析.
 */
public class IntegerAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            if (token == JsonToken.STRING) {
                String text = in.nextString().trim();
                if (text.isEmpty() || "null".equalsIgnoreCase(text)) {
                    return null;
                }
                return Integer.valueOf(text);
            }
            return in.nextInt();
        } catch (NumberFormatException | IllegalStateException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
