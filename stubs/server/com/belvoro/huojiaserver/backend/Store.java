/*
 * Keeps a fake backend's whole state in memory: users and their session tokens, orders with their
 * offers, payments, wallet ledger entries and plain JSON records for coupons, messages, posts and
 * the like. The constructor fills it through Seed.fill, and every id comes from one shared
 * counter, so the first id handed out is 101. Package-private helpers look up and change this
 * state without locking. The synchronized public hooks return fresh list copies, but the records
 * inside those lists are the live ones.
 */
package com.belvoro.huojiaserver.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Replacement backend server (tests only): its in-memory state. Every request handler runs under this object's lock;
 * the public methods below are the tests' hooks.
 */
public final class Store {

    /** Approved truck driver (state 1), pay password set, no coins, no coupons, no paid contacts. */
    public static final String DRIVER_PHONE = "13800000001";
    public static final String DRIVER_PASSWORD = "123456";
    public static final String DRIVER_PAY_PASSWORD = "123456";
    /** Account whose profile is under review (state 0); same password. */
    public static final String REVIEW_PHONE = "13800000002";
    /** Account that never filled its profile (state -1); same password. */
    public static final String NEW_PHONE = "13800000003";
    /** Account whose profile was rejected (state 2); same password. */
    public static final String REJECTED_PHONE = "13800000004";
    /** Approved but frozen account; same password. */
    public static final String FROZEN_PHONE = "13800000005";

    public static final String ERROR_CODE = "--7416eb26796641e19f80ecdb79b12d3c--wdl--";
    public static final String ERROR_CODE2 = "--7416eb26796641e19f80ecdb79b12d3c--dongjie--";

    public static final String DEPOSIT = "200.00";
    public static final String SERVICE_FEE = "20.00";

    // ---------------------------------------------------------------- entities

    public static final class User {
        public final int id;
        public String phone, password = "", openid = "", type = "";
        public String invitation, inviter = "", payPwd = "", name = "", head = "";
        public int state = -1, star = 5;
        public boolean frozen, statementAccepted;
        public String lng = "", lat = "";
        public double balance, noPice;
        public long registerTime = System.currentTimeMillis();
        public String token;
        /** uc* fields plus transportScope[] and ucBranch[]. */
        public JSONObject profile = emptyProfile();

        User(int id) {
            this.id = id;
        }

        static JSONObject emptyProfile() {
            return Api.obj("transportScope", new JSONArray(), "ucBranch", new JSONArray());
        }

        public String uid() {
            return String.valueOf(id);
        }

        public String carNum() {
            return profile.getString("ucCarnumber") == null ? "" : profile.getString("ucCarnumber");
        }
    }

    public static final class Shipper {
        public String name, phone, head, company;
        public int star, finishNum, hintNum;
        public long registerTime;
        public JSONArray labels = new JSONArray();
    }

    public static final class Offer {
        public int uid;
        public double money;
        public String type = "", uninstallTime = "";
        public long time;
        /** 11 (cancelled) once this driver dropped out, else 0. */
        public int finalState;
    }

    /** A source and the order it becomes: one record, one id. */
    public static final class Order {
        public final int id;
        public String orderNum;
        /** 1 inquiry (询价), 2 quote (报价). */
        public int type;
        public Shipper shipper;
        /** Descriptive fields as the app reads them (route, goods, contacts, agreement, ...). */
        public final JSONObject f = new JSONObject();
        public String freight = "", minfreight = "", wishFreightRange = "", privacyPrice = "5.00";
        public String validityTime = "180";
        public long createTime;
        public Integer cyuid;
        public long choiceDriverTime;
        /** Carrier-side state once a carrier is chosen (3..12). */
        public int state2 = 1;
        public int isExamine = -1, isLoading, isCancel, abnormalstate, lookNum;
        public String isLoadState = "0", isTransportState = "0", cypjstate = "0", hzpjstate = "0", abnormal = "";
        public double deposit, couponMoney, offerPrice, earnestMoneyPrice;
        public int earnestMoneyType;
        public long earnestMoneyTime;
        public final Map<Integer, Offer> offers = new LinkedHashMap<>();
        public final Set<Integer> privacy = new LinkedHashSet<>();
        public final List<JSONObject> handling = new ArrayList<>();
        public JSONObject cancelLoad;
        public final List<JSONObject> evaluations = new ArrayList<>();

        Order(int id) {
            this.id = id;
        }

        public boolean open(long now) {
            return cyuid == null && createTime + Long.parseLong(validityTime) * 60000L > now;
        }

        public String s(String k) {
            String v = f.getString(k);
            return v == null ? "" : v;
        }
    }

    /** A third-party payment waiting for its confirmation. */
    public static final class Payment {
        public final String id;
        public int uid, orderId;
        public String kind; // "recharge" or "deposit"
        public double money;
        public int type;
        public String coupon = "", payType = "", uninstallTime = "";
        public boolean done;

        Payment(String id) {
            this.id = id;
        }
    }

    // ---------------------------------------------------------------- state

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> pendingInvites = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final List<JSONObject> ledger = new ArrayList<>();
    final List<JSONObject> coupons = new ArrayList<>();
    final List<JSONObject> cards = new ArrayList<>();
    final List<JSONObject> routes = new ArrayList<>();
    final List<JSONObject> messages = new ArrayList<>();
    final List<JSONObject> posts = new ArrayList<>();
    final Map<String, Set<Integer>> likes = new HashMap<>();
    final List<JSONObject> collections = new ArrayList<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> suggestions = new ArrayList<>();
    final List<JSONObject> profits = new ArrayList<>();

    final JSONArray cityTree = new JSONArray();
    final JSONArray carLengths = new JSONArray(), carTypes = new JSONArray(), goodsTypes = new JSONArray();
    final JSONArray banks = new JSONArray(), cancelReasons = new JSONArray(), labels = new JSONArray();
    final JSONArray postClasses = new JSONArray(), questions = new JSONArray(), bannerList = new JSONArray();
    final JSONArray guideImages = new JSONArray(), inviteImages = new JSONArray(), postImgset = new JSONArray();
    final Map<String, String> agreements = new HashMap<>();
    String kefuTel = "400-800-1234", kefuWeixin = "freight_kefu";
    String startImage = "/upload/seed/start.png";
    String rollHint = "平台提示：请核实货源信息后再支付定金，谨防诈骗。";
    String statement = "<p>接单须知：接单后请按约定时间装货，如需取消请在平台内申请。</p>";
    String weekNews = "<p>本周平台新增货源 120 条，欢迎接单。</p>";
    long weekNewsTime = 1700000000000L;

    int nextId = 100;
    final Random random = new Random();

    Store() {
        Seed.fill(this);
    }

    int nextId() {
        return ++nextId;
    }

    // ---------------------------------------------------------------- lookups used by handlers

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User userByOpenid(String openid) {
        for (User u : users.values()) if (!openid.isEmpty() && openid.equals(u.openid)) return u;
        return null;
    }

    User userByInvitation(String code) {
        for (User u : users.values()) if (code.equals(u.invitation)) return u;
        return null;
    }

    String newToken(User u) {
        if (u.token != null) sessions.remove(u.token);
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(u.token, u.id);
        return u.token;
    }

    User newUser(String phone) {
        User u = new User(nextId());
        u.phone = phone;
        u.invitation = "YQ" + u.id;
        u.name = phone == null ? "" : phone;
        users.put(u.id, u);
        return u;
    }

    void ledger(User u, double money, boolean withdrawable, String title) {
        JSONObject e = new JSONObject();
        e.put("id", String.valueOf(nextId()));
        e.put("uid", u.id);
        e.put("money", money);
        e.put("type", withdrawable ? "1" : "0");
        e.put("title", title);
        e.put("creattime", String.valueOf(System.currentTimeMillis()));
        ledger.add(e);
    }

    /** Debits noPice first, then balance; false when both together do not cover the amount. */
    boolean debit(User u, double money, String title) {
        if (u.noPice + u.balance + 1e-9 < money) return false;
        double fromNo = Math.min(u.noPice, money);
        double fromBal = money - fromNo;
        u.noPice -= fromNo;
        u.balance -= fromBal;
        if (fromNo > 0) ledger(u, -fromNo, false, title);
        if (fromBal > 0) ledger(u, -fromBal, true, title);
        return true;
    }

    void message(int uid, int type, String title, String content, int qtid) {
        JSONObject m = new JSONObject();
        m.put("umId", String.valueOf(nextId()));
        m.put("umUid", String.valueOf(uid));
        m.put("umType", String.valueOf(type));
        m.put("umTitle", title);
        m.put("umContent", content);
        m.put("umQtid", String.valueOf(qtid));
        m.put("umCreattime", String.valueOf(System.currentTimeMillis()));
        m.put("umRead", "0");
        messages.add(m);
    }

    String code(int type, String... path) {
        for (Object o : cityTree) {
            JSONObject p = (JSONObject) o;
            if (!p.getString("province").equals(path[0])) continue;
            if (type == 0) return p.getString("provinceId");
            for (Object c : p.getJSONArray("cityList")) {
                JSONObject cj = (JSONObject) c;
                if (!cj.getString("city").equals(path[1])) continue;
                if (type == 1) return cj.getString("cityId");
                for (Object d : cj.getJSONArray("districtList")) {
                    JSONObject dj = (JSONObject) d;
                    if (dj.getString("district").equals(path[2])) return dj.getString("districtId");
                }
            }
        }
        return "";
    }

    JSONObject cancelLoad(Order o, String tcType, String reason, String mark, String img, double toDriver, double toShipper) {
        JSONObject c = new JSONObject();
        c.put("tcId", nextId());
        c.put("tcOid", String.valueOf(o.id));
        c.put("tcUid", String.valueOf(o.cyuid));
        c.put("tcReason", reason);
        c.put("tcMark", mark);
        c.put("tcImg", img);
        c.put("tcState", "0");
        c.put("tcType", tcType);
        c.put("tcYunlimoney", toDriver);
        c.put("tcHuozhumoney", toShipper);
        c.put("tcCreattime", System.currentTimeMillis());
        return c;
    }

    JSONObject evaluation(String name, String head, int star, String content, String labelNames, int type) {
        JSONObject e = new JSONObject();
        e.put("evaluateName", name);
        e.put("evaluateHead", head);
        e.put("evaluateStar", star);
        e.put("evaluateContent", content);
        e.put("evaluateLabel", labelNames);
        e.put("type", type);
        e.put("time", System.currentTimeMillis());
        return e;
    }

    // ---------------------------------------------------------------- test hooks: accounts

    /** The last SMS code sent to phone for type ("1" bind, "2" login password, "3" pay password). */
    public synchronized String lastCode(String phone, String type) {
        return codes.get(phone + "|" + type);
    }

    public synchronized User user(String phone) {
        return userByPhone(phone);
    }

    /** Credits the wallet (balance = withdrawable, noPice = 货家币) with ledger entries. */
    public synchronized void credit(int uid, double balance, double noPice) {
        User u = users.get(uid);
        u.balance += balance;
        u.noPice += noPice;
        if (balance != 0) ledger(u, balance, true, "平台入账");
        if (noPice != 0) ledger(u, noPice, false, "平台入账");
    }

    /** Gives a coupon; returns its uc_id. type "0" is not stackable. */
    public synchronized String addCoupon(int uid, double money, String name, String type) {
        JSONObject c = new JSONObject();
        c.put("uc_id", String.valueOf(nextId()));
        c.put("uid", uid);
        c.put("uc_money", money);
        c.put("uc_name", name);
        c.put("uc_type", type);
        c.put("uc_state", "0");
        coupons.add(c);
        return c.getString("uc_id");
    }

    /** An invitation earning for uid from the invited user name; withdrawable ones show under invitationProfit. */
    public synchronized void addInvitationProfit(int uid, String name, double money, boolean withdrawable) {
        JSONObject p = new JSONObject();
        p.put("uid", uid);
        p.put("name", name);
        p.put("money", money);
        p.put("state", withdrawable ? "1" : "0");
        p.put("creattime", String.valueOf(System.currentTimeMillis()));
        profits.add(p);
    }

    /** A WeChat user (unionid) was invited by the holder of code before binding. */
    public synchronized void addWechatInvite(String unionid, String code) {
        pendingInvites.put(unionid, code);
    }

    /** Adds a guide page (image path under the site root) to what shareimgs lists. */
    public synchronized void addGuideImage(String path) {
        guideImages.add(Api.obj("isId", nextId(), "isType", 7, "isLink", path, "isCreattime", System.currentTimeMillis()));
    }

    /** The bytes uploaded under a path that uploadPic answered, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    // ---------------------------------------------------------------- test hooks: sources and orders

    public synchronized Order order(int id) {
        return orders.get(id);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    // ---------------------------------------------------------------- test hooks: messages and community

    /** All messages (umUid, umType, umRead, ...), oldest first. */
    public synchronized List<JSONObject> messages() {
        return new ArrayList<>(messages);
    }

    /** All posts (p_id, p_uid, p_upnum, p_collectnum, delete, ...), oldest first. */
    public synchronized List<JSONObject> posts() {
        return new ArrayList<>(posts);
    }

    /** All comments (pid, content, replyList), oldest first. */
    public synchronized List<JSONObject> comments() {
        return new ArrayList<>(comments);
    }

    /** All collections (pc_uid, pc_pid). */
    public synchronized List<JSONObject> collections() {
        return new ArrayList<>(collections);
    }

    /** All suggestions (sUid, sContent, ...), oldest first. */
    public synchronized List<JSONObject> suggestions() {
        return new ArrayList<>(suggestions);
    }

    /** All bank cards (ubUid, cardNum, ...), oldest first. */
    public synchronized List<JSONObject> cards() {
        return new ArrayList<>(cards);
    }

    // ---------------------------------------------------------------- test hooks: payments

    public synchronized List<Payment> pendingPayments() {
        List<Payment> l = new ArrayList<>();
        for (Payment p : payments.values()) if (!p.done) l.add(p);
        return l;
    }

    static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
