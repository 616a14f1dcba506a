/*
 * Registers route handlers in a path-to-Route map. The handlers read and change one shared
 * in-memory Store: they list and show cargo sources, sell shipper contacts, take quotes and
 * deposits, and move a carried order through agreement, loading, unloading, cancellation and
 * evaluation. A driver's view of each order comes from rel: the order's state2 when the driver is
 * the carrier, otherwise an offer-based code. state1 groups those codes into the counts that
 * orderNum returns. Handlers change orders by writing Store.Order fields directly, so their checks
 * on state2, isLoadState and isTransportState decide which step a request may take.
 */
package com.belvoro.huojiaserver.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.belvoro.huojiaserver.backend.Api.fail;
import static com.belvoro.huojiaserver.backend.Api.obj;
import static com.belvoro.huojiaserver.backend.Api.ok;

/** Replacement backend server (tests only): sources, offers, deposits and orders. */
final class Handlers {

    private Handlers() {
    }

    /** Driver-relative state of a source: its state2 for the carrier, 2 for a pending offer, -1 for a lost bid, 1 else. */
    static int rel(Store.Order o, int uid) {
        if (o.cyuid != null && o.cyuid == uid) return o.state2;
        Store.Offer of = o.offers.get(uid);
        if (of == null) return 1;
        if (of.finalState != 0) return of.finalState;
        return o.cyuid == null && o.open(System.currentTimeMillis()) ? 2 : -1;
    }

    static int state1(int state2) {
        switch (state2) {
            case 2: case 3: case 4: return 1;
            case 5: case 6: return 2;
            case 7: return 3;
            case 8: return 4;
            case 10: case 11: case 12: return 5;
            default: return 0;
        }
    }

    static void register(Map<String, Api.Route> m, Store s) {
        m.put("api/driver/goodsBoxList", r -> {
            long now = System.currentTimeMillis();
            List<Store.Order> l = new ArrayList<>();
            for (Store.Order o : s.orders.values())
                if (o.open(now) && String.valueOf(o.type).equals(r.s("type")) && matches(o, r)) l.add(o);
            // sort 1 最新发布 (newest first), 2 运费最高 (highest freight first)
            l.sort((a, b) -> "2".equals(r.s("sort")) ? Double.compare(price(b), price(a)) : Long.compare(b.createTime, a.createTime));
            JSONArray a = new JSONArray();
            for (Store.Order o : Api.page(r, l)) a.add(sourceItem(o, r.user));
            return ok(obj("list", a));
        });
        m.put("api/driver/goodsBoxDeatil", r -> {
            Store.Order o = s.orders.get(r.i("orderId", -1));
            if (o == null) return fail("货源不存在");
            JSONObject d = detail(o, r.user);
            JSONArray rec = new JSONArray();
            long now = System.currentTimeMillis();
            for (Store.Order x : s.orders.values())
                if (x != o && x.open(now) && x.type == o.type && rec.size() < 3) rec.add(sourceItem(x, r.user));
            d.put("recommendGoodsList", rec);
            return ok(d);
        });
        m.put("api/driver/payPrivacy", r -> {
            Store.User u = r.user;
            Store.Order o = s.orders.get(r.i("orderId", -1));
            if (o == null) return fail("货源不存在");
            if (o.privacy.contains(u.id)) return ok("已购买", null);
            String bad = AccountHandlers.payPwdError(u, r);
            if (bad != null) return bad;
            if (!s.debit(u, Store.parse(o.privacyPrice), "查看货主联系方式")) return fail("余额不足，请先充值");
            o.privacy.add(u.id);
            o.lookNum++;
            return ok("支付成功", null);
        });
        m.put("api/driver/submitOffer2", r -> {
            Store.Order o = s.orders.get(r.i("orderId", -1));
            if (o == null) return fail("货源不存在");
            if (!o.open(System.currentTimeMillis())) return fail("该货源已失效");
            double money = r.d("money");
            if (money <= 0) return fail("请输入报价金额");
            if (r.s("payType").isEmpty()) return fail("请选择付款方式");
            offer(o, r.user.id, money, r.s("payType"), r.s("uninstallTime"), System.currentTimeMillis());
            return ok("报价成功", null);
        });
        m.put("api/driver/payEarnest", r -> {
            Store.User u = r.user;
            Store.Order o = s.orders.get(r.i("orderId", -1));
            if (o == null) return fail("货源不存在");
            if (o.cyuid == null) {
                if (!o.open(System.currentTimeMillis()) || o.minfreight.isEmpty()) return fail("该货源已失效");
            } else if (o.cyuid != u.id || o.state2 != 3) {
                return fail("当前订单状态不能支付定金");
            }
            double coupons = 0;
            List<JSONObject> used = new ArrayList<>();
            for (String id : r.s("coupon").split(",")) {
                if (id.trim().isEmpty()) continue;
                JSONObject c = coupon(s, u, id);
                if (c == null || !"0".equals(c.getString("uc_state"))) return fail("优惠券不可用");
                used.add(c);
                coupons += c.getDoubleValue("uc_money");
            }
            if (used.size() > 1)
                for (JSONObject c : used) if ("0".equals(c.getString("uc_type"))) return fail("该优惠券不可叠加使用");
            double money = r.d("money");
            double due = Math.max(0, Store.parse(Store.DEPOSIT) - coupons);
            if (Math.abs(money - due) > 0.005) return fail("支付金额错误");
            String type = r.s("type");
            if (money <= 0 || "1".equals(type)) {
                if (money > 0) {
                    String bad = AccountHandlers.payPwdError(u, r);
                    if (bad != null) return bad;
                    if (!s.debit(u, money, "支付定金")) return fail("余额不足，请先充值");
                }
                depositPaid(s, o, u, money, 1, r.s("coupon"), r.s("payType"), r.s("uninstallTime"));
                return ok("支付成功", null);
            }
            if (!"2".equals(type) && !"3".equals(type)) return fail("请选择支付方式");
            Store.Payment p = AccountHandlers.payment(s, u, "deposit", money, Integer.parseInt(type));
            p.orderId = o.id;
            p.coupon = r.s("coupon");
            p.payType = r.s("payType");
            p.uninstallTime = r.s("uninstallTime");
            return ok(AccountHandlers.payInfo(p, "3".equals(type)));
        });

        Api.Route orderList = r -> {
            JSONArray a = new JSONArray();
            for (Store.Order o : Api.page(r, mine(s, r, r.path.endsWith("failorderList")))) a.add(orderItem(o, r.user));
            return ok(obj("list", a));
        };
        m.put("api/driver/orderList", orderList);
        m.put("api/driver/failorderList", orderList);
        m.put("api/driver/orderDetail", r -> {
            Store.Order o = s.orders.get(r.i("id", -1));
            if (o == null) return fail("订单不存在");
            return ok(orderDetail(o, r.user));
        });
        m.put("api/public/orderNum", r -> {
            int[] n = new int[6];
            for (Store.Order o : s.orders.values()) {
                int st = rel(o, r.user.id);
                if (st >= 2) n[state1(st)]++;
            }
            return ok(obj("sureNum", String.valueOf(n[1]), "roadNum", String.valueOf(n[2]), "payNum", String.valueOf(n[3]),
                    "evaluateNum", String.valueOf(n[4])));
        });
        m.put("api/shipper/cancelOrder", r -> {
            Store.Order o = carrierOrder(s, r, "id");
            if (o == null) return fail("订单不存在");
            if (o.state2 != 3) return fail("当前订单状态不能取消");
            // the source reopens for the other drivers; this driver's row shows 11 (cancelled)
            o.offers.get(o.cyuid).finalState = 11;
            o.cyuid = null;
            o.state2 = 1;
            o.choiceDriverTime = 0;
            o.createTime = System.currentTimeMillis();
            return ok("取消成功", null);
        });
        m.put("api/driver/agreement", r -> {
            Store.Order o = carrierOrder(s, r, "id");
            if (o == null) return fail("订单不存在");
            if (o.state2 != 4 || o.isExamine == 0 || o.isExamine == 1) return fail("当前订单状态不能签署协议");
            if (r.d("submitMoney") <= 0) return fail("请输入运费");
            for (String k : new String[]{"adsDetail_S", "adsDetail_E", "carNum", "supplement", "SettlementType",
                    "bankTitle", "bankBranch", "bankNum", "bankName"})
                if (r.p.containsKey(k)) o.f.put(k, r.s(k));
            o.f.put("SettlementTime", time(r.s("SettlementTime")));
            o.f.put("loadTime", time(r.s("loadTime")));
            o.f.put("uninstallTime", time(r.s("uninstallTime")));
            range(o, r.p.get("carWeight"), "mincarWeight", "carWeight");
            range(o, r.p.get("carVolume"), "mincarVolume", "carVolume");
            o.offerPrice = r.d("submitMoney");
            o.isExamine = 0;
            return ok("提交成功，等待审核", null);
        });
        m.put("api/public/sureShipment", r -> {
            Store.Order o = carrierOrder(s, r, "orderId");
            if (o == null) return fail("订单不存在");
            String type = r.s("type");
            List<String> ready = Arrays.asList("0", "3", "4");
            if ("1".equals(type)) {
                if (o.state2 != 5 || !ready.contains(o.isLoadState)) return fail("当前订单状态不能确认装货");
                handling(s, o, 1, r.s("address"), r.s("latitude"), r.s("longitude"), System.currentTimeMillis());
                o.isLoading = 1;
                o.isLoadState = "5";
                o.isCancel = 0;
                return ok("已确认装货，等待货主确认", null);
            }
            if ("2".equals(type)) {
                if (o.state2 != 6 || !ready.contains(o.isTransportState)) return fail("当前订单状态不能确认卸货");
                handling(s, o, 2, r.s("address"), r.s("latitude"), r.s("longitude"), System.currentTimeMillis());
                o.isTransportState = "5";
                return ok("已确认卸货，等待货主确认", null);
            }
            return fail("操作类型错误");
        });
        m.put("api/public/cancelOrderWait", r -> {
            Store.Order o = carrierOrder(s, r, "orderId");
            if (o == null) return fail("订单不存在");
            if (o.state2 != 5 || "5".equals(o.isLoadState) || "2".equals(o.isLoadState)) return fail("当前订单状态不能申请取消");
            if (r.s("reason").isEmpty()) return fail("请选择取消原因");
            double driver = r.d("driverMoney"), shipper = r.d("shipperMoney");
            if (driver < 0 || shipper < 0 || Math.abs(driver + shipper - refundable(o)) > 0.005)
                return fail("退还金额合计应为" + String.format("%.2f", refundable(o)) + "元");
            o.cancelLoad = s.cancelLoad(o, "2", r.s("reason"), r.s("remarks"), r.s("pics"), driver, shipper);
            o.isLoadState = "5";
            return ok("申请已提交，等待货主审核", null);
        });
        m.put("api/public/statementcaozuo", r -> {
            Store.Order o = carrierOrder(s, r, "orderId");
            if (o == null) return fail("订单不存在");
            if (o.cancelLoad == null || !"1".equals(o.cancelLoad.getString("tcType"))
                    || !"0".equals(o.cancelLoad.getString("tcState")))
                return fail("没有待处理的取消申请");
            if ("1".equals(r.s("type"))) {
                o.cancelLoad.put("tcState", "1");
                o.isCancel = 3;
                return ok("已同意取消", null);
            }
            if ("2".equals(r.s("type"))) {
                o.cancelLoad.put("tcState", "2");
                if (o.state2 == 5) o.isLoadState = "0";
                else o.isTransportState = "0";
                return ok("已拒绝取消", null);
            }
            return fail("操作类型错误");
        });
        m.put("api/public/evaluate", r -> {
            Store.Order o = carrierOrder(s, r, "orderId");
            if (o == null) return fail("订单不存在");
            if (o.state2 != 8 || !"0".equals(o.cypjstate)) return fail("当前订单不能评价");
            int star = r.i("star", 0);
            if (star < 1 || star > 5) return fail("请选择星级");
            StringBuilder names = new StringBuilder();
            for (String id : r.s("label").split(",")) {
                for (Object x : s.labels) {
                    JSONObject l = (JSONObject) x;
                    if (l.getString("elId").equals(id.trim()))
                        names.append(names.length() == 0 ? "" : ",").append(l.getString("elContent"));
                }
            }
            o.evaluations.add(s.evaluation(AccountHandlers.name(r.user), r.user.head, star, r.s("content"), names.toString(), 2));
            o.cypjstate = "1";
            int sum = 0, n = 0;
            for (Store.Order x : s.orders.values())
                for (JSONObject e : x.evaluations)
                    if (x.shipper == o.shipper && e.getIntValue("type") == 2) {
                        sum += e.getIntValue("evaluateStar");
                        n++;
                    }
            o.shipper.star = Math.round((float) sum / n);
            if ("1".equals(o.hzpjstate)) o.state2 = 9;
            return ok("评价成功", null);
        });
        m.put("api/public/evaluateList", r -> {
            List<JSONObject> evals = new ArrayList<>();
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (Store.Order o : s.orders.values()) {
                if (o.cyuid == null || o.cyuid != r.user.id) continue;
                for (JSONObject e : o.evaluations) {
                    if (e.getIntValue("type") != 1) continue;
                    String label = Api.str(e.get("evaluateLabel"));
                    for (String n : label.split(",")) if (!n.trim().isEmpty()) counts.merge(n.trim(), 1, Integer::sum);
                    String tid = String.valueOf(s.nextId());
                    evals.add(obj("label", label, "head", e.get("evaluateHead"), "name", e.get("evaluateName"),
                            "content", e.get("evaluateContent"), "star", String.valueOf(e.getIntValue("evaluateStar")),
                            "time", e.getLongValue("time"), "orderNum", o.orderNum, "tocId", tid,
                            "tocUid", "", "tocOid", String.valueOf(o.id), "tocType", "1",
                            "tocLevel", String.valueOf(e.getIntValue("evaluateStar")), "tocCreattime", e.getLongValue("time"),
                            "tocDelete", "0", "tocCyuid", r.user.uid(), "tocContent", ""));
                }
            }
            evals.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
            JSONArray labels = new JSONArray();
            int total = 0;
            for (Object x : s.labels) {
                JSONObject l = (JSONObject) x;
                Integer n = counts.get(l.getString("elContent"));
                if (n == null) continue;
                total += n;
                labels.add(obj("el_id", l.getString("elId"), "el_content", l.getString("elContent"),
                        "name", l.getString("elContent"), "num", String.valueOf(n), "total", String.valueOf(n),
                        "el_hide", "0", "el_delete", "0", "el_creattime", 0L, "tol_id", l.getString("elId"),
                        "tol_labelid", l.getString("elId"), "tol_uid", r.user.uid(), "tol_tid", "", "tol_delete", "0"));
            }
            JSONArray page = new JSONArray();
            page.addAll(Api.page(r, evals));
            return ok(obj("label_total", total, "evaluate_total", evals.size(), "label", labels, "evaluate", page));
        });
        m.put("api/public/receivingOrders", r -> {
            List<Store.Order> l = new ArrayList<>();
            for (Store.Order o : s.orders.values())
                if (o.cyuid != null && o.cyuid == r.user.id && o.state2 >= 5 && o.state2 != 11) l.add(o);
            l.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            List<JSONObject> items = new ArrayList<>();
            for (Store.Order o : Api.page(r, l)) items.add(receiving(o, r.user));
            JSONObject d = Api.list(items);
            d.put("total_count", l.size());
            return ok(d);
        });
        m.put("api/public/receivingOrderDetail", r -> {
            Store.Order o = carrierOrder(s, r, "id");
            if (o == null) return fail("订单不存在");
            Store.User u = r.user;
            JSONObject d = obj("freight", String.format("%.2f", o.offerPrice), "uninstallTime", num(o.f.get("uninstallTime")), "releaseName", o.s("releaseName"),
                    "releasePhone", o.s("releasePhone"), "releaseCompany", o.shipper.company,
                    "carHead", u.head, "carName", AccountHandlers.name(u), "carPhone", u.phone, "carNum", u.carNum());
            for (String k : new String[]{"province_S", "city_S", "town_S", "adsDetail_S", "province_E", "city_E", "town_E",
                    "adsDetail_E", "carType", "carLength", "carWeight", "carVolume", "transportType"})
                d.put(k, top(o, k));
            lastPlace(d, o);
            return ok(d);
        });
    }

    // ---------------------------------------------------------------- transitions

    static void depositPaid(Store s, Store.Order o, Store.User u, double money, int type, String coupon,
                            String payType, String uninstallTime) {
        if (o.cyuid == null) {
            Store.Offer of = offer(o, u.id, Store.parse(o.minfreight), payType, uninstallTime, System.currentTimeMillis());
            o.cyuid = u.id;
            o.choiceDriverTime = of.time;
            o.offerPrice = of.money;
        }
        double coupons = 0;
        for (String id : coupon.split(",")) {
            JSONObject c = coupon(s, u, id);
            if (c == null) continue;
            c.put("uc_state", "1");
            coupons += c.getDoubleValue("uc_money");
        }
        o.state2 = 4;
        o.isExamine = -1;
        o.deposit = Store.parse(Store.DEPOSIT);
        o.couponMoney = coupons;
        o.earnestMoneyPrice = money;
        o.earnestMoneyType = type;
        o.earnestMoneyTime = System.currentTimeMillis();
        s.message(u.id, 1, "定金支付成功", "请签署运输协议", o.id);
    }

    static double refundable(Store.Order o) {
        double r = o.deposit - o.couponMoney;
        if (o.isLoading == 1 || !o.handling.isEmpty()) r -= Store.parse(Store.SERVICE_FEE);
        return Math.max(0, AccountHandlers.round(r));
    }

    /** A loading (type 1) or unloading (type 2) record of the carrier. */
    static void handling(Store s, Store.Order o, int type, String address, String lat, String lng, long time) {
        o.handling.add(obj("trId", s.nextId(), "trOid", o.id, "trCyuid", o.cyuid, "trType", type, "trState", 0,
                "trDelete", 0, "trAddress", address, "trLat", lat, "trLng", lng, "trCreattime", time));
    }

    /** Records (or replaces) the offer of driver uid. */
    static Store.Offer offer(Store.Order o, int uid, double money, String type, String uninstallTime, long time) {
        Store.Offer of = new Store.Offer();
        of.uid = uid;
        of.money = money;
        of.type = type;
        of.uninstallTime = uninstallTime;
        of.time = time;
        o.offers.put(uid, of);
        return of;
    }

    /** The coupon of u with this uc_id, or null. */
    static JSONObject coupon(Store s, Store.User u, String id) {
        for (JSONObject c : s.coupons)
            if (c.getString("uc_id").equals(id.trim()) && c.getIntValue("uid") == u.id) return c;
        return null;
    }

    // ---------------------------------------------------------------- queries and shapes

    static Store.Order carrierOrder(Store s, Api.Req r, String key) {
        Store.Order o = s.orders.get(r.i(key, -1));
        return o == null || o.cyuid == null || o.cyuid != r.user.id ? null : o;
    }

    /** The viewer's orders (lost == false) or lost bids (lost == true), filtered and sorted. */
    static List<Store.Order> mine(Store s, Api.Req r, boolean lost) {
        List<Store.Order> l = new ArrayList<>();
        String st1 = r.s("state1"), st2 = r.s("state2");
        for (Store.Order o : s.orders.values()) {
            int st = rel(o, r.user.id);
            if (lost ? st != -1 : st < 2) continue;
            if (!lost && !st2.isEmpty()) {
                if ("13".equals(st2) ? o.abnormalstate != 1 : !String.valueOf(st).equals(st2)) continue;
            } else if (!lost && !st1.isEmpty() && !String.valueOf(state1(st)).equals(st1)) {
                continue;
            }
            if (matches(o, r)) l.add(o);
        }
        boolean asc = "1".equals(r.s("sort"));
        l.sort((a, b) -> asc ? Long.compare(a.createTime, b.createTime) : Long.compare(b.createTime, a.createTime));
        return l;
    }

    static boolean matches(Store.Order o, Api.Req r) {
        for (String k : new String[]{"province_S", "city_S", "town_S", "province_E", "city_E", "town_E"})
            if (!r.s(k).isEmpty() && !r.s(k).equals(o.s(k + "code"))) return false;
        for (String k : new String[]{"carLength", "carType", "goodsType"}) {
            if (r.s(k).isEmpty()) continue;
            if (!Arrays.asList(r.s(k).split(",")).contains(o.s(k))) return false;
        }
        return true;
    }

    static double price(Store.Order o) {
        String f = o.freight.contains("-") ? o.freight.substring(o.freight.indexOf('-') + 1) : o.freight;
        return Math.max(Store.parse(f), Store.parse(o.minfreight));
    }

    static JSONObject submit(Store.Order o, int uid) {
        Store.Offer of = o.offers.get(uid);
        if (of == null) return null;
        return obj("submitTime", of.time, "submitMoney", of.money, "submitState", 0, "submitType", of.type);
    }

    static boolean sees(Store.Order o, Store.User u) {
        return o.privacy.contains(u.id) || (o.cyuid != null && o.cyuid == u.id);
    }

    static final String[] LIST_FIELDS = {"province_S", "city_S", "town_S", "province_E", "city_E", "town_E", "carType",
            "carLength", "carWeight", "carVolume", "transportType", "mincarWeight", "mincarVolume", "goodsType"};

    /** A list row; it carries the phone, which the app dials once the row is paid (isPrivacy) without reloading. */
    static JSONObject sourceItem(Store.Order o, Store.User u) {
        JSONObject d = obj("id", o.id, "state", o.open(System.currentTimeMillis()) ? 1 : 0, "validityTime", o.validityTime,
                "orderNum", o.orderNum, "phone", o.shipper.phone, "head", o.shipper.head,
                "createTime", o.createTime);
        for (String k : LIST_FIELDS) d.put(k, top(o, k));
        d.put("freight", o.freight);
        d.put("minfreight", o.minfreight);
        d.put("submit", submit(o, u.id));
        d.put("lookNum", o.lookNum);
        d.put("isConversant", 0);
        d.put("privacyPrice", o.privacyPrice);
        d.put("isPrivacy", o.privacy.contains(u.id) ? 1 : 0);
        return d;
    }

    static final String[] PRIVATE_FIELDS = {"adsDetail_S", "adsDetail_E", "releaseName", "releasePhone", "collectName",
            "collectPhone", "SettlementName", "SettlementPhone"};

    static JSONObject detail(Store.Order o, Store.User u) {
        JSONObject d = sourceItem(o, u);
        boolean sees = sees(o, u);
        for (String k : PRIVATE_FIELDS) d.put(k, sees ? o.s(k) : "");
        for (String k : new String[]{"carWeight", "carVolume", "SettlementType", "transportRemarks", "goodsPic", "handling", "userCarType",
                "userCarName", "carNum", "company", "transportoneType", "transporttwoType", "releaseCompanyName",
                "supplement", "bankTitle", "bankBranch", "bankNum", "bankName"})
            d.put(k, o.s(k));
        d.put("SettlementTime", num(o.f.get("SettlementTime")));
        d.put("loadTime", num(o.f.get("loadTime")));
        d.put("uninstallTime", num(o.f.get("uninstallTime")));
        d.put("payType", o.s("payType"));
        d.put("wishFreightRange", o.wishFreightRange);
        int n = 0;
        double sum = 0;
        for (Store.Offer of : o.offers.values()) {
            if (of.finalState != 0) continue;
            n++;
            sum += of.money;
        }
        d.put("offerNum", n);
        d.put("offerAverage", n == 0 ? 0 : AccountHandlers.round(sum / n));
        d.put("hintNum", o.shipper.hintNum);
        d.put("hintDay", "30");
        d.put("cyuid", o.cyuid == null ? "" : String.valueOf(o.cyuid));
        d.put("shipper", shipper(o, sees));
        d.put("recommendGoodsList", new JSONArray());
        d.put("earnestMoney", Store.DEPOSIT);
        d.put("severMoney", Store.parse(Store.SERVICE_FEE));
        d.put("to_cancelstate", o.isCancel);
        d.put("offerPrice", o.offerPrice);
        d.put("choiceDriverTime", String.valueOf(o.choiceDriverTime));
        return d;
    }

    static JSONObject shipper(Store.Order o, boolean sees) {
        return obj("head", o.shipper.head, "star", o.shipper.star, "registerTime", o.shipper.registerTime,
                "name", o.shipper.name, "company", o.shipper.company, "carInfoFinishNum", o.shipper.finishNum,
                "label", o.shipper.labels, "phone", sees ? o.shipper.phone : "");
    }

    static String freightFor(Store.Order o, int st) {
        if (st >= 2 && st <= 4) return o.freight;
        return String.format("%.2f", o.offerPrice);
    }

    static JSONObject orderItem(Store.Order o, Store.User u) {
        int st = rel(o, u.id);
        if (st == -1) st = 11;
        JSONObject d = obj("id", o.id, "orderNum", o.orderNum, "state1", state1(st), "state2", st,
                "head", o.shipper.head, "name", o.shipper.name, "phone", sees(o, u) ? o.shipper.phone : "");
        for (String k : LIST_FIELDS) d.put(k, o.s(k));
        boolean carrier = o.cyuid != null && o.cyuid == u.id;
        d.put("freight", freightFor(o, st));
        d.put("minfreight", o.minfreight);
        d.put("createTime", o.createTime);
        d.put("choiceDriverTime", carrier ? o.choiceDriverTime : 0);
        d.put("isTransportState", o.isTransportState);
        // the list's codes: 1 the shipper asked to cancel (stored "2"), 2 waiting for the shipper (stored "5")
        d.put("isLoadState", "2".equals(o.isLoadState) ? "1" : "5".equals(o.isLoadState) ? "2" : o.isLoadState);
        d.put("isExamine", String.valueOf(o.isExamine));
        d.put("cypjstate", o.cypjstate);
        d.put("hzpjstate", o.hzpjstate);
        d.put("isLoading", o.isLoading);
        d.put("abnormalstate", carrier ? o.abnormalstate : 0);
        d.put("to_cancelstate", carrier ? o.isCancel : 0);
        d.put("cystar", u.star);
        d.put("couponmoney", o.couponMoney);
        d.put("offerPrice", o.offerPrice);
        d.put("dingjin", String.format("%.2f", o.deposit > 0 ? o.deposit : Store.parse(Store.DEPOSIT)));
        d.put("submit", submit(o, u.id));
        d.put("shipper", shipper(o, sees(o, u)));
        d.put("transportoneType", o.s("transportoneType"));
        d.put("transporttwoType", o.s("transporttwoType"));
        d.put("validityTime", o.validityTime);
        return d;
    }

    static JSONObject orderDetail(Store.Order o, Store.User u) {
        JSONObject d = detail(o, u);
        JSONObject item = orderItem(o, u);
        int st = item.getIntValue("state2");
        d.put("state1", item.get("state1"));
        d.put("state2", st);
        d.put("freight", o.freight.isEmpty() && st >= 5 ? freightFor(o, st) : o.freight);
        d.put("isExamine", o.isExamine);
        d.put("isLoading", o.isLoading);
        d.put("isCancel", o.isCancel);
        d.put("abnormalstate", o.abnormalstate);
        d.put("abnormal", o.abnormal);
        d.put("isAbnormal", o.abnormalstate);
        d.put("isLoadState", o.isLoadState);
        d.put("isTransportState", o.isTransportState);
        d.put("cypjstate", o.cypjstate);
        d.put("hzpjstate", o.hzpjstate);
        d.put("cystar", u.star);
        d.put("deposit", o.deposit);
        d.put("couponMoney", o.couponMoney);
        d.put("earnestMoneyType", o.earnestMoneyType);
        d.put("earnestMoneyTime", o.earnestMoneyTime);
        d.put("earnestMoneyPrice", o.earnestMoneyPrice);
        d.put("choiceDriverTime", o.choiceDriverTime);
        JSONArray ev = new JSONArray();
        ev.addAll(o.evaluations);
        d.put("evaluate", ev);
        JSONArray hr = new JSONArray();
        hr.addAll(o.handling);
        d.put("handlingRecord", hr);
        d.put("cancelLoad", o.cancelLoad);
        return d;
    }

    static JSONObject receiving(Store.Order o, Store.User u) {
        JSONObject d = obj("id", String.valueOf(o.id), "toId", String.valueOf(o.id), "name", AccountHandlers.name(u), "head", u.head, "phone", u.phone,
                "cardNum", u.carNum(), "uc_type", u.type, "toOrdernum", o.orderNum, "toVolume", top(o, "carVolume"),
                "toCreattime", String.valueOf(o.createTime));
        for (String k : new String[]{"transportType", "carType", "carLength", "carWeight", "province_S", "city_S",
                "town_S", "province_E", "city_E", "town_E"})
            d.put(k, top(o, k));
        lastPlace(d, o);
        return d;
    }

    /** The place of the last handling record (loading or unloading), or "". */
    static void lastPlace(JSONObject d, Store.Order o) {
        JSONObject last = o.handling.isEmpty() ? null : o.handling.get(o.handling.size() - 1);
        d.put("latitude", last == null ? "" : last.getString("trLat"));
        d.put("longitude", last == null ? "" : last.getString("trLng"));
    }

    static long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        return v == null || v.toString().isEmpty() ? 0 : Long.parseLong(v.toString());
    }

    static long time(String text) throws ParseException {
        if (text == null || text.trim().isEmpty()) return 0;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text.trim()).getTime();
    }

    /** Field k; carWeight and carVolume as the screens showing one figure read them: a range's top, else the single value. */
    static String top(Store.Order o, String k) {
        return o.s(k).isEmpty() ? o.s("min" + k) : o.s(k);
    }

    /** Stores a posted "min-max" range in both keys, a single value in minKey with maxKey empty. */
    static void range(Store.Order o, String v, String minKey, String maxKey) {
        if (v == null || v.isEmpty()) return;
        String[] p = v.split("-");
        o.f.put(minKey, p[0]);
        o.f.put(maxKey, p.length > 1 ? p[1] : "");
    }
}
