/*
 * Fills a fresh Store in one call to fill. It first adds the dictionaries and solid-colour PNG
 * files, then the accounts and three shippers. Next come the sources: twelve open ones, one
 * already quoted, one expired, a carried order at each state2 from 3 to 12, an abnormal one and a
 * bid the driver lost. Last come messages, posts and a comment. The order helper builds each
 * source with region codes, vehicle and contact fields. The price, offer, carrier and handling
 * helpers then add freight, quotes, the chosen carrier with the deposit and agreement fields its
 * state2 calls for, and loading or unloading records.
 */
package com.belvoro.huojiaserver.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.belvoro.huojiaserver.backend.Api.obj;

/** Replacement backend server (tests only): the data a fresh server starts with (see Store's constants for the accounts). */
final class Seed {

    private Seed() {
    }

    static final long DAY = 24 * 3600_000L;

    static void fill(Store s) {
        long now = System.currentTimeMillis();
        dictionaries(s);
        images(s);

        // ------------------------------------------------------------ accounts
        Store.User driver = account(s, Store.DRIVER_PHONE, 1, "货车司机");
        driver.payPwd = Store.DRIVER_PAY_PASSWORD;
        truckProfile(s, driver, "张师傅", "浙A12345");
        truckProfile(s, account(s, Store.REVIEW_PHONE, 0, "货车司机"), "李师傅", "苏E54321");
        account(s, Store.NEW_PHONE, -1, "");
        Store.User rejected = account(s, Store.REJECTED_PHONE, 2, "货车司机");
        truckProfile(s, rejected, "王师傅", "沪B11111");
        Store.User frozen = account(s, Store.FROZEN_PHONE, 1, "货车司机");
        truckProfile(s, frozen, "赵师傅", "粤A22222");
        frozen.frozen = true;
        Store.User other = account(s, "13800000006", 1, "货车司机");
        truckProfile(s, other, "陈师傅", "浙B33333");

        // ------------------------------------------------------------ shippers
        Store.Shipper[] sh = {
                shipper("杭州顺达货运", "刘经理", "13900000001", 5, 120, 0, now - 400 * DAY),
                shipper("南京华东物流", "周经理", "13900000002", 4, 36, 1, now - 200 * DAY),
                shipper("广州南方贸易", "吴经理", "13900000003", 3, 8, 3, now - 30 * DAY)};

        // ------------------------------------------------------------ open sources
        String[][] routes = {
                {"浙江省", "杭州市", "西湖区", "江苏省", "南京市", "玄武区"},
                {"江苏省", "苏州市", "姑苏区", "浙江省", "宁波市", "鄞州区"},
                {"上海市", "上海市", "浦东新区", "广东省", "广州市", "天河区"},
                {"广东省", "深圳市", "南山区", "浙江省", "杭州市", "余杭区"},
                {"浙江省", "宁波市", "海曙区", "上海市", "上海市", "黄浦区"},
                {"江苏省", "南京市", "江宁区", "广东省", "深圳市", "福田区"}};
        String[] validity = {"60", "60", "180", "360"};
        for (int i = 0; i < 12; i++) {
            boolean quote = i % 3 != 2;
            Store.Order o = order(s, sh[i % 3], routes[i % routes.length], quote ? 2 : 1, now - (i * 7 + 1) * 60_000L);
            o.validityTime = validity[i % 4];
            if (quote) price(o, 300 + i * 50, 500 + i * 50);
        }
        // one open source that already has this driver's offer (state2 2) and another driver's
        Store.Order offered = order(s, sh[0], routes[0], 2, now - 20 * 60_000L);
        price(offered, 800, 1000);
        offer(offered, driver.id, 900, now - 10 * 60_000L);
        offer(offered, other.id, 850, now - 5 * 60_000L);
        // an expired source
        Store.Order expired = order(s, sh[1], routes[1], 2, now - 2 * DAY);
        price(expired, 400, 600);

        // ------------------------------------------------------------ the driver's orders
        carrier(s, order(s, sh[0], routes[2], 2, now - 25 * 60_000L), driver, 3, 1200, now - 5 * 60_000L);
        carrier(s, order(s, sh[1], routes[3], 2, now - 3 * 3600_000L), driver, 4, 1500, now - 2 * 3600_000L).isExamine = -1;
        carrier(s, order(s, sh[2], routes[4], 1, now - 4 * 3600_000L), driver, 4, 900, now - 3 * 3600_000L).isExamine = 0;
        carrier(s, order(s, sh[0], routes[5], 2, now - DAY), driver, 5, 2000, now - DAY);
        Store.Order cancelAsked = carrier(s, order(s, sh[1], routes[0], 2, now - DAY - 3600_000L), driver, 5, 1100, now - DAY);
        cancelAsked.cancelLoad = s.cancelLoad(cancelAsked, "1", "货物未备齐", "货主临时取消", "", 180, 0);
        cancelAsked.isLoadState = "2";
        Store.Order road = carrier(s, order(s, sh[2], routes[1], 2, now - 2 * DAY), driver, 6, 1300, now - 2 * DAY);
        road.isLoading = 1;
        handling(s, road, 1, now - DAY);
        Store.Order unpaid = carrier(s, order(s, sh[0], routes[3], 2, now - 3 * DAY), driver, 7, 1600, now - 3 * DAY);
        unpaid.isLoading = 1;
        handling(s, unpaid, 1, now - 3 * DAY);
        handling(s, unpaid, 2, now - 2 * DAY);
        Store.Order toRate = carrier(s, order(s, sh[1], routes[4], 2, now - 5 * DAY), driver, 8, 1700, now - 5 * DAY);
        toRate.isLoading = 1;
        handling(s, toRate, 1, now - 5 * DAY);
        handling(s, toRate, 2, now - 4 * DAY);
        Store.Order done = carrier(s, order(s, sh[2], routes[5], 2, now - 9 * DAY), driver, 9, 1800, now - 9 * DAY);
        done.isLoading = 1;
        done.cypjstate = "1";
        done.hzpjstate = "1";
        done.evaluations.add(s.evaluation(sh[2].name, sh[2].head, 5, "准时送达，服务很好", "准时,态度好", 1));
        done.evaluations.add(s.evaluation(AccountHandlers.name(driver), driver.head, 5, "货主爽快", "付款及时", 2));
        carrier(s, order(s, sh[0], routes[0], 2, now - 6 * DAY), driver, 10, 900, now - 6 * DAY);
        Store.Order cancelled = carrier(s, order(s, sh[1], routes[1], 2, now - 7 * DAY), driver, 11, 950, now - 7 * DAY);
        cancelled.cancelLoad = s.cancelLoad(cancelled, "2", "车辆故障", "临时故障无法装货", "", 180, 0);
        cancelled.cancelLoad.put("tcState", "1");
        cancelled.isCancel = 4;
        Store.Order overdue = carrier(s, order(s, sh[2], routes[2], 2, now - 12 * DAY), driver, 12, 1400, now - 12 * DAY);
        overdue.isLoading = 1;
        handling(s, overdue, 1, now - 11 * DAY);
        handling(s, overdue, 2, now - 10 * DAY);
        Store.Order abnormal = carrier(s, order(s, sh[0], routes[3], 2, now - 2 * DAY), driver, 6, 1250, now - 2 * DAY);
        abnormal.isLoading = 1;
        handling(s, abnormal, 1, now - DAY);
        abnormal.abnormalstate = 1;
        abnormal.abnormal = "货物在途中受损，平台处理中";
        // a bid this driver lost: another carrier was chosen
        Store.Order lost = order(s, sh[1], routes[2], 2, now - 8 * 3600_000L);
        price(lost, 600, 800);
        offer(lost, driver.id, 700, now - 7 * 3600_000L);
        carrier(s, lost, other, 5, 650, now - 6 * 3600_000L);

        // ------------------------------------------------------------ messages, posts, content
        s.message(driver.id, 1, "订单提醒", "货主已选择您承运，请支付定金", firstWithState(s, 3));
        s.message(driver.id, 2, "钱包通知", "您的提现申请已到账", 0);
        s.message(driver.id, 3, "系统通知", "欢迎使用货运平台", 0);
        s.message(driver.id, 4, "新货源", "您订阅的线路有新货源", offered.id);

        Store.User[] authors = {driver, other, rejected};
        String[] texts = {"杭州到南京有回程车，求货源", "苏州出发往宁波，今天下午可装", "广州返程空车，欢迎联系"};
        for (int i = 0; i < texts.length; i++) {
            JSONObject cl = s.postClasses.getJSONObject(i % s.postClasses.size());
            ContentHandlers.addPost(s, authors[i], cl.getString("id"), cl.getString("className"), texts[i],
                    i == 0 ? "/upload/seed/post1.png" : "", routes[i][0] + routes[i][1] + routes[i][2],
                    30.27 + i, 120.15 + i, now - (3 - i) * 3600_000L);
        }
        JSONObject c = ContentHandlers.comment(s, other, "还有位置吗？", obj("pid", s.posts.get(0).getString("p_id"),
                "delete", "1", "replyList", new JSONArray()));
        c.getJSONArray("replyList").add(ContentHandlers.comment(s, driver, "有的，欢迎联系", new JSONObject(true)));
        s.comments.add(c);
        s.posts.get(0).put("p_commentnum", "1");
    }

    static int firstWithState(Store s, int state2) {
        for (Store.Order o : s.orders.values()) if (o.state2 == state2 && o.cyuid != null) return o.id;
        return 0;
    }

    static Store.User account(Store s, String phone, int state, String type) {
        Store.User u = s.newUser(phone);
        u.password = Store.DRIVER_PASSWORD;
        u.state = state;
        u.type = type;
        u.head = "/upload/seed/head.png";
        u.registerTime = System.currentTimeMillis() - 100 * DAY;
        return u;
    }

    static void truckProfile(Store s, Store.User u, String name, String plate) {
        JSONObject p = u.profile;
        p.put("ucType", "货车司机");
        p.put("ucPhoto", "/upload/seed/head.png");
        p.put("ucRealname", name);
        p.put("ucIdcard", "33010619900101123X");
        p.put("ucCardphoto", "/upload/seed/card.png");
        p.put("ucPhone", u.phone);
        p.put("ucCarnumber", plate);
        p.put("ucCarlabel", "厢式");
        p.put("ucCarlength", "9.6");
        p.put("ucLoad", "18");
        p.put("ucDrivingimg", "/upload/seed/card.png");
        p.put("ucDriverimg", "/upload/seed/card.png");
        p.put("ucTaxiimg", "/upload/seed/card.png");
        p.put("ucProvince", "浙江省");
        p.put("ucProvincecode", "330000");
        p.put("ucCity", "杭州市");
        p.put("ucCitycode", "330100");
        p.put("ucPolicyphoto", "");
        p.put("ucPolicymoney", "");
        p.put("ucPolicyend", "");
        JSONArray scope = new JSONArray();
        scope.add(obj("tsId", s.nextId(), "tsUid", u.id, "tsDelete", 0, "tsCreattime", u.registerTime,
                "tsSfprovince", "浙江省", "tsSfprovincecode", "330000", "tsSfcity", "杭州市", "tsSfcitycode", "330100",
                "tsSfcounty", "", "tsSfcountycode", "", "tsMdprovince", "", "tsMdprovincecode", "", "tsMdcity", "",
                "tsMdcitycode", "", "tsMdcounty", "", "tsMdcountycode", "",
                "tsZzprovince", "江苏省", "tsZzprovincecode", "320000", "tsZzcity", "南京市", "tsZzcitycode", "320100",
                "tsZzcounty", "", "tsZzcountycode", ""));
        p.put("transportScope", scope);
        u.name = name;
    }

    static Store.Shipper shipper(String company, String name, String phone, int star, int finished, int hint, long reg) {
        Store.Shipper h = new Store.Shipper();
        h.company = company;
        h.name = name;
        h.phone = phone;
        h.head = "/upload/seed/shipper.png";
        h.star = star;
        h.finishNum = finished;
        h.hintNum = hint;
        h.registerTime = reg;
        h.labels.add(obj("name", "付款及时", "num", finished / 2));
        h.labels.add(obj("name", "货物准时", "num", finished / 3));
        return h;
    }

    static Store.Order order(Store s, Store.Shipper sh, String[] route, int type, long created) {
        Store.Order o = new Store.Order(s.nextId());
        o.orderNum = "HY" + (20260000000L + o.id);
        o.type = type;
        o.shipper = sh;
        o.createTime = created;
        String[] keys = {"province_S", "city_S", "town_S", "province_E", "city_E", "town_E"};
        for (int i = 0; i < 6; i++) {
            o.f.put(keys[i], route[i]);
            int level = i % 3;
            o.f.put(keys[i] + "code", level == 0 ? s.code(0, route[i - level])
                    : level == 1 ? s.code(1, route[i - 1], route[i]) : s.code(2, route[i - 2], route[i - 1], route[i]));
        }
        String[] goods = {"日用品", "建材", "食品饮料", "机械设备", "家具"};
        String[] lengths = {"4.2", "6.8", "9.6", "13", "17.5"};
        String[] types = {"厢式", "高栏", "平板", "冷藏"};
        int k = o.id;
        o.f.put("goodsType", goods[k % goods.length]);
        o.f.put("carLength", lengths[k % lengths.length]);
        o.f.put("carType", types[k % types.length]);
        o.f.put("carWeight", "");
        o.f.put("mincarWeight", String.valueOf(5 + k % 10));
        o.f.put("carVolume", "");
        o.f.put("mincarVolume", String.valueOf(20 + k % 30));
        o.f.put("transportType", k % 2 == 0 ? "整车" : "零担");
        o.f.put("transportoneType", "");
        o.f.put("transporttwoType", "");
        o.f.put("adsDetail_S", route[1] + route[2] + "工业园" + (k % 9 + 1) + "号");
        o.f.put("adsDetail_E", route[4] + route[5] + "物流中心" + (k % 7 + 1) + "号");
        o.f.put("releaseName", sh.name);
        o.f.put("releasePhone", sh.phone);
        o.f.put("releaseCompanyName", sh.company);
        o.f.put("collectName", "收货人" + (k % 5 + 1));
        o.f.put("collectPhone", "1370000" + String.format("%04d", k));
        o.f.put("SettlementName", sh.name);
        o.f.put("SettlementPhone", sh.phone);
        o.f.put("SettlementType", "银行卡");
        o.f.put("SettlementTime", 0L);
        o.f.put("loadTime", created + DAY);
        o.f.put("uninstallTime", 0L);
        o.f.put("transportRemarks", "轻拿轻放，注意防雨");
        o.f.put("goodsPic", "/upload/seed/goods.png");
        o.f.put("handling", "装卸");
        o.f.put("userCarType", o.f.getString("carType"));
        o.f.put("userCarName", "");
        o.f.put("carNum", "1");
        o.f.put("payType", "货到付款");
        o.f.put("company", sh.company);
        s.orders.put(o.id, o);
        return o;
    }

    static void price(Store.Order o, int min, int max) {
        o.minfreight = String.valueOf(min);
        o.freight = String.valueOf(max);
        o.wishFreightRange = min + "-" + max;
    }

    static void offer(Store.Order o, int uid, double money, long time) {
        Handlers.offer(o, uid, money, "货到付款", "", time);
    }

    /** An order whose carrier is u, at state2 st (3 and later), with the deposit paid from 4 on. */
    static Store.Order carrier(Store s, Store.Order o, Store.User u, int st, double money, long chosen) {
        if (o.minfreight.isEmpty() && o.type == 2) price(o, (int) money - 100, (int) money + 100);
        if (!o.offers.containsKey(u.id)) offer(o, u.id, money, chosen - 60_000L);
        o.cyuid = u.id;
        o.choiceDriverTime = chosen;
        o.offerPrice = money;
        o.state2 = st;
        o.f.put("userCarName", AccountHandlers.name(u));
        if (st >= 4 && st != 10) {
            o.deposit = Store.parse(Store.DEPOSIT);
            o.earnestMoneyPrice = o.deposit;
            o.earnestMoneyType = 1;
            o.earnestMoneyTime = chosen + 60_000L;
        }
        if (st >= 5 && st != 10) {
            o.isExamine = 1;
            o.f.put("bankName", AccountHandlers.name(u));
            o.f.put("bankTitle", "中国工商银行");
            o.f.put("bankBranch", "杭州西湖支行");
            o.f.put("bankNum", "6222000011112222333");
            o.f.put("SettlementTime", chosen + 10 * DAY);
        }
        return o;
    }

    static void handling(Store s, Store.Order o, int type, long time) {
        Handlers.handling(s, o, type, type == 1 ? o.s("adsDetail_S") : o.s("adsDetail_E"), "30.27", "120.15", time);
    }

    // ---------------------------------------------------------------- dictionaries and content

    static void dictionaries(Store s) {
        Object[][] tree = {
                {"浙江省", "330000", new Object[][]{
                        {"杭州市", "330100", new String[][]{{"西湖区", "330106"}, {"余杭区", "330110"}}},
                        {"宁波市", "330200", new String[][]{{"海曙区", "330203"}, {"鄞州区", "330212"}}}}},
                {"江苏省", "320000", new Object[][]{
                        {"南京市", "320100", new String[][]{{"玄武区", "320102"}, {"江宁区", "320115"}}},
                        {"苏州市", "320500", new String[][]{{"姑苏区", "320508"}, {"吴中区", "320506"}}}}},
                {"上海市", "310000", new Object[][]{
                        {"上海市", "310100", new String[][]{{"黄浦区", "310101"}, {"浦东新区", "310115"}}}}},
                {"广东省", "440000", new Object[][]{
                        {"广州市", "440100", new String[][]{{"天河区", "440106"}, {"白云区", "440111"}}},
                        {"深圳市", "440300", new String[][]{{"福田区", "440304"}, {"南山区", "440305"}}}}}};
        for (Object[] p : tree) {
            JSONArray cities = new JSONArray();
            for (Object[] c : (Object[][]) p[2]) {
                JSONArray districts = new JSONArray();
                for (String[] d : (String[][]) c[2]) districts.add(obj("district", d[0], "districtId", d[1]));
                cities.add(obj("city", c[0], "cityId", c[1], "districtList", districts));
            }
            s.cityTree.add(obj("province", p[0], "provinceId", p[1], "cityList", cities));
        }
        for (String l : new String[]{"4.2", "6.8", "9.6", "13", "17.5"}) s.carLengths.add(obj("type", l));
        for (String t : new String[]{"厢式", "高栏", "平板", "冷藏"}) s.carTypes.add(obj("length", t));
        for (String g : new String[]{"日用品", "建材", "食品饮料", "机械设备", "家具"}) s.goodsTypes.add(obj("name", g));
        String[] banks = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行"};
        for (int i = 0; i < banks.length; i++) s.banks.add(obj("blId", String.valueOf(i + 1), "bankName", banks[i]));
        String[] reasons = {"货物未备齐", "车辆故障", "价格协商不一致", "时间冲突", "其他原因"};
        for (int i = 0; i < reasons.length; i++)
            s.cancelReasons.add(obj("clId", String.valueOf(i + 1), "clContent", reasons[i]));
        String[] labels = {"付款及时", "态度好", "准时", "货物准确", "沟通顺畅", "装卸快", "信息真实", "好说话"};
        for (int i = 0; i < labels.length; i++) s.labels.add(obj("elId", String.valueOf(i + 1), "elContent", labels[i]));
        String[] classes = {"车找货", "货找车", "行业资讯", "司机生活"};
        for (int i = 0; i < classes.length; i++) s.postClasses.add(obj("id", String.valueOf(i + 1), "className", classes[i]));
        s.questions.add(obj("qId", "1", "qQuestions", "如何接单？", "qAnswer", "<p>在货源列表中选择货源并报价，货主选择后支付定金即可。</p>",
                "qCreattime", String.valueOf(System.currentTimeMillis() - 10 * DAY)));
        s.questions.add(obj("qId", "2", "qQuestions", "定金如何退还？", "qAnswer", "<p>订单完成或协商取消后，定金按约定退回到余额。</p>",
                "qCreattime", String.valueOf(System.currentTimeMillis() - 9 * DAY)));
        s.agreements.put("1", "<h3>服务协议</h3><p>欢迎使用本平台提供的货运信息服务。</p>");
        s.agreements.put("2", "<h3>隐私协议</h3><p>我们仅在提供服务所必需的范围内使用您的信息。</p>");
        s.agreements.put("4", "<h3>接单须知</h3><p>接单前请核实货物信息，按约定时间装货。</p>");
        s.agreements.put("5", "<h3>协议须知</h3><p>签署运输协议后，双方按协议约定履行。</p>");
        s.agreements.put("6", "<h3>使用说明</h3><p>报价、支付定金、签署协议、装货、卸货、评价。</p>");
        s.bannerList.add(obj("image", "/upload/seed/banner1.png", "isContent", "<p>平台新用户专享活动</p>"));
        s.bannerList.add(obj("image", "/upload/seed/banner2.png", "isContent", "<p>安全运输月</p>"));
        s.inviteImages.add(obj("siLink", "/upload/seed/invite.png"));
        s.postImgset.add(obj("isId", "1", "isType", "3", "isContent", "", "isLink", "/upload/seed/banner1.png",
                "isCreattime", String.valueOf(System.currentTimeMillis() - DAY)));
    }

    static void images(Store s) {
        String[][] img = {{"start", "#1E88E5"}, {"banner1", "#43A047"}, {"banner2", "#FB8C00"}, {"head", "#8E24AA"},
                {"shipper", "#00897B"}, {"card", "#546E7A"}, {"goods", "#6D4C41"}, {"invite", "#E53935"},
                {"post1", "#3949AB"}};
        for (String[] i : img) s.files.put("/upload/seed/" + i[0] + ".png", png(Integer.parseInt(i[1].substring(1), 16)));
    }

    /** A 64x64 PNG of one colour (written by hand: no AWT in the test JVM). */
    static byte[] png(int rgb) {
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
