/*
 * String constants that name app events, each value equal to its own field name, plus ORDER_TAG.
 * ORDER_TAG alone is a mutable static int starting at -1, shared by every reader in the process.
 */
package com.belvoro.huojiaserver.utils;

public class EVETAG {
    //微信支付
    public static final String WX_OFFER = "WX_OFFER";
    //支付宝支付
    public static final String ALI_OFFER = "ALI_OFFER";
    //位置更新成功
    public static final String LOCATION_SUCCESS = "LOCATION_SUCCESS";
    //订单支付成功
    public static final String OFFER_SUCCESS = "OFFER_SUCCESS";
    //刷新订单列表
    public static final String ORDER_LIST = "ORDER_LIST";
    //刷新货源详情页
    public static final String SOURCE_DETAIL = "SOURCE_DETAIL";
    //刷新加载的货源列表
    public static final String ORDER_LOAD = "ORDER_LOAD";
    //播放语音
    public static final String MUSIC_SATRT = "MUSIC_SATRT";
    /**
     * Counterpart of MUSIC_SATRT, which carries the voice-playback comment above it.
     */
    public static final String MUSIC_STOP = "MUSIC_STOP";
    //刷新银行卡列表
    public static final String REFRESH_BANKCARD="REFRESH_BANKCARD";
    //刷新订单详情页
    public static final String ORDER_DETAIL = "ORDER_DETAIL";
    //当前的是第几个的订单
    public static int ORDER_TAG = -1;

}
