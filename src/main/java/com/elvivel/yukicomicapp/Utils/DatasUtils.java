package com.elvivel.yukicomicapp.Utils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

public class DatasUtils {

    public static String getStringDatasUtils(String baseurl,int index,int size){
        String str= baseurl+"&index="+ String.valueOf(index)+"&size="+String.valueOf(size);
        return str;
    }


    /*
        * 个人中心用户登录传参
        * */
    public static String getLoginDatsUtils(String baseurl,String name,String pwd){
        String Data=baseurl+"?loginid="+encodeParam(name)+"&loginpwd="+encodeParam(pwd);
        return Data;
    }

    private static String encodeParam(String value){
        try {
            return URLEncoder.encode(String.valueOf(value),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static String UpTouXiangDatsUtils(String baseurl,String filedata,String id){
        String Data=baseurl+"?filedata="+filedata+"&uid="+id;
        return Data;
    }

    public static String UpXiuGaiDatasUtils(String baseurl,String id,String nickname){
        String Data=baseurl+"?userid="+id+"&nickname="+encodeParam(nickname);
        return Data;
    }
    public static String UpXiuGaiSexUtils(String baseurl,String id,String sexid){
        String Data=baseurl+"?userid="+id+"&sexid="+sexid;
        return Data;
    }
    public static String getTelePhoneYanZhen(String baseurl,String phonenum){
        String Data=baseurl+"?phonenum="+phonenum+"&ipnum=127.0.0.1";
        return Data;
    }
    public static String UpTelePhoneId(String baseurl,String id,String phonenum){
        String Data=baseurl+"?userid="+id+"&phonenum="+phonenum;
        return Data;
    }
    public static String UpEmail(String baseurl,String id,String Email){
        String Data=baseurl+"?userid="+id+"&email="+encodeParam(Email);
        return Data;
    }
    public static String GetAllOrder(String baseurl,String uid,String stateid,int index,String size){
        String Data=baseurl+"?uid="+uid+"&stateid="+stateid+"&index="+index+"&size="+size;
        return Data;
    }
    public static String getShouCangJiaString(String baseurl,String userid,String index,String size){
        String Data=baseurl+"?userid="+userid+"&index="+index+"&size="+size;
        return Data;
    }
    public static String getShouHuoAddressString(String baseurl,String userid){
        String Data=baseurl+"?userid="+userid;return Data;
    }
    public static String addShouHuoAddressString(String baseurl,String userid,String aname,String aphone,String apostcode,String aaddress){
        String Data=baseurl+"?userid="+userid+"&aname="+encodeParam(aname)+"&aphone="+encodeParam(aphone)+"&apostcode="+encodeParam(apostcode)+"&aaddress="+encodeParam(aaddress);return Data;
    }
    public static String addHuiYuanString(String baseurl,String cardid,String realname,String calltel,String userid){
        String Data=baseurl+"?cardid="+cardid+"&realname="+realname+"&calltel="+calltel+"&userid="+userid;return Data;
    }
    public static String addGoodsCart(String baseurl,String userid,String detailid,String count){
        String Data=baseurl+"?userid="+userid+"&detailid="+detailid+"&count="+count;return Data;
    }

    public static String getCartDatas(String baseurl,String userid){
        String Data=baseurl+"?userid="+userid;return Data;
    }
    public static String delCartsDats(String baseurl,String cartid){
        String Data=baseurl+"?cartid="+cartid;return Data;
    }
    public static String ConvertString(String count){
        String Data= String.valueOf(Integer.valueOf(count))==null?null: String.valueOf(Integer.valueOf(count));return Data;
    }
    public static String getOrdersNumberString(String orderscount){
        String ordersCount="共"+orderscount+"件商品 共计:";return ordersCount;
    }
    public static String delShouCangJiaString(String baseurl,String userid){
        String Data=baseurl+"?colid="+userid;return Data;
    }

    public static String getReTieTuiJian(String baseurl,String uid,String stateid,int index,String size){
        String Data=baseurl+"?uid="+uid+"&stateid="+stateid+"&index="+index+"&size="+size;return Data;
    }
    public static String getXiaoZhu(String baseurl,int index,String size,String uid){
        String Data=baseurl+"?index="+index+"&size="+size+"&uid="+uid;return Data;
    }
    public static String getTieZiXiangQing(String baseurl,String id,String size,String uid){
        String Data=baseurl+"?id="+id+"&size="+size+"&uid="+uid;return Data;
    }
    public static String sendXiaoXi(String baseurl,String id,String uid,String content){
        String Data=baseurl+"?id="+id+"&uid="+uid+"&str="+encodeParam(content);return Data;
    }
    public static String addGuanZhu(String baseurl,String uid,String aimid){
        String Data=baseurl+"?uid="+uid+"&aimid="+aimid;return Data;
    }
    public static String delGuanZhu(String baseurl,String uid,String aimid){
        String Data=baseurl+"?uid="+uid+"&aimid="+aimid;return Data;
    }
    public static String getJuBao(String baseurl,String uid,String tid,String jubaoreason){
        String Data=baseurl+"?uid="+uid+"&tid="+tid+"&jubaoreason="+jubaoreason;return Data;
    }
    public static String addshequXiaoZhu(String baseurl,String uid,String gid){
        String Data=baseurl+"?uid="+uid+"&gid="+gid;return Data;
    }
    public static String getGroupByTieZi(String baseurl,String stateid,String gid,String uid,int index,String size){
        String Data=baseurl+"?stateid="+stateid+"&gid="+gid+"&uid="+uid+"&index="+index+"&size="+size;return Data;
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
    public static String getOrderCodeDetail(String baseurl, String getOrderCode){
        return baseurl+"?ordercode="+getOrderCode;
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
        return baseurl;
    }

    //获得限时抢购详情
    public static String getXSQiangGouDetail(String baseurl) {
        return baseurl;


    }



    /**
     * 返回给定时间与当前时间相差的毫秒数
     */
    public static long getTimeMillis(long strTime) {
        long returnMillis = 0;
        try {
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
        zhekou=Integer.parseInt(df.format((pricenow/priceage)*10));
        return zhekou;
    }

    public static String getOrderCurrentSate(int orderstate) {
        String orderCurrentSate=null;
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
