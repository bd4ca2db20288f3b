/*
 * Parses the bundled divisions JSON into DivisionModel objects with Gson, then links them into a
 * tree by parentId and returns the top-level entries. A read failure becomes an
 * IllegalStateException that carries the asset name.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenrerel.bjkyzh.yxpt.bean.DivisionModel;

/**
 * 读取随应用发布的行政区划数据（assets/divisions.json：省、市的扁平列表，用 parentId 关联），
 * 建立省→市的树，返回各省。
 */
public class DivisionLoader {

    private static final String DIVISIONS_FILE = "divisions.json";

    public static List<DivisionModel> load(Context context) {
        List<DivisionModel> all;
        try (InputStream in = context.getAssets().open(DIVISIONS_FILE);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            all = new Gson().fromJson(reader, new TypeToken<List<DivisionModel>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + DIVISIONS_FILE, e);
        }

        // The first pass gives every entry a fresh children list and indexes it by id. This lets
        // the second pass link children whatever order the file lists them in. When ids repeat,
        // the later entry wins the index.
        Map<Integer, DivisionModel> byId = new HashMap<>();
        for (DivisionModel division : all) {
            division.children = new ArrayList<>();
            byId.put(division.id, division);
        }
        List<DivisionModel> roots = new ArrayList<>();
        for (DivisionModel division : all) {
            DivisionModel parent = byId.get(division.parentId);
            // An entry whose parentId matches no id becomes a root. For example, id 11 with
            // parentId 0 is a root, and id 1101 with parentId 11 lands in its children.
            if (parent == null) {
                roots.add(division);
            } else {
                division.parent = parent;
                parent.children.add(division);
            }
        }
        return roots;
    }
}
