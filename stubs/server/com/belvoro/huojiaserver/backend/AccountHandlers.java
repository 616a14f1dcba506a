package com.belvoro.huojiaserver.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.belvoro.huojiaserver.backend.Api.fail;
import static com.belvoro.huojiaserver.backend.Api.obj;
import static com.belvoro.huojiaserver.backend.Api.ok;

/** Replacement backend server (tests only): login, profile, wallet, bank cards, coupons, routes, messages, suggestions, invitations. */
final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(Map<String, Api.Route> m, Store s) {
        m.put("api/public/login", r -> {
            Store.User u = s.userByPhone(r.s("phone"));
            if (u == null || !u.password.equals(r.s("password"))) return fail("手机号或密码错误");
            if (u.frozen) return Store.ERROR_CODE2;
            return ok("登录成功", loginData(s, u));
        });
        m.put("api/public/weChatLogin", r -> {
            String openid = r.s("appId");
            if (openid.isEmpty()) return fail("微信授权失败");
            Store.User u = s.userByOpenid(openid);
            if (u == null) {
                // Not bound yet: a provisional account that bindPhone completes.
                u = s.newUser(null);
                u.openid = openid;
                JSONObject d = loginData(s, u);
                d.put("isBind", 0);
                return ok("请绑定手机号", d);
            }
            if (u.frozen) return Store.ERROR_CODE2;
            JSONObject d = loginData(s, u);
            d.put("isBind", u.phone == null ? 0 : 1);
            return ok("登录成功", d);
        });
        m.put("api/public/getCode", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            // The code is only kept in s.codes under "phone|type", where checkCode matches and
            // then consumes it. No SMS is sent, although the reply says it was, unlike a real
            // verification-code service, which delivers the code to the phone.
            String code = String.valueOf(100000 + s.random.nextInt(900000));
            s.codes.put(phone + "|" + r.s("type"), code);
            return ok("验证码已发送", null);
        });
        m.put("api/public/bindPhone", r -> {
            String phone = r.s("phone");
            if (!checkCode(s, phone, "1", r.s("code"))) return fail("验证码错误");
            if (r.s("password").length() < 6) return fail("密码长度为6-20位");
            Store.User u = s.userByPhone(phone);
            Store.User provisional = s.userByOpenid(r.s("appId"));
            if (u == null) {
                if (provisional != null && provisional.phone == null) u = provisional;
                else u = s.newUser(phone);
                u.phone = phone;
                u.name = phone;
                u.password = r.s("password");
                String inviter = r.s("invitation");
                Store.User by = s.userByInvitation(inviter);
                if (by != null) u.inviter = inviter;
            } else if (provisional != null && provisional != u && provisional.phone == null) {
                s.users.remove(provisional.id);
                if (provisional.token != null) s.sessions.remove(provisional.token);
            }
            u.openid = r.s("appId");
            return ok("绑定成功", obj("token", s.newToken(u), "userId", u.uid()));
        });
        m.put("api/public/huoquyqm", r -> {
            String code = s.pendingInvites.get(r.s("unionid"));
            return ok(obj("yqm", code == null ? "" : code));
        });
        m.put("api/usercyview", r -> ok(profile(r.user)));
        m.put("api/editusercy", r -> {
            Store.User u = r.user;
            if (r.s("ucType").isEmpty()) return fail("请选择类型");
            u.profile = Store.User.emptyProfile();
            applyProfile(s, u, r);
            u.type = r.s("ucType");
            u.state = 0;
            return ok("提交成功，请等待审核", null);
        });
        m.put("api/edituserinfor", r -> {
            applyProfile(s, r.user, r);
            return ok("修改成功", null);
        });
        m.put("api/driver/userInfo", r -> {
            Store.User u = r.user;
            return ok(obj("head", u.head, "name", name(u), "carNum", u.carNum(), "star", String.valueOf(u.star),
                    "invitation", u.invitation, "paypass", u.payPwd.isEmpty() ? "0" : "1", "phone", u.phone));
        });
        m.put("api/public/changePhone", r -> {
            Store.User u = r.user;
            if (!checkCode(s, u.phone, "2", r.s("code"))) return fail("验证码错误");
            if (r.s("password").length() < 6) return fail("密码长度为6-20位");
            u.password = r.s("password");
            return ok("修改成功", null);
        });
        m.put("api/lmyapi/setpaypwd", r -> {
            Store.User u = r.user;
            String phone = r.s("phone").isEmpty() ? u.phone : r.s("phone");
            if (!phone.equals(u.phone)) return fail("手机号不一致");
            if (!checkCode(s, phone, "3", r.s("Code"))) return fail("验证码错误");
            if (!r.s("NewPayPwd").matches("\\d{6}")) return fail("支付密码为6位数字");
            u.payPwd = r.s("NewPayPwd");
            return ok("设置成功", null);
        });
        m.put("api/driver/location", r -> {
            r.user.lng = r.s("longitude");
            r.user.lat = r.s("latitude");
            return ok(null);
        });

        // ------------------------------------------------------------ wallet
        m.put("api/public/balance", r -> ok(obj("balance", round(r.user.balance), "noPice", round(r.user.noPice),
                "isSetPassword", r.user.payPwd.isEmpty() ? 0 : 1)));
        m.put("api/public/withdrawal", r -> {
            Store.User u = r.user;
            double money = r.d("money");
            String bad = payPwdError(u, r);
            if (bad != null) return bad;
            if (money < 1) return fail("提现金额不能小于1元");
            if (money > u.balance + 1e-9) return fail("可提现余额不足");
            u.balance -= money;
            s.ledger(u, -money, true, "提现");
            s.message(u.id, 2, "提现申请已提交", "提现" + String.format("%.2f", money) + "元", 0);
            return ok("提现申请已提交", null);
        });
        m.put("api/public/recharge", r -> {
            double money = r.d("money");
            if (money <= 0) return fail("请输入充值金额");
            String type = r.s("type");
            if (!"2".equals(type) && !"3".equals(type)) return fail("请选择支付方式");
            Store.Payment p = payment(s, r.user, "recharge", money, Integer.parseInt(type));
            return ok(payInfo(p, "2".equals(type)));
        });
        m.put("api/public/consumptionInfo", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject e : s.ledger)
                if (e.getIntValue("uid") == r.user.id && e.getString("type").equals(r.s("type"))) l.add(e);
            Collections.reverse(l);
            return ok(Api.list(Api.page(r, l)));
        });

        // ------------------------------------------------------------ bank cards
        m.put("api/driver/bankCardManage", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : s.cards) if (c.getString("ubUid").equals(r.user.uid())) l.add(c);
            JSONObject d = Api.list(Api.page(r, l));
            d.put("total_count", l.size());
            return ok(d);
        });
        m.put("api/driver/addBankCard", r -> {
            if (r.s("cardNum").replace(" ", "").length() < 12) return fail("请输入正确的银行卡号");
            if (r.s("name").isEmpty() || r.s("bankName").isEmpty()) return fail("请填写完整信息");
            String id = String.valueOf(s.nextId());
            s.cards.add(obj("id", id, "ubId", id, "bankName", r.s("bankName"), "ubBankname", r.s("bankName"),
                    "cardNum", r.s("cardNum"), "ubCardnumber", r.s("cardNum"), "name", r.s("name"),
                    "ubRealname", r.s("name"), "bankOpening", r.s("bankOpening"), "ubUid", r.user.uid(),
                    "ubBlid", r.s("bl_id"), "uiDelete", "0", "uiCreattime", System.currentTimeMillis()));
            return ok("添加成功", null);
        });
        m.put("api/driver/delBankCard", r -> remove(s.cards, "ubUid", r) ? ok("删除成功", null) : fail("银行卡不存在"));
        m.put("api/mycouponlist", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : s.coupons)
                if (c.getIntValue("uid") == r.user.id && c.getString("uc_state").equals(r.s("state"))) l.add(c);
            return ok(Api.list(l));
        });

        // ------------------------------------------------------------ routes
        m.put("api/driver/subscribeRoad", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : s.routes) if (c.getString("srUid").equals(r.user.uid())) l.add(c);
            return ok(Api.list(l));
        });
        m.put("api/driver/addRoad", r -> {
            String ps = r.s("province_S"), cs = r.s("city_S"), ts = r.s("town_S");
            String pe = r.s("province_E"), ce = r.s("city_E"), te = r.s("town_E");
            if (ps.isEmpty() || pe.isEmpty()) return fail("请选择起点和终点");
            String id = String.valueOf(s.nextId());
            s.routes.add(obj("id", id, "srId", id, "srUid", r.user.uid(),
                    "province_S", ps, "city_S", cs, "town_S", ts, "province_E", pe, "city_E", ce, "town_E", te,
                    "srProvince", ps, "srProvincecode", s.code(0, ps), "srCity", cs, "srCitycode", s.code(1, ps, cs),
                    "srCounty", ts, "srCountycode", s.code(2, ps, cs, ts),
                    "srProvinceM", "", "srProvincecodeM", "", "srCityM", "", "srCitycodeM", "", "srCountyM", "",
                    "srCountycodeM", "",
                    "srProvinceE", pe, "srProvincecodeE", s.code(0, pe), "srCityE", ce, "srCitycodeE", s.code(1, pe, ce),
                    "srCountyE", te, "srCountycodeE", s.code(2, pe, ce, te),
                    "srLat", "", "srLng", "", "srLatM", "", "srLngM", "", "srLatE", "", "srLngE", "",
                    "srCreattime", String.valueOf(System.currentTimeMillis()), "srDelete", "0"));
            return ok("添加成功", null);
        });
        m.put("api/driver/delRoad", r -> remove(s.routes, "srUid", r) ? ok("删除成功", null) : fail("路线不存在"));

        // ------------------------------------------------------------ messages
        m.put("api/public/isHaveNews", r -> {
            boolean[] unread = new boolean[5];
            for (JSONObject msg : s.messages)
                if (msg.getString("umUid").equals(r.user.uid()) && "0".equals(msg.getString("umRead")))
                    unread[msg.getIntValue("umType")] = true;
            return ok(obj("car", unread[4] ? "1" : "0", "order", unread[1] ? "1" : "0",
                    "withdrawal", unread[2] || unread[3] ? "1" : "0"));
        });
        m.put("api/usermessagelist", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject msg : s.messages)
                if (msg.getString("umUid").equals(r.user.uid()) && msg.getString("umType").equals(r.s("type"))) l.add(msg);
            Collections.reverse(l);
            List<JSONObject> page = Api.page(r, l);
            JSONArray records = new JSONArray();
            records.addAll(page);
            return ok(obj("list", obj("records", records, "total", l.size(), "current", r.i("page", 1),
                    "size", r.i("rows", 10))));
        });
        m.put("api/public/readNews", r -> {
            for (JSONObject msg : s.messages)
                if (msg.getString("umUid").equals(r.user.uid()) && msg.getString("umType").equals(r.s("id")))
                    msg.put("umRead", "1");
            return ok(null);
        });
        m.put("api/public/statement", r -> ok(obj("state", r.user.statementAccepted ? "1" : "0", "content", s.statement)));
        m.put("api/public/statementAccept", r -> {
            r.user.statementAccepted = true;
            return ok("已确认", null);
        });

        // ------------------------------------------------------------ suggestions, invitations
        m.put("api/addsuggest", r -> {
            if (r.s("sContent").trim().isEmpty()) return fail("请输入内容");
            s.suggestions.add(obj("sId", String.valueOf(s.nextId()), "sUid", r.user.uid(), "sContent", r.s("sContent"),
                    "sCreattime", String.valueOf(System.currentTimeMillis())));
            return ok("提交成功", null);
        });
        m.put("api/suggestlist", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : s.suggestions) if (x.getString("sUid").equals(r.user.uid())) l.add(x);
            Collections.reverse(l);
            return ok(Api.list(Api.page(r, l)));
        });
        Api.Route profits = r -> {
            String withdrawable = r.path.endsWith("Profit") ? "1" : "0";
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : s.profits)
                if (x.getIntValue("uid") == r.user.id && x.getString("state").equals(withdrawable)) l.add(x);
            return ok(Api.list(Api.page(r, l)));
        };
        m.put("api/public/invitationRecord", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (u.inviter.isEmpty() || !u.inviter.equals(r.user.invitation)) continue;
                double money = 0;
                for (JSONObject x : s.profits)
                    if (x.getIntValue("uid") == r.user.id && name(u).equals(x.getString("name"))) money += x.getDoubleValue("money");
                l.add(obj("name", name(u), "money", money, "creattime", String.valueOf(u.registerTime)));
            }
            Collections.reverse(l);
            return ok(Api.list(Api.page(r, l)));
        });
        m.put("api/public/invitationProfit", profits);
        m.put("api/public/invitationProfitn", profits);
    }

    // ---------------------------------------------------------------- helpers

    static JSONObject loginData(Store s, Store.User u) {
        return obj("token", s.newToken(u), "userId", u.uid(), "type", u.type, "state", u.state);
    }

    static String name(Store.User u) {
        String n = u.profile.getString("ucRealname");
        if (n == null || n.isEmpty()) n = u.profile.getString("ucContacts");
        return n == null || n.isEmpty() ? u.name : n;
    }

    /** Removes the viewer's row with the request's id (owner under ownerKey); false when there is none. */
    static boolean remove(List<JSONObject> rows, String ownerKey, Api.Req r) {
        return rows.removeIf(c -> c.getString("id").equals(r.s("id")) && c.getString(ownerKey).equals(r.user.uid()));
    }

    /** The failure reply when u has no pay password or the request's password is wrong, else null. */
    static String payPwdError(Store.User u, Api.Req r) {
        if (u.payPwd.isEmpty()) return fail("请先设置支付密码");
        if (!u.payPwd.equals(r.s("password"))) return fail("支付密码错误");
        return null;
    }

    static boolean checkCode(Store s, String phone, String type, String code) {
        String want = s.codes.get(phone + "|" + type);
        if (want == null || !want.equals(code)) return false;
        s.codes.remove(phone + "|" + type);
        return true;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static Store.Payment payment(Store s, Store.User u, String kind, double money, int type) {
        Store.Payment p = new Store.Payment("P" + s.nextId() + System.currentTimeMillis());
        p.uid = u.id;
        p.kind = kind;
        p.money = money;
        p.type = type;
        s.payments.put(p.id, p);
        return p;
    }

    /** Alipay gets an order string, WeChat the fields of its pay request; both carry the payment id. */
    static JSONObject payInfo(Store.Payment p, boolean wechat) {
        // Neither reply is a usable payment request. The WeChat fields carry fixed appId and
        // partnerId values, and their sign is only the hex hash of the payment id. The Alipay
        // string holds just the trade number and amount. The WeChat Pay and Alipay SDKs expect
        // requests signed with the merchant's key.
        if (wechat) {
            return obj("orderinfo", obj("appId", "wx_app", "partnerId", "1900000109", "prepayId", p.id,
                    "nonceStr", Long.toHexString(p.id.hashCode()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(p.id.hashCode())));
        }
        return obj("orderinfo", "out_trade_no=" + p.id + "&total_amount=" + String.format("%.2f", p.money));
    }

    static JSONObject profile(Store.User u) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"ucType", "ucPhoto", "ucRealname", "ucIdcard", "ucCardphoto", "ucPhone", "ucCarnumber",
                "ucCarlabel", "ucCarlength", "ucLoad", "ucDrivingimg", "ucDriverimg", "ucTaxiimg", "ucProvince",
                "ucProvincecode", "ucCity", "ucCitycode", "ucCompany", "ucContacts", "ucCompanydesc", "ucTel",
                "ucCompanyimg", "ucLicense", "ucWorkimg", "ucImg", "ucGloryimg", "ucXianluimg", "ucOtherimg",
                "ucHeadname", "ucHeadphone", "ucHeadadress", "ucHeadlng", "ucHeadlat", "ucPolicyphoto", "ucPolicymoney",
                "ucPolicyend"}) {
            d.put(k, Api.str(u.profile.get(k)));
        }
        if (d.getString("ucType").isEmpty()) d.put("ucType", u.type);
        if (d.getString("ucPhone").isEmpty()) d.put("ucPhone", u.phone == null ? "" : u.phone);
        d.put("transportScope", u.profile.getJSONArray("transportScope"));
        d.put("ucBranch", u.profile.getJSONArray("ucBranch"));
        return d;
    }

    private static final String[][] SCOPE = {{"start", "tsSf"}, {"middle", "tsMd"}, {"end", "tsZz"}};

    static void applyProfile(Store s, Store.User u, Api.Req r) throws Exception {
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith("uc") || k.equals("ucTransport") || k.equals("ucBranch")) continue;
            String v = e.getValue();
            if (k.equals("ucPolicyend") && !v.isEmpty() && !v.matches("\\d+")) v = String.valueOf(Handlers.time(v));
            u.profile.put(k, v);
        }
        if (r.p.containsKey("ucTransport")) {
            JSONArray scopes = new JSONArray();
            String raw = r.s("ucTransport").trim();
            JSONArray in = raw.isEmpty() ? new JSONArray() : JSON.parseArray(raw);
            for (Object o : in) {
                JSONObject t = (JSONObject) o;
                JSONObject ts = new JSONObject(true);
                ts.put("tsId", s.nextId());
                ts.put("tsUid", u.id);
                ts.put("tsDelete", 0);
                ts.put("tsCreattime", System.currentTimeMillis());
                for (String[] p : SCOPE) {
                    for (String[] part : new String[][]{{"province", "province"}, {"city", "city"}, {"country", "county"}}) {
                        ts.put(p[1] + part[1], Api.str(t.get(p[0] + part[0])));
                        ts.put(p[1] + part[1] + "code", Api.str(t.get(p[0] + part[0] + "code")));
                    }
                }
                scopes.add(ts);
            }
            u.profile.put("transportScope", scopes);
        }
        if (r.p.containsKey("ucBranch")) {
            JSONArray branches = new JSONArray();
            String raw = r.s("ucBranch").trim();
            JSONArray in = raw.isEmpty() ? new JSONArray() : JSON.parseArray(raw);
            for (Object o : in) {
                JSONObject b = (JSONObject) o;
                branches.add(obj("uaId", s.nextId(), "uaUid", u.id, "uaCreatetime", System.currentTimeMillis(),
                        "uaBranchname", Api.str(b.get("ucBranchname")), "uaBranchphone", Api.str(b.get("ucBranchphone")),
                        "uaBranchadress", Api.str(b.get("ucBranchadress")),
                        "uaHeadlatitude", Api.str(b.get("ucHeadlatitude")),
                        "uaHeadlongitude", Api.str(b.get("ucHeadlongitude"))));
            }
            u.profile.put("ucBranch", branches);
        }
        if (!r.s("ucPhoto").isEmpty()) u.head = r.s("ucPhoto");
    }
}
