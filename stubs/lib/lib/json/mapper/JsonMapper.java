// Stand-in for lib.json.mapper.JsonMapper, which no registry serves: JSON text to objects, handed on to Gson.
package lib.json.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonMapper {
    private static final Gson GSON = new Gson();

    /** One object of {@code clazz} from a JSON object. */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** A list of {@code clazz} from a JSON array. */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
