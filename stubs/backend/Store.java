/**
 * In-memory data of the shop backend stand-in ({@link ShopServer}): the catalogue (commodities, banners,
 * notices, hotels with their stock, menus, seats and videos) created here at start, and the users with
 * everything they own, which start empty. Callers hold the ShopServer lock.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Store {
    static final int PAGE_SIZE = 10;

    final Random random = new Random();
    final Map<Integer, ShopServer.User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();          // session token -> user id
    final Map<String, String> smsCodes = new HashMap<>();         // phone -> last code sent
    final Map<String, String> pendingSignUps = new HashMap<>();   // "res" of a 2043 reply -> phone
    final Map<String, List<String>> verifyTickets = new HashMap<>(); // QR text -> coupon codes it shows
    final Map<String, ShopServer.Order> orders = new LinkedHashMap<>();
    final List<ShopServer.Coupon> coupons = new ArrayList<>();
    final List<ShopServer.Reservation> reservations = new ArrayList<>();
    final List<Map<String, Object>> gifts = new ArrayList<>();    // coupons given away (legacy /sel_order)
    final Map<String, byte[]> uploads = new HashMap<>();          // path -> uploaded avatar bytes

    final List<Map<String, Object>> commodities = new ArrayList<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final List<Map<String, Object>> hotels = new ArrayList<>();
    String version = "1.3.6";
    boolean enforce;
    private int nextId = 1;

    Store(String baseUrl) {
        seed(baseUrl);
    }

    int nextId() {
        return nextId++;
    }

    // ---- users, tokens, codes ----

    ShopServer.User userByPhone(String phone) {
        for (ShopServer.User u : users.values()) {
            if (u.mobile.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    ShopServer.User userByInvitation(String code) {
        for (ShopServer.User u : users.values()) {
            if (u.invitationCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    ShopServer.User addUser(String phone, String password, Integer inviterId) {
        String code;
        do {
            code = randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (userByInvitation(code) != null);
        ShopServer.User u = new ShopServer.User(nextId(), phone, code, now());
        u.password = password;
        u.inviterId = inviterId;
        users.put(u.id, u);
        return u;
    }

    String issueToken(ShopServer.User u) {
        String token = randomString("0123456789abcdef", 32);
        tokens.put(token, u.id);
        return token;
    }

    void dropTokens(ShopServer.User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    String newSmsCode(String phone) {
        String code = randomString("0123456789", 4 + random.nextInt(3));
        smsCodes.put(phone, code);
        return code;
    }

    /** True once when code is the one last sent to phone; the code is used up. */
    boolean takeSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---- orders and coupons ----

    List<ShopServer.Coupon> couponsOf(ShopServer.User u, String... states) {
        List<ShopServer.Coupon> list = new ArrayList<>();
        for (ShopServer.Coupon c : coupons) {
            if (c.ownerId == u.id && (states.length == 0 || Arrays.asList(states).contains(c.status))) {
                list.add(c);
            }
        }
        Collections.reverse(list); // newest first
        return list;
    }

    ShopServer.Coupon coupon(String code) {
        for (ShopServer.Coupon c : coupons) {
            if (c.couponCode.equals(code)) {
                return c;
            }
        }
        return null;
    }

    ShopServer.Order newOrder(ShopServer.User u, Map<String, Object> commodity, int num, int channel) {
        String code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + randomString("0123456789", 4);
        double price = Double.parseDouble((String) commodity.get("price"));
        ShopServer.Order o = new ShopServer.Order(nextId(), code, u.id, (Integer) commodity.get("id"), num, channel,
                money(price * num));
        orders.put(code, o);
        return o;
    }

    /** Marks the order paid: one coupon per unit for its owner, and the commodity's sales go up. */
    void pay(ShopServer.Order o) {
        if (o.paid) {
            return;
        }
        o.paid = true;
        Map<String, Object> commodity = commodity(o.commodityId);
        commodity.put("sales_volume", (Integer) commodity.get("sales_volume") + o.num);
        long t = now();
        for (int i = 0; i < o.num; i++) {
            String code;
            do {
                code = randomString("0123456789", 12);
            } while (coupon(code) != null);
            ShopServer.Coupon c = new ShopServer.Coupon(nextId(), o.id, o.code, code, (String) commodity.get("price"),
                    o.userId, (String) commodity.get("alcohol_name"), (String) commodity.get("images"), t);
            coupons.add(c);
        }
    }

    // ---- catalogue ----

    Map<String, Object> commodity(int id) {
        return byId(commodities, "id", id);
    }

    Map<String, Object> hotel(int id) {
        return byId(hotels, "company_id", id);
    }

    static Map<String, Object> byId(List<Map<String, Object>> list, String key, int id) {
        for (Map<String, Object> m : list) {
            if (m.get(key).equals(id)) {
                return m;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.get(key);
    }

    private void seed(String baseUrl) {
        commodities.add(commodity(1, "酒友财·珍品酱香 53度 500ml", "398.00", "酱香型白酒，窖藏五年，醇厚回甘", 1280, "1"));
        commodities.add(commodity(2, "酒友财·典藏 52度 500ml", "698.00", "浓香型白酒，限量典藏", 640, "1"));
        commodities.add(commodity(3, "酒友财·纪念版 53度 1000ml", "1299.00", "十周年纪念版，礼盒装", 86, "1"));
        commodities.add(commodity(4, "酒友财·小酒 42度 125ml", "49.00", "该商品已售罄", 5210, "0"));

        banners.add(map("image", "/uploads/banner/1.jpg", "jump", ""));
        banners.add(map("image", "/uploads/banner/2.jpg", "jump", baseUrl + "/h5/#/activity"));
        banners.add(map("image", "/uploads/banner/3.jpg", "jump", ""));

        long t = now() - 30L * 86400;
        String[] titles = {"平台上线公告", "春节放假通知", "新店入驻", "会员积分规则调整", "系统维护通知", "新品上架",
                "红包活动说明", "提现到账说明", "隐私政策更新", "合作酒店名单", "五一活动预告", "版本更新说明"};
        for (int i = 0; i < titles.length; i++) {
            notices.add(map("id", i + 1, "title", titles[i], "create_time", String.valueOf(t + i * 86400L),
                    "content", titles[i] + "：详情请以平台公布为准。", "state", i % 3 == 0 ? "important" : "normal"));
        }
        Collections.reverse(notices); // newest first

        hotels.add(hotel(1, "金樽大酒店", "北京市朝阳区建国路88号", "010-88886666", "王经理", "116.461", "39.909",
                new int[][]{{1, 120}, {2, 60}, {3, 12}, {4, 300}}));
        hotels.add(hotel(2, "御膳坊酒楼", "上海市黄浦区南京东路100号", "021-66668888", "李经理", "121.484", "31.238",
                new int[][]{{1, 80}, {2, 20}}));
        hotels.add(hotel(3, "江南春餐厅", "杭州市西湖区湖滨路18号", "0571-87776666", "陈经理", "120.163", "30.258",
                new int[][]{{1, 40}, {3, 5}, {4, 100}}));
    }

    private Map<String, Object> commodity(int id, String name, String price, String display, int sales, String status) {
        List<String> pictures = Arrays.asList("/uploads/commodity/" + id + "_1.jpg", "/uploads/commodity/" + id + "_2.jpg");
        return map("id", id, "alcohol_name", name, "price", price, "display", display, "sales_volume", sales,
                "images", "/uploads/commodity/" + id + ".png", "status_code", status,
                "picture", "/uploads/commodity/" + id + ".png", "pictures", pictures);
    }

    private Map<String, Object> hotel(int id, String name, String addr, String phone, String man, String lng,
                                      String lat, int[][] stock) {
        Map<String, Object> h = map("company_id", id, "p_company_id", 0, "company_name", name, "company_code", "H00" + id,
                "state", "1", "company_addr", addr, "longitude", lng, "latitude", lat,
                "images", "hotel" + id + "_1.jpg,hotel" + id + "_2.jpg,hotel" + id + "_3.jpg",
                "abbreviate_img", "/uploads/hotel/" + id + "_s.jpg", "background_img", "/uploads/hotel/" + id + "_bg.jpg",
                "py_code", "JZ" + id, "mobile", phone, "link_man", man, "description", name + "，主营精品中餐，支持酒友财券消费",
                "business_hours", "10:00-22:00", "vrimage", "https://vr.example/hotel/" + id,
                "create_time", "2020-01-0" + id + " 10:00:00", "create_account_id", "1", "weight", 10 - id,
                "discount", "9.5");
        List<Map<String, Object>> stockList = new ArrayList<>();
        for (int[] s : stock) {
            Map<String, Object> c = commodity(s[0]);
            stockList.add(map("commodity_id", s[0], "available_quantity", String.valueOf(s[1]),
                    "alcohol_name", c.get("alcohol_name"), "Pagination_image", c.get("images")));
        }
        h.put("stock", stockList);

        int dish = id * 100;
        String[][] types = {{"热菜", "宫保鸡丁:38.00", "红烧肉:58.00", "清蒸鲈鱼:88.00"}, {"凉菜", "拍黄瓜:18.00", "夫妻肺片:32.00"},
                {"主食", "扬州炒饭:22.00", "手工水饺:26.00"}};
        List<Map<String, Object>> menu = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            int typeId = id * 10 + i + 1;
            List<Map<String, Object>> dishes = new ArrayList<>();
            for (int j = 1; j < types[i].length; j++) {
                String[] d = types[i][j].split(":");
                dish++;
                dishes.add(map("id", dish, "dish_details_name", d[0], "company_id", id, "dish_type_id", String.valueOf(typeId),
                        "images", "dish/" + dish + ".jpg", "explain_content", "主厨推荐", "monthly_sale", 20 + dish % 50,
                        "detailscontent", d[0] + "，选用当季食材", "money", d[1], "bool", dish % 5 == 0 ? "0" : "1"));
            }
            menu.add(map("id", typeId, "dish_name", types[i][0], "image", "dish_type/" + typeId + ".png", "weigh", 10 - i,
                    "variety", dishes));
        }
        h.put("menu", menu);

        List<Map<String, Object>> areas = new ArrayList<>();
        String[] areaNames = {"大厅", "包间"};
        int seats = 0;
        for (int a = 0; a < areaNames.length; a++) {
            int areaId = id * 10 + a + 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int s = 1; s <= 4; s++) {
                int seatId = areaId * 10 + s;
                seats++;
                list.add(map("id", seatId, "number", String.valueOf(s), "hotel_table_id", areaId,
                        "images", "table/" + seatId + ".jpg", "name", areaNames[a] + s + "号", "table_explain",
                        a == 0 ? "4人桌" : "10人包间", "weight", 10 - s, "state", s == 4 ? "USE" : "NORMAL",
                        "type", a == 0 ? "1" : "2", "identification", a == 0 ? "A" + s : "B" + s));
            }
            areas.add(map("id", areaId, "name", areaNames[a], "image", "area/" + areaId + ".png", "weight", 10 - a,
                    "variety", list));
        }
        h.put("seats", areas);
        h.put("hotel_num", seats);

        List<Map<String, Object>> videos = new ArrayList<>();
        for (int v = 1; v <= 2; v++) {
            int videoId = id * 10 + v;
            videos.add(map("video_id", videoId, "name", name + (v == 1 ? " 招牌菜" : " 环境展示"),
                    "video", "/uploads/video/" + videoId + ".mp4"));
        }
        h.put("videos", videos);
        return h;
    }

    // ---- small helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Entries of page (0-based) of PAGE_SIZE; a missing or bad page counts as 0. */
    static <T> List<T> page(List<T> all, String page) {
        int p = toInt(page, 0);
        int from = Math.max(0, p) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
