// Stand-in for MeowMate's backend server (NOT the real one): in-memory state and the logic of the
// 44 endpoints of app/api/ApiService.java. Every answer follows from the stored state.
package com.selrovik.meowmate.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/** All state and endpoint logic; {@link BackendServer} does the HTTP part. Calls are serialized. */
final class Backend {

    /**
     * All accounts, sessions, posts, comments, follows, notices, devices, uploads and release
     * records live only in these in-memory collections, so stopping the process loses all of them,
     * unlike a deployed backend, which keeps its data in persistent storage.
     */
    static final int OK = 200, SESSION_EXPIRED = 600;

    /** The BaseResponse envelope {code, data, message}. */
    static final class Reply {
        final int code; final Object data; final String message;
        Reply(int code, Object data, String message) { this.code = code; this.data = data; this.message = message; }
    }

    /** One request as the HTTP layer saw it. base is "http://host:port/" as the client addressed us. */
    static final class Req {
        String method, path, session, base, remote;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        List<Part> parts = new ArrayList<>();
    }

    static final class Part { String name, filename, contentType; byte[] data; }

    static final class Blob { int id; String name, type; byte[] data; }

    static final class User {
        int id, gender, status = 1, type;
        String areaCode, phone, nickname = "", petNickname = "", avatarUrl, birthday, country, province, city,
                region, address, school, introduction, username, numberId, tuyaUid, tuyaPassword, openid, unionid;
        long createdAt, updatedAt;
    }

    static final class Post {
        int id, userId, type;
        String title, content, filesJson, ats, addressName;
        Double lat, lon;
        long at;
        List<Map<String, Object>> files = new ArrayList<>();
        Map<Integer, Long> likeBy = new LinkedHashMap<>(), favBy = new LinkedHashMap<>(); // userId -> order
    }

    /** A comment (parent == 0) or a reply (parent = the comment it sits under). */
    static final class Cmt {
        int id, msgId, userId, parent, toUid;
        String content, ats, replyType, callbackContent;
        long at;
        Set<Integer> likedBy = new LinkedHashSet<>();
    }

    static final class Notice {
        int id, receiver, sender, type, msgId, cmtId, atChannel;
        boolean seen;
        String content;
        long at;
    }

    static final class Device { int id, userId, online = 1; String sn, mcuVer, embVer, status = "bound"; }

    static final class Sms { String code; long at; }

    private final SecureRandom rnd = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Integer> wechat = new HashMap<>();          // openid -> userId
    private final Map<String, Sms> sms = new HashMap<>();                 // area|phone|type -> pending code
    private final Map<String, String> lastSms = new HashMap<>();          // phone -> last code sent
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<Integer, Cmt> cmts = new LinkedHashMap<>();
    private final Map<Long, Long> follows = new LinkedHashMap<>();        // (from<<32|to) -> createdAt
    private final List<Notice> notices = new ArrayList<>();
    private final List<Device> devices = new ArrayList<>();
    private final Map<Integer, Blob> blobs = new HashMap<>();
    private final Map<String, Map<String, Object>> firmware = new LinkedHashMap<>();
    private final List<Map<String, Object>> releases = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>(), feedback = new ArrayList<>();
    private int userSeq, postSeq, cmtSeq, noticeSeq, deviceSeq, blobSeq, fileRowSeq, firmwareSeq;
    private long order;

    Backend() {
        releaseFirmware("mcu", "1.0.0", "initial MCU firmware");
        releaseFirmware("emb", "1.0.0", "initial camera firmware");
        releaseFirmware("mcu2", "1.1.0", "initial MCU (rev. 2) firmware");
    }

    // ---------------------------------------------------------------- routing

    synchronized Reply handle(Req r) {
        String mp = r.method + " " + r.path;
        JsonObject b = r.body;
        switch (mp) {
            case "POST sendSms": return sendSms(b);
            case "POST phone/login": return phoneLogin(b);
            case "GET wechat/callback": return wechatCallback(r.query.get("code"));
            case "POST app/reportInfo": return report(b, sessionUser(r.session));
            default:
        }
        User me = sessionUser(r.session);
        if (me == null)
            return mp.equals("DELETE user/destroy") ? err(40004, "token invalid") : err(SESSION_EXPIRED, "session expired, please log in again");
        switch (mp) {
            case "DELETE user/destroy": return destroy(me);
            case "POST user/info": return ok(userJson(me, me));
            case "PUT user/info": return updateUser(me, b);
            case "PUT user/updatePhoneBinDing": return bindPhone(me, b);
            case "POST user/feedback": return feedback(me, b, r.remote);
            case "POST notice": return notices(me, b, r.query);
            case "PUT notice": return markNotices(me, b);
            case "POST getUnreadNoticeCount": return unread(me);
            case "GET devices": {
                List<Device> l = mine(me);
                return page("list", l, r.query, Math.max(1, l.size()), this::deviceJson);
            }
            case "GET devices/lastVer": return ok(new LinkedHashMap<>(firmware));
            case "POST devices/verify-device": return device(me, s(b, "deviceID"), 0);
            case "POST devices/bind": return device(me, s(b, "deviceID"), 1);
            case "POST devices/unbind": return device(me, s(b, "deviceID"), 2);
            case "POST releaseMsg": return release(me, b);
            case "GET msg": return msgs(me, r.query, p -> true, null);
            case "GET getMyMsgInfo": return msgs(me, r.query, p -> p.userId == me.id, null);
            case "GET followUserMsg": return msgs(me, r.query, p -> follows(me.id, p.userId), null);
            case "GET getMyLikeMsgInfo": return msgs(me, r.query, p -> p.likeBy.containsKey(me.id), p -> -p.likeBy.get(me.id));
            case "GET getMyFavoritesMsgInfo": return msgs(me, r.query, p -> p.favBy.containsKey(me.id), p -> -p.favBy.get(me.id));
            case "GET getNearbyMsgInfo": return nearby(me, r.query);
            case "POST msg/like": return mark(me, b, false, true);
            case "POST msg/unLike": return mark(me, b, false, false);
            case "POST msg/favorites": return mark(me, b, true, true);
            case "POST msg/unFavorites": return mark(me, b, true, false);
            case "POST msg/comment": return comment(me, b);
            case "POST msg/reply": return reply(me, b);
            case "POST msg/comment/like": return likeComment(me, b, true);
            case "POST msg/comment/unLike": return likeComment(me, b, false);
            case "POST follow": return follow(me, i(b, "followedUserId", 0), true);
            case "POST unFollow": return follow(me, i(b, "followedUserId", 0), false);
            case "POST getRelation": return relations(me, i(b, "userId", 0) > 0 ? i(b, "userId", 0) : me.id, b, r.query);
            case "GET search": return search(me, r.query);
            case "POST upload/uploadOne": return upload(r, false);
            case "POST upload/uploadMany": return upload(r, true);
            default:
        }
        String[] s = r.path.split("/");
        String head = s.length == 3 ? s[0] + "/" + s[1] : s[0], tail = s[s.length - 1];
        if (r.method.equals("GET") && s.length == 2 && s[0].equals("msg")) {
            Post p = post(tail);
            return p == null ? err(70001, "post does not exist") : ok(msgJson(p, me, null));
        }
        if (r.method.equals("GET") && s.length == 3 && s[0].equals("msg") && tail.equals("comment")) {
            Post p = post(s[1]);
            return p == null ? err(70001, "post does not exist") : page("comment", topComments(p.id), r.query, 10, c -> commentJson(c, me));
        }
        User u = users.get(num(tail));
        String who = r.method + " " + head;
        if (s.length > 1 && (who.equals("GET getTaMsgInfo") || who.equals("POST getRelation") || who.equals("POST user/info"))) {
            if (u == null) return err(10004, "user does not exist");
            if (who.equals("GET getTaMsgInfo")) return msgs(me, r.query, p -> p.userId == u.id, null);
            return who.equals("POST getRelation") ? relations(me, u.id, b, r.query) : ok(userJson(u, me));
        }
        return new Reply(404, null, "no such endpoint: " + mp);
    }

    // ---------------------------------------------------------------- login, users

    private Reply sendSms(JsonObject b) {
        String area = or(s(b, "areaCode"), "86"), phone = s(b, "userPhone");
        int type = i(b, "type", 0);
        if (!area.matches("\\d{1,4}")) return err(20001, "invalid area code");
        if (!validPhone(area, phone)) return err(20003, "invalid phone number");
        String key = area + "|" + phone + "|" + type;
        Sms old = sms.get(key);
        if (old != null && now() - old.at < 60) return err(20002, "too frequent, retry in " + (60 - (now() - old.at)) + " s");
        Sms n = new Sms();
        n.code = String.format("%06d", rnd.nextInt(1_000_000));
        n.at = now();
        sms.put(key, n);
        lastSms.put(phone, n.code);
        // The verification code is only printed to standard output and kept in lastSms for
        // lastSmsCode; it is not delivered by SMS, as a real phone-login service does.
        System.out.println("[sms] to +" + area + " " + phone + " (" + (type == 1 ? "bind" : "login") + "): code " + n.code);
        return ok(null, "code sent");
    }

    private boolean useCode(String area, String phone, int type, String code) {
        String key = area + "|" + phone + "|" + type;
        Sms m = sms.get(key);
        if (m == null || code == null || !m.code.equals(code.trim()) || now() - m.at > 300) return false;
        sms.remove(key);
        return true;
    }

    private Reply phoneLogin(JsonObject b) {
        String area = or(s(b, "areaCode"), "86"), phone = s(b, "userPhone");
        if (!validPhone(area, phone)) return err(10008, "invalid phone number");
        if (!useCode(area, phone, 0, s(b, "identifyCode"))) return err(10005, "wrong or expired verification code");
        JsonObject wx = obj(s(b, "wechatInfo"));
        User u = byPhone(area, phone);
        if (u == null) {
            u = new User();
            u.id = ++userSeq;
            u.areaCode = area;
            u.phone = u.username = phone;
            u.numberId = String.valueOf(100000 + u.id);
            u.nickname = or(s(wx, "nickname"), "MeowMate_" + u.numberId);
            u.avatarUrl = s(wx, "headimgurl");
            u.gender = Math.max(0, Math.min(2, i(wx, "gender", 0)));
            u.country = s(wx, "country");
            u.tuyaUid = "meowmate_" + u.numberId;
            u.tuyaPassword = token().substring(0, 16);
            u.createdAt = u.updatedAt = now();
            users.put(u.id, u);
            notify(u.id, 0, 7, 0, 0, 0, "Welcome to MeowMate, " + u.nickname + "!");
        }
        String openid = s(wx, "openid");
        if (openid != null && !openid.isEmpty()) {
            // The openid here comes straight from the client-sent wechatInfo and is bound without
            // any check with WeChat, unlike a real WeChat OAuth flow, where the server gets the
            // identity by exchanging the code with WeChat itself.
            Integer prev = wechat.put(openid, u.id);
            if (prev != null && prev != u.id && users.containsKey(prev)) users.get(prev).openid = users.get(prev).unionid = null;
            u.openid = openid;
            u.unionid = or(s(wx, "unionid"), openid);
        }
        return ok(loginInfo(u, newSession(u)));
    }

    private Reply wechatCallback(String code) {
        if (code == null || code.isBlank()) return err(500, "missing code");
        Integer uid = wechat.get(code);
        if (uid != null && users.containsKey(uid)) return ok(loginInfo(users.get(uid), newSession(users.get(uid))));
        // No WeChat server here: the code itself is the WeChat identity (openid and unionid).
        return new Reply(10007, m("openid", code, "nickname", "wx_" + code, "gender", 0, "country", null,
                "headimgurl", null, "unionid", code), "WeChat account is not bound to a phone yet");
    }

    private String newSession(User u) {
        String t = token();
        sessions.put(t, u.id);
        return t;
    }

    private Map<String, Object> loginInfo(User u, String session) {
        return m("session", session, "openid", u.openid, "nickname", u.nickname, "gender", u.gender,
                "country", u.country, "headimgurl", u.avatarUrl, "unionid", u.unionid);
    }

    private Reply bindPhone(User me, JsonObject b) {
        String area = or(s(b, "areaCode"), "86"), phone = s(b, "userPhone");
        if (!validPhone(area, phone)) return err(10008, "invalid phone number");
        User other = byPhone(area, phone);
        if (other != null && other != me) return err(10006, "this phone is already bound to another account");
        if (!useCode(area, phone, 1, s(b, "identifyCode"))) return err(10005, "wrong or expired verification code");
        me.areaCode = area;
        me.phone = me.username = phone;
        me.updatedAt = now();
        return ok(null, "phone bound");
    }

    private Reply updateUser(User me, JsonObject b) {
        String[] keys = {"nickname", "petNickname", "avatarUrl", "birthday", "country", "province", "city", "region",
                "address", "school", "introduction"};
        for (String k : keys) {
            String v = s(b, k);
            if (v == null) continue;
            switch (k) {
                case "nickname": if (!v.isBlank()) me.nickname = v; break;
                case "petNickname": me.petNickname = v; break;
                case "avatarUrl": me.avatarUrl = v; break;
                case "birthday": me.birthday = v; break;
                case "country": me.country = v; break;
                case "province": me.province = v; break;
                case "city": me.city = v; break;
                case "region": me.region = v; break;
                case "address": me.address = v; break;
                case "school": me.school = v; break;
                default: me.introduction = v;
            }
        }
        if (b.has("gender")) {
            int g = i(b, "gender", -1);
            if (g < 0 || g > 2) return err(500, "gender must be 0, 1 or 2");
            me.gender = g;
        }
        me.updatedAt = now();
        return ok(null, "saved");
    }

    private Map<String, Object> userJson(User u, User viewer) {
        boolean self = u == viewer;
        List<Object> oauths = new ArrayList<>();
        if (self && u.openid != null) oauths.add(m("oauthId", u.openid, "oauthType", "wechat", "unionid", u.unionid));
        return m("userId", u.id, "nickname", u.nickname, "petNickname", u.petNickname, "avatarUrl", u.avatarUrl,
                "phone", self ? u.phone : null, "areaCode", u.areaCode, "gender", u.gender, "birthday", u.birthday,
                "country", u.country, "province", u.province, "city", u.city, "region", u.region, "address", u.address,
                "school", u.school, "introduction", u.introduction, "username", self ? u.username : null,
                "number_id", u.numberId, "userStatus", u.status, "userType", u.type, "createdAt", str(u.createdAt),
                "updatedAt", str(u.updatedAt), "oauths", oauths, "tuyaUid", self ? u.tuyaUid : null,
                "tuyaPassword", self ? u.tuyaPassword : null,
                "msgCount", posts.values().stream().filter(p -> p.userId == u.id).count(),
                "fansCount", fans(u.id), "followCount", follows.keySet().stream().filter(k -> hi(k) == u.id).count(),
                "myLikeMsgCount", posts.values().stream().filter(p -> p.likeBy.containsKey(u.id)).count(),
                "myFavoritesMsgCount", posts.values().stream().filter(p -> p.favBy.containsKey(u.id)).count(),
                "relationsStatus", follows(viewer.id, u.id) ? 1 : 0);
    }

    private Reply destroy(User me) {
        int id = me.id;
        users.remove(id);
        sessions.values().removeIf(v -> v == id);
        wechat.values().removeIf(v -> v == id);
        sms.keySet().removeIf(k -> k.startsWith(me.areaCode + "|" + me.phone + "|"));
        posts.values().removeIf(p -> p.userId == id);
        cmts.values().removeIf(c -> c.userId == id || !posts.containsKey(c.msgId));
        cmts.values().removeIf(c -> c.parent != 0 && !cmts.containsKey(c.parent));
        posts.values().forEach(p -> { p.likeBy.remove(id); p.favBy.remove(id); });
        cmts.values().forEach(c -> c.likedBy.remove(id));
        follows.keySet().removeIf(k -> hi(k) == id || lo(k) == id);
        notices.removeIf(n -> n.receiver == id || n.sender == id || (n.msgId != 0 && !posts.containsKey(n.msgId))
                || (n.cmtId != 0 && !cmts.containsKey(n.cmtId)));
        devices.removeIf(d -> d.userId == id);
        return ok(null, "account deleted");
    }

    private Reply feedback(User me, JsonObject b, String remote) {
        String content = s(b, "content");
        if (content == null || content.isBlank()) return err(500, "feedback content is empty");
        feedback.add(m("userId", me.id, "deviceType", i(b, "deviceType", 0), "content", content,
                "ip", or(s(b, "ip"), remote), "createdAt", str(now())));
        return ok(null, "feedback received");
    }

    private Reply report(JsonObject b, User me) {
        int machine = i(b, "machineType", 1);
        String version = s(b, "appVersion");
        reports.add(m("userId", me == null ? null : me.id, "phoneSystem", s(b, "phoneSystem"),
                "phoneSystemVersion", s(b, "phoneSystemVersion"), "imei", s(b, "imei"), "appVersion", version,
                "machineType", machine, "createdAt", str(now())));
        for (int k = releases.size() - 1; k >= 0; k--)
            if (((Integer) releases.get(k).get("machineType")) == machine) return ok(releases.get(k));
        // Nothing released for this machine type: the reported version is the newest known.
        return ok(m("machineType", machine, "appVersion", version, "downloadUrl", null, "updateType", 1,
                "versionDescribe", null));
    }

    synchronized void releaseApp(int machineType, String version, int updateType, String describe, String downloadUrl) {
        releases.add(m("machineType", machineType, "appVersion", version, "downloadUrl", downloadUrl,
                "updateType", updateType, "versionDescribe", describe));
    }

    synchronized void releaseFirmware(String kind, String version, String description) {
        int type = kind.equals("mcu") ? 1 : kind.equals("emb") ? 2 : 3;
        // Every firmware entry is made with a null firmwareUrl and delKey, so devices/lastVer
        // reports version numbers without any file a device could download.
        firmware.put(kind, m("id", ++firmwareSeq, "firmwareVersion", version, "firmwareDescription", description,
                "firmwareUrl", null, "delKey", null, "firmwareType", type, "firmwareName", kind + "-" + version,
                "firmwareStatus", 1, "createdAt", str(now()), "updatedAt", str(now())));
    }

    synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    // ---------------------------------------------------------------- devices

    private List<Device> mine(User me) {
        return devices.stream().filter(d -> d.userId == me.id).collect(Collectors.toList());
    }

    private Map<String, Object> deviceJson(Device d) {
        return m("id", d.id, "sn", d.sn, "online", d.online, "status", d.status, "dev_id", d.sn,
                "mcu_ver", d.mcuVer, "emb_ver", d.embVer);
    }

    /** op 0 verify, 1 bind, 2 unbind. */
    private Reply device(User me, String sn, int op) {
        if (sn == null || sn.isBlank()) return err(40001, "device code missing, scan again");
        Device d = devices.stream().filter(x -> x.sn.equalsIgnoreCase(sn.trim())).findFirst().orElse(null);
        if (op == 2) {
            if (d == null || d.userId != me.id) return err(40003, "device is not bound to this account");
            devices.remove(d);
            return ok(null, "device unbound");
        }
        if (d != null && d.userId != me.id) return err(40002, "device is bound to another account");
        if (op == 1 && d == null) {
            d = new Device();
            d.id = ++deviceSeq;
            d.userId = me.id;
            d.sn = sn.trim();
            d.mcuVer = (String) firmware.get("mcu").get("firmwareVersion");
            d.embVer = (String) firmware.get("emb").get("firmwareVersion");
            devices.add(d);
        }
        return ok(null, op == 1 ? "device bound" : "device can be bound");
    }

    // ---------------------------------------------------------------- posts

    private Reply release(User me, JsonObject b) {
        int type = i(b, "msgType", 1);
        if (type != 1 && type != 2) return err(500, "msgType must be 1 (pictures) or 2 (video)");
        Post p = new Post();
        p.id = ++postSeq;
        p.userId = me.id;
        p.type = type;
        p.title = s(b, "title");
        p.content = s(b, "content");
        p.filesJson = s(b, "files");
        p.addressName = s(b, "addressName");
        p.lat = dbl(s(b, "latitude"));
        p.lon = dbl(s(b, "longitude"));
        if (p.lat == null || p.lon == null || Math.abs(p.lat) > 90 || Math.abs(p.lon) > 180) p.lat = p.lon = null;
        p.at = now();
        JsonArray files = arr(p.filesJson);
        for (JsonElement e : files) {
            if (!e.isJsonObject() || s(e.getAsJsonObject(), "photoUrl") == null) continue;
            JsonObject f = e.getAsJsonObject();
            String url = s(f, "photoUrl");
            Blob blob = blobFor(url);
            int idx = p.files.size();
            p.files.add(m("fileType", i(f, "photoType", type), "id", ++fileRowSeq, "msgId", str(p.id), "fileUrl", url,
                    "fileOrder", idx, "isMaster", idx == 0 ? 1 : 0, "fileStatus", 1, "watermarkParamet", null,
                    "fileDescriptor", null, "fileSize", blob == null ? 0 : blob.data.length,
                    "fileWidth", i(f, "photoUrlWide", 0), "fileHeight", i(f, "photoUrlHigh", 0), "fileDuration", 0,
                    "fileCover", s(f, "photoUrlCover")));
        }
        if (blank(p.title) && blank(p.content) && p.files.isEmpty()) return err(500, "nothing to publish");
        p.ats = atsJson(s(b, "ats"));
        posts.put(p.id, p);
        notifyAts(p.ats, me, p.id, 0, 1, p.content);
        return ok(m("userId", me.id, "msgId", p.id, "date", str(p.at)));
    }

    private Reply msgs(User me, Map<String, String> q, Predicate<Post> which, Function<Post, Long> sort) {
        List<Post> list = posts.values().stream().filter(which).collect(Collectors.toList());
        list.sort(sort != null ? Comparator.comparing(sort) : Comparator.comparingInt((Post p) -> -p.id));
        return page("msgInfo", list, q, 10, p -> msgJson(p, me, null));
    }

    private Reply nearby(User me, Map<String, String> q) {
        Double lat = dbl(q.get("latitude")), lon = dbl(q.get("longitude"));
        double[] from = lat == null || lon == null ? null : new double[]{lat, lon};
        List<Post> list = posts.values().stream().filter(p -> p.lat != null).collect(Collectors.toList());
        list.sort(from == null ? Comparator.comparingInt((Post p) -> -p.id)
                : Comparator.comparingDouble((Post p) -> metres(from, p)).thenComparingInt(p -> -p.id));
        return page("msgInfo", list, q, 10, p -> msgJson(p, me, from));
    }

    private Map<String, Object> msgJson(Post p, User v, double[] from) {
        User a = users.get(p.userId);
        List<Cmt> top = topComments(p.id);
        long comments = cmts.values().stream().filter(c -> c.msgId == p.id).count();
        return m("msgId", str(p.id), "msgType", p.type, "title", p.title, "content", p.content, "msgFiles", p.files,
                "files", p.filesJson, "ats", p.ats, "addressName", p.addressName,
                "distance", from == null || p.lat == null ? 0.0 : (double) Math.round(metres(from, p)),
                "latitude", p.lat == null ? 0.0 : p.lat, "longitude", p.lon == null ? 0.0 : p.lon,
                "createdAt", str(p.at), "hotValue", p.likeBy.size() + p.favBy.size() + comments,
                "avatarUrl", a.avatarUrl, "nickname", a.nickname, "userId", p.userId, "likesCount", p.likeBy.size(),
                "favoritesCount", p.favBy.size(), "commentCount", comments, "isLike", p.likeBy.containsKey(v.id) ? 1 : 0,
                "isFavorites", p.favBy.containsKey(v.id) ? 1 : 0, "relationsStatus", follows(v.id, p.userId) ? 1 : 0,
                "isAuthor", p.userId == v.id ? 1 : 0, "comment", listJson("comment", top, 1, 2, c -> commentJson(c, v)));
    }

    private Reply mark(User me, JsonObject b, boolean fav, boolean on) {
        Post p = post(s(b, "msgId"));
        if (p == null) return err(70001, "post does not exist");
        Map<Integer, Long> set = fav ? p.favBy : p.likeBy;
        if (on && !set.containsKey(me.id)) {
            set.put(me.id, ++order);
            notify(p.userId, me.id, fav ? 4 : 3, p.id, 0, 0, null);
        } else if (!on) set.remove(me.id);
        return ok(null, (on ? "" : "un") + (fav ? "favourited" : "liked"));
    }

    // ---------------------------------------------------------------- comments

    private List<Cmt> topComments(int msgId) {
        List<Cmt> l = cmts.values().stream().filter(c -> c.msgId == msgId && c.parent == 0).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    private Reply comment(User me, JsonObject b) {
        Post p = post(s(b, "topicId"));
        if (p == null) return err(70001, "post does not exist");
        String content = s(b, "content");
        if (blank(content)) return err(500, "comment is empty");
        Cmt c = newCmt(me, p, content, s(b, "ats"));
        notify(p.userId, me.id, 1, p.id, c.id, 0, content);
        notifyAts(c.ats, me, p.id, c.id, 2, content);
        return ok(commentJson(c, me));
    }

    private Reply reply(User me, JsonObject b) {
        String content = s(b, "content");
        if (blank(content)) return err(500, "reply is empty");
        boolean toReply = "reply".equals(s(b, "replyType"));
        Cmt target = cmts.get(num(s(b, toReply ? "replyId" : "commentId")));
        if (target == null) target = cmts.get(num(s(b, "commentId")));
        if (target == null) return err(70002, "comment does not exist");
        Post p = posts.get(target.msgId);
        Cmt c = newCmt(me, p, content, s(b, "ats"));
        c.parent = target.parent == 0 ? target.id : target.parent;
        c.replyType = target.parent == 0 ? "comment" : "reply";
        int to = num(s(b, "toUid"));
        c.toUid = users.containsKey(to) ? to : target.userId;
        c.callbackContent = target.content;
        notify(c.toUid, me.id, 2, p.id, c.id, 0, content);
        notifyAts(c.ats, me, p.id, c.id, 3, content);
        return ok(replyJson(c, me));
    }

    private Cmt newCmt(User me, Post p, String content, String ats) {
        Cmt c = new Cmt();
        c.id = ++cmtSeq;
        c.msgId = p.id;
        c.userId = me.id;
        c.content = content;
        c.ats = atsJson(ats);
        c.at = now();
        cmts.put(c.id, c);
        return c;
    }

    private Reply likeComment(User me, JsonObject b, boolean on) {
        Cmt c = cmts.get(num(s(b, "commentId")));   // comments and replies share one id space
        if (c == null) return err(70002, "comment does not exist");
        if (on) c.likedBy.add(me.id); else c.likedBy.remove(me.id);
        return ok(null, on ? "liked" : "unliked");
    }

    private Map<String, Object> commentJson(Cmt c, User v) {
        User a = users.get(c.userId);
        List<Object> reps = cmts.values().stream().filter(x -> x.parent == c.id).map(x -> replyJson(x, v)).collect(Collectors.toList());
        return m("commentId", str(c.id), "topicId", str(c.msgId), "fromUid", str(c.userId), "nickname", a.nickname,
                "avatarUrl", a.avatarUrl, "createdAt", str(c.at), "content", c.content, "isDz", c.likedBy.contains(v.id) ? 1 : 0,
                "likesCount", c.likedBy.size(), "delStatus", 0,
                "reply", m("total", reps.size(), "page", 1, "rows", reps.size(), "pages", 1, "reply", reps));
    }

    private Map<String, Object> replyJson(Cmt c, User v) {
        User f = users.get(c.userId), t = users.get(c.toUid);
        return m("replyId", str(c.id), "delStatus", 0, "replyType", c.replyType, "commentId", str(c.parent),
                "topicId", str(c.msgId), "commentReplyId", str(c.id), "fromUid", str(c.userId), "fromName", f.nickname,
                "fromAvatarUrl", f.avatarUrl, "toUid", str(c.toUid), "toName", t == null ? null : t.nickname,
                "toAvatarUrl", t == null ? null : t.avatarUrl, "content", c.content, "createdAt", str(c.at),
                "isDz", c.likedBy.contains(v.id) ? 1 : 0, "likesCount", c.likedBy.size(), "status", 0,
                "callbackContent", c.callbackContent);
    }

    // ---------------------------------------------------------------- follows

    private Reply follow(User me, int target, boolean on) {
        if (target == me.id) return err(500, "you cannot follow yourself");
        if (!users.containsKey(target)) return err(10004, "user does not exist");
        long k = key(me.id, target);
        if (on && !follows.containsKey(k)) {
            follows.put(k, now());
            notify(target, me.id, 5, 0, 0, 0, null);
        } else if (!on) follows.remove(k);
        return ok(null, on ? "followed" : "unfollowed");
    }

    private Reply relations(User me, int owner, JsonObject b, Map<String, String> q) {
        if (!users.containsKey(owner)) return err(10004, "user does not exist");
        boolean fansList = i(b, "relationType", 0) == 0;
        String name = s(b, "nickname");
        List<long[]> rows = new ArrayList<>();   // {otherId, createdAt}
        for (Map.Entry<Long, Long> e : follows.entrySet()) {
            int other = fansList ? hi(e.getKey()) : lo(e.getKey());
            if ((fansList ? lo(e.getKey()) : hi(e.getKey())) != owner) continue;
            if (!blank(name) && !users.get(other).nickname.toLowerCase().contains(name.toLowerCase())) continue;
            rows.add(new long[]{other, e.getValue()});
        }
        Collections.reverse(rows);
        return page("userRelation", rows, q, 20, r -> {
            User o = users.get((int) r[0]);
            return m("avatarUrl", o.avatarUrl, "nickname", o.nickname, "introduction", o.introduction,
                    "relationsStatus", follows(me.id, o.id) ? 1 : 0,
                    "isMutualRelations", follows(owner, o.id) && follows(o.id, owner) ? 1 : 0,
                    "createdAt", str(r[1]), "userId", owner, "followId", o.id);
        });
    }

    private boolean follows(int a, int b) { return follows.containsKey(key(a, b)); }

    private long fans(int id) { return follows.keySet().stream().filter(k -> lo(k) == id).count(); }

    // ---------------------------------------------------------------- notices

    private void notify(int to, int from, int type, int msgId, int cmtId, int channel, String content) {
        if (to == from || !users.containsKey(to)) return;
        Notice n = new Notice();
        n.id = ++noticeSeq;
        n.receiver = to;
        n.sender = from;
        n.type = type;
        n.msgId = msgId;
        n.cmtId = cmtId;
        n.atChannel = channel;
        n.content = content;
        n.at = now();
        notices.add(n);
    }

    /** @-mention notices; channel 1 = in a post, 2 = in a comment, 3 = in a reply. */
    private void notifyAts(String ats, User from, int msgId, int cmtId, int channel, String content) {
        Set<Integer> done = new HashSet<>();
        for (JsonElement e : arr(ats))
            if (e.isJsonObject() && done.add(i(e.getAsJsonObject(), "userId", 0)))
                notify(i(e.getAsJsonObject(), "userId", 0), from.id, 6, msgId, cmtId, channel, content);
    }

    /** NoticeRequest.msgType: 1 likes+favourites, 2 follows, 3 comments+replies+@, 4 system, 0 all. */
    private static boolean inKind(int noticeType, int kind) {
        switch (kind) {
            case 1: return noticeType == 3 || noticeType == 4;
            case 2: return noticeType == 5;
            case 3: return noticeType == 1 || noticeType == 2 || noticeType == 6;
            case 4: return noticeType == 7;
            default: return true;
        }
    }

    private Reply notices(User me, JsonObject b, Map<String, String> q) {
        int kind = i(b, "msgType", 0), see = i(b, "seeStatus", 0);
        List<Notice> l = notices.stream().filter(n -> n.receiver == me.id && inKind(n.type, kind)
                && (see == 0 || (see == 1) == n.seen)).collect(Collectors.toList());
        Collections.reverse(l);
        return page("notice", l, q, 10, this::noticeJson);
    }

    private Reply markNotices(User me, JsonObject b) {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : arr(b.get("noticeId") == null ? null : b.get("noticeId").toString()))
            if (e.isJsonPrimitive()) ids.add(num(e.getAsString()));
        int kind = i(b, "msgType", 0), count = 0;
        for (Notice n : notices)
            if (n.receiver == me.id && !n.seen && (ids.isEmpty() ? kind != 0 && inKind(n.type, kind) : ids.contains(n.id))) {
                n.seen = true;
                count++;
            }
        return ok(null, count + " notice(s) marked read");
    }

    private Reply unread(User me) {
        int[] c = new int[8];
        notices.stream().filter(n -> n.receiver == me.id && !n.seen).forEach(n -> c[n.type]++);
        return ok(m("followUnreadCount", c[5], "commentAndAtUnreadCount", c[1] + c[2] + c[6],
                "likeAndFavoritesUnreadCount", c[3] + c[4], "systemUnreadCount", c[7],
                "noticeUnreadCount", c[1] + c[2] + c[3] + c[4] + c[5] + c[6] + c[7]));
    }

    private Map<String, Object> noticeJson(Notice n) {
        User s = users.get(n.sender), r = users.get(n.receiver);
        Post p = posts.get(n.msgId);
        Cmt c = cmts.get(n.cmtId), top = c == null ? null : c.parent == 0 ? c : cmts.get(c.parent);
        User pa = p == null ? null : users.get(p.userId), ta = top == null ? null : users.get(top.userId);
        return m("id", n.id, "receiverId", n.receiver, "senderId", n.sender, "targetId", n.msgId, "msgType", n.type,
                "atChannel", n.atChannel, "seeStatus", n.seen ? 1 : 2, "status", 0, "createdAt", str(n.at),
                "avatarUrl", s == null ? null : s.avatarUrl, "nickname", s == null ? null : s.nickname,
                "isMutualRelations", s != null && follows(s.id, r.id) && follows(r.id, s.id) ? 1 : 0, "content", n.content,
                "msgFiles", p == null || p.files.isEmpty() ? null : p.files.get(0),
                "msgInfo", p == null ? null : m("title", p.title, "content", p.content, "nickname", pa.nickname),
                "comment", top == null ? null : m("id", top.id, "nickname", ta.nickname, "userId", top.userId, "status", 0,
                        "content", top.content, "avatarUrl", ta.avatarUrl, "createdAt", str(top.at)),
                "reply", c != null && c.parent != 0 ? replyJson(c, r) : null);
    }

    // ---------------------------------------------------------------- search

    private Reply search(User me, Map<String, String> q) {
        String kw = or(q.get("content"), "").trim().toLowerCase();
        boolean hot = "2".equals(q.get("sortBy"));
        List<Post> ps = new ArrayList<>();
        List<User> us = new ArrayList<>();
        if (!kw.isEmpty()) {
            for (Post p : posts.values())
                if (has(p.title, kw) || has(p.content, kw) || has(p.addressName, kw) || has(users.get(p.userId).nickname, kw)) ps.add(p);
            for (User u : users.values()) if (has(u.nickname, kw) || kw.equals(u.numberId)) us.add(u);
        }
        ps.sort(hot ? Comparator.comparingLong((Post p) -> -(p.likeBy.size() + p.favBy.size()
                + cmts.values().stream().filter(c -> c.msgId == p.id).count())).thenComparingInt(p -> -p.id)
                : Comparator.comparingInt((Post p) -> -p.id));
        us.sort(hot ? Comparator.comparingLong((User u) -> -fans(u.id)).thenComparingInt(u -> -u.id)
                : Comparator.comparingInt((User u) -> -u.id));
        int pg = Math.max(1, num(q.get("page"))), rows = num(q.get("rows")) > 0 ? num(q.get("rows")) : 10;
        return ok(m("msg", listJson("msgInfo", ps, pg, rows, p -> msgJson(p, me, null)),
                "user", listJson("userInfo", us, pg, rows, u -> m("nickname", u.nickname, "avatarUrl", u.avatarUrl,
                        "msgCount", posts.values().stream().filter(p -> p.userId == u.id).count(), "fansCount", fans(u.id),
                        "isFollow", follows(me.id, u.id) ? 1 : 0, "userId", u.id))));
    }

    // ---------------------------------------------------------------- uploads

    private Reply upload(Req r, boolean many) {
        List<Object> out = new ArrayList<>();
        for (Part part : r.parts) {
            if (part.filename == null && !(many ? "files" : "file").equals(part.name)) continue;
            out.add(store(part, r.base));
            if (!many) return ok(out.get(0));
        }
        return out.isEmpty() ? err(500, "no file part named \"" + (many ? "files" : "file") + "\"") : ok(out);
    }

    private Map<String, Object> store(Part part, String base) {
        Blob bl = new Blob();
        bl.id = ++blobSeq;
        bl.name = or(part.filename, "file").replaceAll("^.*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        bl.type = part.contentType;
        bl.data = part.data;
        blobs.put(bl.id, bl);
        boolean video = isVideo(bl);
        int[] wh = video ? new int[2] : imageSize(bl.data);
        String url = base + "files/" + bl.id + "/" + bl.name;
        return m("photoUrl", url, "photoType", video ? 2 : 1, "photoUrlCover", video ? null : url,
                "photoUrlHigh", wh[1], "photoUrlWide", wh[0], "delKey", String.valueOf(bl.id));
    }

    synchronized Blob blob(int id) { return blobs.get(id); }

    synchronized String storeFile(String name, String type, byte[] data, String base) {
        Part p = new Part();
        p.filename = name;
        p.contentType = type;
        p.data = data;
        return (String) store(p, base).get("photoUrl");
    }

    private Blob blobFor(String url) {
        Matcher mt = Pattern.compile("/files/(\\d+)/").matcher(url);
        return mt.find() ? blobs.get(num(mt.group(1))) : null;
    }

    static boolean isVideo(Blob b) {
        String n = b.name.toLowerCase();
        if (b.type != null && b.type.startsWith("video/")) return true;
        if (n.matches(".*\\.(mp4|mov|3gp|m4v|mkv|webm|avi)$")) return true;
        if (b.data.length > 12 && new String(b.data, 4, 4).equals("ftyp")) {
            String brand = new String(b.data, 8, 4);
            return !brand.startsWith("hei") && !brand.startsWith("mif") && !brand.startsWith("avi");
        }
        return false;
    }

    private static int[] imageSize(byte[] data) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> it = ImageIO.getImageReaders(in);
            if (it.hasNext()) {
                ImageReader rd = it.next();
                try {
                    rd.setInput(in);
                    return new int[]{rd.getWidth(0), rd.getHeight(0)};
                } finally {
                    rd.dispose();
                }
            }
        } catch (Exception ignored) {
        }
        return new int[2];
    }

    // ---------------------------------------------------------------- helpers

    /** A BaseListResponse page: the list sits in field; page is 1-based, pages >= 1, list never null. */
    private <T> Reply page(String field, List<T> all, Map<String, String> q, int defRows, Function<T, Object> f) {
        int rows = num(q.get("rows")) > 0 ? num(q.get("rows")) : defRows;
        return ok(listJson(field, all, Math.max(1, num(q.get("page"))), rows, f));
    }

    private static <T> Map<String, Object> listJson(String field, List<T> all, int page, int rows, Function<T, Object> f) {
        int from = (int) Math.min(all.size(), (long) (page - 1) * rows), to = (int) Math.min(all.size(), (long) from + rows);
        List<Object> list = all.subList(from, to).stream().map(f).collect(Collectors.toList());
        return m(field, list, "page", page, "rows", rows, "pages", Math.max(1, (all.size() + rows - 1) / rows), "total", all.size());
    }

    private User sessionUser(String session) {
        Integer id = session == null ? null : sessions.get(session.trim());
        return id == null ? null : users.get(id);
    }

    private User byPhone(String area, String phone) {
        return users.values().stream().filter(u -> area.equals(u.areaCode) && phone.equals(u.phone)).findFirst().orElse(null);
    }

    private Post post(String id) { return posts.get(num(id)); }

    private String atsJson(String ats) {
        JsonArray a = arr(ats), out = new JsonArray();
        for (JsonElement e : a) if (e.isJsonObject() && users.containsKey(i(e.getAsJsonObject(), "userId", 0))) out.add(e);
        return out.toString();
    }

    private static boolean validPhone(String area, String phone) {
        return phone != null && ("86".equals(area) ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}"));
    }

    private static double metres(double[] from, Post p) {
        double r = Math.PI / 180, dLat = (p.lat - from[0]) * r, dLon = (p.lon - from[1]) * r;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(from[0] * r) * Math.cos(p.lat * r) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static Reply ok(Object data) { return new Reply(OK, data, "success"); }

    static Reply ok(Object data, String message) { return new Reply(OK, data, message); }

    static Reply err(int code, String message) { return new Reply(code, null, message); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) {
        Double d = dbl(s(o, k));
        return d == null ? def : d.intValue();
    }

    static int num(String v) {
        Double d = dbl(v);
        return d == null ? -1 : d.intValue();
    }

    static Double dbl(String v) {
        try {
            return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject obj(String json) {
        try {
            JsonElement e = json == null ? null : JsonParser.parseString(json);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonArray arr(String json) {
        try {
            JsonElement e = json == null ? null : JsonParser.parseString(json);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static boolean has(String s, String kw) { return s != null && s.toLowerCase().contains(kw); }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static String or(String s, String def) { return s == null || s.isEmpty() ? def : s; }

    private static String str(long v) { return String.valueOf(v); }

    private static long key(int a, int b) { return ((long) a << 32) | (b & 0xffffffffL); }

    private static int hi(long k) { return (int) (k >>> 32); }

    private static int lo(long k) { return (int) k; }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private String token() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
