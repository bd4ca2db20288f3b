// Stand-in for the app's backend logic: users, SMS, points, gifts, mall, games, news; state in memory, seed data from stubs/data.
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/** Answers one request from the request's parameters and the state; every answer is computed, nothing is canned. */
final class Backend {

    /** One HTTP answer. */
    static final class Out {
        final int status;
        final String type;
        final byte[] body;

        Out(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A user account and what belongs to it. */
    private static final class User {
        String uid;
        String name;
        String passHash;
        String mobile = "";
        String pet = "";
        String gender = "";
        String birthday = "";
        String province = "";
        String city = "";
        String realName = "";
        String idcard = "";
        String verified = "0";
        String openid = "";
        String inviter = "";
        String regType = "name";
        String regTime = "";
        String lastLogin = "";
        String lastSign = "";
        int points;
        int earned;
        int coin;
        byte[] face;
        int faceVersion;
        final List<JsonObject> pointsLog = new ArrayList<>();
        final List<JsonObject> coinOrders = new ArrayList<>();
        final List<JsonObject> gameOrders = new ArrayList<>();
    }

    /** An SMS code sent to a phone for one purpose, known to the client by its session id. */
    private static final class Sms {
        final String phone;
        final String purpose;
        final String code;
        final LocalDateTime sent;

        Sms(String phone, String purpose, String code) {
            this.phone = phone;
            this.purpose = purpose;
            this.code = code;
            this.sent = LocalDateTime.now();
        }
    }

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern USER_NAME = Pattern.compile("[A-Za-z0-9_\\u4e00-\\u9fa5]{4,16}");
    private static final Pattern REAL_NAME = Pattern.compile("[\\u4e00-\\u9fa5·]{2,15}");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int SMS_OK = 0;
    private static final int SMS_EMPTY = 1;
    private static final int SMS_EXPIRED = 2;
    private static final int SMS_WRONG = 3;

    private final Properties cfg;
    private final Path dataDir;
    private final SecureRandom random = new SecureRandom();
    private final String imageBase;
    private final int pageSize;
    private final int gamesPageSize;

    private JsonObject cats;
    private JsonObject home;
    private JsonObject contact;
    private JsonObject update;
    private List<JsonObject> games;
    private List<JsonObject> packs;
    private List<JsonObject> news;
    private List<JsonObject> products;
    private List<JsonObject> topics;
    private List<JsonObject> servers;
    private List<JsonObject> comments;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Sms> smsSessions = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Integer> smsToday = new HashMap<>();
    private final Map<String, Map<String, String>> keysGiven = new HashMap<>();
    private final List<JsonObject> claims = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> collects = new ArrayList<>();
    private final List<JsonObject> buyOrders = new ArrayList<>();
    private final Map<String, String> newsReactions = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private int nextId;

    Backend(Properties cfg, Path dataDir) {
        this.cfg = cfg;
        this.dataDir = dataDir;
        this.imageBase = cfg.getProperty("image.base", "http://www.gamehub.example/");
        this.pageSize = Integer.parseInt(cfg.getProperty("page.size", "5"));
        this.gamesPageSize = Integer.parseInt(cfg.getProperty("page.size.games", "10"));
        reload();
    }

    // ---------------------------------------------------------------- seed data

    synchronized void reload() {
        users.clear();
        smsSessions.clear();
        lastSms.clear();
        smsToday.clear();
        keysGiven.clear();
        claims.clear();
        addresses.clear();
        collects.clear();
        buyOrders.clear();
        newsReactions.clear();
        feedback.clear();
        nextId = 5000;
        cats = read("categories.json").getAsJsonObject();
        home = read("home.json").getAsJsonObject();
        contact = read("contact.json").getAsJsonObject();
        update = read("update.json").getAsJsonObject();
        games = list("games.json");
        packs = list("packs.json");
        news = list("news.json");
        products = list("products.json");
        topics = list("topics.json");
        servers = list("servers.json");
        comments = list("comments.json");
        for (JsonObject pack : packs) {
            Map<String, String> given = new LinkedHashMap<>();
            for (int i = 0; i < pack.get("claimed").getAsInt(); i++) {
                given.put(packKey(pack, i), "0");
            }
            keysGiven.put(s(pack, "id"), given);
        }
        for (JsonObject seed : list("users.json")) {
            User u = new User();
            u.uid = s(seed, "uid");
            u.name = s(seed, "user_name");
            u.passHash = md5(s(seed, "passwd"));
            u.mobile = s(seed, "mobile");
            u.pet = s(seed, "pet_name");
            u.gender = s(seed, "gender");
            u.birthday = s(seed, "birthday");
            u.province = s(seed, "province");
            u.city = s(seed, "city");
            u.inviter = s(seed, "inviter");
            u.regTime = s(seed, "reg_time");
            u.regType = u.mobile.isEmpty() ? "name" : "phone";
            u.coin = seed.has("coin") ? seed.get("coin").getAsInt() : 0;
            for (JsonObject entry : objects(seed, "points_log")) {
                int pts = entry.get("points").getAsInt();
                u.pointsLog.add(0, obj("points", String.valueOf(pts), "type_name", s(entry, "type_name"), "time", s(entry, "time")));
                u.points += pts;
                u.earned += pts;
            }
            for (JsonObject order : objects(seed, "coin_orders")) {
                u.coinOrders.add(obj("id", newId(), "uid", u.uid, "money", s(order, "money"), "pay_time", s(order, "pay_time"), "pay_status", "1"));
            }
            for (JsonObject order : objects(seed, "game_orders")) {
                JsonObject game = game(s(order, "gid"));
                String id = newId();
                u.gameOrders.add(obj("id", id, "oid", "G" + id, "uid", u.uid, "appid", s(game, "id"), "money", s(order, "money"),
                        "charid", s(order, "charid"), "serverid", s(order, "serverid"), "payment", "平台币", "game", s(game, "name"),
                        "note", "游戏充值", "pay_time", s(order, "pay_time"), "order_time", s(order, "pay_time"), "pay_status", "1",
                        "service_status", "1", "cporderid", "CP" + id, "ip", "127.0.0.1", "images", img(icon(game))));
            }
            for (JsonObject a : objects(seed, "addresses")) {
                addresses.add(obj("id", newId(), "uid", u.uid, "consignee", s(a, "consignee"), "province", s(a, "province"),
                        "city", s(a, "city"), "uaddress", s(a, "uaddress"), "moren", s(a, "moren"), "mobile", s(a, "mobile")));
            }
            if (seed.has("collections")) {
                for (JsonElement gid : seed.getAsJsonArray("collections")) {
                    collects.add(obj("id", newId(), "uid", u.uid, "gid", gid.getAsString()));
                }
            }
            users.put(u.uid, u);
        }
    }

    private JsonElement read(String file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read seed data " + file, e);
        }
    }

    private List<JsonObject> list(String file) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : read(file).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ---------------------------------------------------------------- accessors for tests

    synchronized String smsCode(String phone) {
        return lastSms.get(phone);
    }

    synchronized String userId(String nameOrPhone) {
        User u = byNameOrPhone(nameOrPhone);
        return u == null ? null : u.uid;
    }

    synchronized Map<String, String> profile(String uid) {
        User u = users.get(uid);
        if (u == null) {
            return null;
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : userData(u).entrySet()) {
            out.put(e.getKey(), e.getValue().getAsString());
        }
        return out;
    }

    synchronized int points(String uid) {
        User u = users.get(uid);
        return u == null ? -1 : u.points;
    }

    synchronized List<String> giftKeys(String uid) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : claims) {
            if (s(c, "user_id").equals(uid)) {
                out.add(0, s(c, "card_no"));
            }
        }
        return out;
    }

    synchronized int claimedCount(String packId) {
        Map<String, String> given = keysGiven.get(packId);
        return given == null ? 0 : given.size();
    }

    synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------- routing

    synchronized Out handle(String path, Map<String, String> p) {
        String lower = path.toLowerCase();
        if (lower.matches(".*\\.(png|jpg|jpeg|gif|webp|bmp)$")) {
            return picture(path);
        }
        if (lower.endsWith(".apk")) {
            // Any path ending in .apk answers 200 with a generated placeholder package named after
            // the last path segment, not with a stored game or update file.
            return new Out(200, "application/vnd.android.package-archive", StandInServer.placeholderApk(path.substring(path.lastIndexOf('/') + 1)));
        }
        String route = p.getOrDefault("ct", "") + "/" + p.getOrDefault("ac", "");
        switch (route) {
            case "azindex/": return json(home(p));
            case "azindex/contact": return json(obj("code", "1", "data", contactData()));
            case "azupdate/isupdate": return json(update(p));
            case "azlogin/": return json(login(p));
            case "azwxlogin/": return json(qqLogin(p));
            case "azregister/": return json(registerByPhone(p));
            case "azregister/code": return json(registerCode(p));
            case "azregister/usernamereg": return json(registerByName(p.get("user_name"), p.get("passwd")));
            case "azregister/regaz": return json(registerByNameTwice(p));
            case "azlogin/users": return json(users(p));
            case "azlogin/edit_user": return json(editUser(p));
            case "azlogin/idcard": return json(realName(p));
            case "azlogin/passwd_edit": return json(changePassword(p));
            case "azlogin/re_code": return json(resetCode(p));
            case "azlogin/re_passwd": return json(resetPassword(p));
            case "azlogin/bind_code": return json(bindCode(p));
            case "azlogin/bind_phone": return json(bindPhone(p));
            case "azlogin/bind_code2": return json(unbindCode(p));
            case "azlogin/del_phone": return json(unbindPhone(p));
            case "azlogin/signed_log": return json(signedToday(p));
            case "azlogin/signed": return json(signIn(p));
            case "azlogin/mypoints": return json(myPoints(p));
            case "azlogin/feedback": return json(feedback(p));
            case "azlogin/friend": return html(invitePage(p));
            case "azlogin/myfriend": return html(myInvitesPage(p));
            case "azpay/coin": return json(coin(p));
            case "azpay/order": return json(userList(p, u -> u.gameOrders));
            case "azpay/coin_order": return json(userList(p, u -> u.coinOrders));
            case "h5apppay/": return html(rechargePage(p));
            case "h5apppay/pay": return html(rechargeUnpaidPage(p));
            case "azmall/": return json(mallHome(p));
            case "azmall/goods_info": return json(goodsInfo(p));
            case "azmall/goods_jieshao": return html(goodsIntroPage(p));
            case "azmall/goods_pay": return json(placeOrder(p));
            case "azmall/orders": return json(buyHistory(p));
            case "azmall/address": return json(addressList(p));
            case "azmall/address_add": return json(addressAdd(p));
            case "azmall/address_edit": return json(addressEdit(p));
            case "azmall/address_del": return json(addressDelete(p));
            case "azshouyou/azsyinfos": return json(gameDetail(p));
            case "azshouyou/shoucang": return json(collectList(p));
            case "azshouyou/shoucang_add": return json(collectAdd(p));
            case "azshouyou/shoucang_del": return json(collectDelete(p));
            case "azshouyou/azfenlei": return json(flCategories());
            case "azshouyou/azfenleigame": return json(flGames(p));
            case "azshouyou/aznewfenlei": return json(sortPage());
            case "azshouyou/aznewfenleigame": return json(sortGames(p));
            case "azshouyou/sort_game": return json(ranking(p));
            case "azshouyou/new_game": return json(newGames(p));
            case "azshouyou/small_game": return json(smallGames(p));
            case "azshouyou/azbiggame": return json(bigGames(p));
            case "shouyou/info": return html(gamePage(p, false));
            case "shouyou/play":
            case "h5game/": return html(gamePage(p, true));
            case "azservers/game_servers": return json(gameServers(p));
            case "azlb/": return json(giftCentre());
            case "azlb/info": return json(packDetail(p));
            case "azlb/get_lb": return json(claim(p));
            case "azlb/mylb": return json(myGifts(p));
            case "azlb/search": return json(packSearch(p));
            case "azlb/game_lb": return json(gamePacks(p));
            case "azsearch/slist": return json(searchSuggest(p));
            case "azsearch/newslist": return json(searchReady());
            case "azsearch/sinfo": return json(searchResults(p));
            case "aznews/": return json(newsList(p));
            case "aznews/info":
            case "news/info": return html(articlePage(p));
            case "aznews/comment_info": return json(commentThread(p));
            case "aznews/add": return json(addComment(p));
            case "aznews/news_zan": return json(reactToNews(p));
            case "aztopic/": return json(topicList(p));
            case "aztopic/info": return json(topicDetail(p));
            case "aznew/": return json(newsGames());
            default:
                return new Out(404, "application/json; charset=utf-8",
                        obj("code", "0", "message", "接口不存在: " + route).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- home, contact, update

    private JsonObject home(Map<String, String> p) {
        JsonArray lunbo = new JsonArray();
        for (JsonObject b : objects(home, "lunbo")) {
            JsonObject g = game(s(b, "gid"));
            lunbo.add(obj("gid", s(g, "id"), "gtype", s(g, "gtype"), "title", s(g, "name"), "image", img(s(b, "image"))));
        }
        JsonArray teshutj = new JsonArray();
        for (JsonElement gid : home.getAsJsonArray("teshutj")) {
            JsonObject g = game(gid.getAsString());
            teshutj.add(obj("gid", s(g, "id"), "name", s(g, "name"), "gtype", s(g, "gtype"), "icon", img(icon(g)),
                    "image", icon(g), "number", s(g, "number")));
        }
        JsonArray tjlb = new JsonArray();
        for (JsonElement id : home.getAsJsonArray("tjlb")) {
            tjlb.add(packView(pack(id.getAsString()), true));
        }
        JsonArray sylb = new JsonArray();
        for (JsonElement id : home.getAsJsonArray("sylb")) {
            JsonObject view = packView(pack(id.getAsString()), true);
            view.addProperty("sy", remainingPercent(pack(id.getAsString())));
            sylb.add(view);
        }
        JsonObject adSeed = home.getAsJsonObject("ads");
        JsonObject adGame = game(s(adSeed, "gid"));
        JsonArray hot = new JsonArray();
        for (JsonElement gid : home.getAsJsonArray("game")) {
            JsonObject g = game(gid.getAsString());
            JsonObject view = gameBean(g);
            view.addProperty("zhekou", s(g, "zhekou"));
            JsonArray bq = g.getAsJsonArray("bq");
            for (int i = 0; i < 3; i++) {
                view.addProperty("biaoqian" + (i + 1), i < bq.size() ? bq.get(i).getAsString() : "");
            }
            hot.add(view);
        }
        return obj("lunbo", lunbo, "teshutj", teshutj, "tjlb", tjlb,
                "ads", obj("gid", s(adGame, "id"), "name", s(adGame, "name"), "image", img(s(adSeed, "image"))),
                "sylb", sylb, "game", hot);
    }

    private JsonObject contactData() {
        JsonObject data = contact.deepCopy();
        data.addProperty("logo_b", img(s(contact, "logo_b")));
        return data;
    }

    private JsonObject update(Map<String, String> p) {
        int latest = update.get("versionCode").getAsInt();
        int current;
        try {
            current = Integer.parseInt(p.getOrDefault("versionCode", "0").trim());
        } catch (NumberFormatException e) {
            current = 0;
        }
        if (current >= latest) {
            return obj("update", "No", "version_code", String.valueOf(latest));
        }
        return obj("update", "Yes", "version_code", String.valueOf(latest), "version_name", s(update, "versionName"),
                "update_log", s(update, "update_log"),
                "apk_file_url", cfg.getProperty("download.base", "http://www.update.example/") + s(update, "apk"));
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject login(Map<String, String> p) {
        String who = p.getOrDefault("mobile", "").trim();
        String pass = p.getOrDefault("passwd", "");
        if (who.isEmpty() || pass.isEmpty()) {
            return msg("0", "账号或密码不能为空");
        }
        User u = byNameOrPhone(who);
        if (u == null) {
            return msg("0", "账号不存在");
        }
        if (u.passHash == null || !u.passHash.equals(md5(pass))) {
            return msg("0", "密码错误");
        }
        u.lastLogin = now();
        return obj("code", "1", "message", "登录成功", "data",
                obj("user_id", u.uid, "user_name", u.name, "pet_name", u.pet, "mobile", u.mobile, "face", face(u)));
    }

    /** QQ sign-in by openid: a new openid makes an account without a phone. */
    private JsonObject qqLogin(Map<String, String> p) {
        String openid = p.getOrDefault("openid", "").trim();
        if (openid.isEmpty()) {
            return msg("0", "授权失败");
        }
        for (User u : users.values()) {
            if (openid.equals(u.openid)) {
                if (u.mobile.isEmpty()) {
                    return obj("code", "3", "message", "请绑定手机号", "uid", u.uid);
                }
                return obj("code", "2", "message", "登录成功", "data", obj("user_id", u.uid, "user_name", u.name));
            }
        }
        User u = newUser("qq_" + md5(openid).substring(0, 8), null, "", "qq");
        u.openid = openid;
        return obj("code", "1", "message", "请绑定手机号", "uid", u.uid);
    }

    private JsonObject registerCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        if (!PHONE.matcher(phone).matches()) {
            return obj("code", "4", "success", "手机号格式错误");
        }
        if (byPhone(phone) != null) {
            return obj("code", "0", "success", "该手机号已注册");
        }
        String session = sendSms(phone, "register");
        return session == null ? obj("code", "3", "success", "发送次数过多,请明天再试") : obj("code", "1", "success", session);
    }

    private JsonObject registerByPhone(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        String pass = p.getOrDefault("passwd", "");
        if (!PHONE.matcher(phone).matches()) {
            return msg("0", "手机号格式错误");
        }
        if (byPhone(phone) != null || byName(phone) != null) {
            return msg("0", "该手机号已注册");
        }
        if (!validPassword(pass)) {
            return msg("0", "密码需为6-16位");
        }
        int check = checkSms(p.get("sessionid"), phone, "register", p.get("code"));
        if (check != SMS_OK) {
            return msg("0", smsMessage(check));
        }
        User u = newUser(phone, pass, phone, "phone");
        return obj("code", "1", "message", "注册成功", "data", u.uid);
    }

    private JsonObject registerByName(String name, String pass) {
        name = name == null ? "" : name.trim();
        if (!USER_NAME.matcher(name).matches()) {
            return msg("0", "用户名需为4-16位字母、数字、下划线或汉字");
        }
        if (byNameOrPhone(name) != null) {
            return msg("0", "用户名已存在");
        }
        if (!validPassword(pass)) {
            return msg("0", "密码需为6-16位");
        }
        User u = newUser(name, pass, "", "name");
        return obj("code", "1", "message", "注册成功", "data", u.uid);
    }

    private JsonObject registerByNameTwice(Map<String, String> p) {
        String pass = p.getOrDefault("passwd", "");
        if (!pass.equals(p.getOrDefault("repasswd", ""))) {
            return msg("0", "两次密码不一致");
        }
        return registerByName(p.get("user_name"), pass);
    }

    private JsonObject users(Map<String, String> p) {
        User u = user(p);
        return u == null ? msg("0", "用户不存在") : obj("code", "1", "message", "", "data", userData(u));
    }

    private JsonObject editUser(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return msg("0", "用户不存在");
        }
        boolean changed = false;
        if (p.containsKey("pet_name")) {
            String pet = p.get("pet_name").trim();
            if (pet.isEmpty() || pet.length() > 16) {
                return msg("0", "昵称需为1-16个字");
            }
            u.pet = pet;
            changed = true;
        }
        if (p.containsKey("gender")) {
            String gender = p.get("gender").trim();
            if (!gender.equals("0") && !gender.equals("1")) {
                return msg("0", "性别不正确");
            }
            u.gender = gender;
            changed = true;
        }
        if (p.containsKey("birthday")) {
            try {
                LocalDate day = LocalDate.parse(p.get("birthday").trim());
                if (day.isAfter(LocalDate.now())) {
                    return msg("0", "生日不能晚于今天");
                }
                u.birthday = day.toString();
                changed = true;
            } catch (DateTimeParseException e) {
                return msg("0", "生日格式不正确");
            }
        }
        if (p.containsKey("province")) {
            String province = p.get("province").trim();
            if (province.isEmpty()) {
                return msg("0", "地区不能为空");
            }
            u.province = province;
            u.city = p.getOrDefault("city", "").trim();
            changed = true;
        }
        if (p.containsKey("face")) {
            byte[] picture;
            try {
                picture = Base64.getMimeDecoder().decode(p.get("face"));
            } catch (IllegalArgumentException e) {
                return msg("0", "头像数据不正确");
            }
            boolean jpeg = picture.length > 3 && (picture[0] & 0xff) == 0xff && (picture[1] & 0xff) == 0xd8;
            boolean png = picture.length > 8 && (picture[0] & 0xff) == 0x89 && picture[1] == 'P';
            if (!jpeg && !png) {
                return msg("0", "头像数据不正确");
            }
            u.face = picture;
            u.faceVersion++;
            changed = true;
        }
        return changed ? msg("1", "修改成功") : msg("0", "没有要修改的资料");
    }

    private JsonObject realName(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return msg("0", "请先登录");
        }
        if ("1".equals(u.verified)) {
            return msg("0", "您已认证，请勿重复认证");
        }
        String name = p.getOrDefault("name", "").trim();
        String idcard = p.getOrDefault("idcard", "").trim().toUpperCase();
        if (!REAL_NAME.matcher(name).matches()) {
            return msg("0", "请输入真实姓名");
        }
        if (!validIdCard(idcard)) {
            return msg("0", "身份证号码不正确");
        }
        u.realName = name;
        u.idcard = idcard;
        u.verified = "1";
        return msg("1", "实名认证成功");
    }

    private JsonObject changePassword(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        if (!signed(uid, "sign.salt.password", p)) {
            return msg("0", "签名错误");
        }
        User u = users.get(uid);
        if (u == null) {
            return msg("0", "用户不存在");
        }
        if (u.passHash == null || !u.passHash.equals(md5(p.getOrDefault("oldpasswd", "")))) {
            return msg("0", "原密码错误");
        }
        String pass = p.getOrDefault("passwd", "");
        if (!validPassword(pass)) {
            return msg("0", "新密码需为6-16位");
        }
        u.passHash = md5(pass);
        return msg("1", "密码修改成功");
    }

    private JsonObject resetCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        User u = byName(p.getOrDefault("petname", "").trim());
        if (u == null || u.mobile.isEmpty() || !u.mobile.equals(phone)) {
            return obj("code", "0", "success", "手机号未注册账号或手机号未绑定账号");
        }
        String session = sendSms(phone, "reset");
        return session == null ? obj("code", "2", "success", "短信次数已用完") : obj("code", "1", "success", session, "uid", u.uid);
    }

    private JsonObject resetPassword(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return obj("code", "0", "success", "没有此用户");
        }
        String pass = p.getOrDefault("passwd", "");
        if (!validPassword(pass)) {
            return obj("code", "2", "success", "密码需为6-16位");
        }
        int check = checkSms(p.get("sessionid"), u.mobile, "reset", p.get("code"));
        if (check == SMS_EMPTY) {
            return obj("code", "3", "success", smsMessage(check));
        }
        if (check != SMS_OK) {
            return obj("code", "4", "success", smsMessage(check));
        }
        u.passHash = md5(pass);
        return obj("code", "1", "success", "密码重置成功");
    }

    private JsonObject bindCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        if (!PHONE.matcher(phone).matches()) {
            return obj("code", "0", "success", "手机号格式错误");
        }
        if (byPhone(phone) != null) {
            return obj("code", "0", "success", "该手机号已绑定其他账号");
        }
        String session = sendSms(phone, "bind");
        return session == null ? obj("code", "2", "success", "发送次数过多") : obj("code", "1", "success", session);
    }

    private JsonObject bindPhone(Map<String, String> p) {
        User u = user(p);
        String phone = p.getOrDefault("phone", "").trim();
        if (u == null) {
            return obj("code", "5", "success", "用户不存在");
        }
        if (!u.mobile.isEmpty()) {
            return obj("code", "4", "success", "该账号已绑定手机号,请先解绑");
        }
        User owner = byPhone(phone);
        if (owner != null) {
            return obj("code", "4", "success", "该手机号已绑定其他账号");
        }
        int check = checkSms(p.get("sessionid"), phone, "bind", p.get("code"));
        if (check == SMS_WRONG || check == SMS_EMPTY) {
            return obj("code", "2", "success", smsMessage(check));
        }
        if (check != SMS_OK) {
            return obj("code", "3", "success", smsMessage(check));
        }
        u.mobile = phone;
        return obj("code", "1", "success", "绑定成功");
    }

    private JsonObject unbindCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        if (byPhone(phone) == null) {
            return obj("code", "0", "success", "手机号未注册");
        }
        String session = sendSms(phone, "unbind");
        return session == null ? obj("code", "2", "success", "短信次数已用完") : obj("code", "1", "success", session);
    }

    private JsonObject unbindPhone(Map<String, String> p) {
        User u = user(p);
        String phone = p.getOrDefault("phone", "").trim();
        if (u == null || u.mobile.isEmpty() || !u.mobile.equals(phone)) {
            return obj("code", "4", "success", "手机号与账号不匹配");
        }
        int check = checkSms(p.get("sessionid"), phone, "unbind", p.get("code"));
        if (check == SMS_WRONG || check == SMS_EMPTY) {
            return obj("code", "2", "success", smsMessage(check));
        }
        if (check != SMS_OK) {
            return obj("code", "3", "success", smsMessage(check));
        }
        u.mobile = "";
        return obj("code", "1", "success", "解绑成功，请绑定新手机号");
    }

    // ---------------------------------------------------------------- sign-in, points, coin, feedback

    private JsonObject signedToday(Map<String, String> p) {
        User u = user(p);
        boolean signed = u != null && LocalDate.now().toString().equals(u.lastSign);
        return obj("code", signed ? "1" : "0", "message", signed ? "今日已签到" : "今日未签到");
    }

    private JsonObject signIn(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return obj("code", "0", "success", "请先登录");
        }
        String today = LocalDate.now().toString();
        if (today.equals(u.lastSign)) {
            return obj("code", "2", "success", "今日已签到，明天再来吧");
        }
        int pts = Integer.parseInt(cfg.getProperty("signin.points", "10"));
        u.lastSign = today;
        addPoints(u, pts, "签到");
        return obj("code", "1", "success", "签到成功，获得" + pts + "积分");
    }

    private JsonObject myPoints(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return obj("code", "0", "ponts", "0", "message", "用户不存在");
        }
        JsonArray log = new JsonArray();
        u.pointsLog.forEach(log::add);
        return obj("code", "1", "ponts", String.valueOf(u.points), "data", log);
    }

    private JsonObject coin(Map<String, String> p) {
        User u = user(p);
        return u == null ? msg("0", "用户不存在") : obj("code", "1", "data", String.valueOf(u.coin));
    }

    private JsonObject userList(Map<String, String> p, java.util.function.Function<User, List<JsonObject>> which) {
        User u = user(p);
        if (u == null) {
            return msg("0", "请先登录");
        }
        List<JsonObject> rows = which.apply(u);
        if (rows.isEmpty()) {
            return msg("0", "暂无记录");
        }
        return obj("code", "1", "data", array(rows));
    }

    private JsonObject feedback(Map<String, String> p) {
        String contents = p.getOrDefault("contents", "").trim();
        if (contents.isEmpty()) {
            return obj("code", "0", "success", "反馈内容不能为空");
        }
        if (contents.length() > 500) {
            return obj("code", "0", "success", "反馈内容不能超过500字");
        }
        feedback.add(contents);
        System.out.println("[stand-in] feedback from uid '" + p.getOrDefault("uid", "") + "' (" + p.getOrDefault("way", "") + "): " + contents);
        return obj("code", "1", "success", "感谢您的反馈，我们会尽快处理");
    }

    // ---------------------------------------------------------------- points mall, addresses

    private JsonObject mallHome(Map<String, String> p) {
        int page = page(p);
        JsonObject out = paged(products.stream().map(this::productBrief).collect(Collectors.toList()), page, "goods");
        String uid = p.getOrDefault("uid", "").trim();
        if (!uid.isEmpty()) {
            User u = users.get(uid);
            out.add("user", u == null ? obj("user_id", "0", "face", "", "pet_name", "", "points", "0")
                    : obj("user_id", u.uid, "face", face(u), "pet_name", u.pet.isEmpty() ? u.name : u.pet, "points", String.valueOf(u.points)));
        }
        return out;
    }

    private JsonObject productBrief(JsonObject g) {
        return obj("goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "goods_img", mallImg(g),
                "market_price", s(g, "market_price"));
    }

    private JsonObject goodsInfo(Map<String, String> p) {
        JsonObject g = product(p.get("id"));
        if (g == null) {
            return msg("0", "商品不存在");
        }
        JsonObject info = productBrief(g);
        info.addProperty("keywords", s(g, "keywords"));
        info.addProperty("goods_number", s(g, "goods_number"));
        return obj("code", "1", "message", "库存" + s(g, "goods_number") + "件", "info", info);
    }

    private JsonObject placeOrder(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        if (!signed(uid, "sign.salt.order", p)) {
            return msg("0", "签名错误");
        }
        User u = users.get(uid);
        if (u == null) {
            return msg("0", "请先登录");
        }
        JsonObject address = address(p.get("address_id"));
        if (address == null || !s(address, "uid").equals(uid)) {
            return msg("0", "请选择收货地址");
        }
        JsonObject g = product(p.get("goods_id"));
        if (g == null) {
            return msg("0", "商品不存在");
        }
        int num = toInt(p.get("goods_num"), 0);
        if (num <= 0) {
            return msg("0", "兑换数量必须大于0");
        }
        int stock = g.get("goods_number").getAsInt();
        if (num > stock) {
            return msg("0", "库存不足");
        }
        int total = g.get("market_price").getAsInt() * num;
        if (toInt(p.get("order_amount"), -1) != total) {
            return msg("0", "订单金额不正确");
        }
        if (u.points < total) {
            return msg("0", "积分不足，还差" + (total - u.points) + "积分");
        }
        u.points -= total;
        g.addProperty("goods_number", stock - num);
        String id = newId();
        long now = java.time.Instant.now().getEpochSecond();
        buyOrders.add(obj("order_id", id, "order_sn", String.format("%016d", now * 1000 + Integer.parseInt(id) % 1000),
                "goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "goods_num", String.valueOf(num), "user_id", uid,
                "order_status", "1", "shipping_status", "0", "pay_status", "1", "consignee", s(address, "consignee"),
                "country", "中国", "province", s(address, "province"), "city", s(address, "city"), "address", s(address, "uaddress"),
                "zipcode", "", "tel", s(address, "mobile"), "email", "", "best_time", "", "parent_id", "0", "image", s(g, "img"),
                "to_buyer", p.getOrDefault("to_buyer", ""), "tax", "0", "shipping_time", "", "confirm_time", "",
                "order_amount", String.valueOf(total), "add_time", now(), "discount", "0", "pay_time", now(),
                "pay_id", "0", "pay_name", "积分兑换", "mobile", s(address, "mobile")));
        return msg("1", "兑换成功，消耗" + total + "积分");
    }

    private JsonObject buyHistory(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : buyOrders) {
            if (s(o, "user_id").equals(uid)) {
                mine.add(0, o);
            }
        }
        return mine.isEmpty() ? msg("0", "暂无兑换记录") : obj("code", "1", "message", "", "list", array(mine));
    }

    private JsonObject addressList(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return msg("0", "请先登录");
        }
        List<JsonObject> mine = addressesOf(u.uid);
        if (mine.isEmpty()) {
            return msg("2", "暂无收货地址，请先添加");
        }
        mine.sort(Comparator.comparing((JsonObject a) -> !"1".equals(s(a, "moren"))));
        return obj("code", "1", "message", "", "data", array(mine));
    }

    private JsonObject addressAdd(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        if (!signed(uid, "sign.salt.address", p)) {
            return msg("0", "签名错误");
        }
        if (!users.containsKey(uid)) {
            return msg("0", "请先登录");
        }
        JsonObject a = obj("id", newId(), "uid", uid, "consignee", "", "province", "", "city", "", "uaddress", "", "moren", "0", "mobile", "");
        String error = applyAddress(a, p);
        if (error != null) {
            return msg("0", error);
        }
        addresses.add(a);
        makeDefault(uid, "1".equals(p.get("moren")) || addressesOf(uid).size() == 1 ? s(a, "id") : null);
        return msg("1", "地址添加成功");
    }

    private JsonObject addressEdit(Map<String, String> p) {
        String id = p.getOrDefault("id", "");
        if (!signed(id, "sign.salt.address", p)) {
            return msg("0", "签名错误");
        }
        JsonObject a = address(id);
        if (a == null || !s(a, "uid").equals(p.getOrDefault("uid", ""))) {
            return msg("0", "地址不存在");
        }
        JsonObject edited = a.deepCopy();
        String error = applyAddress(edited, p);
        if (error != null) {
            return msg("0", error);
        }
        for (String key : new String[]{"consignee", "mobile", "province", "city", "uaddress"}) {
            a.add(key, edited.get(key));
        }
        if ("1".equals(p.get("moren"))) {
            makeDefault(s(a, "uid"), id);
        } else if ("0".equals(p.get("moren")) && "1".equals(s(a, "moren"))) {
            a.addProperty("moren", "0");
            makeDefault(s(a, "uid"), null);
        }
        return msg("1", p.containsKey("consignee") ? "地址修改成功" : "已设为默认地址");
    }

    private JsonObject addressDelete(Map<String, String> p) {
        JsonObject a = address(p.get("id"));
        if (a == null || !s(a, "uid").equals(p.getOrDefault("uid", ""))) {
            return msg("0", "地址不存在");
        }
        addresses.remove(a);
        makeDefault(s(a, "uid"), null);
        return msg("1", "地址已删除");
    }

    /** Copies the address fields the request carries, checking them; null when all is well. */
    private String applyAddress(JsonObject a, Map<String, String> p) {
        for (String key : new String[]{"consignee", "mobile", "province", "city", "uaddress"}) {
            if (p.containsKey(key)) {
                a.addProperty(key, p.get(key).trim());
            }
        }
        if (s(a, "consignee").isEmpty()) {
            return "请填写收货人";
        }
        if (!PHONE.matcher(s(a, "mobile")).matches()) {
            return "请填写正确的手机号";
        }
        if (s(a, "province").isEmpty() || s(a, "uaddress").isEmpty()) {
            return "请填写完整的收货地址";
        }
        return null;
    }

    /** Leaves exactly one default address: the given one, or the current one, or the oldest. */
    private void makeDefault(String uid, String id) {
        List<JsonObject> mine = addressesOf(uid);
        if (mine.isEmpty()) {
            return;
        }
        if (id == null) {
            id = mine.stream().filter(a -> "1".equals(s(a, "moren"))).map(a -> s(a, "id")).findFirst().orElse(s(mine.get(0), "id"));
        }
        for (JsonObject a : mine) {
            a.addProperty("moren", s(a, "id").equals(id) ? "1" : "0");
        }
    }

    private List<JsonObject> addressesOf(String uid) {
        return addresses.stream().filter(a -> s(a, "uid").equals(uid)).collect(Collectors.toList());
    }

    private JsonObject address(String id) {
        return addresses.stream().filter(a -> s(a, "id").equals(id)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- games

    private JsonObject gameDetail(Map<String, String> p) {
        JsonObject g = game(p.getOrDefault("gid", p.get("id")));
        if (g == null) {
            return msg("0", "游戏不存在");
        }
        JsonObject info = gameBean(g);
        JsonObject mine = collect(p.getOrDefault("uid", ""), s(g, "id"));
        info.addProperty("fanli", s(g, "fanli"));
        info.addProperty("shoucang", mine == null ? 0 : 1);
        info.addProperty("shoucang_id", mine == null ? "" : s(mine, "id"));
        List<JsonObject> related = games.stream().filter(o -> o != g && s(o, "cid").equals(s(g, "cid"))).collect(Collectors.toList());
        games.stream().filter(o -> o != g && !related.contains(o)).forEach(related::add);
        JsonArray others = new JsonArray();
        related.stream().limit(4).forEach(o -> others.add(obj("id", s(o, "id"), "name", s(o, "name"), "icon", img(icon(o)))));
        return obj("info", info, "game", others);
    }

    private JsonObject collectList(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return msg("0", "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : collects) {
            if (s(c, "uid").equals(u.uid)) {
                JsonObject row = c.deepCopy();
                row.add("info", gameBean(game(s(c, "gid"))));
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return msg("0", "暂无收藏");
        }
        return obj("code", "1", "message", "共" + list.size() + "款收藏游戏", "list", list);
    }

    private JsonObject collectAdd(Map<String, String> p) {
        User u = user(p);
        JsonObject g = game(p.get("gid"));
        if (u == null) {
            return msg("0", "请先登录");
        }
        if (g == null) {
            return msg("0", "游戏不存在");
        }
        JsonObject c = collect(u.uid, s(g, "id"));
        if (c != null) {
            return obj("code", "1", "message", "已收藏", "shoucang_id", s(c, "id"));
        }
        c = obj("id", newId(), "uid", u.uid, "gid", s(g, "id"));
        collects.add(c);
        return obj("code", "1", "message", "收藏成功", "shoucang_id", s(c, "id"));
    }

    private JsonObject collectDelete(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        JsonObject c = collects.stream().filter(o -> s(o, "id").equals(p.get("id")) && s(o, "uid").equals(uid)).findFirst().orElse(null);
        if (c == null) {
            return msg("0", "收藏不存在");
        }
        collects.remove(c);
        return msg("1", "已取消收藏");
    }

    private JsonObject collect(String uid, String gid) {
        return collects.stream().filter(c -> s(c, "uid").equals(uid) && s(c, "gid").equals(gid)).findFirst().orElse(null);
    }

    /** Category tiles (Fl_Activity): seven slots and the categories after them; images are relative (the callers prepend a host). */
    private JsonObject flCategories() {
        JsonObject out = new JsonObject();
        List<JsonObject> all = objects(cats, "cates");
        JsonArray type = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject tile = flTile(all.get(i));
            if (i < 7) {
                out.add("top" + (i + 1), tile);
            } else {
                type.add(tile);
            }
        }
        out.addProperty("code", "1");
        out.add("type", type);
        return out;
    }

    private JsonObject flTile(JsonObject c) {
        long count = games.stream().filter(g -> s(g, "cid").equals(s(c, "id"))).count();
        return obj("id", s(c, "id"), "name", s(c, "name"), "image", s(c, "image"), "gameNum", String.valueOf(count));
    }

    /** Games of a category with the drop-down filters: sort, feature (tezheng), size and year (createtime). */
    private JsonObject flGames(Map<String, String> p) {
        String sid = p.getOrDefault("sid", "0");
        List<String> features = strings(cats, "features");
        int feature = toInt(p.get("tezheng"), 0);
        JsonObject size = objects(cats, "sizes").stream().filter(o -> s(o, "id").equals(p.getOrDefault("size", "0"))).findFirst().orElse(null);
        String year = p.getOrDefault("createtime", "0");
        Predicate<JsonObject> keep = g -> (sid.isEmpty() || sid.equals("0") || s(g, "cid").equals(sid))
                && (feature <= 0 || feature >= features.size() || strings(g, "tags").contains(features.get(feature)))
                && (size == null || s(size, "id").equals("0")
                    || (Double.parseDouble(s(g, "size")) >= size.get("min").getAsDouble() && Double.parseDouble(s(g, "size")) < size.get("max").getAsDouble()))
                && (year.isEmpty() || year.equals("0") || s(g, "time").startsWith(year));
        List<JsonObject> found = games.stream().filter(keep).collect(Collectors.toList());
        Comparator<JsonObject> order;
        switch (p.getOrDefault("sort", "0")) {
            case "1": order = Comparator.comparingInt((JsonObject g) -> g.get("number").getAsInt()).reversed(); break;
            case "2":
            case "4": order = Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(s(g, "point"))).reversed(); break;
            case "3": order = Comparator.comparingLong((JsonObject g) -> collects.stream().filter(c -> s(c, "gid").equals(s(g, "id"))).count()).reversed(); break;
            default: order = Comparator.comparing((JsonObject g) -> s(g, "time")).reversed();
        }
        found.sort(order);
        JsonObject out = paged(found.stream().map(this::gameBean).collect(Collectors.toList()), page(p), "game", gamesPageSize);
        out.addProperty("code", "1");
        JsonArray type = new JsonArray();
        objects(cats, "cates").forEach(c -> type.add(flTile(c)));
        out.add("type", type);
        JsonArray sizes = new JsonArray();
        objects(cats, "sizes").forEach(o -> sizes.add(obj("id", s(o, "id"), "size", s(o, "size"))));
        JsonArray years = new JsonArray();
        years.add(obj("id", "0", "time", "全部"));
        Set<String> distinct = new TreeSet<>(Comparator.reverseOrder());
        games.forEach(g -> distinct.add(s(g, "time").substring(0, 4)));
        distinct.forEach(y -> years.add(obj("id", y, "time", y + "年")));
        out.add("filter", obj("size", sizes, "year", years));
        return out;
    }

    /** The category page (SortActivity): top entries, a banner and the categories with their sub-categories. */
    private JsonObject sortPage() {
        JsonArray top = new JsonArray();
        objects(cats, "tops").forEach(t -> top.add(obj("id", s(t, "id"), "name", s(t, "name"), "image", img(s(t, "image")))));
        JsonArray lunbo = new JsonArray();
        objects(cats, "lunbo").forEach(b -> lunbo.add(obj("gid", s(b, "gid"), "image", img(s(b, "image")))));
        JsonArray fenlei = new JsonArray();
        for (JsonObject c : objects(cats, "cates")) {
            long fresh = games.stream().filter(g -> s(g, "cid").equals(s(c, "id")) && strings(g, "flags").contains("new")).count();
            JsonArray subs = new JsonArray();
            objects(c, "subs").forEach(sub -> subs.add(obj("id", s(sub, "id"), "name", s(sub, "name"))));
            fenlei.add(obj("id", s(c, "id"), "name", s(c, "name"), "image", img(s(c, "image")), "xinzeng", String.valueOf(fresh), "list", subs));
        }
        return obj("code", "1", "data", obj("top", top, "lunbo", lunbo, "fenlei", fenlei));
    }

    private JsonObject sortGames(Map<String, String> p) {
        String tid = p.getOrDefault("tid", "");
        String cid = p.getOrDefault("cid", "");
        List<JsonObject> found = games.stream()
                .filter(g -> (!tid.isEmpty() && strings(g, "tops").contains(tid))
                        || (!cid.isEmpty() && (s(g, "cid").equals(cid) || s(g, "sub").equals(cid))))
                .sorted(Comparator.comparingInt((JsonObject g) -> g.get("number").getAsInt()).reversed())
                .collect(Collectors.toList());
        if (found.isEmpty()) {
            return msg("0", "该分类下无游戏");
        }
        return obj("code", "1", "game", array(found.stream().map(this::gameBean).collect(Collectors.toList())));
    }

    /** Ranking by players; code is a number here (RankActivity reads it as an int). */
    private JsonObject ranking(Map<String, String> p) {
        List<JsonObject> ranked = games.stream().sorted(Comparator.comparingInt((JsonObject g) -> g.get("number").getAsInt()).reversed())
                .map(this::gameBean).collect(Collectors.toList());
        int page = page(p);
        int per = Integer.parseInt(cfg.getProperty("page.size.rank", "10"));
        JsonObject out = new JsonObject();
        if (page > maxPage(ranked.size(), per)) {
            out.addProperty("code", 0);
            out.addProperty("message", "没有更多了");
            return out;
        }
        JsonObject data = paged(ranked, page, "games", per);
        for (int i = 0; i < 3 && i < ranked.size(); i++) {
            data.add("top" + (i + 1), ranked.get(i));
        }
        out.addProperty("code", 1);
        out.add("data", data);
        return out;
    }

    private JsonObject newGames(Map<String, String> p) {
        List<JsonObject> found = flagged("new", Comparator.comparing((JsonObject g) -> s(g, "time")).reversed());
        int page = page(p);
        if (page > maxPage(found.size())) {
            return msg("0", "没有更多了");
        }
        JsonObject out = paged(found.stream().map(this::gameBean).collect(Collectors.toList()), page, "game");
        out.addProperty("code", "1");
        return out;
    }

    private JsonObject smallGames(Map<String, String> p) {
        List<JsonObject> found = flagged("small", Comparator.comparingInt((JsonObject g) -> g.get("number").getAsInt()).reversed());
        int page = page(p);
        if (page > maxPage(found.size(), gamesPageSize)) {
            return msg("0", "没有更多了");
        }
        return obj("code", "1", "data", paged(found.stream().map(this::gameBean).collect(Collectors.toList()), page, "games", gamesPageSize));
    }

    private JsonObject bigGames(Map<String, String> p) {
        List<JsonObject> found = flagged("big", Comparator.comparingInt((JsonObject g) -> g.get("number").getAsInt()).reversed());
        JsonObject out = paged(found.stream().map(this::gameBean).collect(Collectors.toList()), page(p), "game", gamesPageSize);
        out.addProperty("code", "1");
        return out;
    }

    /** New games for the news-centre header (aznew): games and banner pictures (relative, the caller prepends a host). */
    private JsonObject newsGames() {
        List<JsonObject> found = flagged("new", Comparator.comparing((JsonObject g) -> s(g, "time")).reversed());
        JsonArray lb = new JsonArray();
        objects(home, "lunbo").forEach(b -> lb.add(obj("gid", s(b, "gid"), "image", s(b, "image"))));
        return obj("code", "1", "game", array(found.stream().map(this::gameBean).collect(Collectors.toList())), "lb", lb);
    }

    private List<JsonObject> flagged(String flag, Comparator<JsonObject> order) {
        return games.stream().filter(g -> strings(g, "flags").contains(flag)).sorted(order).collect(Collectors.toList());
    }

    /** Opening servers of a game; color_type 1 opens today, 2 opens later, 3 is already open. */
    private JsonObject gameServers(Map<String, String> p) {
        String gid = p.getOrDefault("gid", p.getOrDefault("id", ""));
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        servers.stream().filter(srv -> s(srv, "gid").equals(gid))
                .sorted(Comparator.comparingInt((JsonObject srv) -> srv.get("day").getAsInt()).reversed())
                .forEach(srv -> {
                    LocalDate day = today.plusDays(srv.get("day").getAsInt());
                    int color = day.equals(today) ? 1 : day.isAfter(today) ? 2 : 3;
                    list.add(obj("server_name", s(srv, "server_name"), "create_time", day.toString().substring(5),
                            "time", s(srv, "time"), "color_type", color));
                });
        if (list.size() == 0) {
            return obj("code", "0", "message", "暂无开服信息", "servers", list);
        }
        return obj("code", "1", "message", "", "servers", list);
    }

    // ---------------------------------------------------------------- gift packs

    private JsonObject giftCentre() {
        return obj("code", "1", "love", likeList("love"), "xslb", likeList("xs"),
                "lb", array(packs.stream().map(pk -> packView(pk, true)).collect(Collectors.toList())));
    }

    private JsonElement likeList(String flag) {
        JsonArray out = new JsonArray();
        packs.stream().filter(pk -> strings(pk, "flags").contains(flag)).forEach(pk -> {
            JsonObject g = game(s(pk, "gid"));
            out.add(obj("id", s(pk, "id"), "icon", img(icon(g)), "gname", s(g, "name"), "cardname", s(pk, "cardname")));
        });
        return out.size() == 0 ? new JsonPrimitive(false) : out;
    }

    private JsonObject packDetail(Map<String, String> p) {
        JsonObject pk = pack(p.get("id"));
        if (pk == null) {
            return msg("0", "礼包不存在");
        }
        List<JsonObject> related = packs.stream().filter(o -> o != pk && s(o, "gid").equals(s(pk, "gid"))).collect(Collectors.toList());
        if (related.isEmpty()) {
            packs.stream().filter(o -> o != pk).limit(4).forEach(related::add);
        }
        JsonObject out = obj("code", "1", "lb", packView(pk, false));
        if (!related.isEmpty()) {
            out.add("xglb", array(related.stream().map(o -> packView(o, true)).collect(Collectors.toList())));
        }
        return out;
    }

    /** Claims a key of the pack (gid, type) for the user: a key goes out once; asking again returns the user's own key. */
    private JsonObject claim(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return obj("code", "0", "key", "请先登录");
        }
        JsonObject pk = packs.stream().filter(o -> s(o, "gid").equals(p.getOrDefault("gid", "")) && s(o, "type").equals(p.getOrDefault("type", "")))
                .findFirst().orElse(null);
        if (pk == null) {
            return obj("code", "0", "key", "礼包不存在");
        }
        Map<String, String> given = keysGiven.get(s(pk, "id"));
        for (Map.Entry<String, String> e : given.entrySet()) {
            if (e.getValue().equals(u.uid)) {
                return obj("code", "1", "key", e.getKey());
            }
        }
        int total = pk.get("keys").getAsInt();
        for (int i = 0; i < total; i++) {
            String key = packKey(pk, i);
            if (!given.containsKey(key)) {
                given.put(key, u.uid);
                JsonObject g = game(s(pk, "gid"));
                claims.add(obj("id", newId(), "name", s(pk, "cardname"), "game_id", s(g, "id"), "server_id", "", "user_id", u.uid,
                        "type", s(pk, "type"), "gname", s(g, "name"), "lb_id", s(pk, "id"), "create_time", now(),
                        "content", s(pk, "content"), "card_no", key, "state", "1", "icon", img(icon(g))));
                return obj("code", "1", "key", key);
            }
        }
        return obj("code", "0", "key", "礼包已领完");
    }

    private JsonObject myGifts(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        List<JsonObject> mine = new ArrayList<>();
        claims.stream().filter(c -> s(c, "user_id").equals(uid)).forEach(c -> mine.add(0, c));
        return mine.isEmpty() ? msg("0", "未领取礼包") : obj("code", "1", "list", array(mine));
    }

    private JsonObject packSearch(Map<String, String> p) {
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            return obj("code", "0", "success", "请输入礼包名称");
        }
        List<JsonObject> found = packs.stream()
                .filter(pk -> s(game(s(pk, "gid")), "name").contains(name) || s(pk, "cardname").contains(name))
                .map(pk -> packView(pk, true)).collect(Collectors.toList());
        return found.isEmpty() ? obj("code", "2", "success", "没有找到“" + name + "”相关的礼包") : obj("code", "1", "success", array(found));
    }

    private JsonObject gamePacks(Map<String, String> p) {
        String gid = p.getOrDefault("gid", "");
        List<JsonObject> found = packs.stream().filter(pk -> s(pk, "gid").equals(gid)).map(pk -> {
            JsonObject view = packView(pk, true);
            view.addProperty("sum_bl", claimedPercent(pk));
            return view;
        }).collect(Collectors.toList());
        if (found.isEmpty()) {
            return msg("0", "该游戏暂无礼包");
        }
        return obj("code", "1", "message", "共有" + found.size() + "个礼包", "lb", array(found));
    }

    /** A pack as the lists show it: cate = keys in all, num = keys claimed. The detail sends its icon relative (the caller prepends a host). */
    private JsonObject packView(JsonObject pk, boolean absoluteIcon) {
        JsonObject g = game(s(pk, "gid"));
        return obj("id", s(pk, "id"), "gid", s(pk, "gid"), "gname", s(g, "name"), "icon", absoluteIcon ? img(icon(g)) : icon(g),
                "cardname", s(pk, "cardname"), "type", s(pk, "type"), "content", s(pk, "content"),
                "cate", s(pk, "keys"), "num", String.valueOf(claimedCount(s(pk, "id"))),
                "time", s(pk, "time"), "tiaojian", s(pk, "tiaojian"), "meth", s(pk, "meth"));
    }

    private int claimedPercent(JsonObject pk) {
        return claimedCount(s(pk, "id")) * 100 / pk.get("keys").getAsInt();
    }

    private int remainingPercent(JsonObject pk) {
        return 100 - claimedPercent(pk);
    }

    private String packKey(JsonObject pk, int index) {
        JsonObject g = game(s(pk, "gid"));
        return s(g, "pinyin").toUpperCase() + s(pk, "type") + "-" + String.format("%04d", index + 1) + "-"
                + md5(s(pk, "id") + "/" + index).substring(0, 4).toUpperCase();
    }

    // ---------------------------------------------------------------- search

    private List<JsonObject> searchGames(String keyword) {
        String k = keyword.trim().toLowerCase();
        if (k.isEmpty()) {
            return new ArrayList<>();
        }
        return games.stream().filter(g -> s(g, "name").toLowerCase().contains(k) || s(g, "pinyin").startsWith(k)
                || cateName(g).contains(k)).collect(Collectors.toList());
    }

    private JsonObject searchSuggest(Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "");
        if (keyword.trim().isEmpty()) {
            return obj("code", "0", "success", "");
        }
        List<JsonObject> found = searchGames(keyword);
        if (found.isEmpty()) {
            return obj("code", "2", "success", "没有找到相关游戏");
        }
        return obj("code", "1", "success", array(found.stream().limit(10).map(g -> obj("id", s(g, "id"), "name", s(g, "name"))).collect(Collectors.toList())));
    }

    private JsonObject searchReady() {
        JsonArray tuijian = new JsonArray();
        games.stream().filter(g -> strings(g, "flags").contains("hot"))
                .forEach(g -> tuijian.add(obj("id", s(g, "id"), "name", s(g, "name"), "icon", img(icon(g)), "gtype", s(g, "gtype"))));
        return obj("code", "1", "tuijian", tuijian);
    }

    private JsonObject searchResults(Map<String, String> p) {
        List<JsonObject> found = searchGames(p.getOrDefault("keyword", ""));
        if (found.isEmpty()) {
            return obj("code", "0", "success", "没有找到相关游戏");
        }
        return obj("code", "1", "success", array(found.stream().map(this::gameBean).collect(Collectors.toList())));
    }

    // ---------------------------------------------------------------- news, comments, reactions, topics

    private JsonObject newsList(Map<String, String> p) {
        int page = page(p);
        List<JsonObject> sorted = news.stream().sorted(Comparator.comparing((JsonObject n) -> s(n, "time")).reversed()).collect(Collectors.toList());
        if (page > maxPage(sorted.size())) {
            return msg("0", "暂无数据");
        }
        String uid = p.getOrDefault("uid", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : sorted) {
            List<String> images = strings(n, "images");
            String type = s(n, "type");
            // Single-picture rows are loaded as given, three-picture and video rows get a host prepended by the caller.
            JsonObject row = obj("id", s(n, "id"), "title", s(n, "title"), "class_id", s(n, "class_id"),
                    "image", type.equals("1") ? img(images.get(0)) : images.get(0),
                    "image2", images.size() > 1 ? images.get(1) : "", "image3", images.size() > 2 ? images.get(2) : "",
                    "sort", s(n, "id"), "time", s(n, "time"), "is_best", s(n, "is_best"), "keywords", s(n, "keywords"),
                    "description", s(n, "description"), "good", s(n, "good"), "bad", s(n, "bad"), "shit", s(n, "shit"),
                    "type", type, "video", n.has("video") ? "http://www.news-host.example/" + s(n, "video") : "",
                    "zan", obj("zan_type", newsReactions.getOrDefault(s(n, "id") + "/" + uid, "0")));
            JsonArray hot = new JsonArray();
            comments.stream().filter(c -> s(c, "news_id").equals(s(n, "id")) && s(c, "pid").equals("0"))
                    .sorted(Comparator.comparingInt((JsonObject c) -> c.get("zan").getAsInt()).reversed()).limit(3)
                    .forEach(c -> {
                        JsonObject h = commentView(c, false);
                        h.addProperty("user_name", displayName(users.get(s(c, "uid"))));
                        hot.add(h);
                    });
            row.add("hot", hot);
            rows.add(row);
        }
        JsonObject out = paged(rows, page, "data");
        out.addProperty("code", "1");
        return out;
    }

    /** A top-level comment with its replies (down). */
    private JsonObject commentThread(Map<String, String> p) {
        JsonObject c = comment(p.get("id"));
        if (c == null) {
            return msg("0", "评论不存在");
        }
        JsonObject top = commentView(c, true);
        JsonArray down = new JsonArray();
        comments.stream().filter(r -> s(r, "pid").equals(s(c, "id"))).forEach(r -> down.add(commentView(r, true)));
        top.add("down", down);
        return obj("code", "1", "list", top);
    }

    private JsonObject addComment(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        if (!signed(uid, "sign.salt.comment", p) || !users.containsKey(uid)) {
            return msg("0", "验证失败");
        }
        String content = p.getOrDefault("content", "").trim();
        JsonObject n = newsItem(p.get("id"));
        String pid = p.getOrDefault("pid", "0");
        JsonObject parent = pid.equals("0") ? null : comment(pid);
        if (content.isEmpty() || content.length() > 300 || n == null || (!pid.equals("0") && (parent == null || !s(parent, "news_id").equals(s(n, "id"))))) {
            return msg("2", "评论失败");
        }
        for (String word : cfg.getProperty("comment.blocked", "").split(",")) {
            if (!word.trim().isEmpty() && content.contains(word.trim())) {
                return msg("3", "请注意言论");
            }
        }
        // A reply always hangs under its top-level comment; puid names whom it answers.
        String topId = parent == null ? "0" : s(parent, "pid").equals("0") ? s(parent, "id") : s(parent, "pid");
        String puid = p.getOrDefault("puid", "0");
        if (parent != null && (puid.isEmpty() || puid.equals("0") || !users.containsKey(puid))) {
            puid = s(parent, "uid");
        }
        comments.add(obj("id", newId(), "news_id", s(n, "id"), "uid", uid, "content", content, "time", now(),
                "pid", topId, "puid", parent == null ? "0" : puid, "zan", 0));
        return msg("1", "评论发表成功");
    }

    /** A reaction to a news item: type 1 good, 2 bad, 3 shit; one per user and item. */
    private JsonObject reactToNews(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        JsonObject n = newsItem(p.get("id"));
        String type = p.getOrDefault("type", "");
        String field = type.equals("1") ? "good" : type.equals("2") ? "bad" : type.equals("3") ? "shit" : null;
        if (!users.containsKey(uid) || n == null || field == null) {
            return msg("0", "点赞失败");
        }
        String key = s(n, "id") + "/" + uid;
        if (newsReactions.containsKey(key)) {
            return msg("2", "已经点过赞");
        }
        newsReactions.put(key, type);
        n.addProperty(field, n.get(field).getAsInt() + 1);
        return obj("code", "1", "message", "点赞成功", field, s(n, field));
    }

    private JsonObject commentView(JsonObject c, boolean withUsers) {
        JsonObject out = obj("id", s(c, "id"), "uid", s(c, "uid"), "news_id", s(c, "news_id"), "time", s(c, "time"),
                "content", s(c, "content"), "pid", s(c, "pid"), "zan", s(c, "zan"), "puid", s(c, "puid"));
        if (withUsers) {
            out.add("user", userBrief(users.get(s(c, "uid"))));
            if (!s(c, "puid").equals("0")) {
                out.add("puser", userBrief(users.get(s(c, "puid"))));
            }
        }
        return out;
    }

    private JsonObject userBrief(User u) {
        return obj("user_name", displayName(u), "face", u == null ? img("img/avatar/default.png") : face(u));
    }

    private JsonObject topicList(Map<String, String> p) {
        int page = page(p);
        if (topics.isEmpty() || page > maxPage(topics.size())) {
            return msg("0", "未添加专题");
        }
        JsonObject out = paged(topics.stream().map(this::topicView).collect(Collectors.toList()), page, "zhuanti");
        out.addProperty("code", "1");
        return out;
    }

    private JsonObject topicDetail(Map<String, String> p) {
        JsonObject t = topics.stream().filter(o -> s(o, "id").equals(p.get("id"))).findFirst().orElse(null);
        if (t == null) {
            return msg("0", "专题不存在");
        }
        t.addProperty("look", t.get("look").getAsInt() + 1);
        JsonObject info = topicView(t);
        info.addProperty("content", s(t, "content"));
        JsonObject g = game(s(t, "gid"));
        JsonObject game = gameBean(g);
        game.addProperty("language", s(g, "language"));
        info.add("game", game);
        return obj("code", "1", "info", info);
    }

    private JsonObject topicView(JsonObject t) {
        return obj("id", s(t, "id"), "title", s(t, "title"), "keywords", s(t, "keywords"), "bgimg", s(t, "bgimg"),
                "look", s(t, "look"), "gid", s(t, "gid"), "gname", s(game(s(t, "gid")), "name"));
    }

    // ---------------------------------------------------------------- pages

    private String articlePage(Map<String, String> p) {
        JsonObject n = newsItem(p.get("id"));
        if (n == null) {
            return page("文章不存在", "<p>文章不存在或已删除。</p>");
        }
        StringBuilder body = new StringBuilder("<h1>" + esc(s(n, "title")) + "</h1><p class=meta>" + esc(s(n, "time")) + "</p>");
        body.append("<img src=\"").append(img(strings(n, "images").get(0))).append("\" style=\"width:100%\">");
        strings(n, "content").forEach(par -> body.append("<p>").append(esc(par)).append("</p>"));
        body.append("<p class=meta>赞 ").append(s(n, "good")).append(" · 踩 ").append(s(n, "bad")).append("</p><h3>评论</h3>");
        List<JsonObject> top = comments.stream().filter(c -> s(c, "news_id").equals(s(n, "id")) && s(c, "pid").equals("0")).collect(Collectors.toList());
        if (top.isEmpty()) {
            body.append("<p>暂无评论</p>");
        }
        for (JsonObject c : top) {
            body.append("<p><b>").append(esc(displayName(users.get(s(c, "uid"))))).append("</b>：").append(esc(s(c, "content"))).append("</p>");
        }
        return page(s(n, "title"), body.toString());
    }

    private String goodsIntroPage(Map<String, String> p) {
        JsonObject g = product(p.get("id"));
        if (g == null) {
            return page("商品不存在", "<p>商品不存在或已下架。</p>");
        }
        StringBuilder body = new StringBuilder("<h1>" + esc(s(g, "goods_name")) + "</h1><img src=\"" + mallImg(g) + "\" style=\"width:100%\">");
        strings(g, "intro").forEach(par -> body.append("<p>").append(esc(par)).append("</p>"));
        body.append("<p>兑换所需：").append(s(g, "market_price")).append("积分，库存").append(s(g, "goods_number")).append("件</p>");
        return page(s(g, "goods_name"), body.toString());
    }

    private String invitePage(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return page("邀请好友", "<p>请先登录后再邀请好友。</p>");
        }
        long invited = users.values().stream().filter(o -> u.uid.equals(o.inviter)).count();
        return page("邀请好友", "<h1>邀请好友</h1><p>您的邀请码：<b>" + u.uid + "</b></p><p>好友注册时填写邀请码，双方均可获得积分奖励。</p>"
                + "<p>已邀请 " + invited + " 位好友。</p>");
    }

    private String myInvitesPage(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return page("我的邀请", "<p>请先登录。</p>");
        }
        StringBuilder body = new StringBuilder("<h1>我的邀请</h1>");
        List<User> invited = users.values().stream().filter(o -> u.uid.equals(o.inviter)).collect(Collectors.toList());
        if (invited.isEmpty()) {
            body.append("<p>您还没有邀请好友。</p>");
        }
        invited.forEach(o -> body.append("<p>").append(esc(displayName(o))).append(" · 注册于 ").append(esc(o.regTime)).append("</p>"));
        return page("我的邀请", body.toString());
    }

    /** The recharge page. Billing is not available here: it takes no payment and every order stays unpaid. */
    private String rechargePage(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return page("平台币充值", "<p>请先登录。</p>");
        }
        StringBuilder body = new StringBuilder("<h1>平台币充值</h1><p>账号：" + esc(u.name) + "</p><p>当前余额：" + u.coin + " 平台币</p>");
        for (int money : new int[]{6, 30, 68, 128}) {
            body.append("<p><a href=\"?ct=h5apppay&ac=pay&uid=").append(u.uid).append("&money=").append(money).append("\">充值 ")
                    .append(money).append(" 元</a></p>");
        }
        return page("平台币充值", body.toString());
    }

    private String rechargeUnpaidPage(Map<String, String> p) {
        User u = user(p);
        String money = p.getOrDefault("money", "0").replaceAll("[^0-9]", "");
        return page("支付结果", "<h1>未支付</h1><p>订单金额：" + esc(money.isEmpty() ? "0" : money) + " 元</p>"
                + "<p>支付服务暂未开通，本订单未支付，未扣款，余额未变动。</p>"
                + (u == null ? "" : "<p>当前余额：" + u.coin + " 平台币</p>"));
    }

    private String gamePage(Map<String, String> p, boolean play) {
        JsonObject g = game(p.getOrDefault("gid", p.get("id")));
        if (g == null) {
            return page("游戏不存在", "<p>游戏不存在或已下架。</p>");
        }
        String body = "<h1>" + esc(s(g, "name")) + "</h1><img src=\"" + img(icon(g)) + "\" width=96 height=96>"
                + "<p>" + esc(cateName(g)) + " · " + esc(s(g, "size")) + "M · " + esc(s(g, "number")) + "人在玩</p>"
                + "<p>" + esc(s(g, "content")) + "</p>"
                + (play ? "<p id=game>游戏加载完成，开始游戏（模式 " + esc(p.getOrDefault("type", s(g, "gtype"))) + "）</p>"
                        : "<p><a href=\"?ct=shouyou&ac=play&gid=" + s(g, "id") + "&type=" + s(g, "gtype") + "\">开始游戏</a></p>");
        return page(s(g, "name"), body);
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;padding:12px}.meta{color:#888}</style></head><body>"
                + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- views of stored things

    /** A game with the keys of the app's game beans (GamesBean, Home_ZX_Info, CollectInfo, SortItem...); imgs is JSON text. */
    private JsonObject gameBean(JsonObject g) {
        JsonArray shots = new JsonArray();
        for (int i = 1; i <= g.get("shots").getAsInt(); i++) {
            shots.add(img("img/shot/" + s(g, "id") + "-" + i + ".png"));
        }
        return obj("id", s(g, "id"), "name", s(g, "name"), "type", cateName(g), "type_id", s(g, "cid"), "version", s(g, "version"),
                "point", s(g, "point"), "size", s(g, "size"), "time", s(g, "time"), "icon", img(icon(g)),
                "summary", s(g, "summary"), "content", s(g, "content"), "number", s(g, "number"), "gtype", s(g, "gtype"),
                "imgs", shots.toString(), "system", "Android", "pinyin", s(g, "pinyin"), "factory", s(g, "factory"),
                "hot", strings(g, "flags").contains("hot") ? "1" : "0", "status", "1", "app_name", s(g, "name"));
    }

    private JsonObject userData(User u) {
        int level = Math.min(9, 1 + u.earned / 100);
        return obj("is_login", "1", "user_id", u.uid, "user_name", u.name, "coin", String.valueOf(u.coin), "points", String.valueOf(u.points),
                "figureurl", face(u), "pet_name", u.pet, "name", u.realName, "qq", "", "vip", "vip" + level,
                "vipmax", String.valueOf(level * 100), "reg_canal", "app", "reg_time", u.regTime, "last_ip", "127.0.0.1",
                "last_login", u.lastLogin, "charge_points", "0", "birthday", u.birthday, "marital", "", "reg_type", u.regType,
                "gender", u.gender, "website", "", "height", "", "weight", "", "signature", "",
                "idcard", u.idcard.isEmpty() ? "" : u.idcard.substring(0, 4) + "**********" + u.idcard.substring(14),
                "idcard_verify", u.verified, "real_certify", u.verified, "address", "", "country", "中国",
                "province", u.province, "city", u.city, "area", "", "timezone", "Asia/Shanghai", "reg_ip", "127.0.0.1",
                "mobile", u.mobile, "mobile_verify", u.mobile.isEmpty() ? "0" : "1", "email", "", "email_verify", "0", "passwd", "",
                "passwd_level", "1", "super_passwd", "", "safe_aq", "", "safe_verify", "0", "safe_verify_time", "", "verify_info", "",
                "face", face(u), "face_tmp", "");
    }

    private String face(User u) {
        return u.face == null ? img("img/avatar/default.png") : img("face/" + u.uid + "-" + u.faceVersion + ".jpg");
    }

    private Out picture(String path) {
        java.util.regex.Matcher m = Pattern.compile(".*/face/(\\w+)-(\\d+)\\.jpg$").matcher(path);
        if (m.matches()) {
            User u = users.get(m.group(1));
            if (u != null && u.face != null) {
                return new Out(200, u.face[0] == (byte) 0x89 ? "image/png" : "image/jpeg", u.face);
            }
        }
        // Apart from uploaded faces, every picture path answers 200 with a generated placeholder
        // PNG, even one that names no stored picture.
        return new Out(200, "image/png", StandInServer.placeholderPng(path.substring(path.lastIndexOf('/') + 1)));
    }

    // ---------------------------------------------------------------- SMS gateway

    /** Makes a code for the phone, keeps it, logs it; null when the phone had its daily share of messages. */
    private String sendSms(String phone, String purpose) {
        String day = phone + "/" + LocalDate.now();
        int sent = smsToday.getOrDefault(day, 0);
        if (sent >= Integer.parseInt(cfg.getProperty("sms.daily.limit", "10"))) {
            return null;
        }
        smsToday.put(day, sent + 1);
        String code = String.format("%06d", random.nextInt(1000000));
        String session = md5(phone + purpose + random.nextLong() + "/" + random.nextLong());
        smsSessions.put(session, new Sms(phone, purpose, code));
        lastSms.put(phone, code);
        // The code is only printed to standard output and kept for smsCode; no text message
        // reaches the phone, unlike the app's backend, which delivers it by SMS.
        System.out.println("[stand-in SMS] to " + phone + " (" + purpose + "): 您的验证码是 " + code);
        return session;
    }

    private int checkSms(String session, String phone, String purpose, String code) {
        if (code == null || code.trim().isEmpty()) {
            return SMS_EMPTY;
        }
        Sms sms = session == null ? null : smsSessions.get(session);
        int minutes = Integer.parseInt(cfg.getProperty("sms.valid.minutes", "10"));
        if (sms == null || !sms.phone.equals(phone) || !sms.purpose.equals(purpose) || sms.sent.plusMinutes(minutes).isBefore(LocalDateTime.now())) {
            return SMS_EXPIRED;
        }
        if (!sms.code.equals(code.trim())) {
            return SMS_WRONG;
        }
        smsSessions.remove(session);
        return SMS_OK;
    }

    private static String smsMessage(int check) {
        return check == SMS_EMPTY ? "验证码不能为空" : check == SMS_EXPIRED ? "验证码已失效，请重新获取" : "验证码错误";
    }

    // ---------------------------------------------------------------- helpers

    private User newUser(String name, String pass, String mobile, String regType) {
        User u = new User();
        u.uid = newId();
        u.name = name;
        u.passHash = pass == null ? null : md5(pass);
        u.mobile = mobile;
        u.regType = regType;
        u.regTime = now();
        users.put(u.uid, u);
        return u;
    }

    private void addPoints(User u, int pts, String why) {
        u.points += pts;
        u.earned += pts;
        u.pointsLog.add(0, obj("points", String.valueOf(pts), "type_name", why, "time", now()));
    }

    private User user(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "").trim();
        return uid.isEmpty() ? null : users.get(uid);
    }

    private User byName(String name) {
        return users.values().stream().filter(u -> u.name.equals(name)).findFirst().orElse(null);
    }

    private User byPhone(String phone) {
        return phone.isEmpty() ? null : users.values().stream().filter(u -> u.mobile.equals(phone)).findFirst().orElse(null);
    }

    private User byNameOrPhone(String who) {
        User u = byName(who);
        return u != null ? u : byPhone(who);
    }

    private static String displayName(User u) {
        return u == null ? "游客" : u.pet.isEmpty() ? u.name : u.pet;
    }

    private boolean signed(String subject, String saltKey, Map<String, String> p) {
        return md5(subject + cfg.getProperty(saltKey, "")).equals(p.getOrDefault("sign", "").trim().toLowerCase());
    }

    private static boolean validPassword(String pass) {
        return pass != null && pass.length() >= 6 && pass.length() <= 16 && !pass.contains(" ");
    }

    /** Mainland ID card: 18 characters, a real birth date and the ISO 7064 check character. */
    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private JsonObject game(String id) {
        return games.stream().filter(g -> s(g, "id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject pack(String id) {
        return packs.stream().filter(pk -> s(pk, "id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject product(String id) {
        return products.stream().filter(g -> s(g, "goods_id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject newsItem(String id) {
        return news.stream().filter(n -> s(n, "id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject comment(String id) {
        return comments.stream().filter(c -> s(c, "id").equals(id)).findFirst().orElse(null);
    }

    private String cateName(JsonObject g) {
        return objects(cats, "cates").stream().filter(c -> s(c, "id").equals(s(g, "cid"))).map(c -> s(c, "name")).findFirst().orElse("");
    }

    /** A game's icon, relative to the image host. */
    private static String icon(JsonObject g) {
        return "img/game/" + s(g, "id") + ".png";
    }

    private String img(String relative) {
        return imageBase + relative;
    }

    private String mallImg(JsonObject g) {
        return "http://www.mall.example/" + s(g, "img");
    }

    private int page(Map<String, String> p) {
        return Math.max(1, toInt(p.get("p"), 1));
    }

    private int maxPage(int count) {
        return maxPage(count, pageSize);
    }

    private int maxPage(int count, int per) {
        return Math.max(1, (count + per - 1) / per);
    }

    private JsonObject paged(List<JsonObject> rows, int page, String key) {
        return paged(rows, page, key, pageSize);
    }

    /** One page of rows under the given key, with p and max_p as text. */
    private JsonObject paged(List<JsonObject> rows, int page, String key, int per) {
        int from = Math.min(rows.size(), (page - 1) * per);
        return obj(key, array(rows.subList(from, Math.min(rows.size(), from + per))),
                "p", String.valueOf(page), "max_p", String.valueOf(maxPage(rows.size(), per)));
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTES);
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key)) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key)) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject msg(String code, String message) {
        return obj("code", code, "message", message);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    private static Out json(JsonObject o) {
        return new Out(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Out html(String page) {
        return new Out(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
