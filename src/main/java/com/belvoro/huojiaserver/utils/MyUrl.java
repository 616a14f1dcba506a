/*
 * Central table of server addresses: a host prefix, webImg, baseImg and testImg, two opaque code
 * strings, and the API endpoints, nearly all built by appending a relative path to baseUrl. All
 * are static final Strings built from literals, so they are compile-time constants that javac
 * copies into each class using them; changing a value means recompiling those classes too. Paths
 * carry no leading slash and rely on baseUrl ending in one.
 */
package com.belvoro.huojiaserver.utils;

public class MyUrl {

    /**
     * Every endpoint below except bankCardManage is this value plus a relative path, so changing
     * it moves them all to another host.
     */
    public static final String baseUrl="http://service.freight-app.example/";

    /**
     * Holds the same text as baseUrl but is not derived from it; changing baseUrl leaves this and
     * baseImg unchanged.
     */
    public static final String webImg="http://service.freight-app.example/";


    public static final String baseImg="http://service.freight-app.example/";
    /**
     * A fixed external sample image address, not built from baseUrl.
     */
    public static final String testImg="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1536321786007&di=f294ce8272ab7295a5efa17d08a545e3&imgtype=0&src=http%3A%2F%2Fs1.sinaimg.cn%2Fmw690%2F002am4Qmgy6G2OewE0we0";
    /**
     * ERROR_CODE and ERROR_CODE2 share one middle segment and differ only in their last segment;
     * both are opaque literals used nowhere in this class.
     */
    public static final String ERROR_CODE="--7416eb26796641e19f80ecdb79b12d3c--wdl--";
    public static final String ERROR_CODE2="--7416eb26796641e19f80ecdb79b12d3c--dongjie--";

    /**
     * Paths fall into groups by prefix: api/public, api/driver, api/shipper, api/lmyapi and bare
     * api; the prefix is part of each URL, so keep it when renaming a field.
     */
    public static final String xieyi=baseUrl+"api/public/agreement";//协议
    public static final String cityList=baseUrl+"api/public/cityList";//城市列表
    public static final String login=baseUrl+"api/public/login";//登陆
    public static final String startupimgs=baseUrl+"api/lmyapi/startupimgs";//启动页
    public static final String getCode=baseUrl+"api/public/getCode";//发送验证码
    public static final String bindPhone=baseUrl+"api/public/bindPhone";//绑定手机号
    public static final String weChatLogin=baseUrl+"api/public/weChatLogin";//微信登录
    public static final String userInfo = baseUrl+"api/driver/userInfo";//车主信息
    public static final String orderList = baseUrl+"api/driver/orderList";//订单


    /**
     * statement, statementcaozuo and statementAccept are three separate routes; as for most
     * entries here, the field name matches the last path segment.
     */
    public static final String statement = baseUrl+"api/public/statement"; //接单核对中
    public static final String statementcaozuo= baseUrl+"api/public/statementcaozuo"; //审单核对中
    public static final String orderNum = baseUrl+"api/public/orderNum";//车主订单状态数量

    public static final String rollHint = baseUrl+"api/public/rollHint";//首页信息滚动
    public static final String banner = baseUrl+"api/driver/banner";//轮播图
    public static final String changePhone = baseUrl+"api/public/changePhone";//改变登录手机号
    public static final String withdrawal = baseUrl+"api/public/withdrawal";//提现
    public static final String consumptionInfo = baseUrl+"api/public/consumptionInfo";//余额流水
    public static final String balance = baseUrl+"api/public/balance";//余额详情
    public static final String evaluate = baseUrl+"api/public/evaluate";//评价
    /**
     * Sits under api/shipper while its neighbouring evaluation routes use api/public.
     */
    public static final String evaluateLabel = baseUrl+"api/shipper/evaluateLabel";//评价标签
    public static final String evaluateList = baseUrl+"api/public/evaluateList";//评价列表
    public static final String invitationPic = baseUrl+"api/public/invitationPic";//邀请收益
    public static final String invitationRecord = baseUrl+"api/public/invitationRecord";//邀请收益_邀请记录
    public static final String invitationProfit = baseUrl+"api/public/invitationProfit";//邀请收益_邀请收益
    public static final String invitationProfitn = baseUrl+"api/public/invitationProfitn";//提成成功

    public static final String orderDetail = baseUrl+"api/driver/orderDetail";//订单详情
    public static final String goodsType = baseUrl+"api/shipper/goodsType";//货物类型
    public static final String receivingOrders = baseUrl+"api/public/receivingOrders";//接单
    public static final String statementAccept = baseUrl+"api/public/statementAccept";//接单核对

    /**
     * These three use the shipper prefix, while the other order calls here use driver or public.
     */
    public static final String userCar = baseUrl+"api/shipper/userCar";//车主车辆类型
    public static final String cancelReason = baseUrl+"api/shipper/cancelReason";//取消原因数据
    public static final String cancelOrder = baseUrl+"api/shipper/cancelOrder";//取消订单
    public static final String goodsBoxList = baseUrl+"api/driver/goodsBoxList";//货柜列表
    public static final String goodsBoxDeatil = baseUrl+"api/driver/goodsBoxDeatil";//货柜详情

    public static final String bankList = baseUrl+"api/driver/bankList";//银行列表
    public static final String subscribeRoad = baseUrl+"api/driver/subscribeRoad";//订阅路线
    public static final String postClassList = baseUrl+"api/driver/postClassList";//帖子分类列表

    /**
     * Driver-side agreement route; xieyi above points at the public path, so the two are distinct
     * requests.
     */
    public static final String agreement = baseUrl+"api/driver/agreement";//协议
    public static final String location = baseUrl+"api/driver/location";//更新位置
    public static final String receivingOrderDetail = baseUrl+"api/public/receivingOrderDetail";//司机接货历史详情
    public static final String payPrivacy = baseUrl+"api/driver/payPrivacy";//查询保险费用、类型、支付方式
    /**
     * One of the few entries whose field name differs from its path segment (setpaypwd under
     * api/lmyapi), so search by path as well as by name.
     */
    public static final String payPassword = baseUrl+"api/lmyapi/setpaypwd";//设置支付密码
    public static final String sureShipment = baseUrl+"api/public/sureShipment";//确认发货
    public static final String cancelOrderWait = baseUrl+"api/public/cancelOrderWait";//货主取消限制

    public static final String payEarnest = baseUrl+"api/driver/payEarnest";//支付定金
    public static final String getdingjin = baseUrl+"api/driver/getdingjin";//获取定金
    public static final String submitOffer2 = baseUrl+"api/driver/submitOffer2";//下单常规

    public static final String failorderList = baseUrl+"api/driver/failorderList";//下单失败货源列表

    /**
     * From here to kefu the bare api/ prefix applies, apart from huoquyqm, postCommentList,
     * postCommentList1 and tiezifenxiang.
     */
    public static final String postlist = baseUrl+"api/postlist";//帖子列表
    public static final String collectpostlist = baseUrl+"api/collectpostlist";//收藏列表
    public static final String suggestlist = baseUrl+"api/suggestlist";//意见列表
    public static final String usermessagelist = baseUrl+"api/usermessagelist";//消息列表

    public static final String mypostlist = baseUrl+"api/mypostlist";//我的等接单
    public static final String addpost = baseUrl+"api/addpost";//添加等接单
    public static final String huoquyqm = baseUrl+"api/public/huoquyqm";

    public static final String addsuggest = baseUrl+"api/addsuggest";//意见箱添加意见箱
    public static final String deletepost = baseUrl+"api/deletepost";//删除
    public static final String postcaozuo = baseUrl+"api/postcaozuo";//收藏/取消
    public static final String usercyview = baseUrl+"api/usercyview";//查看车源详情
    public static final String editusercy = baseUrl+"api/editusercy";//编辑车源
    public static final String mycouponlist = baseUrl+"api/mycouponlist";//优惠券列表
    public static final String edituserinfor = baseUrl+"api/edituserinfor";//修改个人信息
    /**
     * postCommentList and postCommentList1 are separate driver routes differing only by the
     * trailing digit.
     */
    public static final String postCommentList = baseUrl+"api/driver/postCommentList";//帖子评论列表
    public static final String postCommentList1 = baseUrl+"api/driver/postCommentList1";//外省车辆帖子评论列表
    public static final String kefu = baseUrl+"api/kefu";//客服电话

    public static final String tiezifenxiang = baseUrl+"api/driver/tiezifenxiang";//帖子分享获取金额提成

    /**
     * readNews, isHaveNews and weekNews all sit under api/public.
     */
    public static final String readNews= baseUrl+"api/public/readNews";//读取消息
    public static final String isHaveNews= baseUrl+"api/public/isHaveNews";//是否有未读消息

    public static final String shareimgs= baseUrl+"api/lmyapi/shareimgs";//分享引导页

    /**
     * Route and bank card edits use the driver prefix, while recharge uses public.
     */
    public static final String addRoad= baseUrl+"api/driver/addRoad";//添加路线
    public static final String delRoad= baseUrl+"api/driver/delRoad";//删除路线
    public static final String addBankCard= baseUrl+"api/driver/addBankCard";//添加银行卡
    public static final String recharge= baseUrl+"api/public/recharge";//充值
    public static final String delBankCard= baseUrl+"api/driver/delBankCard";//删除银行卡

    /**
     * Written as a full literal rather than baseUrl plus a path; its host text matches baseUrl,
     * but changing baseUrl will not reach it.
     */
    public static final String bankCardManage= "http://service.freight-app.example/api/driver/bankCardManage";//银行卡管理

    public static final String weekNews = baseUrl+"api/public/weekNews";//一周内消息列表

}
