/*
 * Walks new and existing accounts through the profile forms for truck drivers and several company
 * kinds, along with the city pickers and photo picker those forms use. Each test signs in and
 * fills a form through its widgets. It checks validation toasts in the order the form raises them,
 * then the state and profile fields saved in the store and the paths reported by
 * assertSentOverTls. company() seeds a complete approved profile, so edit-mode (state 3) forms
 * open pre-filled. New submissions leave the account at state 0 and start LoginActivity, while an
 * edit closes every step it opened.
 */
package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.activity.center.City1Activity;
import com.belvoro.huojiaserver.activity.center.CityActivity;
import com.belvoro.huojiaserver.activity.login.*;
import com.belvoro.huojiaserver.backend.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends JobTest {

    /**
     * A single id-card value is typed into and seeded in every id field, so extras and saved
     * profiles can be compared against this one constant.
     */
    private static final String ID = "11010519491231002X";

    /** Taps a photo slot and picks a new album picture through the photo picker. */
    private static void photo(Activity a, int id) throws Exception {
        // A new album picture is created for each call, so every slot gets a file of its own.
        String picture = albumPicture();
        click(a, id);
        fromAlbum(a, picture);
    }

    /** Signs in an approved account whose saved profile is a company of the given type, with one route. */
    private Store.User company(String type) {
        // Reuses the NEW_PHONE account, setting state 1 so it counts as approved.
        Store.User u = store.user(Store.NEW_PHONE);
        u.type = type;
        u.state = 1;
        String img = "/upload/seed/card.png";
        // Even indices are profile keys and odd indices their values. Every image field points at
        // the same seeded path.
        String[] kv = {"ucType", type, "ucPhoto", img, "ucCompany", "远达物流", "ucContacts", "钱经理", "ucPhone", "13900002222",
                "ucIdcard", ID, "ucCardphoto", img, "ucHeadname", "周总", "ucHeadphone", "13900003333", "ucHeadadress", "文三路1号",
                "ucHeadlng", "120.1", "ucHeadlat", "30.2", "ucLicense", img, "ucImg", img, "ucCompanyimg", img, "ucWorkimg", img,
                "ucXianluimg", img};
        // The loop steps by two; an array of odd length would throw on the last key.
        for (int i = 0; i < kv.length; i += 2) u.profile.put(kv[i], kv[i + 1]);
        JSONObject ts = new JSONObject();
        // The Sf, Md and Zz prefixes hold the start, centre and end picks, as
        // lineHaulProfileAddsRoute's assertions on tsSfcounty, tsMdcitycode and tsZzcountycode
        // show.
        for (String[] st : new String[][]{{"Sf", "浙江省", "杭州市"}, {"Md", "江苏省", "南京市"}, {"Zz", "上海市", "上海市"}}) {
            ts.put("ts" + st[0] + "province", st[1]);
            ts.put("ts" + st[0] + "city", st[2]);
        }
        // The route is appended to the profile's existing transportScope array, which must already
        // be present; fastjson returns null for a missing key.
        u.profile.getJSONArray("transportScope").add(ts);
        // Signs in only after the profile is written, so the session sees the seeded values.
        next(signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD));
        return u;
    }

    // A new account fills the truck-driver form and waits for review
    @Test
    public void newDriverProfile() throws Exception {
        // A fresh account lands on the list of account kinds after sign-in.
        Activity list = follow(signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD));
        click(list, R.id.btn_trans_driver);
        Activity form = follow(list);
        assertEquals(InforTruck1Activity.class, form.getClass());
        photo(form, R.id.iv_truck1_pic);
        type(form, R.id.et_truck1_name, "孙师傅");
        click(form, R.id.tv_truck1_jc);
        tapText(popup(), "浙");
        // The plate is typed in lower case and saved upper-cased, joined to the chosen province
        // prefix.
        type(form, R.id.et_truck1_car, "c12345");
        click(form, R.id.tv_truck1_model);
        tapText(popup(), "高栏");
        tapText(popup(), "确定");
        click(form, R.id.tv_truck1_long);
        tapText(popup(), "9.6");
        tapText(popup(), "确定");
        type(form, R.id.et_truck1_kg, "12");
        click(form, R.id.tv_truck1_area);
        // picker() runs the lambda on the activity the tap launched and returns that activity,
        // here the resident-city picker.
        assertEquals(City1Activity.class, picker(form, p -> {
            assertEquals("常驻城市", text(p, R.id.tv_base_title));
            city(p, "江苏省", "苏州市");
        }).getClass());
        assertEquals("江苏省苏州市", text(form, R.id.tv_truck1_area));
        type(form, R.id.et_truck1_idcard, ID);
        photo(form, R.id.iv_truck1_card);
        photo(form, R.id.defaultPic_xsz1);
        click(form, R.id.btn_truck1_next);
        // The confirm dialog must carry this submit message.
        confirm("提交成功，请等待审核");
        started(form, LoginActivity.class);
        // Both the saved preference and the store record the account as awaiting review (state 0).
        assertEquals("0", pref("Ustate"));
        Store.User u = store.user(Store.NEW_PHONE);
        assertEquals(0, u.state);
        assertEquals("货车司机", u.type);
        assertEquals("浙C12345", u.profile.getString("ucCarnumber"));
        assertEquals("高栏", u.profile.getString("ucCarlabel"));
        assertEquals("9.6米", u.profile.getString("ucCarlength"));
        // The city code comes from the picked city, not from its display text.
        assertEquals("320500", u.profile.getString("ucCitycode"));
        // Each photo is uploaded first and saved by its returned /upload/ path.
        assertTrue(u.profile.getString("ucDrivingimg").startsWith("/upload/"));
        assertSentOverTls("api/public/uploadPic");
        assertSentOverTls("api/editusercy");
    }

    // Checks, in the order the form makes them
    @Test
    public void driverProfileChecks() throws Exception {
        next(signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD));
        // The form is opened straight from an intent carrying the account kind.
        Activity form = open(InforTruck1Activity.class, new Intent().putExtra("ucType", "货车司机"));
        click(form, R.id.btn_truck1_next);
        assertEquals("头像不能为空", toast());
        photo(form, R.id.iv_truck1_pic);
        type(form, R.id.et_truck1_name, "孙师傅");
        click(form, R.id.btn_truck1_next);
        assertEquals("车牌简称不能为空", toast());
        click(form, R.id.tv_truck1_jc);
        tapText(popup(), "浙");
        // A four-character plate is rejected and a six-character one passes to the next check.
        type(form, R.id.et_truck1_car, "C123");
        click(form, R.id.btn_truck1_next);
        assertEquals("车牌号格式不正确", toast());
        type(form, R.id.et_truck1_car, "C12345");
        click(form, R.id.btn_truck1_next);
        assertEquals("车型不能为空", toast());
        // No check passed fully, so the account never submitted and stays at -1.
        assertEquals(-1, store.user(Store.NEW_PHONE).state);
    }

    // Edit (state 3): saved values shown and locked, avatar change goes through the service
    @Test
    public void driverEditsProfile() throws Exception {
        next(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
        // State 3 opens the form in edit mode with the saved values filled in and locked.
        Activity form = open(InforTruck1Activity.class, new Intent().putExtra("ucType", "货车司机").putExtra("state", 3));
        assertEquals("张师傅", text(form, R.id.et_truck1_name));
        assertEquals("浙", text(form, R.id.tv_truck1_jc));
        assertFalse(form.findViewById(R.id.et_truck1_name).isFocusable());
        // In edit mode the avatar cannot be changed from the form; its popup asks the user to
        // contact customer service.
        click(form, R.id.iv_truck1_pic);
        assertEquals("请联系客服修改头像", text(popup(), R.id.pw_dialog_msg));
        tapText(popup(), "现在联系");
        // Choosing to contact now copies the service's chat account to the clipboard and toasts.
        assertEquals("已复制微信号，请加微信联系客服", toast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("freight_kefu", cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(form, R.id.tv_truck1_area);
        // Only the resident city is changed before resubmitting.
        picker(form, p -> city(p, "广东省", "深圳市"));
        click(form, R.id.btn_truck1_next);
        confirm(null);
        assertTrue(form.isFinishing());
        Store.User u = store.user(Store.DRIVER_PHONE);
        // The edit leaves the driver approved (state 1) with the new city saved.
        assertEquals(1, u.state);
        assertEquals("深圳市", u.profile.getString("ucCity"));
    }

    @Test
    public void newCompanyProfile() throws Exception {
        Activity list = follow(signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD));
        click(list, R.id.btn_trans_wlgs);
        Activity form = follow(list);
        assertEquals(InforThird1Activity.class, form.getClass());
        photo(form, R.id.iv_third1_pic);
        type(form, R.id.et_third1_name, "顺风物流");
        type(form, R.id.et_third1_man, "钱经理");
        // A seven-digit phone number fails the format check, and that check runs before the id
        // photo is required.
        type(form, R.id.et_third1_phone, "1390000");
        type(form, R.id.et_third1_num, ID);
        click(form, R.id.btn_third1_next);
        assertEquals("手机号格式不正确", toast());
        type(form, R.id.et_third1_phone, "13900002222");
        photo(form, R.id.iv_third1_card);
        click(form, R.id.btn_third1_next);
        confirm(null);
        started(form, LoginActivity.class);
        Store.User u = store.user(Store.NEW_PHONE);
        assertEquals(0, u.state);
        assertEquals("物流公司", u.type);
        assertEquals("顺风物流", u.profile.getString("ucCompany"));
        assertSentOverTls("api/public/uploadPic");
        assertSentOverTls("api/editusercy");
    }

    // A line-haul company adds a route to its saved profile
    @Test
    public void lineHaulProfileAddsRoute() throws Exception {
        Store.User u = company("专线物流");
        // A line-haul profile opened in edit mode; its first step shows the seeded company.
        Activity one = open(InforZLGW1Activity.class, new Intent().putExtra("ucType", "专线物流").putExtra("state", 3));
        assertEquals("远达物流", text(one, R.id.et_zlgw1_name));
        click(one, R.id.btn_zlgw1_next);
        Activity two = follow(one);
        assertEquals("周总", text(two, R.id.et_zlgw2_name));
        click(two, R.id.btn_zlgw2_range);
        // With one seeded route at position 0, the row at position 1 opens a form for a new route.
        click(row(two.findViewById(R.id.recycle_zlgw2_range), 1), R.id.llayout_zlgw2);
        assertEquals(InforAddressActivity.class, picker(two, route -> {
            // The route form checks start, centre and end in that order.
            click(route, R.id.btn_infor_commit);
            assertEquals("出发地不能为空", toast());
            click(route, R.id.btn_infor_start);
            // The start is picked down to the district, so the button shows province, city and
            // district together.
            assertEquals(CityActivity.class, picker(route, c -> city(c, "浙江省", "杭州市", "西湖区")).getClass());
            assertEquals("浙江省杭州市西湖区", text(route, R.id.btn_infor_start));
            click(route, R.id.btn_infor_commit);
            assertEquals("中转地不能为空", toast());
            click(route, R.id.btn_infor_center);
            // The centre is picked only to city level.
            picker(route, c -> city(c, "江苏省", "南京市"));
            click(route, R.id.btn_infor_commit);
            assertEquals("目的地不能为空", toast());
            click(route, R.id.btn_infor_end);
            picker(route, c -> city(c, "广东省", "深圳市", "南山区"));
            click(route, R.id.btn_infor_commit);
        }).getClass());
        click(two, R.id.btn_zlgw2_next);
        Activity three = follow(two);
        assertEquals(InforZLGW3Activity.class, three.getClass());
        type(three, R.id.et_zlgw3_baoe, "50");
        click(three, R.id.btn_zlgw3_commit);
        confirm(null);
        // Committing the last step closes all three steps.
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing());
        JSONArray scope = u.profile.getJSONArray("transportScope");
        // The seeded route plus the new one gives two entries; index 1 holds the codes of the new
        // picks.
        assertEquals(2, scope.size());
        assertEquals("西湖区", scope.getJSONObject(1).getString("tsSfcounty"));
        assertEquals("320100", scope.getJSONObject(1).getString("tsMdcitycode"));
        assertEquals("440305", scope.getJSONObject(1).getString("tsZzcountycode"));
        assertEquals("50", u.profile.getString("ucPolicymoney"));
    }

    // A broker removes its saved route
    @Test
    public void brokerRemovesRoute() {
        Store.User u = company("经纪人模式");
        Activity one = open(InforAgent1Activity.class, new Intent().putExtra("ucType", "经纪人模式").putExtra("state", 3));
        assertEquals("钱经理", text(one, R.id.et_agent1_man));
        click(one, R.id.btn_agent1_next);
        Activity two = follow(one);
        assertEquals("文三路1号", text(two, R.id.tv_agent2_address));
        // Deletes the only seeded route from the range list.
        click(row(two.findViewById(R.id.recycle_agent2_range), 0), R.id.btn_item_zlgw2_sc);
        click(two, R.id.btn_agent2_next);
        Activity three = follow(two);
        assertEquals(InforAgent3Activity.class, three.getClass());
        click(three, R.id.btn_agent3_commit);
        confirm(null);
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing());
        // The broker's saved scope is left empty after commit.
        assertEquals(0, u.profile.getJSONArray("transportScope").size());
    }

    // A railway company's saved profile passes the three steps
    @Test
    public void railwayProfileSteps() throws Exception {
        Store.User u = company("铁路物流");
        Activity one = open(InforRailway1Activity.class, new Intent().putExtra("ucType", "铁路物流").putExtra("state", 3));
        assertEquals("远达物流", text(one, R.id.et_railway1_name));
        click(one, R.id.btn_railway1_next);
        Activity two = follow(one);
        assertEquals("13900003333", text(two, R.id.et_railway2_phone));
        click(two, R.id.btn_railway2_next);
        // next() reads the step-two intent without starting it, so its extras can be checked
        // before start(i).
        Intent i = next(two);
        assertEquals("/upload/seed/card.png", i.getStringExtra("ucXianluimg"));
        assertEquals(ID, i.getStringExtra("ucIdcard"));
        Activity three = start(i);
        assertEquals(InforRailway3Activity.class, three.getClass());
        click(three, R.id.btn_railway3_commit);
        confirm(null);
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing());
        // The railway flow keeps the seeded route unchanged.
        assertEquals("南京市", u.profile.getJSONArray("transportScope").getJSONObject(0).getString("tsMdcity"));
    }

    // Company steps 2-3 from their own Intent, the HQ address found by place search
    @Test
    public void companySteps2And3() throws Exception {
        next(signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD));
        // Step two is opened straight from an intent carrying the fields that step one would pass.
        Activity two = open(InforThird2Activity.class, new Intent().putExtra("ucType", "物流公司")
                .putExtra("ucCompany", "顺风物流").putExtra("ucIdcard", ID));
        type(two, R.id.et_third2_name, "周总");
        click(two, R.id.btn_third2_address);
        // This is a nested picker: the location screen opens a place search, a tapped result
        // returns to it, and the matching entry plus the title action hand the address back.
        picker(two, loc -> {
            click(loc, R.id.btn_location_source_search);
            assertEquals(LocationSearchActivity.class, picker(loc, search -> {
                type(search, R.id.et_location_search_search, "西湖");
                settle();
                tapText(search.getWindow().getDecorView(), "西湖");
            }).getClass());
            tapText(loc.getWindow().getDecorView(), "西湖");
            click(loc, R.id.tv_base_more);
        });
        assertEquals("杭州市西湖区龙井路1号", text(two, R.id.tv_third2_address));
        photo(two, R.id.defaultPic_yyzz);
        click(two, R.id.btn_third2_next);
        Activity three = follow(two);
        assertEquals(InforThird3Activity.class, three.getClass());
        type(three, R.id.et_third3_content, "全国零担");
        click(three, R.id.btn_third3_commit);
        confirm(null);
        started(three, LoginActivity.class);
        Store.User u = store.user(Store.NEW_PHONE);
        assertEquals(0, u.state);
        assertEquals("顺风物流", u.profile.getString("ucCompany"));
        assertEquals("周总", u.profile.getString("ucHeadname"));
        assertEquals("杭州市西湖区龙井路1号", u.profile.getString("ucHeadadress"));
        assertEquals("全国零担", u.profile.getString("ucCompanydesc"));
        assertTrue(u.profile.getString("ucLicense").startsWith("/upload/"));
    }

    // Truck steps 2-3 from their own Intent; the licence is required
    @Test
    public void truckSteps2And3() throws Exception {
        next(signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD));
        Activity two = open(InforTruck2Activity.class, new Intent().putExtra("ucType", "货车司机")
                .putExtra("ucCarnumber", "浙C12345").putExtra("ucIdcard", ID));
        click(two, R.id.btn_truck2_next);
        assertEquals("行驶证不能为空", toast());
        // Choosing the licence photo clears the only check on step two.
        photo(two, R.id.defaultPic_xsz);
        click(two, R.id.btn_truck2_next);
        Activity three = follow(two);
        assertEquals(InforTruck3Activity.class, three.getClass());
        type(three, R.id.et_truck3_baoe, "30");
        click(three, R.id.btn_truck3_commit);
        confirm(null);
        started(three, LoginActivity.class);
        Store.User u = store.user(Store.NEW_PHONE);
        assertEquals(0, u.state);
        assertEquals("浙C12345", u.profile.getString("ucCarnumber"));
        assertEquals("30", u.profile.getString("ucPolicymoney"));
        // Typing only the amount leaves no policy end date in the profile.
        assertFalse(u.profile.containsKey("ucPolicyend"));
    }

    // Checks
    @Test
    public void cityPickersNeedProvinceAndCity() {
        // Type "3" opens the picker under the centre (transfer) title.
        Activity any = open(CityActivity.class, new Intent().putExtra("type", "3"));
        assertEquals("中转地", text(any, R.id.tv_base_title));
        click(any, R.id.tv_base_more);
        assertEquals("请选择省份", toast());
        // A province with no city list below it is accepted on its own and returns its
        // provinceCode.
        city(any, "上海市");
        assertTrue(any.isFinishing());
        assertEquals("310000", shadowOf(any).getResultIntent().getStringExtra("provinceCode"));

        Activity resident = open(City1Activity.class, new Intent().putExtra("type", "1"));
        click(resident, R.id.tv_base_more);
        assertEquals("请选择省份", toast());
        // The resident-city picker needs a city after the province, so it stays open.
        city(resident, "广东省");
        assertEquals("请选择市", toast());
        assertFalse(resident.isFinishing());
    }

    // A photo slot's picker hands the form the album picture the user taps (not the newest) and closes on its own;
    // the form uploads that picture. A refused camera permission is reported.
    @Test
    public void photoPicker() throws Exception {
        next(signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD));
        Activity two = open(InforTruck2Activity.class, new Intent().putExtra("ucType", "货车司机"));
        // Two pictures are created and the older one is tapped. A picker that returned the newest
        // file would fail the byte check below.
        String older = albumPicture();
        albumPicture();
        click(two, R.id.defaultPic_xsz);
        fromAlbum(two, older);
        click(two, R.id.btn_truck2_next);
        String uploaded = started(two, InforTruck3Activity.class).getStringExtra("ucDrivingimg");
        // The uploaded bytes equal the older file, showing that the tapped picture is the one
        // sent.
        assertArrayEquals(Files.readAllBytes(new File(older).toPath()), store.file(uploaded));

        Activity a = open(UpLoadPicActivity.class, new Intent().putExtra("size", 1));
        click(a, R.id.tv_uploadPic_camera);
        // Replays the last permission request with every permission denied (-1 for both).
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode,
                shadowOf(a).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1});
        assertEquals("权限获取失败,为了不影响您的使用,请手动开启", toast());
        click(a, R.id.tv_uploadPic_cancel);
        assertTrue(a.isFinishing());
    }
}
