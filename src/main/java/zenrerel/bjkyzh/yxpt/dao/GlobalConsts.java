/*
 * Collects the server addresses the app requests as string constants, each built by joining
 * BASEURL with a query string whose ct and ac parameters select the server action. Entries ending
 * in "=" are prefixes: callers append an id, user id, phone number, keyword or page number to
 * finish them, so URL_PH plus "2" ends in sort_game&p=2. Fields marked final with constant
 * initializers are compile-time constants that javac copies into every class reading them, so a
 * change to BASEURL only reaches those classes once they are recompiled. Non-final fields are read
 * at runtime and can be reassigned. URL_SERVICE_ACTIVITY is built from URL_HOME, so it ends in
 * ct=azindex&ac=contact.
 */
package zenrerel.bjkyzh.yxpt.dao;

/**
 * 配置访问地址
 */
public class GlobalConsts {

    /**
     * Absolute file-system path inside the app's private data directory on Android, named after
     * the app package; it is a storage location, not an address on the server.
     */
    public static final String URL_HC ="/data/data/zenrerel.bjkyzh.yxpt/data/";
    /**
     * Relative folder segment with a slash on both sides, so it can sit between a parent path and
     * a file name without adding separators.
     */
    public static final String URL_DOWNLOADR ="/downloads/";

    //基本地址
    public static final String BASEURL= "https://www.game-portal.example/";

    //专题
    public static String URL_HOME_ZT = BASEURL + "/?ct=aztopic&p=";
    //专题详情
    public static String URL_HOME_ZT_XQ = BASEURL + "/?ct=aztopic&ac=info&id=";
    //分类
    public static String URL_FL = BASEURL + "/?ct=azshouyou&ac=azfenlei";
    //分类下的游戏
    public static String URL_FL1 = BASEURL + "/?ct=azshouyou&ac=azfenleigame&sid=";
    //排行（分页）
    public static String URL_PH = BASEURL + "/?ct=azshouyou&ac=sort_game&p=";
    //资讯
    public static String URL_HOME_ZX = BASEURL + "/?ct=aznew";
    //余额
    public static String URL_YE = BASEURL + "/?ct=azpay&ac=coin&uid=";
    //大游戏
    public static String URL_BIGGAME = BASEURL + "/?ct=azshouyou&ac=azbiggame&big=1";
    //领礼包
    public static String URL_GOTOLB = BASEURL + "/?ct=azlb&ac=get_lb&uid=";
    //游戏详情
    public static String URL_GAMEData_jx = BASEURL + "/?ct=azshouyou&ac=azsyinfos&gid=";
    //用户资料
    public static String URL_USER_DATA = BASEURL + "/?ct=azlogin&ac=users&uid=";

    //用户快速注册
    public static final String URL_REGIST_USER = BASEURL+"/?ct=azregister&phone=";

    /**
     * Finished by appending the phone number, which gives the azregister action with ac=code for
     * that phone; URL_REGIST_USER above uses the same action and phone parameter without an ac
     * value.
     */
    public static final String URL_REGISTERPHONE_CODE = BASEURL+"/?ct=azregister&ac=code&phone=";

    //用户账号密码快速注册
    public static final String URL_REGIST_USER_BY_ACCOUNT = BASEURL +"/?ct=azregister&ac=usernamereg";

    //微信登录
    public static final String URL_WX_LOGIN= BASEURL +"/?ct=azwxlogin";

    //快速登录
    public static final String URL_REGISTERED= BASEURL +"/?ct=azregister&ac=regaz&user_name=";


    /**
     * Not final, so it is computed when the class initializes and may be reassigned; each read
     * gets the current value rather than a copy fixed at compile time.
     */
    public static String URL_LOGIN= BASEURL +"/?ct=azlogin";
    //签到
    public static final String URL_QD= BASEURL +"/?ct=azlogin&ac=signed&do=1&uid=";
    //查看签到记录
    public static final String URL_LOG_SELECT= BASEURL +"/?ct=azlogin&ac=signed_log";
    //查看积分
    public static final String SELECT_SCORE= BASEURL +"/?ct=azlogin&ac=mypoints";
    //查看我的礼包
    public static final String SELECT_GIFT= BASEURL +"/?ct=azlb&ac=mylb";
    //礼包 兑换
    public static final String URL_GIFT_GET= BASEURL +"/?ct=azlb&ac=get_lb";
    //修改密码
    public static final String ModifPassword = BASEURL +"/?ct=azlogin&ac=re_passwd";
    //换绑手机号、更改密码
    public static final String ModifUser = BASEURL +"/?ct=azlogin&ac=re_code";


    //购物平台

    //主页
    public static final String URL_SOCKET_HOME = BASEURL+"/?ct=azmall";

    //商品
    public static final String URL_PRODUCT = BASEURL +"/?ct=azmall&ac=goods_info";

    //购物历史
    public static final String MARKET_BUY_HISTORY = BASEURL +"/?ct=azmall&ac=orders";

    /**
     * Ends after ac=goods_pay with no trailing "=", unlike URL_PRODUCT_TIP below, which needs a
     * product id appended.
     */
    public static final String URL_ORDER_COMMIT = BASEURL +"/?ct=azmall&ac=goods_pay";//商品订单提交

    /**
     * Needs the product id appended, so for id 12 the finished address ends in
     * ac=goods_jieshao&id=12.
     */
    public static final String URL_PRODUCT_TIP = BASEURL +"/?ct=azmall&ac=goods_jieshao&id=";//商品简介


    /**
     * The only entry here that uses the azservers action group.
     */
    public static final String URL_GAME_XQ_SERVER = BASEURL +"/?ct=azservers&ac=game_servers";


    //主页
    public static final String URL_HOME = BASEURL+"/?ct=azindex";

    //服务与活动
    public static final String URL_SERVICE_ACTIVITY = URL_HOME+"&ac=contact";

    //分类
    public static final String SORT = BASEURL+"/?ct=azshouyou&ac=aznewfenlei";

    //游戏分类
    public static final String SORT_SELECT = BASEURL+"/?ct=azshouyou&ac=aznewfenleigame";

    //新资讯
    public static final String URL_INFORMATION = BASEURL+"/?ct=aznews";

    //更新
    public static final String URL_UPDATE = BASEURL+"/?ct=azupdate&ac=isupdate";

    //小游戏
    public static final String URL_SMALLGAMES = BASEURL+"/?ct=azshouyou&ac=small_game";


    //新游
    public static final String URL_NEWGAMES = BASEURL+"/?ct=azshouyou&ac=new_game";

    //礼包详情
    public static String URL_GAMELBDATA = BASEURL +"/?ct=azlb&ac=info&id=";

    //礼包
    public static String URL_GAME_LIBAO = BASEURL +"/?ct=azlb";

    /**
     * Ends without a trailing parameter, while URL_USER_DATA reads a user's data by appending a
     * uid after its "=".
     */
    public static final String URL_USERDATA = BASEURL +"/?ct=azlogin&ac=edit_user";

    //搜索  关键字
    public static final String SEARCH = BASEURL +"/?ct=azsearch&ac=slist&keyword=";

    //准备搜索
    public static final String SEARCH_READY = BASEURL+"/?ct=azsearch&ac=newslist";

    //搜索详情  关键字
    public static final String SEARCH_XQ = BASEURL +"/?ct=azsearch&ac=sinfo&keyword=";

    //排行
    public static final String RANK = BASEURL+"/?ct=azshouyou&ac=sort_game";

    //资讯详情  id
    public static final String URL_INFORMATION_DETAIL = BASEURL +"/?ct=news&ac=info&id=";

    //换绑手机号
    public static final String URL_BINDPHONENUM = BASEURL +"/?ct=azlogin&ac=bind_phone&phone=";

    //绑定手机号验证码
    public static final String URL_BINDPHONENUM_CODE = BASEURL +"/?ct=azlogin&ac=bind_code&phone=";

    //添加地址
    public static final String URL_ADDRESS_ADD= BASEURL +"/?ct=azmall&ac=address_add";

    //删除地址
    public static final String URL_ADDRESS_DELETE= BASEURL +"/?ct=azmall&ac=address_del";

    //查询地址
    public static final String URL_ADDRESS_SELECT= BASEURL +"/?ct=azmall&ac=address";

    //修改地址
    public static final String URL_ADDRESS_EDIT= BASEURL +"/?ct=azmall&ac=address_edit";

    //修改密码
    public static final String URL_CHANGEPASSWORD= BASEURL +"/?ct=azlogin&ac=passwd_edit";


    //礼包搜索  关键字
    public static final String URL_LB_SERACH= BASEURL +"/?ct=azlb&ac=search&name=";

    //游戏礼包
    public static final String URL_GAME_XQ_GIFT= BASEURL +"/?ct=azlb&ac=game_lb";

    //订单

    public static final String PTB_ORDER = BASEURL +"/?ct=azpay&ac=coin_order&uid=";
    /**
     * Takes the user id appended after uid=; PTB_ORDER just above builds the coin_order form of
     * the same azpay request in the same way.
     */
    public static final String GAME_ORDER = BASEURL +"/?ct=azpay&ac=order&uid=";

    /**用户信息**/
    public static String User_id = "user_id";
    /**
     * These user-info entries are key names rather than addresses, so they carry no BASEURL
     * prefix, and none of them is final.
     */
    public static String User_name = "user_name";
    public static String Pet_name = "pet_name";
    /**
     * The key text is phoneNum, which does not follow the field's own name, so code using the key
     * must read this constant rather than spell the string from the field name.
     */
    public static String User_phone_num = "phoneNum";


    //信息收藏
    public static final String URL_ADD_COLLECT = BASEURL +"/?ct=azshouyou&ac=shoucang_add";
    /**
     * Together with URL_ADD_COLLECT above and URL_DELETE_COLLECT below, this covers adding,
     * listing and removing through the shoucang actions, none of which end in "=".
     */
    public static final String URL_SELECT_COLLECT = BASEURL +"/?ct=azshouyou&ac=shoucang";
    public static final String URL_DELETE_COLLECT = BASEURL +"/?ct=azshouyou&ac=shoucang_del";


}
