/*
 * Reads any scalar JSON value as a Java String for Gson and writes strings as given. A null is
 * consumed and becomes an empty string, a boolean becomes 'true' or 'false', and a number keeps
 * its text as written, so 12.50 reads as '12.50'.
 */
package cn.obrenex.news.net.api.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松的 String 解析: null 读作 "", 数字和布尔值读作其文本.
 */
public class StringAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return Boolean.toString(in.nextBoolean());
        }
        return in.nextString();
    }
}
