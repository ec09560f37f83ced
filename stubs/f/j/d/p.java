// Stands in for Gson under its obfuscated name: a real Gson that takes JSON keys from @c_2.
package f.j.d;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import f.j.d.a.c_2;

public class p {

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        c_2 name = field.getAnnotation(c_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    /** fromJson(String, Class) */
    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
