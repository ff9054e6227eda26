/*
 * Lets Gson read Double values leniently and write them back as plain numbers. read peeks at the
 * token first: a JSON null is consumed, a quoted value is trimmed and parsed, and any other token
 * goes to nextDouble.
 */
package cn.obrenex.news.net.api.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松的 Double 解析: null、"" 和 "null" 读作 null (基本类型字段保持默认值), 写成字符串的数字也可解析.
 */
public class DoubleAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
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
                return Double.valueOf(text);
            }
            return in.nextDouble();
        } catch (NumberFormatException | IllegalStateException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
