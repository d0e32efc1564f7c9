/*
 * Builds request URLs by appending query parameters to a base URL passed in by the caller. It also
 * holds a few formatters for order counts, discounts, countdowns and order-state labels. Free-text
 * fields such as names, passwords, nicknames, addresses, message bodies and search keywords go
 * through encodeParam; ids, counts and other values are appended as given. Every builder except
 * getStringDatasUtils starts its query with "?", so those base URLs carry no query string of their
 * own.
 */
package com.elvivel.yukicomicapp.Utils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

public class DatasUtils {

    /**
     * Starts with "&" rather than "?", so baseurl must already hold a query string; e.g.
     * "list?type=2" with index 1 and size 10 gives "list?type=2&index=1&size=10".
     */
    public static String getStringDatasUtils(String baseurl,int index,int size){
        return baseurl+"&index="+ String.valueOf(index)+"&size="+String.valueOf(size);
    }


    /*
        * 个人中心用户登录传参
        * */
    public static String getLoginDatsUtils(String baseurl,String name,String pwd){
        return baseurl+"?loginid="+encodeParam(name)+"&loginpwd="+encodeParam(pwd);
    }

    /**
     * Percent-encodes the value as UTF-8 form data, so a space becomes "+" and "&" becomes "%26".
     * A null value is first turned into the text "null". Every Java platform must support UTF-8,
     * so the raw-value fallback only satisfies the checked exception.
     */
    private static String encodeParam(String value){
        try {
            return URLEncoder.encode(String.valueOf(value),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static String UpTouXiangDatsUtils(String baseurl,String filedata,String id){
        // filedata is appended as passed, so whatever the caller supplies must already be
        // URL-safe.
        return baseurl+"?filedata="+filedata+"&uid="+id;
    }

    public static String UpXiuGaiDatasUtils(String baseurl,String id,String nickname){
        return baseurl+"?userid="+id+"&nickname="+encodeParam(nickname);
    }
    public static String UpXiuGaiSexUtils(String baseurl,String id,String sexid){
        return baseurl+"?userid="+id+"&sexid="+sexid;
    }
    public static String getTelePhoneYanZhen(String baseurl,String phonenum){
        return baseurl+"?phonenum="+phonenum+"&ipnum=127.0.0.1";
    }
    public static String UpTelePhoneId(String baseurl,String id,String phonenum){
        return baseurl+"?userid="+id+"&phonenum="+phonenum;
    }
    public static String UpEmail(String baseurl,String id,String Email){
        return baseurl+"?userid="+id+"&email="+encodeParam(Email);
    }
    /**
     * stateid and size are strings while index is an int, and all are appended as they are; e.g.
     * uid "5", stateid "1", index 0, size "10" gives "?uid=5&stateid=1&index=0&size=10".
     */
    public static String GetAllOrder(String baseurl,String uid,String stateid,int index,String size){
        return baseurl+"?uid="+uid+"&stateid="+stateid+"&index="+index+"&size="+size;
    }
    public static String getShouCangJiaString(String baseurl,String userid,String index,String size){
        return baseurl+"?userid="+userid+"&index="+index+"&size="+size;
    }
    public static String getShouHuoAddressString(String baseurl,String userid){
        return baseurl+"?userid="+userid;
    }
    public static String addShouHuoAddressString(String baseurl,String userid,String aname,String aphone,String apostcode,String aaddress){
        // Every user-entered address field is encoded but userid is not. editAddress encodes the
        // same fields and differs only by sending the address id as id.
        return baseurl+"?userid="+userid+"&aname="+encodeParam(aname)+"&aphone="+encodeParam(aphone)+"&apostcode="+encodeParam(apostcode)+"&aaddress="+encodeParam(aaddress);
    }
    public static String addHuiYuanString(String baseurl,String cardid,String realname,String calltel,String userid){
        // None of these parameters is encoded, including realname, so spaces or non-ASCII
        // characters reach the URL unchanged.
        return baseurl+"?cardid="+cardid+"&realname="+realname+"&calltel="+calltel+"&userid="+userid;
    }
    public static String addGoodsCart(String baseurl,String userid,String detailid,String count){
        return baseurl+"?userid="+userid+"&detailid="+detailid+"&count="+count;
    }

    public static String getCartDatas(String baseurl,String userid){
        return baseurl+"?userid="+userid;
    }
    public static String delCartsDats(String baseurl,String cartid){
        return baseurl+"?cartid="+cartid;
    }
    /**
     * Round-trips through Integer to normalise a numeric string, e.g. "007" gives "7" and "+5"
     * gives "5". Non-numeric, null or out-of-int-range input throws NumberFormatException.
     */
    public static String ConvertString(String count){
        return String.valueOf(Integer.valueOf(count));
    }
    public static String getOrdersNumberString(String orderscount){
        // Builds the order summary label, e.g. "3" gives "共3件商品 共计:", ending at the colon.
        return "共"+orderscount+"件商品 共计:";
    }
    public static String delShouCangJiaString(String baseurl,String colid){
        return baseurl+"?colid="+colid;
    }

    /**
     * Same query layout as GetAllOrder.
     */
    public static String getReTieTuiJian(String baseurl,String uid,String stateid,int index,String size){
        return baseurl+"?uid="+uid+"&stateid="+stateid+"&index="+index+"&size="+size;
    }
    public static String getXiaoZhu(String baseurl,int index,String size,String uid){
        return baseurl+"?index="+index+"&size="+size+"&uid="+uid;
    }
    public static String getTieZiXiangQing(String baseurl,String id,String size,String uid){
        return baseurl+"?id="+id+"&size="+size+"&uid="+uid;
    }
    public static String sendXiaoXi(String baseurl,String id,String uid,String content){
        // The message body travels as the str parameter and is the only encoded value.
        return baseurl+"?id="+id+"&uid="+uid+"&str="+encodeParam(content);
    }
    public static String addGuanZhu(String baseurl,String uid,String aimid){
        return baseurl+"?uid="+uid+"&aimid="+aimid;
    }
    public static String delGuanZhu(String baseurl,String uid,String aimid){
        // Identical query to addGuanZhu; the two differ only by the base URL the caller supplies.
        return baseurl+"?uid="+uid+"&aimid="+aimid;
    }
    public static String getJuBao(String baseurl,String uid,String tid,String jubaoreason){
        // jubaoreason is appended as passed, with no encoding.
        return baseurl+"?uid="+uid+"&tid="+tid+"&jubaoreason="+jubaoreason;
    }
    public static String addshequXiaoZhu(String baseurl,String uid,String gid){
        return baseurl+"?uid="+uid+"&gid="+gid;
    }
    public static String getGroupByTieZi(String baseurl,String stateid,String gid,String uid,int index,String size){
        return baseurl+"?stateid="+stateid+"&gid="+gid+"&uid="+uid+"&index="+index+"&size="+size;
    }
    public static String getRepicInfo(String baseUrl,String id){
        return baseUrl+"?id="+id;
    }
    public static String getZiXun(String baseUrl,int index,int size){
        return baseUrl+"?index="+index+"&size="+size;
    }

    public static String getZiXunInfo(String baseUrl,int id){
        return baseUrl+"?id="+id;
    }

    public static String getShangPingInfo(String baseUrl,int type,int index,int size){
        return baseUrl+"?type="+type+"&index="+index+"&size="+size;
    }
    public static String getShangPingExit(String baseurl,int goodid,String colorTitle,String style){
        // Sends gid, color and style, while getDetailId sends goodid, colorTitle and style.
        return baseurl+"?gid="+goodid+"&color="+colorTitle+"&style="+style;
    }
    public static String addShouCang(String baseurl,String userid,String goodid){
        return baseurl+"?userid="+userid+"&goodid="+goodid;
    }
    public static String getDetailId(String baseurl,String goodid,String colorTitle,String style){
        return baseurl+"?goodid="+goodid+"&colorTitle="+colorTitle+"&style="+style;
    }
    public static String GetVipCardExit(String baseurl,String userid){
        return baseurl+"?userid="+userid;
    }
    public static String getGoodsOrder(String baseurl,String uid,String aid,String wantlist){
        return baseurl+"?uid="+uid+"&aid="+aid+"&wantlist="+wantlist;
    }
    public static String getGoodsOrderBypage(String baseurl,String uid,int gid,int gcount,String aid){
        return baseurl+"?uid="+uid+"&gdid="+gid+"&gcount="+gcount+"&aid="+aid;
    }
    public static String getGoodsCount(String goodid,String goodscount){
        // Formats one id-count pair ending in ";", e.g. goodid "12" and count "3" give "12,3;", so
        // pairs can be joined into one string.
        return goodid+","+goodscount+";";
    }
    public static String delOrderDatas(String baseurl,String graid){
        return baseurl+"?grid="+graid;
    }
    public static String delAddress(String baseurl,int aid){
        return baseurl+"?id="+aid;
    }
    public static String editAddress(String baseurl,int aid,String aname,String aphone,String apostcode,String aaddress){
        return baseurl+"?id="+aid+"&aname="+encodeParam(aname)+"&aphone="+encodeParam(aphone)+"&apostcode="+encodeParam(apostcode)+"&aaddress="+encodeParam(aaddress);
    }
    public static String getOrderCodeDetail(String baseurl, String orderCode){
        return baseurl+"?ordercode="+orderCode;
    }
    public static String getBuyGoodsSingle(String baseurl,String userid,int gdid,int gcount,String address){
        return baseurl+"?uid="+userid+"&gdid="+gdid+"&gcount="+gcount+"&aid="+address;
    }

    public static String editOrderState(String baseurl, String orderCode, int stateid){
        return baseurl+"?ordercode="+orderCode+"&stateid="+stateid;
    }
    public static String findPhoneNumber(String baseurl,String phoneNumber){
        return baseurl+"?phonenum="+phoneNumber;
    }

    public static String ZhuCePhoneNumber(String baseurl,String loginId,String loginPwd){
        return baseurl+"?loginid="+encodeParam(loginId)+"&loginpwd="+encodeParam(loginPwd);
    }

    public static String huiFuZiXun(String baseurl,String uid,int infoid,String infopl){
        return baseurl+"?uid="+uid+"&infoid="+infoid+"&infopl="+encodeParam(infopl);
    }
    public static String getUserTouXiang(String baseurl,String uid){
        return baseurl+"?id="+uid;
    }

    public static String getThirdLogin(String baseurl,String openid,String useravar,String nickname,int sexid){
        // openid and sexid go in as given; the avatar, sent as useravatar, and the nickname are
        // encoded.
        return baseurl+"?openID="+openid+"&useravatar="+encodeParam(useravar)+"&nickname="+encodeParam(nickname)+"&sexid="+sexid;
    }

    public static String getUserInfoByID(String baseurl,String userid){
        return baseurl+"?id="+userid;
    }

    //获得热搜
    public static String getHotsWords(String baseurl,int size){
        return baseurl+"?size="+size;
    }

    //获得搜索数据
    public static String getSearchInfo(String baseurl,int sourceid,String searchKeyWork)    {
        return baseurl+"?sourceid="+sourceid+"&keyword="+encodeParam(searchKeyWork);
    }

    //获得限时抢购数据
    public static String getXSQiangGouInfo(String baseurl) {
        // Returns the base URL unchanged; no parameters are added.
        return baseurl;
    }

    //获得限时抢购详情
    public static String getXSQiangGouDetail(String baseurl) {
        // Like getXSQiangGouInfo, the URL comes back unchanged.
        return baseurl;


    }



    /**
     * 返回给定时间与当前时间相差的毫秒数
     */
    public static long getTimeMillis(long strTime) {
        long returnMillis = 0;
        try {
            // Both values are epoch milliseconds. The result is positive while strTime lies ahead
            // and negative once it has passed; e.g. a target 5000 ms ahead yields about 5000.
            returnMillis = strTime - System.currentTimeMillis();
        } catch (Exception e) {
            Log.i("TAG", e.getMessage());
        }
        return returnMillis;
    }
    //获得折扣
    public static int getZheKouPrice(double pricenow,double priceage){
        int zhekou=0;
        DecimalFormat df=new DecimalFormat("0");
        // Ratio of current to original price on a ten-point scale, rounded by DecimalFormat's
        // default HALF_EVEN mode: 60 against 80 gives 7.5, which rounds to 8, and 40 against 80
        // gives exactly 5. A priceage of 0 yields Infinity or NaN, whose formatted text makes
        // parseInt throw.
        zhekou=Integer.parseInt(df.format((pricenow/priceage)*10));
        return zhekou;
    }

    public static String getOrderCurrentSate(int orderstate) {
        String orderCurrentSate=null;
        // Codes 1 to 4, 7 and 8 have labels; any other code, such as 5 or 6, leaves the result
        // null.
        switch (orderstate){
            case 1:
                orderCurrentSate="待付款";break;
            case 2:
                orderCurrentSate="待发货";break;
            case 3:
                orderCurrentSate="待收货";break;
            case 4:
                orderCurrentSate="已完成";break;
            case 7:
                orderCurrentSate="交易关闭";break;
            case 8:
                orderCurrentSate="交易成功";break;
        }
        return orderCurrentSate;
    }
}
