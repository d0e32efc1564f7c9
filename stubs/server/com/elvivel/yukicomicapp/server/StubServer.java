// Stand-in for the app's backend, for the tests and the start: JDK HttpServer + Gson, state in memory,
// seeded from stubs/server/seed.json. start() points the JVM proxy setting at it; it routes by path only.
package com.elvivel.yukicomicapp.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final String H = "http://www.mallserver.example", DIR = "stubs/server/";
    private static StubServer inst;
    private final Gson g = new Gson();
    private final Random rnd = new Random();
    private final Map<String, List<JsonObject>> t = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;
    private JsonObject hot;
    private byte[] png;
    private int seq;
    private Map<String, String> p;
    private List<byte[]> up;

    public static synchronized StubServer start() {
        try {
            if (inst == null) {
                StubServer s = new StubServer();
                s.reset();
                s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                s.http.createContext("/", s::serve);
                s.http.start();
                inst = s;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + inst.http.getAddress().getPort());
        System.clearProperty("http.nonProxyHosts");
        return inst;
    }

    public synchronized void reset() {
        try {
            JsonObject s = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DIR + "seed.json")), UTF_8)).getAsJsonObject();
            png = Files.readAllBytes(Paths.get(DIR + "img.png"));
            t.clear();
            files.clear();
            seq = 1000;
            for (Map.Entry<String, JsonElement> e : s.entrySet())
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> l = tb(e.getKey());
                    for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
                }
            hot = s.getAsJsonObject("hot");
            for (JsonObject gd : tb("goods")) {
                for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("defaults").entrySet())
                    if (!gd.has(e.getKey())) gd.add(e.getKey(), e.getValue());
                int id = n(gd, "productID"), k = 0;
                if (!gd.has("details")) {
                    JsonArray ds = new JsonArray();
                    for (JsonElement c : gd.getAsJsonArray("colors"))
                        for (JsonElement st : gd.getAsJsonArray("styles")) ds.add(o("detailid", id * 100 + k++, "colorTitle", c, "style", st));
                    gd.add("details", ds);
                }
                for (JsonElement e : gd.getAsJsonArray("details")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!d.has("color")) d.add("color", d.get("colorTitle"));
                    for (String f : new String[]{"price", "leftNum"}) if (!d.has(f)) d.add(f, gd.get(f));
                    d.addProperty("picUrl", pic("goods", n(d, "detailid")));
                }
            }
            for (JsonObject m : tb("miaosha")) m.addProperty("endtime", now() + (long) (d(m, "hours") * 3600000));
            for (JsonObject w : t.remove("orders")) {
                JsonArray ls = new JsonArray();
                for (JsonElement e : w.getAsJsonArray("lines")) ls.add(line(det(e.getAsJsonArray().get(0).getAsInt()), e.getAsJsonArray().get(1).getAsInt(), 0));
                mkOrder(n(w, "userId"), row("addrs", "aId", n(w, "aId")), ls, 0, n(w, "goodOrderId"), n(w, "stateId"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Read accessors for tests (copies). rows(table): users goods miaosha infos comments groups members follows posts
    // replies subs carts colls addrs vips orders reports sms.
    public synchronized JsonArray rows(String table) { return arr(tb(table), w -> w.deepCopy()); }

    public synchronized JsonArray orders(int uid) { return arr(all("orders", w -> n(w, "userId") == uid), w -> w.deepCopy()); }

    public synchronized JsonArray cart(int uid) { return cartOf(uid); }

    public synchronized String smsCode(String phone) {
        String c = null;
        for (JsonObject w : tb("sms")) if (s(w, "phone").equals(phone)) c = s(w, "code");
        return c;
    }

    private void serve(HttpExchange ex) throws java.io.IOException {
        int code = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = in.read(buf)) > 0; ) bo.write(buf, 0, r);
            String path = dec(ex.getRequestURI().getRawPath()).trim(), ct = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                p = new HashMap<>();
                up = new ArrayList<>();
                params(ex.getRequestURI().getRawQuery());
                if (ct != null && ct.startsWith("multipart/")) multipart(bo.toByteArray(), ct);
                else params(new String(bo.toByteArray(), ISO_8859_1));
                if (path.startsWith("/data/") || path.equals("/checkGood.action")) {
                    JsonElement j = api(path.substring(path.lastIndexOf('/') + 1).replace(".action", ""));
                    if (j == null) code = 404;
                    out = String.valueOf(j).getBytes(UTF_8);
                } else if (path.startsWith("/page/")) {
                    type = "text/html;charset=UTF-8";
                    String h = page(path);
                    if (h == null) code = 404;
                    out = String.valueOf(h).getBytes(UTF_8);
                } else {
                    out = files.containsKey(path) ? files.get(path) : png;
                    type = out == png ? "image/png" : "image/jpeg";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = String.valueOf(e).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonElement api(String a) {
        JsonObject x;
        switch (a) {
            case "login": {
                x = first("users", w -> !q("loginid").isEmpty() && s(w, "userLoginid").equals(q("loginid")) && s(w, "password").equals(q("loginpwd")));
                return x == null ? r("fail") : ok(o("userBean", bean(x)));
            }
            case "tlogin": {
                String oid = q("openID");
                if (oid.isEmpty()) return r("fail");
                x = first("users", w -> s(w, "openID").equals(oid));
                if (x == null) tb("users").add(x = o("userId", ++seq, "openID", oid, "userLoginid", oid, "password", "", "userPhone", "",
                        "userEmail", "", "userAge", 0, "userBirth", "", "userConstellation", "", "userJifen", 0));
                x.addProperty("userNickName", q("nickname"));
                x.addProperty("userAvatarUrl", q("useravatar"));
                x.addProperty("userSex", q("sexid").matches("[01]") ? sex(q("sexid")) : "");
                return ok(o("userBean", bean(x)));
            }
            case "register": {
                String l = q("loginid");
                if (l.isEmpty() || q("loginpwd").isEmpty()) return r("fail");
                if (byLogin(l) != null) return r("exists");
                tb("users").add(o("userId", ++seq, "userLoginid", l, "password", q("loginpwd"), "userNickName", "用户" + l.substring(Math.max(0, l.length() - 4)),
                        "userSex", "", "userEmail", "", "userPhone", l, "userAge", 0, "userBirth", "", "userConstellation", "", "userJifen", 0));
                return r("success");
            }
            case "checkphonenum":
                return r(byLogin(q("phonenum")) != null ? "exists" : "notexists");
            case "sendmsg": {
                String ph = q("phonenum");
                long t0 = now();
                if (ph.isEmpty()) return r("fail");
                if (all("sms", w -> s(w, "phone").equals(ph) && w.get("time").getAsLong() > t0 - 3600000).size() >= 5) return r("toomany");
                String c = String.format("%06d", rnd.nextInt(1000000));
                tb("sms").add(o("phone", ph, "code", c, "time", t0));
                return ok(o("yzcode", c));
            }
            case "finduserbyid":
                return (x = user(qi("id"))) == null ? r("fail") : ok(o("userBean", bean(x)));
            case "findavatar":
                return (x = user(qi("id"))) == null ? r("fail") : ok(o("userAvatar", av(x)));
            case "updatenickname":
                return set(user(qi("userid")), "userNickName", q("nickname"));
            case "updatesex":
                return set(user(qi("userid")), "userSex", sex(q("sexid")));
            case "updateemail":
                return set(user(qi("userid")), "userEmail", q("email"));
            case "updateloginid": {
                x = user(qi("userid"));
                JsonObject o = byLogin(q("phonenum"));
                if (x != null && o != null && o != x) return r("exists");
                set(x, "userPhone", q("phonenum"));
                return set(x, "userLoginid", q("phonenum"));
            }
            case "uploadUserAvatar": {
                if ((x = user(qi("uid"))) == null || up.isEmpty()) return r("fail");
                x.addProperty("userAvatarUrl", store(up.get(0), "avatar"));
                return r("success");
            }
            case "findrecommendgoodandinfolist": {
                JsonObject d = page(arr(all("goods", w -> b(w, "recommended")), this::item), "recommendgoodlist", "maxindex");
                d.add("infolist", arr(all("infos", w -> b(w, "carousel")), this::info));
                long end = 0;
                for (JsonObject m : tb("miaosha")) if (m.get("endtime").getAsLong() > now()) end = Math.max(end, m.get("endtime").getAsLong());
                d.addProperty("miaoshaendtime", end);
                return ok(d);
            }
            case "findgoodlist":
                return ok(page(arr(all("goods", w -> n(w, "productType") == qi("type")), this::item), "goodlist", "maxindex"));
            case "findgooddetail":
                return (x = row("goods", "productID", qi("gid"))) == null ? r("fail") : ok(o("goodBean", gbean(x)));
            case "checkGood": {
                String c = q("color");
                Set<String> ns = new LinkedHashSet<>();
                for (JsonObject d : dets(row("goods", "productID", qi("gid")))) if (c.isEmpty() || s(d, "colorTitle").equals(c)) ns.add(s(d, "style"));
                return o("newstyles", ns);
            }
            case "finddetailid": {
                for (JsonObject d : dets(row("goods", "productID", qi("goodid"))))
                    if (s(d, "colorTitle").equals(q("colorTitle")) && s(d, "style").equals(q("style"))) return ok(o("detailid", n(d, "detailid")));
                return r("fail", o("detailid", 0));
            }
            case "findsearchlist": {
                String k = q("keyword").trim(), kl = k.toLowerCase();
                if (!k.isEmpty()) hot.addProperty(k, n(hot, k) + 1);
                return ok(page(arr(all("goods", w -> q("sourceid").equals("1") && !k.isEmpty() && s(w, "productName").toLowerCase().contains(kl)), this::item), "searchlist", "maxindex"));
            }
            case "findhotsearchword": {
                List<String> l = new ArrayList<>(hot.keySet());
                l.sort((a1, b1) -> n(hot, b1) - n(hot, a1));
                return ok(o("searchlist", l.subList(0, qi("size") > 0 ? Math.min(qi("size"), l.size()) : l.size())));
            }
            case "findmiaoshalist":
                return ok(o("miaoshalist", arr(all("miaosha", w -> w.get("endtime").getAsLong() > now()), w -> {
                    JsonObject it = item(row("goods", "productID", n(w, "productID")));
                    it.add("price", w.get("price"));
                    it.add("price_ago", w.get("price_ago"));
                    it.addProperty("productDetailURL", H + "/data/tomiaoshadetail.action?id=" + n(w, "id"));
                    return it;
                })));
            case "tomiaoshadetail": {
                JsonObject m = row("miaosha", "id", qi("id"));
                if (m == null) return r("fail");
                return ok(o("msbean", gbean(row("goods", "productID", n(m, "productID")))));
            }
            case "addtocollection": {
                int uid = uid("userid"), gid = qi("goodid");
                if (uid == 0 || row("goods", "productID", gid) == null) return r("fail");
                if (first("colls", w -> n(w, "userId") == uid && n(w, "goodId") == gid) != null) return r("isexists");
                tb("colls").add(o("collId", ++seq, "userId", uid, "goodId", gid));
                return r("success");
            }
            case "findcollectionlist": {
                int uid = uid("userid");
                List<JsonObject> l = all("colls", w -> n(w, "userId") == uid);
                Collections.reverse(l);
                return r(uid == 0 ? "fail" : "success", page(arr(l, w -> {
                    JsonObject gd = row("goods", "productID", n(w, "goodId"));
                    return o("collId", n(w, "collId"), "collName", s(gd, "productName"), "picUrl", pic("goods", n(w, "goodId")), "price", gd.get("price"));
                }), "collectionList", "maxindex"));
            }
            case "delcollection":
                return del("colls", "collId", qi("colid"));
            case "addgoodtocart": {
                int uid = uid("userid"), did = qi("detailid"), c = qi("count");
                JsonObject[] gd = det(did);
                if (uid == 0 || gd == null || c < 1) return r("fail");
                x = first("carts", w -> n(w, "userId") == uid && n(w, "detailid") == did);
                if ((x == null ? 0 : n(x, "goodCount")) + c > n(gd[1], "leftNum")) return r("fail");
                if (x == null) tb("carts").add(o("cartId", ++seq, "userId", uid, "detailid", did, "goodCount", c));
                else x.addProperty("goodCount", n(x, "goodCount") + c);
                return r("success");
            }
            case "findgoodcart": {
                int uid = uid("userid");
                return r(uid == 0 ? "fail" : "success", o("cartList", cartOf(uid)));
            }
            case "delgoodcart":
                return del("carts", "cartId", qi("cartid"));
            case "findaddresslist": {
                int uid = uid("userid");
                return r(uid == 0 ? "fail" : "success", o("addressList", arr(all("addrs", w -> n(w, "userId") == uid), w -> w)));
            }
            case "addaddress": {
                int uid = uid("userid");
                if (uid == 0) return r("fail");
                tb("addrs").add(o("aId", ++seq, "userId", uid, "aName", q("aname"), "aPhone", q("aphone"), "aPostcode", q("apostcode"), "aAddress", q("aaddress")));
                return r("success");
            }
            case "modifyaddress": {
                if ((x = row("addrs", "aId", qi("id"))) == null) return r("fail");
                for (String k : new String[]{"aName", "aPhone", "aPostcode", "aAddress"})
                    if (p.containsKey(k.toLowerCase())) x.addProperty(k, q(k.toLowerCase()));
                return r("success");
            }
            case "deladdress":
                return del("addrs", "aId", qi("id"));
            case "selectvipcard": {
                int uid = uid("userid");
                x = row("vips", "userid", uid);
                return x == null ? r(uid == 0 ? "fail" : "notexists", o("vip", o("vsale", 0))) : ok(o("vip", x));
            }
            case "savecard": {
                int uid = uid("userid");
                if (uid == 0) return r("fail");
                JsonObject card = row("vips", "userid", uid);
                double vs = card == null ? 1 : d(card, "vsale");
                for (JsonObject od : all("orders", w -> n(w, "userId") == uid && n(w, "stateId") != 1 && n(w, "stateId") != 7))
                    for (JsonElement l : od.getAsJsonArray("goodOrderDetails")) {
                        JsonObject[] gd = det(n(l.getAsJsonObject(), "detailId"));
                        if (gd != null && gd[1].has("vsale")) vs = Math.min(vs, d(gd[1], "vsale"));
                    }
                tb("vips").removeIf(w -> n(w, "userid") == uid);
                tb("vips").add(o("userid", uid, "cardid", q("cardid"), "realname", q("realname"), "calltel", q("calltel"), "vsale", vs));
                return r("success");
            }
            case "creatGoodOrder":
            case "createCartOrder": {
                int uid = uid("uid");
                JsonObject ad = first("addrs", w -> n(w, "aId") == qi("aid") && n(w, "userId") == uid), v = row("vips", "userid", uid);
                JsonArray ls = new JsonArray();
                Set<Integer> ids = new HashSet<>();
                String want = a.equals("creatGoodOrder") ? q("gdid") + "," + q("gcount") : q("wantlist");
                for (String w : want.split(";")) {
                    String[] pr = w.split(",");
                    if (pr.length < 2) continue;
                    JsonObject[] gd = det(i(pr[0]));
                    if (gd == null || i(pr[1]) < 1 || i(pr[1]) > n(gd[1], "leftNum")) return r("fail", o("orderCode", "", "orderPrice", 0));
                    ls.add(line(gd, i(pr[1]), 0));
                    ids.add(i(pr[0]));
                }
                if (uid == 0 || ad == null || ls.size() == 0) return r("fail", o("orderCode", "", "orderPrice", 0));
                x = mkOrder(uid, ad, ls, a.equals("createCartOrder") && v != null ? d(v, "vsale") : 0, ++seq, 1);
                if (a.equals("createCartOrder")) tb("carts").removeIf(w -> n(w, "userId") == uid && ids.contains(n(w, "detailid")));
                return ok(o("orderCode", x.get("goodOrderCode"), "orderPrice", x.get("totalPrice")));
            }
            case "findpersonalgoodorderlist": {
                int uid = uid("uid"), st = qi("stateid");
                List<JsonObject> l = all("orders", w -> n(w, "userId") == uid && (st == 0 || n(w, "stateId") == st));
                l.sort((a1, b1) -> n(b1, "goodOrderId") - n(a1, "goodOrderId"));
                return r(uid == 0 ? "fail" : "success", page(arr(l, w -> w), "goodOrderList", "maxIndex"));
            }
            case "findgoodorderbyordercode2":
                return (x = first("orders", w -> s(w, "goodOrderCode").equals(q("ordercode")))) == null ? r("fail") : ok(o("goodOrder", x));
            case "changeOrderState": {
                x = first("orders", w -> s(w, "goodOrderCode").equals(q("ordercode")));
                if (x == null || !Arrays.asList(1, 2, 3, 4, 7, 8).contains(qi("stateid"))) return r("fail");
                x.addProperty("stateId", qi("stateid"));
                return r("success");
            }
            case "delgoodorder": {
                if ((x = row("orders", "goodOrderId", qi("grid"))) == null || n(x, "stateId") != 1) return r("fail");
                tb("orders").remove(x);
                return r("success");
            }
            case "findinfolist":
            case "findrecommendinfo": {
                List<JsonObject> l = all("infos", w -> true);
                l.sort(a.equals("findinfolist") ? (a1, b1) -> s(b1, "createTime").compareTo(s(a1, "createTime")) : (a1, b1) -> n(b1, "clickNum") - n(a1, "clickNum"));
                return ok(page(arr(l, this::info), "infolist", "maxindex"));
            }
            case "findinfodetail": {
                if ((x = row("infos", "infoId", qi("id"))) == null) return r("fail");
                x.addProperty("clickNum", n(x, "clickNum") + 1);
                return ok(o("info", info(x)));
            }
            case "createinfocomment": {
                int uid = uid("uid");
                if (uid == 0 || row("infos", "infoId", qi("infoid")) == null || q("infopl").trim().isEmpty()) return r("fail");
                tb("comments").add(o("id", ++seq, "infoId", qi("infoid"), "userId", uid, "text", q("infopl"), "createTime", ts()));
                return r("success");
            }
            case "findtiezibystateid":
            case "findlatesttieziByg": {
                boolean gr = a.endsWith("Byg");
                int uid = uid("uid"), st = qi("stateid"), gid = qi("gid");
                Set<Integer> fol = ids("follows", "uid", uid, "aimid"), mem = ids("members", "uid", uid, "gid");
                if (uid == 0 && (st == 3 || st == 4 && !gr)) return r("fail", o("tiezilist", new JsonArray()));
                List<JsonObject> l = all("posts", w -> (!gr || n(w, "groupId") == gid) && (st != 3 || fol.contains(n(w, "userId")))
                        && (gr || st != 4 || mem.contains(n(w, "groupId"))));
                l.sort(Comparator.comparing((JsonObject w) -> st == 1 ? String.format("%09d", n(w, "clickCount") + replies(n(w, "tieziId")).size())
                        : s(w, "updateTime")).thenComparingInt(w -> n(w, "tieziId")).reversed());
                return ok(page(arr(l, w -> post(w, uid)), "tiezilist", "maxindex"));
            }
            case "findtieziandreplydetailbypage1": {
                if ((x = row("posts", "tieziId", qi("id"))) == null) return r("fail");
                x.addProperty("clickCount", n(x, "clickCount") + 1);
                List<JsonObject> l = replies(n(x, "tieziId"));
                l.sort(Comparator.comparingInt(w -> n(w, "floor")));
                if (qi("size") > 0 && l.size() > qi("size")) l = l.subList(0, qi("size"));
                return ok(o("tiezibean", post(x, uid("uid")), "tiezireplylist", arr(l, w -> {
                    JsonObject j = who(cp(w, "id", "floor", "userId", "replyDetail", "createTime"), n(w, "userId"));
                    j.add("comicReplyReplies", subs(n(w, "id")));
                    return j;
                })));
            }
            case "addtzreply": {
                int uid = uid("uid");
                if (uid == 0 || (x = row("posts", "tieziId", qi("id"))) == null || q("str").trim().isEmpty()) return r("fail");
                int fl = 0;
                for (JsonObject w : replies(n(x, "tieziId"))) fl = Math.max(fl, n(w, "floor"));
                tb("replies").add(o("id", ++seq, "tieziId", n(x, "tieziId"), "userId", uid, "floor", fl + 1, "replyDetail", q("str"), "createTime", ts()));
                x.addProperty("updateTime", ts());
                return r("success");
            }
            case "addtzreplyreply":
            case "addtzreplyreply2": {
                int uid = uid("uid"), to = 0, rid = qi("id");
                String str = q("str");
                if (a.endsWith("2")) {
                    JsonObject tu = user(to = qi("id"));
                    rid = 0;
                    if (tu != null) {
                        // the thread of the user's last reply-reply, else of the user's last reply
                        for (JsonObject w : tb("replies")) if (n(w, "userId") == to) rid = n(w, "id");
                        for (JsonObject w : tb("subs")) if (n(w, "userId") == to) rid = n(w, "rid");
                        String at = "@" + s(tu, "userNickName") + " ";
                        if (str.startsWith(at)) str = str.substring(at.length());
                    }
                }
                if (uid == 0 || row("replies", "id", rid) == null || str.trim().isEmpty()) return r("fail");
                tb("subs").add(o("id", ++seq, "rid", rid, "userId", uid, "toUserId", to, "replyDetail", str, "createTime", ts()));
                return r("success");
            }
            case "findreplyreplylistbyrid":
                return r(row("replies", "id", qi("id")) == null ? "fail" : "success", o("tiezirreplylist", subs(qi("id"))));
            case "savefocus":
            case "delfocus":
                return link("follows", "aimid", uid("aimid"), a.startsWith("save"));
            case "savegur":
            case "delgur":
                return link("members", "gid", row("groups", "groupId", qi("gid")) == null ? 0 : qi("gid"), a.startsWith("save"));
            case "findgroup": {
                int uid = uid("uid");
                List<JsonObject> l = all("groups", w -> true);
                l.sort((a1, b1) -> n(b1, "hotLevel") - n(a1, "hotLevel"));
                String day = ts().substring(0, 10);
                return ok(page(arr(l, w -> {
                    int id = n(w, "groupId");
                    boolean m = uid != 0 && ids("members", "uid", uid, "gid").contains(id);
                    return o("groupId", id, "groupName", w.get("groupName"), "groupDetail", w.get("groupDetail"), "logoPic", pic("group", id), "isJoined", m, "isshow", m,
                            "tiezicountall", all("posts", v -> n(v, "groupId") == id).size(),
                            "tiezicounttoday", all("posts", v -> n(v, "groupId") == id && s(v, "createTime").startsWith(day)).size());
                }), "grouplist", "maxindex"));
            }
            case "fatiedata2": {
                int uid = uid("uid"), id = ++seq;
                if (uid == 0 || row("groups", "groupId", qi("gid")) == null) return r("fail");
                JsonArray li = new JsonArray();
                for (byte[] f : up) li.add(store(f, "tiezi"));
                tb("posts").add(o("tieziId", id, "groupId", qi("gid"), "userId", uid, "tieziTitle", q("ttitle"), "tieziDetail", q("tdetail"),
                        "listimg", li, "createTime", ts(), "updateTime", ts(), "clickCount", 0));
                return r("success");
            }
            case "jubaotiezi": {
                int uid = uid("uid");
                if (uid == 0 || qi("tid") == 0) return r("fail");
                tb("reports").add(o("uid", uid, "tid", qi("tid"), "reason", q("jubaoreason"), "time", ts()));
                return r("success");
            }
            default:
                return null;
        }
    }

    private String page(String path) {
        String[] a = path.split("/");
        int id = i(a[a.length - 1].replace(".html", ""));
        JsonObject x = row(a.length > 3 && a[2].equals("goods") ? "goods" : "infos", a.length > 3 && a[2].equals("goods") ? "productID" : "infoId", id);
        if (x == null || a.length != 4) return null;
        StringBuilder b = new StringBuilder();
        String title = s(x, "infoTitle");
        switch (a[2]) {
            case "goods":
                title = s(x, "productName");
                b.append("<p>￥").append(x.get("price")).append("（原价￥").append(x.get("price_ago")).append("）</p><p>")
                        .append(esc(s(x, "productPlace") + " · " + s(x, "productVersion") + " · " + s(x, "marketTime"))).append("</p><ul>");
                for (JsonObject d : dets(x)) b.append("<li>").append(esc(s(d, "colorTitle") + " " + s(d, "style") + " 库存" + n(d, "leftNum") + "件")).append("</li>");
                b.append("</ul>");
                break;
            case "info":
                x.addProperty("clickNum", n(x, "clickNum") + 1);
                b.append("<p>").append(esc(s(x, "createrName") + " " + s(x, "createTime"))).append("</p><p>").append(esc(s(x, "infoabs"))).append("</p>");
                break;
            case "comments":
                title = "评论：" + title;
                b.append("<ul>");
                for (JsonObject c : all("comments", w -> n(w, "infoId") == id))
                    b.append("<li>").append(esc(s(user(n(c, "userId")), "userNickName") + "：" + s(c, "text") + "（" + s(c, "createTime") + "）")).append("</li>");
                b.append("</ul>");
                break;
            default:
                return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + b + "</body></html>";
    }

    // ---- views of the state
    private JsonObject bean(JsonObject u) {
        JsonObject j = cp(u, "userId", "userLoginid", "userNickName", "userSex", "userEmail", "userPhone", "userAge", "userBirth", "userConstellation", "userJifen");
        j.addProperty("userAvatarUrl", av(u));
        return j;
    }

    private JsonObject item(JsonObject gd) {
        int id = n(gd, "productID");
        return o("picurl", pic("goods", id), "productName", s(gd, "productName"), "price", gd.get("price"), "price_ago", gd.get("price_ago"),
                "productDetailURL", H + "/data/findgooddetail.action?gid=" + id, "productID", id);
    }

    private JsonObject gbean(JsonObject gd) {
        return o("productName", gd.get("productName"), "productDesc", H + "/page/goods/" + n(gd, "productID") + ".html", "gooddetails", gd.get("details").deepCopy());
    }

    private JsonObject info(JsonObject w) {
        int id = n(w, "infoId");
        JsonObject j = cp(w, "infoId", "infoTitle", "infoabs", "clickNum");
        j.addProperty("infoPic", pic("info", id));
        j.addProperty("infoDesc", H + "/page/info/" + id + ".html");
        j.addProperty("commentUrl", H + "/page/comments/" + id + ".html");
        return j;
    }

    private JsonObject post(JsonObject w, int viewer) {
        JsonArray li = w.has("listimg") ? w.getAsJsonArray("listimg") : new JsonArray();
        JsonObject j = who(cp(w, "tieziId", "userId", "tieziTitle", "tieziDetail", "createTime", "updateTime", "clickCount"), n(w, "userId"));
        j.addProperty("groupName", s(row("groups", "groupId", n(w, "groupId")), "groupName"));
        j.addProperty("replyCount", replies(n(w, "tieziId")).size());
        j.add("listimg", li);
        for (int k = 0; k < 3; k++) j.addProperty("pic" + (k + 1), k < li.size() ? li.get(k).getAsString() : "");
        j.addProperty("isFollowed", ids("follows", "uid", viewer, "aimid").contains(n(w, "userId")));
        return j;
    }

    private JsonArray subs(int rid) {
        return arr(all("subs", w -> n(w, "rid") == rid), w -> {
            JsonObject j = who(cp(w, "userId", "replyDetail"), n(w, "userId")), to = user(n(w, "toUserId"));
            j.addProperty("repliedUser", to == null ? "" : "回复" + s(to, "userNickName") + "：");
            return j;
        });
    }

    private JsonObject who(JsonObject j, int uid) {
        JsonObject u = user(uid);
        j.addProperty("userName", s(u, "userNickName"));
        j.addProperty("userAvatar", av(u));
        return j;
    }

    private JsonArray cartOf(int uid) {
        return arr(all("carts", w -> n(w, "userId") == uid), w -> line(det(n(w, "detailid")), n(w, "goodCount"), n(w, "cartId")));
    }

    private JsonObject line(JsonObject[] gd, int count, int cartId) {
        return o("cartId", cartId, "detailId", gd[1].get("detailid"), "goodName", gd[0].get("productName"), "goodStyle", gd[1].get("style"),
                "colorTitle", gd[1].get("colorTitle"), "picUrl", gd[1].get("picUrl"), "price", n(gd[1], "price"), "goodCount", count);
    }

    private JsonObject mkOrder(int uid, JsonObject ad, JsonArray ls, double vsale, int id, int state) {
        int num = 0;
        double tot = 0;
        for (JsonElement e : ls) {
            num += n(e.getAsJsonObject(), "goodCount");
            tot += n(e.getAsJsonObject(), "price") * n(e.getAsJsonObject(), "goodCount");
        }
        if (vsale > 0) tot = Math.round(tot * vsale * 100) / 100.0;
        JsonObject od = o("goodOrderId", id, "goodOrderCode", "YK" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                "userId", uid, "stateId", state, "takename", s(ad, "aName"), "takephone", s(ad, "aPhone"), "takeaddress", s(ad, "aPostcode") + s(ad, "aAddress"),
                "goodNum", num, "totalPrice", tot, "goodOrderDetails", ls);
        tb("orders").add(od);
        return od;
    }

    // ---- state helpers
    private List<JsonObject> tb(String k) { return t.computeIfAbsent(k, z -> new ArrayList<>()); }

    private List<JsonObject> all(String k, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : tb(k)) if (f.test(w)) l.add(w);
        return l;
    }

    private JsonObject first(String k, Predicate<JsonObject> f) {
        List<JsonObject> l = all(k, f);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject row(String k, String key, int v) { return v == 0 ? null : first(k, w -> n(w, key) == v); }

    private JsonObject user(int id) { return row("users", "userId", id); }

    private int uid(String k) { return user(qi(k)) == null ? 0 : qi(k); }

    private JsonObject byLogin(String l) { return l.isEmpty() ? null : first("users", w -> s(w, "userLoginid").equals(l) || s(w, "userPhone").equals(l)); }

    private List<JsonObject> replies(int tid) { return all("replies", w -> n(w, "tieziId") == tid); }

    private Set<Integer> ids(String k, String key, int v, String out) {
        Set<Integer> r = new HashSet<>();
        for (JsonObject w : all(k, w -> n(w, key) == v)) r.add(n(w, out));
        return r;
    }

    private static List<JsonObject> dets(JsonObject gd) {
        List<JsonObject> l = new ArrayList<>();
        if (gd != null) for (JsonElement e : gd.getAsJsonArray("details")) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject[] det(int id) {
        for (JsonObject gd : tb("goods")) for (JsonObject d : dets(gd)) if (id != 0 && n(d, "detailid") == id) return new JsonObject[]{gd, d};
        return null;
    }

    private JsonElement set(JsonObject u, String k, String v) {
        if (u == null || v.isEmpty()) return r("fail");
        u.addProperty(k, v);
        return r("success");
    }

    private JsonElement del(String k, String key, int v) {
        JsonObject x = row(k, key, v);
        return r(x != null && tb(k).remove(x) ? "success" : "fail");
    }

    private JsonElement link(String k, String key, int v, boolean add) {
        int uid = uid("uid");
        if (uid == 0 || v == 0 || k.equals("follows") && v == uid) return r("fail");
        tb(k).removeIf(w -> n(w, "uid") == uid && n(w, key) == v);
        if (add) tb(k).add(o("uid", uid, key, v));
        return r("success");
    }

    private String store(byte[] b, String kind) {
        String path = "/upload/" + kind + (++seq) + ".jpg";
        files.put(path, b);
        return H + path;
    }

    private JsonObject page(JsonArray all, String key, String max) {
        int size = qi("size"), idx = Math.max(1, qi("index")), tot = all.size();
        if (size <= 0) {
            size = Math.max(1, tot);
            idx = 1;
        }
        JsonArray a = new JsonArray();
        for (int k = (idx - 1) * size; k < Math.min(tot, idx * size); k++) a.add(all.get(k));
        return o(max, (tot + size - 1) / size, key, a);
    }

    // ---- JSON and text helpers
    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : g.toJsonTree(kv[k + 1]));
        return j;
    }

    private static JsonObject cp(JsonObject w, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) if (w.has(k)) j.add(k, w.get(k).deepCopy());
        return j;
    }

    private static JsonArray arr(List<JsonObject> l, Function<JsonObject, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (JsonObject w : l) a.add(f.apply(w));
        return a;
    }

    private JsonObject r(String st, JsonObject d) {
        d.addProperty("state", st);
        return o("state", st, "data", d);
    }

    private JsonObject r(String st) { return r(st, new JsonObject()); }

    private JsonObject ok(JsonObject d) { return r("success", d); }

    private static JsonElement v(JsonObject w, String k) { return w == null || !w.has(k) || w.get(k).isJsonNull() ? null : w.get(k); }

    private static int n(JsonObject w, String k) { return v(w, k) == null ? 0 : v(w, k).getAsInt(); }

    private static double d(JsonObject w, String k) { return v(w, k) == null ? 0 : v(w, k).getAsDouble(); }

    private static boolean b(JsonObject w, String k) { return v(w, k) != null && v(w, k).getAsBoolean(); }

    private static String s(JsonObject w, String k) { return v(w, k) == null ? "" : v(w, k).getAsString(); }

    private static String av(JsonObject u) { return s(u, "userAvatarUrl").isEmpty() ? H + "/img/avatar/default.png" : s(u, "userAvatarUrl"); }

    private static String pic(String kind, int id) { return H + "/img/" + kind + "/" + id + ".png"; }

    private static String sex(String v) { return v.equals("1") ? "男" : "女"; }

    private static String esc(String v) { return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // The wall clock, as the app's countdown reads it (Robolectric rewrites no clock calls in app or test classes) and as ts() writes it.
    private static long now() { return System.currentTimeMillis(); }

    private static String ts() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static int i(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private String q(String k) { return p.getOrDefault(k, ""); }

    private int qi(String k) { return i(q(k)); }

    private void params(String raw) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            String k = dec(e < 0 ? kv : kv.substring(0, e)).replaceAll("^\\?+", "");
            if (!k.isEmpty()) p.put(k, e < 0 ? "" : dec(kv.substring(e + 1)));
        }
    }

    private void multipart(byte[] body, String ct) {
        String all = new String(body, ISO_8859_1);
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String val = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, h).contains("filename=")) up.add(val.getBytes(ISO_8859_1));
            else p.put(m.group(1), new String(val.getBytes(ISO_8859_1), UTF_8));
        }
    }

    // Lenient percent-decoding as UTF-8: '+' is a space, a bad %xx stays as text, raw bytes pass through.
    private static String dec(String v) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int k = 0; k < v.length(); k++) {
            char c = v.charAt(k);
            int h = k + 2 < v.length() ? Character.digit(v.charAt(k + 1), 16) : -1, l = h >= 0 ? Character.digit(v.charAt(k + 2), 16) : -1;
            if (c == '+') o.write(' ');
            else if (c == '%' && l >= 0) {
                o.write(h * 16 + l);
                k += 2;
            } else {
                byte[] u = (c < 256 ? String.valueOf(c).getBytes(ISO_8859_1) : String.valueOf(c).getBytes(UTF_8));
                o.write(u, 0, u.length);
            }
        }
        return new String(o.toByteArray(), UTF_8);
    }
}
