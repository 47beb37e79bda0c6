package e.g.e;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/** Join: com.google.gson.Gson under the name the files use (Gson is final, so this forwards to one). */
public final class i_2 {
    private final Gson gson = new Gson();

    /** Gson.newJsonWriter */
    public JsonWriter d(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** Gson.toJson(src, type, writer) */
    public void e(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }
}
