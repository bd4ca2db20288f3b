package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * 转map
     */
    public static Map toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        try {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.getString(key);
                map.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }

    public static HashMap toHashMap(String str) {
        try {
            HashMap<String, Object> ret = new HashMap<>();
            JSONObject json = new JSONObject(str.trim());
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.getString(key);
                ret.put(key, value);
            }

            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * json特殊字符转义
     */
    public static String escapeJson(String s) {
        if (s == null)
            return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                default:
                    if (ch >= '\u0000' && ch <= '\u001F') {
                        String ss = Integer.toHexString(ch);
                        sb.append("\\u");
                        for (int k = 0; k < 4 - ss.length(); k++) {
                            sb.append('0');
                        }
                        sb.append(ss.toUpperCase());
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * 转jsonlist
     */
    public static List<JSONObject> toJsonList(String jsonStr) {
        try {

            List<JSONObject> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0, n = jsonArray.length(); i < n; i++) {
                JSONObject object = (JSONObject) jsonArray.opt(i);
                list.add(object);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 转对象List
     */
    public static List fromJsonList(String json, Type type) {
        try {

            Gson gson = new Gson();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 转字符串json
     */
    public static String toJson(Object data, Type type) {
        try {
            Gson gson = new Gson();
            return gson.toJson(data, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJsonWithAdapter(Object data, TypeToken adapter) {
        try {
            Gson gson = new Gson();
            return gson.toJson(data, adapter.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * json字符串转成对象
     */
    public static <T> T fromJson(String str, Type type) {
        T obj = null;
        try {
            Gson gson = new Gson();
            obj = gson.fromJson(str, type);
        } catch (Exception e) {
        }
        return obj;
    }

    /**
     * 转字符串
     */
    public static String toJson(Object data) {
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            Gson gson = builder.create();
            return gson.toJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 单个值转json
     */
    public static String toJsonValue(Object data) {
        StringBuilder sb = new StringBuilder();
        if (data == null) {
            sb.append("\"\"");
        } else if (data instanceof String || data instanceof Integer || data instanceof Float
                || data instanceof Boolean || data instanceof Short || data instanceof Double
                || data instanceof Long || data instanceof BigDecimal
                || data instanceof BigInteger || data instanceof Byte) {
            sb.append("\"").append(escapeJson(data.toString())).append("\"");
        } else if (data instanceof Object[]) {
            sb.append(toJson((Object[]) data));
        } else if (data instanceof List) {
            sb.append(toJson((List) data));
        } else if (data instanceof Map) {
            sb.append(toJson((Map) data));
        } else if (data instanceof Set) {
            sb.append(toJson((Set) data));
        } else {
            sb.append(toJson(data));
        }
        return sb.toString();
    }

    /**
     * 转map 的json
     */
    public static String toJson(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (map == null || map.size() <= 0) {
            sb.append("}");
            return sb.toString();
        }
        for (Object obj : map.keySet()) {
            sb.append(toJsonValue(obj));
            sb.append(":");
            sb.append(toJsonValue(map.get(obj)));
            sb.append(",");
        }
        sb.setCharAt(sb.length() - 1, '}');
        return sb.toString();
    }

    /**
     * 数组
     */
    public static String toJson(Object[] data) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (data == null || data.length <= 0) {
            sb.append("]");
            return sb.toString();
        }
        for (Object i : data) {
            sb.append(toJsonValue(i));
            sb.append(",");
        }
        sb.setCharAt(sb.length() - 1, ']');
        return sb.toString();
    }

    /**
     * 转set 的json
     */
    public static String toJson(Set<?> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (list == null || list.size() <= 0) {
            sb.append("]");
            return sb.toString();
        }
        for (Object i : list) {
            sb.append(toJsonValue(i));
            sb.append(",");
        }
        sb.setCharAt(sb.length() - 1, ']');
        return sb.toString();
    }

    /**
     * 转list 的json
     */
    public static String toJson(List<?> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (list == null || list.size() <= 0) {
            sb.append("]");
            return sb.toString();
        }
        for (Object i : list) {
            sb.append(toJsonValue(i));
            sb.append(",");
        }
        sb.setCharAt(sb.length() - 1, ']');
        return sb.toString();
    }
}
