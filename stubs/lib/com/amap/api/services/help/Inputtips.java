// Stand-in for AMap's Inputtips (not served by Maven Central): suggests places from a small built-in table of landmarks instead of the map service.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    /** Success code handed to onGetInputtips. */
    private static final int CODE_SUCCESS = 1000;

    /** name, address, city, latitude, longitude */
    public static final String[][] PLACES = {
            {"天安门广场", "北京市东城区东长安街", "北京市", "39.9055", "116.3976"},
            {"故宫博物院", "北京市东城区景山前街4号", "北京市", "39.9163", "116.3972"},
            {"北京南站", "北京市丰台区永外大街车站路12号", "北京市", "39.8652", "116.3786"},
            {"北京首都国际机场", "北京市顺义区首都机场路", "北京市", "40.0799", "116.6031"},
            {"东方明珠广播电视塔", "上海市浦东新区世纪大道1号", "上海市", "31.2397", "121.4998"},
            {"外滩", "上海市黄浦区中山东一路", "上海市", "31.2400", "121.4900"},
            {"上海虹桥站", "上海市闵行区申贵路1500号", "上海市", "31.1940", "121.3200"},
            {"广州塔", "广州市海珠区阅江西路222号", "广州市", "23.1064", "113.3245"},
            {"广州南站", "广州市番禺区南站北路", "广州市", "22.9887", "113.2690"},
            {"深圳北站", "深圳市龙华区致远中路28号", "深圳市", "22.6096", "114.0293"},
            {"西湖", "杭州市西湖区龙井路1号", "杭州市", "30.2430", "120.1500"},
            {"黄鹤楼", "武汉市武昌区蛇山西山坡特1号", "武汉市", "30.5446", "114.3025"},
            {"大雁塔", "西安市雁塔区雁塔路", "西安市", "34.2193", "108.9644"},
            {"中山陵", "南京市玄武区石象路7号", "南京市", "32.0640", "118.8483"},
            {"解放碑", "重庆市渝中区民族路", "重庆市", "29.5573", "106.5775"},
            {"成都东站", "成都市成华区邛崃山路333号", "成都市", "30.6293", "104.1410"},
    };

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Sends, on the main thread, every place whose name, address or city contains the (non-empty) keyword. */
    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips = new ArrayList<>();
                String keyword = query.keyword;
                for (String[] place : PLACES) {
                    if (!keyword.isEmpty() && (place[0].contains(keyword) || place[1].contains(keyword) || place[2].contains(keyword))) {
                        tips.add(new Tip(place[0], place[1]));
                    }
                }
                // This stub always answers with the success code, while the AMap service can
                // report a failed request with another code.
                listener.onGetInputtips(tips, CODE_SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
