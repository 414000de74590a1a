/**
 * Stand-in for the shop's backend, which can't be had: a small HTTP server on loopback (the JDK's
 * com.sun.net.httpserver) answering every path the app calls, whatever the host or prefix, matched by the last
 * path segment. It keeps everything in memory ({@link Store}): a catalogue seeded at start (commodities, banners,
 * notices, hotels with stock, menus, seats and videos), and users, which start empty, with their tokens, SMS codes,
 * cards, feedback, orders, coupons, reservations, red packets and team. Replies are JSON {code, msg, time, data}
 * shaped as the app's beans read them; code 200 on success. Paths under .../public/index.php/ are the older API
 * (user given by {@code id}, older reply shapes).
 *
 * Tests start it with {@code ShopServer.start("127.0.0.1", 0)} and point the app at it with the system property
 * {@code shop.backend} set to {@link #url()}; the public methods below seed users and orders and read the state.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    /** Bottles of the older mass-entrepreneurship offer one user may buy, and their unit price. */
    static final int MASS_QUOTA = 10;
    static final int MASS_PRICE = 100;
    private static final String PAY_KEY = "shop-backend-stand-in-key";

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Store store;
    private final Set<String> massOrders = new HashSet<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile Map<String, String> lastParams;

    // ---------------------------------------------------------------- stored things, as tests see them

    /** A user; the live stored object. */
    public static final class User {
        public final int id;
        public final String mobile;
        public final String invitationCode;
        public final long created;
        public String password;
        public String nickname;
        public String username = "";
        public String avatar = "";
        public Integer inviterId;
        public int bottles;
        public int seenNotices;
        public final List<Map<String, Object>> cards = new ArrayList<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        public final List<Map<String, Object>> redPackets = new ArrayList<>();

        User(int id, String mobile, String invitationCode, long created) {
            this.id = id;
            this.mobile = mobile;
            this.invitationCode = invitationCode;
            this.created = created;
            this.nickname = "酒友" + mobile.substring(Math.max(0, mobile.length() - 4));
        }

        /** Red packets got minus red packets used, e.g. "12.50". */
        public String balance() {
            double sum = 0;
            for (Map<String, Object> p : redPackets) {
                double v = Double.parseDouble((String) p.get("consumption"));
                sum += Boolean.TRUE.equals(p.get("used")) ? -v : v;
            }
            return Store.money(sum);
        }
    }

    /** A purchase made through /payment (or seeded); paid orders have one coupon per unit. */
    public static final class Order {
        public final int id;
        public final String code;
        public final int userId;
        public final int commodityId;
        public final int num;
        public final int channel;
        public final String total;
        public boolean paid;

        Order(int id, String code, int userId, int commodityId, int num, int channel, String total) {
            this.id = id;
            this.code = code;
            this.userId = userId;
            this.commodityId = commodityId;
            this.num = num;
            this.channel = channel;
            this.total = total;
        }
    }

    /** One unit of a paid order; status "1" waiting to be used, "2" used, "3" held by a reservation. */
    public static final class Coupon {
        public final int couponId;
        public final int orderId;
        public final String orderCode;
        public final String couponCode;
        public final String money;
        public final String skuName;
        public final String images;
        public final long created;
        public int ownerId;
        public String status = "1";
        public long modified;
        public String companyName = "";
        public String useTime = "";

        Coupon(int couponId, int orderId, String orderCode, String couponCode, String money, int ownerId,
               String skuName, String images, long created) {
            this.couponId = couponId;
            this.orderId = orderId;
            this.orderCode = orderCode;
            this.couponCode = couponCode;
            this.money = money;
            this.ownerId = ownerId;
            this.skuName = skuName;
            this.images = images;
            this.created = created;
            this.modified = created;
        }
    }

    /** A table booked at a hotel; state "0" expired, "1" waiting, "2" booked, "3" done. */
    public static final class Reservation {
        public final int id;
        public final int userId;
        public final int hotelId;
        public final int seatId;
        public final String date;
        public final String time;
        public final int people;
        public final String couponCodes;
        public final Map<Integer, Integer> dishes;
        public final long created;
        public String state = "1";

        Reservation(int id, int userId, int hotelId, int seatId, String date, String time, int people,
                    String couponCodes, Map<Integer, Integer> dishes, long created) {
            this.id = id;
            this.userId = userId;
            this.hotelId = hotelId;
            this.seatId = seatId;
            this.date = date;
            this.time = time;
            this.people = people;
            this.couponCodes = couponCodes;
            this.dishes = dishes;
            this.created = created;
        }
    }

    // ---------------------------------------------------------------- start, stop, test API

    private ShopServer(String host, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        baseUrl = "http://" + host + ":" + http.getAddress().getPort();
        store = new Store(baseUrl);
        http.start();
    }

    public static ShopServer start(String host, int port) {
        try {
            return new ShopServer(host, port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + host + ":" + port, e);
        }
    }

    /** e.g. "http://127.0.0.1:43123", the value for the shop.backend property. */
    public String url() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public synchronized User addUser(String phone, String password) {
        User u = store.userByPhone(phone);
        return u != null ? u : store.addUser(phone, password, null);
    }

    /** The params (query and form) of the last request received, or null. */
    public Map<String, String> lastParams() {
        return lastParams;
    }

    public synchronized User user(String phone) {
        return store.userByPhone(phone);
    }

    /** Signs the user in as a login would, returning the session token. */
    public synchronized String login(String phone) {
        return store.issueToken(existing(phone));
    }

    /** The SMS code last sent to the phone (by /send or /mobilesend) and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** Seeds a paid order of num units of the commodity; returns its order code. */
    public synchronized String addOrder(String phone, int commodityId, int num) {
        Order o = store.newOrder(existing(phone), store.commodity(commodityId), num, 0);
        store.pay(o);
        return o.code;
    }

    public synchronized List<Order> orders(String phone) {
        int id = existing(phone).id;
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders.values()) {
            if (o.userId == id) {
                list.add(o);
            }
        }
        return list;
    }

    /** The user's coupons, newest first. */
    public synchronized List<Coupon> coupons(String phone) {
        return store.couponsOf(existing(phone));
    }

    /** A hotel scans the QR text that /Order_processing gave: its coupons become used there. Returns how many. */
    public synchronized int redeem(String qrText, int hotelId) {
        List<String> codes = store.verifyTickets.remove(qrText);
        if (codes == null) {
            return 0;
        }
        int n = 0;
        for (String code : codes) {
            Coupon c = store.coupon(code);
            if (c != null && !c.status.equals("2")) {
                c.status = "2";
                c.modified = Store.now();
                c.useTime = Store.date(c.modified);
                c.companyName = (String) store.hotel(hotelId).get("company_name");
                n++;
            }
        }
        return n;
    }

    /**
     * Seeds a reservation (the app has no path that makes one) at the hotel for date ("yyyy-MM-dd", morning)
     * and people, on the first free seat; couponCodes (comma-joined, the user's) are held by it, and each
     * dish id is one unit on its menu.
     */
    public synchronized Reservation addReservation(String phone, int hotelId, String date, int people,
                                                   String couponCodes, int... dishIds) {
        User u = existing(phone);
        int seat = 0;
        for (Map<String, Object> area : Store.list(store.hotel(hotelId), "seats")) {
            for (Map<String, Object> s : Store.list(area, "variety")) {
                if (seat == 0 && seatState(s, date).equals("NORMAL")) {
                    seat = (Integer) s.get("id");
                }
            }
        }
        Map<Integer, Integer> dishes = new LinkedHashMap<>();
        for (int d : dishIds) {
            dishes.merge(d, 1, Integer::sum);
        }
        for (String code : codes(couponCodes)) {
            Coupon c = store.coupon(code);
            if (c != null && c.ownerId == u.id) {
                c.status = "3";
            }
        }
        Reservation r = new Reservation(store.nextId(), u.id, hotelId, seat, date, "0", people,
                couponCodes == null ? "" : couponCodes, dishes, Store.now());
        store.reservations.add(r);
        return r;
    }

    /** Adds a red packet the user got; a negative amount is one the user used. */
    public synchronized void addRedPacket(String phone, String event, String amount) {
        User u = existing(phone);
        double v = Double.parseDouble(amount);
        u.redPackets.add(Store.map("id", store.nextId(), "account_id", String.valueOf(u.id),
                "createtime", Store.date(Store.now()), "consumption", Store.money(Math.abs(v)), "event", event,
                "used", v < 0));
    }

    /** Empties a seeded list ("commodities", "banners", "notices" or "hotels"): a backend with nothing to show. */
    public synchronized void empty(String list) {
        (list.equals("commodities") ? store.commodities : list.equals("banners") ? store.banners
                : list.equals("notices") ? store.notices : store.hotels).clear();
    }

    /** Empties every hotel's menu and seats: hotels not yet set up. */
    public synchronized void emptyHotels() {
        for (Map<String, Object> h : store.hotels) {
            Store.list(h, "menu").clear();
            Store.list(h, "seats").clear();
        }
    }

    /** The version /edition announces (default the app's own 1.3.6) and whether updating is enforced. */
    public synchronized void setEdition(String version, boolean enforce) {
        store.version = version;
        store.enforce = enforce;
    }

    private User existing(String phone) {
        User u = store.userByPhone(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        return u;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> fileNames = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] body = ex.getRequestBody().readAllBytes();
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/form-data")) {
                    parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, files, fileNames);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), p);
                }
            }
            lastParams = p;
            Object reply;
            synchronized (this) {
                reply = route(path, p, files, fileNames);
            }
            if (reply instanceof byte[]) {
                send(ex, path.endsWith(".jpg") || path.endsWith(".png") ? "image/jpeg" : "application/octet-stream", (byte[]) reply);
            } else if (reply instanceof String) {
                send(ex, "text/html;charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, "application/json;charset=utf-8",
                    gson.toJson(reply(500, "服务器错误：" + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into text fields and files (name -> bytes, name -> file name). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> p,
                                       Map<String, byte[]> files, Map<String, String> fileNames) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, bytes);
                fileNames.put(name, fileName);
            } else {
                p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- replies

    private static Map<String, Object> reply(int code, Object msg, Object data) {
        Map<String, Object> m = Store.map("code", code, "msg", msg, "time", String.valueOf(Store.now()));
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return reply(200, "请求成功", data);
    }

    private static Map<String, Object> fail(String msg) {
        return reply(400, msg, null);
    }

    private static Map<String, Object> refused() {
        return reply(401, "登录已过期，请重新登录", null);
    }

    /** The caller: by session token, or on the older API by user id. */
    private User caller(Map<String, String> p, boolean legacy) {
        Integer id = store.tokens.get(p.get("token"));
        if (id == null && legacy) {
            id = Store.toInt(p.get("id"), -1);
        }
        return id == null ? null : store.users.get(id);
    }

    private static List<String> codes(String joined) {
        List<String> list = new ArrayList<>();
        for (String s : String.valueOf(joined).split("[,;\\s]+")) {
            if (!s.isEmpty() && !s.equals("null")) {
                list.add(s);
            }
        }
        return list;
    }

    private static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    // ---------------------------------------------------------------- routing

    private Object route(String path, Map<String, String> p, Map<String, byte[]> files, Map<String, String> fileNames) {
        if (store.uploads.containsKey(path)) {
            return store.uploads.get(path);
        }
        boolean legacy = path.contains("index.php");
        String[] segments = path.split("/");
        String key = segments.length == 0 ? "" : segments[segments.length - 1];
        if (key.equals("h5") || key.equals("team") || key.endsWith(".html")) {
            return "<html><head><meta charset=\"utf-8\"></head><body>酒友财</body></html>";
        }
        switch (key.toLowerCase()) {
            case "edition": return edition();
            case "send": return send(p);
            case "check": return check(p);
            case "login": return login(p);
            case "logins": return logins(p);
            case "mobilesend": return mobileSend(p);
            case "resetpwd": return resetPassword(p);
            case "userinfo": return userInfo(p, legacy);
            case "profile": return profile(p, legacy);
            case "updateavatar": return updateAvatar(p, files, fileNames, legacy);
            case "sel_bankcard": return bankCards(p, legacy);
            case "add_bankcard": return addBankCard(p, legacy);
            case "proposal": return proposal(p, legacy);
            case "userphone": return userPhone(p);
            case "sendorder": return sendOrder(p, legacy);
            case "orderinfo":
            case "marketingcosts":
            case "alreadyconsumed": return orderList(key.toLowerCase(), p, legacy);
            case "order_processing": return orderProcessing(p, legacy);
            case "booking_order": return bookings(p, legacy);
            case "order_details": return orderDetails(p, legacy);
            case "payment": return payment(p, legacy);
            case "seluserconsumption":
            case "updateuserconsumption": return redPackets(key.toLowerCase(), p, legacy);
            case "classa":
            case "classb": return team(key.toLowerCase(), p, legacy);
            case "sel_notice": return notices(p, legacy);
            case "find_notice": return notice(p);
            case "see_notice": return noticeDot(p, legacy);
            case "banner": return ok(store.banners);
            case "selectcommodity": return commodities();
            case "wine_details": return wineDetails(p);
            case "hotelclassification": return hotels(legacy);
            case "hoteldetails": return hotelDetails(p, legacy);
            case "get_video_list": return videoList(p);
            case "get_video": return videos(p);
            case "menu_list": return menu(p);
            case "seat_view": return seats(p);
            case "infouser": return massInfo(p, legacy);
            case "off": return massOpen(p, legacy);
            case "purchase": return massPurchase(p, legacy);
            case "sel_order": return gifts(p, legacy);
            default: return reply(404, "接口不存在：" + path, null);
        }
    }

    // ---------------------------------------------------------------- start-up, sign-in, codes

    private Object edition() {
        return ok(Store.map("newversion", store.version, "enforce", store.enforce ? 1 : 0,
                "content", "1. 优化使用体验\n2. 修复已知问题", "packagesize", "25.6M",
                "downloadurl", baseUrl + "/download/jyc-" + store.version + ".apk"));
    }

    /** /send mobile, event: a code for the phone; on login an unknown phone gets 202 (register by one-key). */
    private Object send(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (!isPhone(mobile)) {
            return fail("手机号格式不正确");
        }
        User u = store.userByPhone(mobile);
        if (u == null && "resetpwd".equals(p.get("event"))) {
            return fail("该手机号未注册");
        }
        store.newSmsCode(mobile);
        if (u == null) {
            return reply(202, "该手机号未注册", null);
        }
        return reply(200, "验证码已发送", null);
    }

    /** /check: with token, a token check giving a fresh token; with captcha, SMS login or (event=resetpwd) a new password. */
    private Object check(Map<String, String> p) {
        if (!p.containsKey("captcha") && !p.containsKey("event")) {
            Integer id = store.tokens.remove(p.get("token"));
            if (id == null || !store.users.containsKey(id)) {
                return refused();
            }
            return ok(Store.map("token", store.issueToken(store.users.get(id))));
        }
        String mobile = p.get("mobile");
        if (!store.takeSmsCode(mobile, p.get("captcha"))) {
            return fail("验证码错误");
        }
        User u = store.userByPhone(mobile);
        if ("resetpwd".equals(p.get("event"))) {
            return u == null ? fail("该手机号未注册") : newPassword(u, p.get("pass"), "密码修改成功");
        }
        return u == null ? needInvitation(mobile) : signedIn(u);
    }

    /** /login account, password. */
    private Object login(Map<String, String> p) {
        User u = store.userByPhone(p.get("account"));
        if (u == null) {
            return fail("账号不存在");
        }
        if (u.password == null || u.password.isEmpty() || !u.password.equals(p.get("password"))) {
            return fail("账号或密码错误");
        }
        return signedIn(u);
    }

    /** /logins: one-key (token, opToken, operator, mac; no carrier here to vouch for it) or the invitation step (cid, mac, data = res of 2043). */
    private Object logins(Map<String, String> p) {
        if (p.containsKey("opToken")) {
            return fail("一键登录校验失败，请使用验证码登录");
        }
        String phone = store.pendingSignUps.get(p.get("data"));
        if (phone == null) {
            return fail("注册信息已失效，请重新登录");
        }
        User inviter = p.get("cid") == null ? null : store.userByInvitation(p.get("cid").trim());
        if (inviter == null) {
            return fail("邀请码无效");
        }
        store.pendingSignUps.remove(p.get("data"));
        User u = store.userByPhone(phone);
        return signedIn(u != null ? u : store.addUser(phone, "", inviter.id));
    }

    private Object needInvitation(String phone) {
        String res = store.randomString("0123456789abcdef", 24);
        store.pendingSignUps.put(res, phone);
        return reply(2043, "新用户请填写邀请码完成注册", Store.map("res", res));
    }

    private Object signedIn(User u) {
        Map<String, Object> info = Store.map("id", u.id, "user_id", u.id, "mobile", u.mobile, "nickname", u.nickname,
                "avatar", u.avatar, "token", store.issueToken(u));
        return reply(200, "登录成功", Store.map("userinfo", info, "res", ""));
    }

    /** Older forgot-password: /mobilesend mobile sends the phone a code (the code stays here). */
    private Object mobileSend(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (!isPhone(mobile) || store.userByPhone(mobile) == null) {
            return fail("该手机号未注册");
        }
        store.newSmsCode(mobile);
        return reply(200, "短信发送成功", null);
    }

    /** Older /resetpwd mobile, pass, captcha: allowed once with the code /mobilesend sent the phone. */
    private Object resetPassword(Map<String, String> p) {
        User u = store.userByPhone(p.get("mobile"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!store.takeSmsCode(u.mobile, p.get("captcha"))) {
            return fail("验证码错误");
        }
        return newPassword(u, p.get("pass"), "密码重置成功");
    }

    /** Sets a password of 6 or more characters; the user's sessions end. */
    private Object newPassword(User u, String pass, String done) {
        if (pass == null || pass.trim().length() < 6) {
            return fail("密码不能少于6位");
        }
        u.password = pass.trim();
        store.dropTokens(u);
        return reply(200, done, null);
    }

    // ---------------------------------------------------------------- the user's own data

    private Object userInfo(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        Map<String, Object> info = Store.map("id", u.id, "username", u.username, "nickname", u.nickname,
                "mobile", u.mobile, "email", "", "avatar", u.avatar, "level", 1, "status", "normal",
                "invitationcode", u.invitationCode);
        return ok(Store.map("userinfo", legacy ? Collections.singletonList(info) : info, "consumption", u.balance()));
    }

    private Object profile(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        String nickname = String.valueOf(p.get("nickname")).trim();
        if (nickname.isEmpty() || nickname.equals("null")) {
            return fail("昵称不能为空");
        }
        if (nickname.length() > 16) {
            return fail("昵称不能超过16个字");
        }
        u.nickname = nickname;
        return reply(200, "修改成功", null);
    }

    /** Multipart avatar + token: keeps the image, served back at the URL stored as the avatar. */
    private Object updateAvatar(Map<String, String> p, Map<String, byte[]> files, Map<String, String> fileNames,
                                boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return reply(401, "登录已过期，请重新登录", "登录已过期，请重新登录");
        }
        byte[] image = files.get("avatar");
        if (image == null || image.length == 0) {
            return reply(400, "请选择头像", "请选择头像");
        }
        String name = fileNames.get("avatar");
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = "/uploads/avatar/" + u.id + "_" + store.nextId() + ext;
        store.uploads.put(path, image);
        u.avatar = baseUrl + path;
        return reply(200, "上传成功", u.avatar);
    }

    private Object bankCards(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : u.cards) {
            list.add(Store.map("accountNo", c.get("accountNo"), "bank", c.get("bank"), "cardName", c.get("cardName")));
        }
        return list.isEmpty() ? reply(201, "暂无银行卡", list) : ok(list);
    }

    /** /Add_bankcard token, accountNo, idCard, mobile, name; data is the message (the app shows it). */
    private Object addBankCard(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        String error = null;
        String accountNo = String.valueOf(p.get("accountNo")).replace(" ", "");
        String name = String.valueOf(p.get("name")).trim();
        if (u == null) {
            error = "登录已过期，请重新登录";
        } else if (!accountNo.matches("\\d{12,19}")) {
            error = "银行卡号不正确";
        } else if (!String.valueOf(p.get("idCard")).trim().matches("\\d{15}|\\d{17}[0-9Xx]")) {
            error = "身份证号不正确";
        } else if (!isPhone(String.valueOf(p.get("mobile")).trim())) {
            error = "手机号不正确";
        } else if (name.isEmpty() || name.equals("null")) {
            error = "姓名不能为空";
        } else {
            for (Map<String, Object> c : u.cards) {
                if (c.get("accountNo").equals(accountNo)) {
                    error = "该银行卡已绑定";
                }
            }
        }
        if (error != null) {
            return reply(u == null ? 401 : 400, error, error);
        }
        u.cards.add(Store.map("accountNo", accountNo, "bank", bankOf(accountNo), "cardName", "储蓄卡",
                "idCard", p.get("idCard").trim(), "mobile", p.get("mobile").trim(), "name", name,
                "createtime", Store.date(Store.now())));
        if (u.username.isEmpty()) {
            u.username = name;
        }
        return reply(200, "绑定成功", "绑定成功");
    }

    private static String bankOf(String accountNo) {
        String[][] bins = {{"622202", "中国工商银行"}, {"621226", "中国工商银行"}, {"621700", "中国建设银行"},
                {"622700", "中国建设银行"}, {"622848", "中国农业银行"}, {"621661", "中国银行"}, {"621785", "中国银行"},
                {"622588", "招商银行"}, {"621483", "招商银行"}, {"622260", "交通银行"}};
        for (String[] b : bins) {
            if (accountNo.startsWith(b[0])) {
                return b[1];
            }
        }
        return "银联卡";
    }

    private Object proposal(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        String content = String.valueOf(p.get("content")).trim();
        if (content.isEmpty() || content.equals("null")) {
            return fail("反馈内容不能为空");
        }
        u.feedback.add(Store.map("content", content, "source", p.get("source"), "createtime", Store.date(Store.now())));
        return reply(200, "提交成功", null);
    }

    private Object redPackets(String key, Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        boolean used = key.startsWith("update");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : u.redPackets) {
            if (Boolean.valueOf(used).equals(r.get("used"))) {
                list.add(0, Store.map("id", r.get("id"), "account_id", r.get("account_id"), "createtime", r.get("createtime"),
                        "consumption", r.get("consumption"), "event", r.get("event")));
            }
        }
        return ok(Store.page(list, p.get("page")));
    }

    /** /classa/ (people the user invited), /classb/ (people they invited); msg is the count, an int. */
    private Object team(String key, Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return reply(401, 0, null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (User m : store.users.values()) {
            User inviter = m.inviterId == null ? null : store.users.get(m.inviterId);
            boolean member = key.equals("classa") ? inviter == u
                    : inviter != null && inviter.inviterId != null && inviter.inviterId == u.id;
            if (member) {
                list.add(0, Store.map("nickname", m.nickname, "avatar", m.avatar, "createtime", Store.date(m.created)));
            }
        }
        return reply(200, list.size(), Store.page(list, p.get("page")));
    }

    // ---------------------------------------------------------------- orders, coupons, giving, reservations

    private Object orderList(String key, Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        List<Coupon> all = key.equals("marketingcosts") ? store.couponsOf(u, "1")
                : key.equals("alreadyconsumed") ? store.couponsOf(u, "2") : store.couponsOf(u);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Coupon c : Store.page(all, p.get("page"))) {
            rows.add(legacy ? Store.map("order", c.couponCode, "commodity_name", c.skuName, "price", c.money, "num", 1,
                    "total_price", c.money, "state", c.status.equals("2") ? "order_2" : "order_1", "images", c.images,
                    "createtime", String.valueOf(c.created)) : couponRow(c));
        }
        return ok(legacy ? rows : Store.map("total", all.size(), "row", rows));
    }

    private Map<String, Object> couponRow(Coupon c) {
        Order o = store.orders.get(c.orderCode);
        return Store.map("coupon_id", c.couponId, "sku_id", o.commodityId, "order_id", c.orderId,
                "order_code", c.orderCode, "coupon_code", c.couponCode, "coupon_sum_money", c.money,
                "coupon_original_price", c.money, "coupon_status", c.status, "create_time", Store.date(c.created),
                "user_info_id", c.ownerId, "account_id", String.valueOf(c.ownerId), "sku_name", c.skuName,
                "images", c.images, "modify_time", Store.date(c.modified), "company_name", c.companyName,
                "use_time", c.useTime);
    }

    /** /Order_processing order = coupon codes (comma-joined): data is the QR text a hotel scans to use them. */
    private Object orderProcessing(Map<String, String> p, boolean legacy) {
        List<String> codes = codes(p.get("order"));
        if (codes.isEmpty()) {
            return fail("请选择订单");
        }
        User u = p.containsKey("token") ? caller(p, legacy) : null;
        if (p.containsKey("token") && u == null) {
            return refused();
        }
        for (String code : codes) {
            Coupon c = store.coupon(code);
            if (c == null || (u != null && c.ownerId != u.id)) {
                return fail("订单不存在：" + code);
            }
            if (c.status.equals("2")) {
                return fail("订单已使用：" + code);
            }
        }
        String qr = "JYC-VERIFY:" + store.randomString("0123456789ABCDEF", 16);
        store.verifyTickets.put(qr, codes);
        return reply(200, "请求成功", qr);
    }

    /** /sendorder token, order (coupon code), cid (recipient's user id): the coupon changes owner. */
    private Object sendOrder(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        Coupon c = store.coupon(String.valueOf(p.get("order")));
        if (c == null || c.ownerId != u.id) {
            return fail("订单不存在");
        }
        if (!c.status.equals("1")) {
            return fail("该订单不可赠送");
        }
        User to = store.users.get(Store.toInt(p.get("cid"), -1));
        if (to == null) {
            return fail("用户不存在");
        }
        if (to == u) {
            return fail("不能赠送给自己");
        }
        c.ownerId = to.id;
        c.modified = Store.now();
        store.gifts.add(Store.map("from", u.id, "order", c.couponCode, "mobile", to.mobile, "username", to.nickname,
                "createtime", String.valueOf(c.modified), "images", c.images));
        return reply(200, "赠送成功", null);
    }

    private Object userPhone(Map<String, String> p) {
        User u = store.userByPhone(String.valueOf(p.get("phone")).trim());
        if (u == null) {
            return fail("用户不存在");
        }
        return ok(Store.map("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "mobile", u.mobile));
    }

    /** Older gift history: coupons this user gave away. */
    private Object gifts(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : store.gifts) {
            if (g.get("from").equals(u.id)) {
                list.add(0, Store.map("order", g.get("order"), "mobile", g.get("mobile"), "username", g.get("username"),
                        "createtime", g.get("createtime"), "images", g.get("images")));
            }
        }
        return ok(Store.page(list, p.get("page")));
    }

    private Object bookings(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reservation r : store.reservations) {
            if (r.userId == u.id) {
                list.add(0, reservationRow(r, u));
            }
        }
        return ok(Store.page(list, p.get("page")));
    }

    private Map<String, Object> reservationRow(Reservation r, User u) {
        Map<String, Object> h = store.hotel(r.hotelId);
        return Store.map("id", r.id, "hotel_id", r.hotelId, "user_id", String.valueOf(u.id),
                "hotel_table_details_id", r.seatId, "time", r.time, "num", r.people, "create_time", Store.date(r.created),
                "scheduled_time", r.date + (r.time.equals("0") ? " 上午" : " 下午"), "lp_menu_order_id", r.id,
                "scheduled_time_id", r.date, "phone", u.mobile, "user_name", u.nickname,
                "company_name", h.get("company_name"), "company_agent", h.get("link_man"),
                "company_phone", h.get("mobile"), "company_img", h.get("background_img"), "state", r.state);
    }

    /** /Order_details token, id (reservation): the table, the menu with its total, and the coupons held. */
    private Object orderDetails(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        Reservation r = null;
        for (Reservation each : store.reservations) {
            if (each.id == Store.toInt(p.get("id"), -1) && each.userId == u.id) {
                r = each;
            }
        }
        if (r == null) {
            return fail("预约不存在");
        }
        List<Map<String, Object>> menu = new ArrayList<>();
        double total = 0;
        for (Map.Entry<Integer, Integer> e : r.dishes.entrySet()) {
            Map<String, Object> dish = dish(r.hotelId, e.getKey());
            if (dish == null) {
                continue;
            }
            double price = Double.parseDouble((String) dish.get("money"));
            total += price * e.getValue();
            menu.add(Store.map("id", menu.size() + 1, "menu_order_id", String.valueOf(r.id), "dish_type_detalis_id", e.getKey(),
                    "num", e.getValue(), "dish_type_detalis_price", dish.get("money"),
                    "dish_type_detalis_total", Store.money(price * e.getValue()), "create_time", Store.date(r.created),
                    "image", dish.get("images"), "dish_name", dish.get("dish_details_name")));
        }
        List<Map<String, Object>> held = new ArrayList<>();
        for (String code : codes(r.couponCodes)) {
            Coupon c = store.coupon(code);
            if (c != null) {
                held.add(couponRow(c));
            }
        }
        return ok(Store.map("table", reservationRow(r, u), "money", Store.money(total), "coupon_codes", r.couponCodes,
                "coupon_code", held, "menu", menu));
    }

    private Map<String, Object> dish(int hotelId, int dishId) {
        for (Map<String, Object> type : Store.list(store.hotel(hotelId), "menu")) {
            Map<String, Object> d = Store.byId(Store.list(type, "variety"), "id", dishId);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /** /payment token, commodity_id, num, channel (0 WeChat, else Alipay): an unpaid order and the pay data. */
    private Object payment(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        Map<String, Object> commodity = store.commodity(Store.toInt(p.get("commodity_id"), -1));
        if (commodity == null) {
            return fail("商品不存在");
        }
        if (!"1".equals(commodity.get("status_code"))) {
            return fail((String) commodity.get("display"));
        }
        int num = Store.toInt(p.get("num"), 0);
        if (num < 1 || num > 99) {
            return fail("购买数量不正确");
        }
        int channel = Store.toInt(p.get("channel"), 0);
        Order o = store.newOrder(u, commodity, num, channel);
        Map<String, Object> data = Store.map("order", o.code);
        if (channel == 0) {
            long timestamp = Store.now();
            String nonce = store.randomString("abcdefghijklmnopqrstuvwxyz0123456789", 32);
            String prepay = "wx" + o.code + store.randomString("0123456789abcdef", 8);
            data.put("partnerid", "1900000109");
            data.put("prepayid", prepay);
            data.put("noncestr", nonce);
            data.put("timestamp", timestamp);
            // WeChat Pay's APP sign has this same shape (the fields in name order, "&key=" and the
            // merchant key appended, MD5, upper-cased), but this prepayid is built here rather
            // than obtained from WeChat's unified-order call, so the real WeChat SDK cannot
            // complete a payment with it; nothing in this method marks the order paid.
            data.put("sign", digest("MD5", "noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid="
                    + prepay + "&timestamp=" + timestamp + "&key=" + PAY_KEY).toUpperCase());
        } else {
            String content = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(gson.toJson(Store.map(
                    "out_trade_no", o.code, "total_amount", o.total, "subject", commodity.get("alcohol_name"),
                    "product_code", "QUICK_MSECURITY_PAY")), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                    + URLEncoder.encode(baseUrl + "/notify/alipay", StandardCharsets.UTF_8)
                    + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(Store.date(Store.now()), StandardCharsets.UTF_8)
                    + "&version=1.0";
            // With sign_type=RSA2, Alipay expects an RSA signature over SHA-256 made with the
            // merchant's private key; this stub instead appends a Base64 SHA-256 hash of the
            // content plus a fixed key, which Alipay's SDK would not accept as a signature.
            data.put("str", content + "&sign=" + URLEncoder.encode(digest("SHA-256", content + PAY_KEY), StandardCharsets.UTF_8));
        }
        return reply(200, "下单成功", data);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            if (algorithm.equals("MD5")) {
                StringBuilder sb = new StringBuilder();
                for (byte b : d) {
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
            return Base64.getEncoder().encodeToString(d);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- notices

    /** /sel_notice page: the notices, newest first; opening the list marks them seen for the caller. */
    private Object notices(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u != null) {
            u.seenNotices = store.notices.size();
        }
        return ok(Store.page(store.notices, p.get("page")));
    }

    private Object notice(Map<String, String> p) {
        Map<String, Object> n = Store.byId(store.notices, "id", Store.toInt(p.get("id"), -1));
        return n == null ? fail("通知不存在") : ok(n);
    }

    /** Older /see_notice id: 200 when there are notices the user has not seen yet (the red dot). */
    private Object noticeDot(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        return store.notices.size() > u.seenNotices ? reply(200, "有新通知", null) : reply(201, "暂无新通知", null);
    }

    // ---------------------------------------------------------------- catalogue

    private Object commodities() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : store.commodities) {
            list.add(Store.map("id", c.get("id"), "alcohol_name", c.get("alcohol_name"), "price", c.get("price"),
                    "display", c.get("display"), "sales_volume", c.get("sales_volume"), "images", c.get("images")));
        }
        return ok(list);
    }

    private Object wineDetails(Map<String, String> p) {
        Map<String, Object> c = store.commodity(Store.toInt(p.get("id"), -1));
        if (c == null) {
            return fail("商品不存在");
        }
        return ok(Store.map("id", c.get("id"), "price", c.get("price"), "alcohol_name", c.get("alcohol_name"),
                "status_code", c.get("status_code"), "display", c.get("display"), "sales_volume", c.get("sales_volume"),
                "picture", c.get("picture"), "pictures", c.get("pictures")));
    }

    /** /hotelclassification: new shape data[{list{..}, stock[..]}], older shape data[{id, name, .., he1..he4}]. */
    private Object hotels(boolean legacy) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> h : store.hotels) {
            List<Map<String, Object>> stock = new ArrayList<>();
            for (Map<String, Object> s : Store.list(h, "stock")) {
                stock.add(Store.map("available_quantity", s.get("available_quantity"), "alcohol_name", s.get("alcohol_name"),
                        "Pagination_image", s.get("Pagination_image")));
            }
            if (legacy) {
                Map<String, Object> m = Store.map("id", h.get("company_id"), "name", h.get("company_name"),
                        "address", h.get("company_addr"), "mobile", h.get("mobile"), "businesshours", h.get("business_hours"),
                        "lat", h.get("latitude"), "lon", h.get("longitude"));
                for (int i = 0; i < 4; i++) {
                    m.put("he" + (i + 1), i < stock.size() ? stock.get(i).get("available_quantity") : "0");
                }
                list.add(m);
            } else {
                list.add(Store.map("list", Store.map("company_id", h.get("company_id"), "company_name", h.get("company_name"),
                        "company_addr", h.get("company_addr"), "mobile", h.get("mobile"), "background_img", h.get("background_img"),
                        "link_man", h.get("link_man"), "description", h.get("description"),
                        "business_hours", h.get("business_hours"), "weight", h.get("weight"), "longitude", h.get("longitude"),
                        "latitude", h.get("latitude"), "state", h.get("state")), "stock", stock));
            }
        }
        return ok(list);
    }

    /** /hoteldetails company_id: the hotel; older /hoteldetails/ id: data[{images}] (comma-joined). */
    private Object hotelDetails(Map<String, String> p, boolean legacy) {
        Map<String, Object> h = store.hotel(Store.toInt(p.get(legacy ? "id" : "company_id"), -1));
        if (h == null) {
            return fail("酒店不存在");
        }
        if (legacy) {
            return ok(Collections.singletonList(Store.map("id", h.get("company_id"), "images", h.get("images"))));
        }
        Map<String, Object> data = new LinkedHashMap<>(h);
        data.keySet().removeAll(Arrays.asList("menu", "seats", "videos"));
        return ok(data);
    }

    /** /get_video_list page: a page of hotels (top) and the featured video. */
    private Object videoList(Map<String, String> p) {
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> h : Store.page(store.hotels, p.get("page"))) {
            top.add(Store.map("id", h.get("company_id"), "name", h.get("company_name"), "image", h.get("background_img")));
        }
        String video = (String) Store.list(store.hotels.get(0), "videos").get(0).get("video");
        return ok(Store.map("top", top, "video", video));
    }

    private Object videos(Map<String, String> p) {
        Map<String, Object> h = store.hotel(Store.toInt(p.get("hotel_id"), -1));
        return h == null ? fail("酒店不存在") : ok(h.get("videos"));
    }

    /** /Menu_list id (hotel): dish types with their dishes. */
    private Object menu(Map<String, String> p) {
        Map<String, Object> h = store.hotel(Store.toInt(p.get("id"), -1));
        return h == null ? fail("酒店不存在") : ok(h.get("menu"));
    }

    /** /Seat_view hotel_id, start_time: areas and seats on that day (today if empty), "jyc" where reserved. */
    private Object seats(Map<String, String> p) {
        Map<String, Object> h = store.hotel(Store.toInt(p.get("hotel_id"), -1));
        if (h == null) {
            return fail("酒店不存在");
        }
        String start = String.valueOf(p.get("start_time")).trim();
        String day = start.matches("\\d{4}-\\d{2}-\\d{2}.*") ? start.substring(0, 10) : Store.day(Store.now());
        List<Map<String, Object>> areas = new ArrayList<>();
        for (Map<String, Object> area : Store.list(h, "seats")) {
            Map<String, Object> a = new LinkedHashMap<>(area);
            List<Map<String, Object>> seats = new ArrayList<>();
            for (Map<String, Object> s : Store.list(area, "variety")) {
                Map<String, Object> seat = new LinkedHashMap<>(s);
                seat.put("state", seatState(s, day));
                seats.add(seat);
            }
            a.put("variety", seats);
            a.put("on", day);
            areas.add(a);
        }
        return ok(areas);
    }

    private String seatState(Map<String, Object> seat, String day) {
        for (Reservation r : store.reservations) {
            if (seat.get("id").equals(r.seatId) && r.date.equals(day) && (r.state.equals("1") || r.state.equals("2"))) {
                return "jyc";
            }
        }
        return (String) seat.get("state");
    }

    // ---------------------------------------------------------------- older mass-entrepreneurship offer

    private Object massInfo(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        return ok(Store.map("num", MASS_QUOTA - u.bottles, "url", baseUrl + "/h5/#/mass?id=" + u.id,
                "totalprice", u.bottles * MASS_PRICE, "massEntrepreneurship", MASS_PRICE, "bottlenumber", u.bottles));
    }

    /** Older /off id: 200 while the user may still buy. */
    private Object massOpen(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        return u.bottles < MASS_QUOTA ? reply(200, "已开放", null) : reply(201, "暂未开放", null);
    }

    /** Older /Purchase id, order (paid trade number), num: the user holds num more bottles. */
    private Object massPurchase(Map<String, String> p, boolean legacy) {
        User u = caller(p, legacy);
        if (u == null) {
            return refused();
        }
        String order = String.valueOf(p.get("order")).trim();
        int num = Store.toInt(p.get("num"), 0);
        if (order.isEmpty() || order.equals("null") || massOrders.contains(order)) {
            return fail("订单号无效");
        }
        if (num < 1 || u.bottles + num > MASS_QUOTA) {
            return fail("购买数量超出限额");
        }
        massOrders.add(order);
        u.bottles += num;
        return reply(200, "购买成功", null);
    }
}
