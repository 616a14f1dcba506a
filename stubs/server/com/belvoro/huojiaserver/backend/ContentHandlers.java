package com.belvoro.huojiaserver.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.belvoro.huojiaserver.backend.Api.fail;
import static com.belvoro.huojiaserver.backend.Api.obj;
import static com.belvoro.huojiaserver.backend.Api.ok;

/** Replacement backend server (tests only): start and guide images, texts, dictionaries, uploads and the community (posts, comments). */
final class ContentHandlers {

    private ContentHandlers() {
    }

    static void register(Map<String, Api.Route> m, Store s) {
        m.put("api/lmyapi/startupimgs", r -> ok(obj("imgset", s.startImage, "num", String.valueOf(s.users.size() + 10000))));
        m.put("api/lmyapi/shareimgs", r -> ok(obj("imgsetlist", s.guideImages)));
        m.put("api/public/agreement", r -> {
            String html = s.agreements.get(r.s("type"));
            return html == null ? fail("协议不存在") : ok(obj("html", html));
        });
        m.put("api/public/cityList", r -> ok(obj("provinceList", s.cityTree)));
        m.put("api/driver/banner", r -> ok(obj("list", s.bannerList)));
        m.put("api/public/rollHint", r -> ok(obj("content", s.rollHint)));
        m.put("api/public/weekNews", r -> ok(obj("content", s.weekNews, "creattime", s.weekNewsTime)));
        m.put("api/kefu", r -> ok(obj("tel", s.kefuTel, "weixin", s.kefuWeixin, "questionslist", s.questions)));
        m.put("api/shipper/userCar", r -> ok(obj("carLength", s.carLengths, "carType", s.carTypes)));
        m.put("api/shipper/goodsType", r -> ok(obj("list", s.goodsTypes)));
        m.put("api/driver/bankList", r -> ok(obj("list", s.banks)));
        m.put("api/shipper/cancelReason", r -> ok(obj("list", s.cancelReasons)));
        m.put("api/shipper/evaluateLabel", r -> ok(obj("list", s.labels)));
        m.put("api/driver/getdingjin", r -> ok(obj("money", Store.DEPOSIT, "fuwumoney", Store.SERVICE_FEE)));
        m.put("api/public/invitationPic", r -> ok(obj("list", s.inviteImages)));
        m.put("api/driver/postClassList", r -> ok(obj("list", s.postClasses)));

        m.put("api/public/uploadPic", r -> {
            if (r.files.isEmpty()) return fail("请选择图片");
            StringBuilder names = new StringBuilder();
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            for (int i = 0; i < r.files.size(); i++) {
                String fn = r.fileNames.get(i);
                String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".jpg";
                String path = "/upload/" + day + "/" + s.nextId() + ext;
                s.files.put(path, r.files.get(i));
                names.append(i == 0 ? "" : ",").append(path);
            }
            return ok("上传成功", obj("filename", names.toString()));
        });

        // ------------------------------------------------------------ posts
        m.put("api/postlist", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : s.posts) {
                if (!r.s("id").isEmpty()) {
                    if (p.getString("p_id").equals(r.s("id"))) l.add(p);
                    continue;
                }
                if ("0".equals(p.getString("delete"))) continue;
                if (!r.s("plid").isEmpty() && !r.s("plid").equals(p.getString("p_plid"))) continue;
                l.add(p);
            }
            Collections.reverse(l);
            if ("2".equals(r.s("type")) && !r.s("latitude").isEmpty()) {
                // 附近: nearest to the viewer first
                double lat = r.d("latitude"), lng = r.d("longitude");
                l.sort((a, b) -> Double.compare(dist(a, lat, lng), dist(b, lat, lng)));
            }
            return ok(obj("postlist", view(s, r.user, r.s("id").isEmpty() ? Api.page(r, l) : l), "imgsetlist", s.postImgset));
        });
        m.put("api/mypostlist", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : s.posts) {
                if (!p.getString("p_uid").equals(r.user.uid())) continue;
                if (!r.s("id").isEmpty() ? p.getString("p_id").equals(r.s("id")) : !"0".equals(p.getString("delete")))
                    l.add(p);
            }
            Collections.reverse(l);
            return ok(obj("postlist", view(s, r.user, r.s("id").isEmpty() ? Api.page(r, l) : l)));
        });
        m.put("api/collectpostlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : s.collections) if (c.getString("pc_uid").equals(r.user.uid())) mine.add(c);
            Collections.reverse(mine);
            for (JSONObject c : Api.page(r, mine)) {
                JSONObject p = post(s, c.getString("pc_pid"));
                if (p == null) continue;
                JSONObject v = view(s, r.user, Collections.singletonList(p)).getJSONObject(0);
                v.putAll(c);
                out.add(v);
            }
            JSONArray a = new JSONArray();
            a.addAll(out);
            return ok(obj("postlist", a));
        });
        m.put("api/addpost", r -> {
            if (r.s("pContent").trim().isEmpty()) return fail("请输入内容");
            if (r.s("pPlid").isEmpty()) return fail("请选择分类");
            addPost(s, r.user, r.s("pPlid"), r.s("pName"), r.s("pContent"), r.s("pImg"), r.s("pAddress"),
                    r.d("pLatitude"), r.d("pLongitude"), System.currentTimeMillis());
            return ok("发布成功", null);
        });
        m.put("api/postcaozuo", r -> {
            JSONObject p = post(s, r.s("pid"));
            if (p == null) return fail("帖子不存在");
            if ("0".equals(p.getString("delete"))) return fail("帖子已删除");
            Store.User u = r.user;
            switch (r.s("type")) {
                case "1": {
                    Set<Integer> who = s.likes.computeIfAbsent(p.getString("p_id"), k -> new HashSet<>());
                    boolean on = !who.remove(u.id);
                    if (on) who.add(u.id);
                    add(p, "p_upnum", on ? 1 : -1);
                    return ok(on ? "点赞成功" : "已取消点赞", null);
                }
                case "2": {
                    for (Iterator<JSONObject> it = s.collections.iterator(); it.hasNext(); ) {
                        JSONObject c = it.next();
                        if (c.getString("pc_uid").equals(u.uid()) && c.getString("pc_pid").equals(p.getString("p_id"))) {
                            it.remove();
                            add(p, "p_collectnum", -1);
                            return ok("已取消收藏", null);
                        }
                    }
                    s.collections.add(obj("pc_id", String.valueOf(s.nextId()), "pc_uid", u.uid(), "pc_pid",
                            p.getString("p_id"), "pc_creattime", String.valueOf(System.currentTimeMillis())));
                    add(p, "p_collectnum", 1);
                    return ok("收藏成功", null);
                }
                case "3":
                    if (r.s("content").trim().isEmpty()) return fail("请输入评论内容");
                    s.comments.add(comment(s, u, r.s("content"), obj("pid", p.getString("p_id"), "delete", "1",
                            "replyList", new JSONArray())));
                    add(p, "p_commentnum", 1);
                    return ok("评论成功", null);
                case "4":
                    add(p, "p_forwardnum", 1);
                    return ok("分享成功", null);
                case "5":
                    add(p, "p_looknum", 1);
                    return ok(null);
                case "6":
                    if (r.s("content").trim().isEmpty()) return fail("请输入回复内容");
                    for (JSONObject c : s.comments) {
                        if (c.getString("id").equals(r.s("plid"))) {
                            c.getJSONArray("replyList").add(comment(s, u, r.s("content"), new JSONObject(true)));
                            return ok("回复成功", null);
                        }
                    }
                    return fail("评论不存在");
                default:
                    return fail("操作类型错误");
            }
        });
        m.put("api/deletepost", r -> {
            JSONObject p = post(s, r.s("pid"));
            if (p == null || !p.getString("p_uid").equals(r.user.uid())) return fail("无权删除");
            p.put("delete", "0");
            return ok("删除成功", null);
        });
        Api.Route comments = r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : s.comments) if (c.getString("pid").equals(r.s("id"))) l.add(c);
            Collections.reverse(l);
            return ok(Api.list(Api.page(r, l)));
        };
        m.put("api/driver/postCommentList", comments);
        m.put("api/driver/postCommentList1", comments);
    }

    static double dist(JSONObject p, double lat, double lng) {
        double dy = p.getDoubleValue("latitude") - lat, dx = p.getDoubleValue("longitude") - lng;
        return dx * dx + dy * dy;
    }

    /** A new post of u: counters at "0", not deleted ("delete" "1"). */
    static void addPost(Store s, Store.User u, String plid, String className, String content, String img,
                        String address, double lat, double lng, long time) {
        s.posts.add(obj("p_id", String.valueOf(s.nextId()), "p_uid", u.uid(), "p_plid", plid,
                "cl_content", className, "p_content", content, "p_img", img, "p_address", address,
                "latitude", lat, "longitude", lng, "p_creattime", String.valueOf(time), "p_looknum", "0",
                "p_forwardnum", "0", "p_commentnum", "0", "p_upnum", "0", "p_collectnum", "0", "delete", "1"));
    }

    static JSONObject post(Store s, String id) {
        for (JSONObject p : s.posts) if (p.getString("p_id").equals(id)) return p;
        return null;
    }

    static void add(JSONObject p, String k, int d) {
        p.put(k, String.valueOf(Math.max(0, Integer.parseInt(p.getString(k)) + d)));
    }

    static JSONObject comment(Store s, Store.User u, String content, JSONObject c) {
        c.put("id", String.valueOf(s.nextId()));
        c.put("uid", u.uid());
        c.put("name", AccountHandlers.name(u));
        c.put("head", u.head);
        c.put("content", content);
        c.put("time", String.valueOf(System.currentTimeMillis()));
        return c;
    }

    /** Post items with the author and the viewer's like and collect flags. */
    static JSONArray view(Store s, Store.User viewer, List<JSONObject> posts) {
        JSONArray a = new JSONArray();
        for (JSONObject p : posts) {
            JSONObject v = new JSONObject(true);
            v.putAll(p);
            Store.User author = s.users.get(Integer.parseInt(p.getString("p_uid")));
            v.put("uname", author == null ? "" : AccountHandlers.name(author));
            v.put("u_img", author == null ? "" : author.head);
            v.put("u_phone", author == null ? "" : author.phone);
            Set<Integer> who = s.likes.get(p.getString("p_id"));
            v.put("isup", who != null && who.contains(viewer.id) ? "1" : "0");
            String col = "0";
            for (JSONObject c : s.collections)
                if (c.getString("pc_uid").equals(viewer.uid()) && c.getString("pc_pid").equals(p.getString("p_id")))
                    col = "1";
            v.put("iscollect", col);
            a.add(v);
        }
        return a;
    }
}
