/*
 * Gathers the values the app shares: request endpoints under one server domain for favorites,
 * cart, orders, addresses, groups and posts, user profile, login, news and goods, plus two int
 * result codes, the preference file name and on-device directory paths. Every member is a public
 * static final constant, so callers read them without creating an instance and none can be
 * reassigned. A String constant set from a literal is a compile-time constant, which Java copies
 * into each calling class when it compiles, so a changed address takes effect only after those
 * callers are rebuilt too. Some addresses end in a question mark, ready for a query string to be
 * appended; the rest end at the action name.
 */
package com.elvivel.yukicomicapp.config;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one. Some addresses are
 * held by two names, such as the order-creation endpoint and the personal order list endpoint, so
 * moving an endpoint means updating every constant that holds it.
 */
public class Urls {
	/**请求用户收藏列表的链接*/
	public static final String getShouCangJia_URL = "http://www.mallserver.example/data/findcollectionlist.action";
	/**删除用户收藏中Item的链接*/
	public static final String delShouCangJia_URL = "http://www.mallserver.example/data/delcollection.action";
	/**用户加入收藏链接*/
	public static final String addShouChang_URL = "http://www.mallserver.example/data/addtocollection.action";
	/**保存用户订单信息的的请求链接*/
	public static final String addZBDongMan_URL = "http://www.mallserver.example/data/creatGoodOrder.action";
    /** 向服务器发送添加商品到购物车请求的链接*/
    public static final String addGouWuChe_URL = "http://www.mallserver.example/data/addgoodtocart.action";
    /** 通过用户收货主键更新用户的收货地址请求链接*/
    public static final String EditAddress_URL = "http://www.mallserver.example/data/modifyaddress.action";
    /**请求服务器添加用户收货地址请求链接*/
    public static final String addShouHuoAddress_URL = "http://www.mallserver.example/data/addaddress.action";
    /**请求服务器添加用户收货地址请求链接成功后返回的resultCode*/
    public static final int SHOUHUOR_ADDRESS_RESULT_OK = 0;
    /**确认订单后返回的resultCode*/
    public static final int CONFIM_ORDERS_RESULT = 1;
    /**请求服务器删除用户收货地址请求链接*/
    public static final String DelAddress_URL = "http://www.mallserver.example/data/deladdress.action";
    /**请求服务器删除用户订单请求链接*/
    public static final String DelOrder_URL = "http://www.mallserver.example/data/delgoodorder.action";

    /**请求服务器添加用户小组请求的链接*/
	public static final String addXiaoZhu_URL = "http://www.mallserver.example/data/savegur.action";
	/**请求服务器删除小组中的Item请求的链接*/
	public static final String delXiaoZhu_URL = "http://www.mallserver.example/data/delgur.action";
	/**请求服务器上传用户头像的链接*/
	public static final String UpUserTouXiang_URL = "http://www.mallserver.example/data/uploadUserAvatar.action?";
	/**请求服务器发送帖子回复的链接*/
	public static final String sendtTieZiHuiFu_URL = "http://www.mallserver.example/data/addtzreply.action";
	/**请求服务器发送帖子回复的回复的链接*/
	public static final String sendtTieZiHuiFuReplic2_URL = "http://www.mallserver.example/data/addtzreplyreply.action";
	/**请求服务器发送帖子回复的回复的链接*/
	public static final String sendTieZiHuiFuReplic3_URL = "http://www.mallserver.example/data/addtzreplyreply2.action";
	/**请求服务器修改昵称的链接*/
	public static final String UpDataNickName_URL = "http://www.mallserver.example/data/updatenickname.action";
	/**请求服务器修改邮箱的链接*/
	public static final String UpEmail_URL = "http://www.mallserver.example/data/updateemail.action";
	/**请求服务器修改电话的链接*/
	public static final String UpTelePhoneId_URL = "http://www.mallserver.example/data/updateloginid.action";
	/**请求服务器判断电话号码连接*/
	public static final String findPhoneNumber_URL = "http://www.mallserver.example/data/checkphonenum.action";
	/**请求服务器修改性别连接*/
	public static final String UpDataSex_URL = "http://www.mallserver.example/data/updatesex.action";
	/**请求服务器获取验证码连接*/
	public static final String getTelePhoneYanZheng_URL = "http://www.mallserver.example/data/sendmsg.action";
	/**请求服务器查询购物车的内容*/
	public static final String getCartsDatas_URL = "http://www.mallserver.example/data/findgoodcart.action";
	/**请求服务器删除购物车内容*/
	public static final String delCartDatas_URL = "http://www.mallserver.example/data/delgoodcart.action";
	/**请求服务器查询用户的地址信息列表*/
	public static final String getShouHuoAddress_URL = "http://www.mallserver.example/data/findaddresslist.action";
	/**请求服务器获取订单号*/
	public static final String getGoodCodeSingle_URL  = "http://www.mallserver.example/data/creatGoodOrder.action";
	/**请求服务器获取订单号*/
	public static final String getGoodCode_URL = "http://www.mallserver.example/data/createCartOrder.action";
	/**请求服务器修改订单的状态码*/
	public static final String editOrderCode_URL = "http://mallserver.example/data/changeOrderState.action";
	/**获取商品是否存在的链接*/
	public static final String getShangPingExit_URL = "http://www.mallserver.example/checkGood.action";
	/**删除用户关注请求的链接*/
	public static final String delGuanZhu_URL = "http://www.mallserver.example/data/delfocus.action";
	/**添加用户关注请求的链接*/
	public static final String addGuanZhu_URL = "http://www.mallserver.example/data/savefocus.action";
	/**请求服务器添加用户会员卡信息*/
	public static final String addHuiYuanInfo_URL = "http://www.mallserver.example/data/savecard.action";
	/**请求服务器获取用户会员卡信息*/
	public static final String GetVipCard_URL = "http://www.mallserver.example/data/selectvipcard.action"; 
	/**根据订单号获取订单详情*/
	public static final String getOrderCode_URL = "http://www.mallserver.example/data/findgoodorderbyordercode2.action"; 
	/**获取最新商品发售*/
	public static final String getShangPing_URL = "http://www.mallserver.example/data/findgoodlist.action";
	/**获取限时抢购信息的链接*/
	public static final String getXSQiangGou_URL = "http://www.mallserver.example/data/findmiaoshalist.action";
	/**获取限时抢购详情信息的链接*/
	public static final String getXSQiangGouInfo_URL = "http://www.mallserver.example/data/tomiaoshadetail.action";
	/**获取搜索关键词的链接*/
	public static final String getHotsWords_URL = "http://www.mallserver.example/data/findhotsearchword.action";
	/**获取搜索结果的链接*/
	public static final String getSearchInfo_URL = "http://www.mallserver.example/data/findsearchlist.action";
	/**获取更多小组列表的链接*/
	public static final String getXiaoZhu_URL = "http://www.mallserver.example/data/findgroup.action";
	/**获取回复的帖子人信息的链接*/
	public static final String getUser_URL = "http://www.mallserver.example/data/findavatar.action";
	/**获取用户个人的信息*/
	public static final String getUserInfoBy_ID_URL = "http://www.mallserver.example/data/finduserbyid.action";
	/**获取小组中最新帖子的链接*/
	public static final String getGroupByTieZi_URL = "http://www.mallserver.example/data/findlatesttieziByg.action";
	/**小组中的社区贴子链接*/
	public static final String getSheQu_URL =  "http://www.mallserver.example/data/findtiezibystateid.action";
	/**小组中的社区信息获取详情链接*/
	public static final String getTieZiHuiFu_URL = "http://www.mallserver.example/data/findtieziandreplydetailbypage1.action";
	/**添加帖子的链接*/
	public static final String addTieZi_URL = "http://www.mallserver.example/data/fatiedata2.action?";
	/**获取用户所有订单信息链接*/
	public static final String getOrder_URL = "http://www.mallserver.example/data/findpersonalgoodorderlist.action";
	/**获取用户所有订单信息链接*/
	public static final String getAllOrder_URL = "http://www.mallserver.example/data/findpersonalgoodorderlist.action";
	/**获取详情的id*/
	public static final String getDetailId_URL = "http://www.mallserver.example/data/finddetailid.action";
	/**贴子举报链接*/
	public static final String getJuBao_URL = "http://www.mallserver.example/data/jubaotiezi.action";
    /**请求热门资讯的链接，不带页数*/
    public static final String RECOMMEND_LIST_BASE_URL = "http://www.mallserver.example/data/findrecommendinfo.action";

    /**获取资讯列表的链接*/
    public static final String getZiXun_URL = "http://www.mallserver.example/data/findinfolist.action";
    /**请求评论列表*/
    public static final String getRepicInfo_URL = "http://www.mallserver.example/data/findreplyreplylistbyrid.action";
    /**添加资讯对应的文章评论*/
    public static final String createZiXun_URL = "http://www.mallserver.example/data/createinfocomment.action";
    /**带id，是个对象,通过ID获取资讯详情对象*/
    public static final String getZiXunInfo_URL = "http://www.mallserver.example/data/findinfodetail.action";

    /**用户登录的链接*/
    public static final String LOGIN_URL = "http://www.mallserver.example/data/login.action";
    /**第三方登录的链接*/
    public static final String getThridLogin_URL = "http://www.mallserver.example/data/tlogin.action";
	/**请求用户注册的网址*/
	public static final String getZhuCeZhangHao_URL = "http://www.mallserver.example/data/register.action";

	//Constant
	//偏好设置文件保存的名字
	public static final String SPName = "YuKiComic";
	/** 偏好设置文件目录路径**/
	public static final String SharePrefs_URL = "/data/data/com.example.yukicomicapp/YuKiComic";
	/**文件保存的目录路径**/
	public static final String File_URL = "/data/data/com.example.yukicomicapp/files";
	/**缓存路径**/
	public static final String Cach_URL = "/data/data/com.example.yukicomicapp/cache";

    /**
     * Ends with a question mark, so callers append their query parameters straight after it as
     * key=value pairs joined by ampersands, without adding one themselves.
     */
    public static final String RECOMMEND_GOODS_LIST_URL = "http://www.mallserver.example/data/findrecommendgoodandinfolist.action?";
    /**
     * Same endpoint as getShangPing_URL but with a trailing question mark; the page number and any
     * other parameters are left for the caller to append.
     */
    public static final String GOOD_LIST_BASE_URL = "http://www.mallserver.example/data/findgoodlist.action?";//不带页数
}
