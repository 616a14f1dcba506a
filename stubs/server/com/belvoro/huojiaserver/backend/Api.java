package com.belvoro.huojiaserver.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Replacement backend server (tests only): request, route and reply helpers shared by the handlers. */
final class Api {

    private Api() {
    }

    interface Route {
        /** Returns the whole reply body: JSON, or a session marker. */
        String handle(Req r) throws Exception;
    }

    static final class Req {
        String path;
        final Map<String, String> p = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();
        Store.User user;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            return Store.parse(s(k));
        }
    }

    static String reply(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("resultCode", code);
        o.put("msg", msg);
        o.put("error_code", code);
        o.put("message", msg);
        if (data != null) o.put("data", data);
        return JSON.toJSONString(o);
    }

    static String ok(Object data) {
        return reply(0, "成功", data);
    }

    static String ok(String msg, Object data) {
        return reply(0, msg, data);
    }

    static String fail(String msg) {
        return reply(1, msg, null);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject list(List<?> items) {
        JSONArray a = new JSONArray();
        a.addAll(items);
        return obj("list", a, "total_count", items.size());
    }

    /** 1-based page of rows items; rows missing or bad means everything. */
    static <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, r.i("page", 1));
        int rows = r.i("rows", 0);
        if (rows <= 0) return all;
        int from = Math.min(all.size(), (page - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
