/*
 * Stand-in for the lending backend, for tests and local runs. It is not the real server: a plain
 * JDK HttpServer on 127.0.0.1 with all state in memory. The app reaches it without a code change
 * through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT; requests are routed by URI path.
 * Payment pages of the third party are replaced by a plain HTML page of this server.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LendingBackend {

    interface Route {
        Object answer(Map<String, String> p);
    }

    /** A business failure: answered as status "fail" with this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    static final String LECUNBAO = "lecunbao", LEJIHUA = "lejihua", SANBIAO = "sanbiao", FACTORING = "factoring";
    static final int RED = 1, PRIVILEGE = 2, RATE = 3, OTHER = 4;
    static final String BASE = "http://api.example", DOWNLOAD = "/download/app.apk";
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static final class User {
        String id, phone, pwd, code, name = "", identity = "", card = "", bank = "", invitedBy;
        int state;
        double balance;
        final Set<LocalDate> signDays = new HashSet<>();
    }

    static final class Product {
        String kind, id, loanInfoId, name, state, code;
        double total, left, rate, addRate, min;
        int days, periods;
        LocalDateTime start, end, finished;
        final List<Map<String, Object>> records = new ArrayList<>();

        double sold() {
            return total - left;
        }

        String percent() {
            return String.valueOf(Math.floor(sold() * 1000 / total) / 10);
        }
    }

    static final class Order {
        String id;
        User user;
        Product p;
        double amount, red, rate, privilege;
        LocalDateTime time;

        LocalDate valueDay() {
            return time.toLocalDate().plusDays(1);
        }

        LocalDate endDay() {
            return valueDay().plusDays(p.days);
        }

        double daily() {
            return (amount + red + privilege) * (p.rate + p.addRate + rate) / 36500;
        }

        /** Profit of the days from the value day up to yesterday (demand products have no end). */
        double earned() {
            LocalDate upTo = LocalDate.now();
            if (!LECUNBAO.equals(p.kind) && endDay().isBefore(upTo)) upTo = endDay();
            return r2(daily() * Math.max(0, ChronoUnit.DAYS.between(valueDay(), upTo)));
        }

        double profitOn(LocalDate d) {
            boolean running = !d.isBefore(valueDay()) && (LECUNBAO.equals(p.kind) || d.isBefore(endDay()));
            return running ? daily() : 0;
        }

        double expected() {
            return r2(daily() * p.days);
        }
    }

    static final class Bonus {
        String id, name, getWay;
        User user;
        int type;
        double amt, min;
        LocalDate expire;
        boolean used;

        int status() {
            return used ? 2 : expire.isBefore(LocalDate.now()) ? 3 : 1;
        }

        String amtText() {
            return type == RATE ? String.valueOf(amt) : money(amt);
        }
    }

    static final class Op {
        String id, kind, productName;
        User user;
        int type;
        double amount;
        LocalDateTime time;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Product> products = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Bonus> bonuses = new ArrayList<>();
    private final List<Op> ops = new ArrayList<>();
    private final List<Map<String, Object>> opinions = new ArrayList<>();
    private final Map<String, Object> version = o("versionCode", 1, "versionName", "1.0", "state", "0",
            "downLoadUrl", BASE + DOWNLOAD, "message", "当前已是最新版本");
    private volatile byte[] apk;
    private int nextId = 10001;

    private LendingBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        table();
        seed();
    }

    public static LendingBackend start(int port) {
        try {
            LendingBackend backend = new LendingBackend(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Announces a newer version (state "1": the update is a must) and serves its file at the announced URL. */
    public synchronized void publishVersion(int versionCode, String versionName, String state, String message, byte[] file) {
        version.putAll(o("versionCode", versionCode, "versionName", versionName, "state", state, "message", message));
        apk = file;
    }

    public static void main(String[] args) {
        LendingBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("LendingBackend listening on 127.0.0.1:" + backend.port());
    }

    // ---------------------------------------------------------------- routing

    private void table() {
        String u = "/userInfController/", i = "/userInvestController/", pr = "/productController/";
        String um = "/umpayController/", b = "/userBalanceController/", f = "/factoring/";
        routes.put(u + "registerPhoneCheck.do", this::registerPhoneCheck);
        routes.put(u + "getSMSCode.do", this::smsCode);
        routes.put(u + "smsVerfiySuccess.do", this::smsVerify);
        routes.put(u + "showInviteIsExists.do", p -> o("state", byCode(p.get("inviteCode")) != null ? 1 : 0));
        routes.put(u + "registerUser.do", this::register);
        routes.put(u + "login.do", this::login);
        routes.put(u + "changePassword.do", this::changePassword);
        routes.put(u + "changePasswordSms.do", this::changePasswordSms);
        routes.put(u + "checkPassword.do", p -> {
            checkPwd(user(p), p.get("password"));
            return null;
        });
        routes.put(u + "getUserRegisterSate.do", p -> o("state", user(p).state));
        routes.put(u + "getUserInfoByTelephone.do", p -> o("identity", byPhoneOrFail(p.get("telephone")).identity));
        routes.put(u + "userHomeInfo.do", this::homeInfo);
        routes.put(u + "accountBrowseYesterdayProfit.do", p -> o("yesterdayProfit", money(yesterday(user(p), null))));
        routes.put(u + "getLeftAmount.do", p -> o("balance", money(user(p).balance)));
        routes.put(u + "getVersionInfo.do", p -> new LinkedHashMap<>(version));
        routes.put(u + "getBannerPics.do", p -> datas(list(
                o("picUrl", BASE + "/img/banner1.png", "linkUrl", page("新手专享", "")),
                o("picUrl", BASE + "/img/banner2.png", "linkUrl", page("安全保障", "")))));
        routes.put(u + "queryUserSignSate.do", p -> o("state", signedToday(user(p)) ? 1 : 0, "userId", p.get("userId")));
        routes.put(u + "signInFetchRedPackage.do", this::signIn);
        routes.put(u + "inviteFriends.do", this::inviteFriends);
        routes.put(u + "getShareInfo.do", this::shareInfo);
        routes.put(u + "myOpinionSubmit.do", this::opinionSubmit);
        routes.put(u + "myOpinion.do", this::opinionList);

        routes.put(pr + "getLecunbao.do", p -> datas(rows(LECUNBAO)));
        routes.put(pr + "getLejihua.do", p -> datas(rows(LEJIHUA)));
        routes.put(pr + "getSanbiao.do", p -> datas(page(rows(SANBIAO), p)));
        routes.put(pr + "getProductInvestInfo.do", p -> productDetail(product(p.get("productId"))));
        routes.put(pr + "getSanbiaoInvestInfo.do", p -> sanbiaoDetail(product(p.get("loanInfoId"))));
        routes.put(pr + "getLoanInvestments.do", this::loanInvestments);

        routes.put(f + "top.do", this::factoringTop);
        routes.put(f + "list.do", p -> o("datas", page(rows(FACTORING), p), "totalPages", pages(rows(FACTORING).size(), p)));
        routes.put(f + "appdetail.do", p -> factoringDetail(product(p.get("id"))));
        routes.put(f + "recommend.do", p -> recommend());
        routes.put(f + "investHistory.do", this::factoringHistory);
        routes.put(f + "buy.do", this::purchaseFactoring);
        routes.put(f + "order/list.do", this::factoringOrders);
        routes.put(f + "order/detail.do", p -> datas(list(factoringOrderDetail(order(p.get("id"))))));
        routes.put(f + "revenue.do", this::factoringRevenue);
        routes.put(f + "userstate.do", p -> {
            User user = user(p);
            return o("usersate", !orders(user, FACTORING).isEmpty(), "amout", money(user.balance));
        });

        routes.put(i + "userInvestNew.do", this::invest);
        routes.put(i + "getExpectProfit.do", this::expectProfit);
        routes.put(i + "getAvalUserBonus.do", this::avalBonus);
        routes.put(i + "getNewAvalUserBonus.do", this::newAvalBonus);
        routes.put(i + "getMyInvestInfo.do", p -> investInfo(order(p.get("prodOrderId"))));
        routes.put(i + "getUserLecunbaoInvests.do", p -> myInvests(user(p), LECUNBAO, p));
        routes.put(i + "getUserLejihuaInvests.do", p -> myInvests(user(p), LEJIHUA, p));
        routes.put(i + "getUserSanbiaoInvests.do", p -> myInvests(user(p), SANBIAO, p));
        routes.put(i + "getUserOperateList.do", this::operations);
        routes.put(i + "confirmWithdraw.do", this::lecunbaoWithdraw);
        routes.put("/bonusController/myBonusList.do", this::myBonusList);

        routes.put(um + "userIndentify.do", this::identify);
        routes.put(um + "bindCard.do", this::bindCard);
        routes.put(um + "bindCardEnd.do", this::sign);
        routes.put(um + "getBankTypeByCardNo.do", this::bankType);
        routes.put(um + "getAllConvinentBanks.do", p -> {
            List<Object> banks = new ArrayList<>();
            for (String[] bank : BANKS) banks.add(o("bankName", bank[1]));
            return datas(banks);
        });
        routes.put(b + "userRechargeConvenient.do", this::recharge);
        routes.put(b + "userWithdraw.do", this::withdraw);
        routes.put(b + "toWithdrawCheckState.do", this::withdrawState);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            byte[] file = apk;
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.equals(DOWNLOAD) && file != null) {
                send(ex, 200, "application/vnd.android.package-archive", file);
            } else if (path.endsWith("/page.html")) {
                Map<String, String> p = params(ex);
                String title = esc(p.getOrDefault("title", "")), next = p.getOrDefault("next", "");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                        + title + "</h3><p>第三方页面（本地替身）</p>"
                        + (next.isEmpty() ? "" : "<a id=\"next\" href=\"" + esc(next) + "\">完成</a>") + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no route: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> p = params(ex);
                Map<String, Object> body = o("status", "ok", "successMsg", "操作成功", "errorMsg", "", "date", now());
                synchronized (this) {
                    try {
                        body.put("data", route.answer(p));
                    } catch (Fail fail) {
                        body = o("status", "fail", "successMsg", "", "errorMsg", fail.getMessage(), "date", now());
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query string plus a urlencoded or multipart/form-data (plain text parts) body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                p.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(body, p);
        }
        return p;
    }

    private static void decodeForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- small helpers

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        Collections.addAll(l, items);
        return l;
    }

    static Map<String, Object> datas(List<?> rows) {
        return o("datas", rows);
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A rate as the app compares it: "0" for none, "0.5" for a half. */
    static String rate(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(DT);
    }

    static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain third-party page of this server; its "完成" link goes to next. */
    static String page(String title, String next) {
        return BASE + "/umpay/page.html?title=" + enc(title) + "&next=" + enc(next);
    }

    static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = intParam(p, "pageSize", 10), from = (intParam(p, "pageNo", 1) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, Map<String, String> p) {
        int size = intParam(p, "pageSize", 10);
        return Math.max(1, (count + size - 1) / size);
    }

    static int intParam(Map<String, String> p, String key, int otherwise) {
        try {
            int v = Integer.parseInt(p.get(key));
            return v > 0 ? v : otherwise;
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static double amount(Map<String, String> p, String key) {
        try {
            double v = Double.parseDouble(p.get(key));
            if (v > 0) return r2(v);
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Fail("请输入正确的金额");
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private User user(Map<String, String> p) {
        User user = users.get(p.get("userId"));
        if (user == null) throw new Fail("用户不存在，请重新登录");
        return user;
    }

    private User byPhone(String phone) {
        for (User user : users.values()) if (user.phone.equals(phone)) return user;
        return null;
    }

    private User byPhoneOrFail(String phone) {
        User user = byPhone(phone);
        if (user == null) throw new Fail("该手机号尚未注册");
        return user;
    }

    private User byCode(String code) {
        for (User user : users.values()) if (user.code.equalsIgnoreCase(String.valueOf(code))) return user;
        return null;
    }

    private static void checkPwd(User user, String pwd) {
        if (!user.pwd.equalsIgnoreCase(String.valueOf(pwd))) throw new Fail("交易密码错误");
    }

    private Product product(String key) {
        for (Product p : products) {
            if (key != null && (key.equals(p.loanInfoId) || (p.loanInfoId == null && key.equals(p.id)))) return p;
        }
        throw new Fail("产品不存在");
    }

    private Order order(String id) {
        for (Order order : orders) if (order.id.equals(id)) return order;
        throw new Fail("订单不存在");
    }

    private Bonus bonus(String id) {
        for (Bonus bonus : bonuses) if (bonus.id.equals(id)) return bonus;
        return null;
    }

    private List<Order> orders(User user, String kind) {
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) {
            if (order.user == user && (kind == null || kind.equals(order.p.kind))) mine.add(0, order);
        }
        return mine;
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private Op op(User user, int type, String kind, double amount, String productName) {
        Op op = new Op();
        op.id = id();
        op.user = user;
        op.type = type;
        op.kind = kind;
        op.amount = amount;
        op.productName = productName;
        op.time = LocalDateTime.now();
        ops.add(op);
        return op;
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        LocalDateTime now = LocalDateTime.now();
        product(LECUNBAO, "1", null, "活期理财", 5000000, 6.0, 0, 30, 1, 100, "1", now.minusDays(30));
        product(LEJIHUA, "2", null, "定期理财3个月", 2000000, 8.0, 0, 90, 3, 1000, "1", now.minusDays(10));
        product(LEJIHUA, "3", null, "定期理财6个月", 2000000, 9.0, 0, 180, 6, 1000, "1", now.minusDays(10));
        product(LEJIHUA, "5", null, "定期理财12个月", 3000000, 10.0, 0, 360, 12, 1000, "1", now.minusDays(10));
        product(SANBIAO, "4", "101", "个人消费借款A001", 200000, 10.0, 0.5, 90, 3, 100, "1", now.minusDays(2));
        product(SANBIAO, "4", "102", "经营周转借款A002", 500000, 11.0, 0, 180, 6, 100, "1", now.minusDays(1));
        product(SANBIAO, "4", "103", "车辆抵押借款A003", 300000, 9.5, 0, 60, 2, 100, "100", now.plusDays(1));
        product(SANBIAO, "4", "104", "个人消费借款A004", 100000, 10.0, 0, 30, 1, 100, "2", now.minusDays(5));
        product(FACTORING, "201", null, "应收账款保理A001", 1000000, 8.5, 0.5, 90, 1, 1000, "1", now.minusDays(1));
        product(FACTORING, "202", null, "应收账款保理A002", 800000, 9.0, 0, 180, 1, 1000, "1", now.minusDays(2));
        product(FACTORING, "203", null, "应收账款保理A003", 500000, 8.0, 0, 60, 1, 1000, "2", now.plusDays(2));
        product(FACTORING, "204", null, "应收账款保理A004", 300000, 8.0, 0, 30, 1, 1000, "3", now.minusDays(6));
        String[] phones = {"13900000001", "13700000002", "13600000003"};
        for (Product p : products) {
            double sold = "100".equals(p.state) || FACTORING.equals(p.kind) && "2".equals(p.state) ? 0
                    : "2".equals(p.state) && SANBIAO.equals(p.kind) || "3".equals(p.state) ? p.total : p.total * 0.3;
            for (int k = 0; k < 3 && sold > 0; k++) record(p, phones[k], sold / 3, p.start.plusHours(k + 1));
            p.left = r2(p.total - sold);
            if (p.left == 0) p.finished = p.start.plusHours(3);
        }

        User demo = newUser("13800000000", md5("abc12345"), null);
        demo.name = "张三";
        demo.identity = "110101199001011234";
        demo.card = "6222020000001234";
        demo.bank = "工商银行";
        demo.state = 4;
        demo.balance = 20000;
        op(demo, 1, "开户", 0, "").time = now.minusDays(31);
        op(demo, 2, "充值", 35000, "").time = now.minusDays(31);
        place(demo, product("1"), 5000, now.minusDays(10), null);
        place(demo, product("2"), 10000, now.minusDays(20), null);
    }

    private void product(String kind, String id, String loanInfoId, String name, double total, double rate,
                         double addRate, int days, int periods, double min, String state, LocalDateTime start) {
        Product p = new Product();
        p.kind = kind;
        p.id = id;
        p.loanInfoId = loanInfoId;
        p.name = name;
        p.code = (FACTORING.equals(kind) ? "BL" : "JK") + LocalDate.now().getYear() + (loanInfoId != null ? loanInfoId : id);
        p.total = total;
        p.left = total;
        p.rate = rate;
        p.addRate = addRate;
        p.days = days;
        p.periods = periods;
        p.min = min;
        p.state = state;
        p.start = start;
        p.end = start.plusDays(10);
        products.add(p);
    }

    private static void record(Product p, String phone, double amount, LocalDateTime time) {
        p.records.add(0, o("telephone", mask(phone), "amount", r2(amount), "time", time.format(DT)));
    }

    private User newUser(String phone, String pwd, User inviter) {
        User user = new User();
        user.id = id();
        user.phone = phone;
        user.pwd = pwd;
        user.code = "YQ" + user.id;
        user.invitedBy = inviter == null ? null : inviter.id;
        users.put(user.id, user);
        LocalDate today = LocalDate.now();
        bonus(user, RED, "注册红包", 10, 1000, today.plusDays(30));
        bonus(user, RED, "投资红包", 50, 5000, today.plusDays(30));
        bonus(user, RED, "新手红包", 5, 100, today.minusDays(1));
        bonus(user, RATE, "加息券", 1.5, 1000, today.plusDays(30));
        bonus(user, PRIVILEGE, "特权本金", 5000, 0, today.plusDays(7));
        bonus(user, OTHER, "现金奖励", 8, 100, today.plusDays(30));
        return user;
    }

    private Bonus bonus(User user, int type, String name, double amt, double min, LocalDate expire) {
        Bonus bonus = new Bonus();
        bonus.id = id();
        bonus.user = user;
        bonus.type = type;
        bonus.name = name;
        bonus.getWay = type == RED && amt == 10 ? "注册赠送" : "活动赠送";
        bonus.amt = amt;
        bonus.min = min;
        bonus.expire = expire;
        bonuses.add(bonus);
        return bonus;
    }

    /** Records an order: takes the amount from the product, marks the bonuses used. */
    private Order place(User user, Product p, double amount, LocalDateTime time, String bonusIds) {
        Order order = new Order();
        order.id = id();
        order.user = user;
        order.p = p;
        order.amount = amount;
        order.time = time;
        for (String bonusId : String.valueOf(bonusIds).split(",")) {
            Bonus bonus = bonus(bonusId.trim());
            if (bonus == null || bonus.user != user || bonus.status() != 1 || amount < bonus.min) continue;
            bonus.used = true;
            if (bonus.type == RATE) order.rate += bonus.amt;
            else if (bonus.type == PRIVILEGE) order.privilege += bonus.amt;
            else order.red += bonus.amt;
        }
        orders.add(order);
        p.left = r2(p.left - amount);
        record(p, user.phone, amount, time);
        if (p.left <= 0 && !LECUNBAO.equals(p.kind)) {
            p.state = FACTORING.equals(p.kind) ? "3" : "2";
            p.finished = time;
        }
        return order;
    }

    // ---------------------------------------------------------------- users

    private Object registerPhoneCheck(Map<String, String> p) {
        User user = byPhone(p.get("telephone"));
        return o("state", user != null ? 1 : 0, "identity", user != null ? user.identity : "");
    }

    private Object smsCode(Map<String, String> p) {
        String phone = String.valueOf(p.get("telephone"));
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
        if (empty(p.get("verifyCode"))) throw new Fail("验证码不能为空");
        smsCodes.put(phone, p.get("verifyCode"));
        return null;
    }

    private Object smsVerify(Map<String, String> p) {
        if (smsCodes.remove(String.valueOf(p.get("telephone"))) == null) throw new Fail("请先获取短信验证码");
        return null;
    }

    private Object register(Map<String, String> p) {
        String phone = String.valueOf(p.get("telephone"));
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
        if (byPhone(phone) != null) throw new Fail("该手机号已注册");
        if (empty(p.get("password"))) throw new Fail("密码不能为空");
        User inviter = null;
        if (!empty(p.get("inviteCode"))) {
            inviter = byCode(p.get("inviteCode"));
            if (inviter == null) throw new Fail("邀请码不存在");
        }
        User user = newUser(phone, p.get("password"), inviter);
        return o("identityCode", user.code, "userId", user.id);
    }

    private Object login(Map<String, String> p) {
        User user = byPhoneOrFail(p.get("telephone"));
        if (!user.pwd.equalsIgnoreCase(String.valueOf(p.get("password")))) throw new Fail("登录密码错误");
        return o("identityCode", user.code, "telephone", user.phone, "userId", user.id, "name", user.name,
                "state", user.state);
    }

    private Object changePassword(Map<String, String> p) {
        User user = user(p);
        if (!user.pwd.equalsIgnoreCase(String.valueOf(p.get("originPassword")))) throw new Fail("原密码错误");
        if (empty(p.get("newPassword"))) throw new Fail("新密码不能为空");
        user.pwd = p.get("newPassword");
        return o("userId", user.id);
    }

    private Object changePasswordSms(Map<String, String> p) {
        User user = byPhoneOrFail(p.get("telephone"));
        if (empty(p.get("newPassword"))) throw new Fail("新密码不能为空");
        user.pwd = p.get("newPassword");
        return o("userId", user.id);
    }

    private Object homeInfo(Map<String, String> p) {
        User user = user(p);
        double loan = 0, financial = 0, bao = 0, plan = 0, profit = 0, privilege = 0;
        for (Order order : orders(user, null)) {
            if (SANBIAO.equals(order.p.kind) || FACTORING.equals(order.p.kind)) loan += order.amount;
            else financial += order.amount;
            if (LECUNBAO.equals(order.p.kind)) bao += order.amount;
            if (LEJIHUA.equals(order.p.kind)) plan += order.amount;
            profit += order.earned();
        }
        for (Bonus bonus : bonuses) {
            if (bonus.user == user && bonus.type == PRIVILEGE && bonus.status() == 1) privilege += bonus.amt;
        }
        String last = user.card.length() >= 4 ? user.card.substring(user.card.length() - 4) : "";
        String[] bank = bankNamed(user.bank);
        return o("loanInfoAmt", money(loan), "financialAmt", money(financial),
                "totalAsset", money(user.balance + loan + financial + profit), "yesterdayProfit", money(yesterday(user, null)),
                "totalProfit", money(profit), "freezeAmt", money(0), "avalAmt", money(user.balance),
                "hasConventient", user.card.isEmpty() ? 0 : 1, "bankName", user.bank, "bankShort", bank[2],
                "bankLast", last, "name", user.name, "identity", user.identity, "telephone", user.phone,
                "singleLimit", bank[3], "dayLimit", "200000", "balance", money(user.balance),
                "privilegeTotal", money(privilege), "desc", "", "canGetAmt", money(user.balance),
                "happyPlan", money(plan), "happyBao", money(bao), "sevenData", sevenData(user, null));
    }

    private double yesterday(User user, String kind) {
        double sum = 0;
        for (Order order : orders(user, kind)) sum += order.profitOn(LocalDate.now().minusDays(1));
        return r2(sum);
    }

    private List<Object> sevenData(User user, String kind) {
        List<Object> days = new ArrayList<>();
        for (int k = 7; k >= 1; k--) {
            LocalDate day = LocalDate.now().minusDays(k);
            double sum = 0;
            for (Order order : orders(user, kind)) sum += order.profitOn(day);
            days.add(o("date", day.toString().substring(5), "amt", money(sum)));
        }
        return days;
    }

    private boolean signedToday(User user) {
        return user.signDays.contains(LocalDate.now());
    }

    private Object signIn(Map<String, String> p) {
        User user = user(p);
        if (signedToday(user)) return o("state", 1, "userId", user.id, "redAmt", "0.00");
        user.signDays.add(LocalDate.now());
        Bonus red = bonus(user, RED, "签到红包", 2, 100, LocalDate.now().plusDays(7));
        red.getWay = "每日签到";
        return o("state", 0, "userId", user.id, "redAmt", money(red.amt));
    }

    private Object inviteFriends(Map<String, String> p) {
        User user = user(p);
        List<Object> rows = new ArrayList<>();
        int recharged = 0;
        for (User friend : users.values()) {
            if (!user.id.equals(friend.invitedBy)) continue;
            boolean hasRecharge = false;
            for (Op op : ops) hasRecharge |= op.user == friend && op.type == 2;
            recharged += hasRecharge ? 1 : 0;
            rows.add(o("friendTel", mask(friend.phone), "invested", orders(friend, null).isEmpty() ? "否" : "是",
                    "origin", "邀请码", "recharged", hasRecharge ? "是" : "否", "registed", "是"));
        }
        return o("bonusAmt", money(rows.size() * 10), "totalPages", String.valueOf(pages(rows.size(), p)),
                "rechargeNum", recharged, "registerNum", rows.size(), "regNum", rows.size(), "datas", page(rows, p));
    }

    private Object shareInfo(Map<String, String> p) {
        User user = user(p);
        Map<String, Object> share = o("title", "邀请好友一起理财", "text", "注册时填写邀请码 " + user.code + " 即可领取红包",
                "url", page("邀请好友", "") + "&inviteCode=" + user.code, "imgUrl", BASE + "/img/share.png");
        return o("friends", share, "weixin", share, "qrCode", share, "qq", share, "qqSpace", share, "sina", share);
    }

    private Object opinionSubmit(Map<String, String> p) {
        if (empty(p.get("content"))) throw new Fail("请输入反馈内容");
        if (!empty(p.get("userId"))) user(p);
        opinions.add(0, o("userId", p.get("userId"), "content", p.get("content"), "createTime", now(), "link", p.get("link")));
        return null;
    }

    private Object opinionList(Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> opinion : opinions) {
            if (String.valueOf(p.get("userId")).equals(opinion.get("userId"))) {
                rows.add(o("content", opinion.get("content"), "createTime", opinion.get("createTime"),
                        "link", opinion.get("link") == null ? "" : opinion.get("link")));
            }
        }
        return datas(rows);
    }

    // ---------------------------------------------------------------- products

    private List<Object> rows(String kind) {
        List<Object> rows = new ArrayList<>();
        for (Product p : products) if (kind.equals(p.kind)) rows.add(row(p));
        return rows;
    }

    private Map<String, Object> row(Product p) {
        String rate = String.valueOf(p.rate), days = String.valueOf(p.days);
        switch (p.kind) {
            case LECUNBAO:
                return o("id", p.id, "investableAmount", money(p.left), "totalAmt", money(p.total), "percent", p.percent(),
                        "minInvestAmount", money(p.min), "expectYearRate", rate, "periods", String.valueOf(p.periods),
                        "closeDays", days);
            case LEJIHUA:
                return o("id", p.id, "name", p.name, "investableAmount", money(p.left), "percent", p.percent(),
                        "minInvestAmount", money(p.min), "expectYearRate", rate, "periods", String.valueOf(p.periods),
                        "closeDays", days);
            case SANBIAO:
                return o("id", p.id, "name", p.name, "investableAmount", money(p.left), "yearRate", rate, "closeDays", days + "天",
                        "percent", p.percent(), "minInvestAmount", money(p.min), "loanType", "信用借款", "state", p.state,
                        "lifeCycle", days, "loanInfoId", p.loanInfoId, "investStartDate", p.start.format(DT),
                        "profitPlus", rate(p.addRate), "projectLabel", p.addRate > 0 ? "加息" : "",
                        "totalAmount", money(p.total), "projectType", "2", "gameDesc", "", "gameStr", "");
            default:
                return o("id", p.id, "type", "2", "tag", p.addRate > 0 ? "加息" : "", "targetName", p.name, "state", p.state,
                        "yield", rate, "addRates", rate(p.addRate), "deadline", days,
                        "financingAmount", money(p.total), "collectStartDate", p.start.format(DT),
                        "collectEndDate", p.end.format(DT), "collectFinishDate", p.finished == null ? "" : p.finished.format(DT),
                        "surplusAmount", money(p.left), "startCollectAmt", money(p.min), "percent", p.percent());
        }
    }

    private Object productDetail(Product p) {
        LocalDate today = LocalDate.now();
        String rate = p.rate + "%";
        return o("productId", Integer.parseInt(p.id), "name", p.name, "projectDesc", "资金用于分散出借，按期计息。",
                "currency", "人民币", "totalAmount", money(p.total), "investAmount", money(p.sold()),
                "totalProfit", money(p.sold() * p.rate / 100 * p.days / 365), "minInvestAmount", money(p.min),
                "maxInvestAmount", money(p.left), "percent", p.percent(), "IncomeSecurity", "本息保障",
                "fundAllocation", "分散出借", "riskType", "稳健型", "yearRateStr", rate, "minYearRate", String.valueOf(p.rate),
                "maxYearRate", String.valueOf(p.rate + p.addRate), "appYearRateStr", rate, "periods", p.periods,
                "totalInvestAmount", money(p.sold()), "thirdPayer", "第三方资金存管", "closeDays", String.valueOf(p.days),
                "quitDateStr", today.plusDays(1 + p.days).toString(), "opened", p.start.toLocalDate().toString(),
                "tommarrow", today.plusDays(1).toString(), "startProfitDateStr", today.plusDays(1).toString(),
                "peopleAmount", String.valueOf(p.records.size()), "currDay", today.toString(), "leftAmount", money(p.left));
    }

    private Object sanbiaoDetail(Product p) {
        Map<String, Object> d = o("percent", p.percent(), "loanerRegisterPlace", "北京市", "lifeCycle", String.valueOf(p.days),
                "projectId", p.loanInfoId, "loanInfoId", p.loanInfoId, "loanerLivePlace", "北京市", "guaranteeCompany", "担保有限公司",
                "sex", "男", "birthday", "1985-01-01", "loanerMonthlyPayAmt", money(p.total / Math.max(1, p.periods)),
                "loanUsername", "李**", "investTotalAmt", money(p.sold()), "loanerCar", "无", "loanerMonthIncome", "15000.00",
                "maxYearRate", String.valueOf(p.rate), "state", p.state, "investStartTime", "100".equals(p.state) ? p.start.format(DT) : "",
                "minInvestAmount", money(p.min), "currDay", LocalDate.now().toString(), "payTime", p.end.toLocalDate().plusDays(p.days).toString(),
                "loanerCareer", "职员", "loanObjectInfo", "借款用于日常经营周转", "profitPlus", rate(p.addRate),
                "productId", p.id, "evaluateAmt", money(p.total * 1.5), "pledgeDetail", "无", "totalAmount", money(p.total),
                "residenceTime", "5", "riskControlSuggest", "经审核，借款人资料真实，风险可控。", "loanerAge", "35",
                "education", "本科", "evaluateCompany", "评估有限公司", "houseProperty", "有");
        d.putAll(o("auditInfos", list(o("dataType", "身份证"), o("dataType", "收入证明"), o("dataType", "征信报告")),
                "loanerIdentity", "1101**********1234", "pledge", "无", "investRecordCount", p.records.size(),
                "loanerFamilyIncome", "25000.00", "loanTele", "138****5678", "closeDays", p.days + "天",
                "loanType", "信用借款", "loanerMarriage", "已婚", "loanTime", p.start.toLocalDate().toString(), "name", p.name,
                "paybackWay", "按月付息，到期还本", "maxInvestAmount", money(p.left), "opened", p.start.toLocalDate().toString(),
                "projectType", "2", "joinerName", "", "joinerAge", "", "leftAmount", money(p.left), "payDesc", "到期一次性还本",
                "joinerRelation", "", "joinerCarrer", "", "joinerSex", "", "joinerIDentity", "", "contractNum", "HT" + p.code));
        return d;
    }

    private Object loanInvestments(Map<String, String> p) {
        Product product = product(empty(p.get("projectId")) ? p.get("productId") : p.get("projectId"));
        List<Object> rows = new ArrayList<>();
        for (int k = 0; k < product.records.size(); k++) {
            Map<String, Object> r = product.records.get(k);
            rows.add(o("investRank", k + 1, "telephone", r.get("telephone"), "investAmt", money((Double) r.get("amount")),
                    "investTime", r.get("time")));
        }
        return o("datas", page(rows, p), "totalPages", String.valueOf(pages(rows.size(), p)));
    }

    private Object factoringTop(Map<String, String> p) {
        List<Object> rows = rows(FACTORING);
        return datas(rows.subList(0, Math.min(rows.size(), intParam(p, "top", 3))));
    }

    private Object factoringDetail(Product p) {
        Map<String, Object> d = row(p);
        LocalDate valueDay = (p.finished != null ? p.finished : p.end).toLocalDate().plusDays(1);
        d.putAll(o("targetCode", p.code, "valueDay", valueDay.toString(), "refundWay", "1",
                "refundDay", valueDay.plusDays(p.days).toString(), "expireDay", valueDay.plusDays(p.days).toString(),
                "protectWay", "应收账款质押", "protectCompany", "商业保理有限公司",
                "description", list(o("item", "项目介绍", "items", list("融资方为大型企业的供应商。", "以应收账款作为还款来源。")),
                        o("item", "还款保障", "items", list("应收账款质押。", "保理公司回购承诺。"))),
                "accessory", o("contract", list(image("保理合同")), "factoring", list(image("应收账款转让通知")),
                        "property", list(image("资产证明")))));
        return d;
    }

    private static Map<String, Object> image(String name) {
        return o("name", name, "describe", name, "imageLarge", BASE + "/img/large.png", "imageSmall", BASE + "/img/small.png");
    }

    private Object recommend() {
        List<Object> rows = new ArrayList<>();
        for (Product p : products) {
            if ("1".equals(p.state) && (SANBIAO.equals(p.kind) || FACTORING.equals(p.kind)) && rows.size() < 3) {
                boolean loan = SANBIAO.equals(p.kind);
                rows.add(o("id", loan ? p.loanInfoId : p.id, "type", loan ? "1" : "2", "yield", String.valueOf(p.rate),
                        "profitPlus", rate(p.addRate), "deadline", String.valueOf(p.days), "targetName", p.name));
            }
        }
        return datas(rows);
    }

    private Object factoringHistory(Map<String, String> p) {
        Product product = product(p.get("id"));
        List<Object> rows = new ArrayList<>();
        for (int k = 0; k < product.records.size(); k++) {
            Map<String, Object> r = product.records.get(k);
            rows.add(o("createTime", r.get("time"), "telephone", r.get("telephone"), "amount", money((Double) r.get("amount")),
                    "investRank", String.valueOf(k + 1)));
        }
        return o("datas", page(rows, p), "totalPages", pages(rows.size(), p));
    }

    // ---------------------------------------------------------------- buying and my investments

    /** Common checks of a purchase; answers whether the balance covers the amount. */
    private boolean checkBuy(User user, Product p, double amount, String pwd) {
        checkPwd(user, pwd);
        if (user.state < 4) throw new Fail("请先完成实名认证、绑卡和签约");
        if (!"1".equals(p.state)) throw new Fail("该产品当前不可购买");
        if (amount < p.min) throw new Fail("起投金额为" + money(p.min) + "元");
        if (amount > p.left) throw new Fail("剩余可投金额不足，最多可投" + money(p.left) + "元");
        return user.balance >= amount;
    }

    private Object invest(Map<String, String> p) {
        User user = user(p);
        Product product = product(empty(p.get("loanInfoId")) ? p.get("productId") : p.get("loanInfoId"));
        double amount = amount(p, "investAmount");
        LocalDate today = LocalDate.now();
        Map<String, Object> answer = o("productId", product.id, "viewProfitDate", today.plusDays(2).toString(),
                "startDate", today.plusDays(1).toString(), "today", today.toString(),
                "loanInfoId", product.loanInfoId == null ? "" : product.loanInfoId, "userId", user.id);
        if (!checkBuy(user, product, amount, p.get("password"))) {
            answer.put("state", "1");
            return answer;
        }
        user.balance = r2(user.balance - amount);
        place(user, product, amount, LocalDateTime.now(), p.get("userBonusIds"));
        op(user, 5, "投资", amount, product.name);
        answer.put("state", "0");
        return answer;
    }

    private Object purchaseFactoring(Map<String, String> p) {
        User user = user(p);
        Product product = product(p.get("targetId"));
        double amount = amount(p, "investAmount");
        if (!checkBuy(user, product, amount, p.get("password"))) throw new Fail("账户余额不足，请先充值");
        user.balance = r2(user.balance - amount);
        Order order = place(user, product, amount, LocalDateTime.now(), null);
        op(user, 5, "投资", amount, product.name);
        return o("amount", money(amount), "type", "2", "viewDay", order.valueDay().plusDays(1).toString(),
                "valueDay", order.valueDay().toString());
    }

    private Object expectProfit(Map<String, String> p) {
        Order probe = new Order();
        probe.p = product(p.get("loanInfoId"));
        probe.amount = amount(p, "investAmount");
        Bonus bonus = bonus(String.valueOf(p.get("userBonusId")));
        if (bonus != null && bonus.type == RATE) probe.rate = bonus.amt;
        else if (bonus != null && bonus.type == PRIVILEGE) probe.privilege = bonus.amt;
        else if (bonus != null) probe.red = bonus.amt;
        return o("expectProfit", money(probe.expected()));
    }

    private List<Bonus> usable(User user, double amount) {
        List<Bonus> found = new ArrayList<>();
        for (Bonus bonus : bonuses) if (bonus.user == user && bonus.status() == 1 && amount >= bonus.min) found.add(bonus);
        return found;
    }

    private Object avalBonus(Map<String, String> p) {
        Bonus[] best = new Bonus[5];
        for (Bonus bonus : usable(user(p), amount(p, "investAmount"))) {
            if (best[bonus.type] == null || best[bonus.type].amt < bonus.amt) best[bonus.type] = bonus;
        }
        Map<String, Object> d = o();
        String[][] keys = {{}, {"redBao", "redBaoId"}, {"privilegeCapital", "privilegeCapitalId"},
                {"rateTicket", "rateTicketId"}, {"cashBonus", "cashBonusId"}};
        for (int type = 1; type <= 4; type++) {
            if (best[type] == null) continue;
            d.put(keys[type][0], best[type].amtText());
            d.put(keys[type][1], best[type].id);
        }
        return d;
    }

    private Object newAvalBonus(Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Bonus bonus : usable(user(p), amount(p, "investAmount"))) {
            if (bonus.type == PRIVILEGE) continue;
            rows.add(o("type", bonus.type == RED ? 1 : bonus.type == OTHER ? 2 : 3, "userBonusId", bonus.id,
                    "amt", bonus.amtText(), "expireDate", bonus.expire.toString(),
                    "useCondition", bonus.min > 0 ? "单笔投资满" + money(bonus.min) + "元可用" : "无门槛"));
        }
        return datas(rows);
    }

    private String stateText(Order order) {
        if (LECUNBAO.equals(order.p.kind) || LEJIHUA.equals(order.p.kind)) {
            return order.valueDay().isAfter(LocalDate.now()) ? "计息中" : "收益中";
        }
        return "1".equals(order.p.state) ? "投标中" : "收益中";
    }

    private Object investInfo(Order order) {
        Product p = order.p;
        return o("effectTime", order.valueDay().toString(), "projectId", p.loanInfoId == null ? p.id : p.loanInfoId,
                "buyAmt", money(order.amount), "privilegeAmt", money(order.privilege), "redAmt", money(order.red),
                "rateAmt", String.valueOf(order.rate), "profitPlus", rate(p.addRate), "isContractShow", p.left == 0 ? "1" : "0",
                "state", stateText(order), "profitRate", String.valueOf(p.rate), "closeDays", String.valueOf(p.days),
                "WithdrawDate", order.endDay().toString(), "orderCanWithdrawAmt", money(withdrawable(order)),
                "productName", p.name, "refundWay", "到期还本付息", "periods", String.valueOf(p.periods));
    }

    private static double withdrawable(Order order) {
        return LECUNBAO.equals(order.p.kind) || !order.endDay().isAfter(LocalDate.now()) ? order.amount : 0;
    }

    private Object myInvests(User user, String kind, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        double holding = 0, profit = 0, canGet = 0, investing = 0;
        for (Order order : orders(user, kind)) {
            if (!empty(p.get("prodId")) && !"0".equals(p.get("prodId")) && !"-1".equals(p.get("prodId"))
                    && !order.p.id.equals(p.get("prodId"))) continue;
            holding += order.amount;
            profit += order.earned();
            investing += order.expected() - order.earned();
            canGet += withdrawable(order);
            Map<String, Object> row = o("productId", order.p.id, "rateAmt", String.valueOf(order.rate),
                    "redAmt", money(order.red), "privilegeAmt", money(order.privilege), "state", stateText(order),
                    "productOrderId", order.id, "buyAmt", money(order.amount), "orderCanWithdrawAmt", money(withdrawable(order)),
                    "canWithdrawDate", order.endDay().toString(), "profitRate", String.valueOf(order.p.rate));
            if (SANBIAO.equals(kind)) {
                row.putAll(o("loanInfoId", order.p.loanInfoId, "stateCode", "1".equals(order.p.state) ? "1" : "3",
                        "startDate", order.valueDay().toString(), "bNo", order.p.code,
                        "investDate", order.time.format(DT)));
            } else {
                row.putAll(o("planType", order.p.name, "profitStartDate", order.valueDay().toString()));
            }
            rows.add(row);
        }
        Map<String, Object> d = o("totalProfit", money(profit), "yesterdayProfit", money(yesterday(user, kind)),
                "canGetAmt", money(canGet), "datas", page(rows, p));
        if (SANBIAO.equals(kind)) {
            d.put("totalPages", String.valueOf(pages(rows.size(), p)));
        } else {
            d.put("totalPages", pages(rows.size(), p));
            d.put("amt", money(holding));
        }
        if (LECUNBAO.equals(kind)) {
            d.put("investingProfit", money(investing));
            d.put("sevenData", sevenData(user, LECUNBAO));
        }
        return d;
    }

    private String factoringState(Order order) {
        return "1".equals(order.p.state) ? "1" : "2";
    }

    private Object factoringOrders(Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Order order : orders(user(p), FACTORING)) {
            rows.add(o("id", order.id, "createTime", order.time.format(DT), "amt", money(order.amount),
                    "targetCode", order.p.code, "hasbonus", order.red + order.rate + order.privilege > 0,
                    "state", factoringState(order), "yield", String.valueOf(order.p.rate),
                    "valueDay", order.valueDay().toString(), "refundDay", order.endDay().toString(),
                    "targetId", order.p.id, "collectProfit", money(order.expected())));
        }
        return o("datas", page(rows, p), "totalPages", pages(rows.size(), p));
    }

    private Object factoringOrderDetail(Order order) {
        return o("targetCode", order.p.code, "state", factoringState(order), "yield", String.valueOf(order.p.rate),
                "deadline", String.valueOf(order.p.days), "addRates", rate(order.p.addRate),
                "buyAmt", money(order.amount), "valueDay", order.valueDay().toString(),
                "collectProfit", money(order.expected()), "refundWay", "1", "refundDay", order.endDay().toString());
    }

    private Object factoringRevenue(Map<String, String> p) {
        User user = user(p);
        double total = 0, freeze = 0, capital = 0, canGet = 0;
        for (Order order : orders(user, FACTORING)) {
            total += order.earned();
            if ("1".equals(factoringState(order))) freeze += order.amount;
            else capital += order.amount;
            canGet += withdrawable(order);
        }
        return o("yesterday", money(yesterday(user, FACTORING)), "totalinterest", money(total), "freezeAmt", money(freeze),
                "financingCapitalAmt", money(capital), "orderCanWithdrawAmt", money(canGet));
    }

    private Object lecunbaoWithdraw(Map<String, String> p) {
        User user = user(p);
        checkPwd(user, p.get("password"));
        double amount = amount(p, "amount"), rest = amount, canGet = 0;
        for (Order order : orders(user, LECUNBAO)) canGet += order.amount;
        if (amount > r2(canGet)) throw new Fail("可转出金额不足，最多可转出" + money(canGet) + "元");
        for (Order order : orders(user, LECUNBAO)) {
            double take = Math.min(order.amount, rest);
            order.amount = r2(order.amount - take);
            order.p.left = r2(order.p.left + take);
            rest = r2(rest - take);
        }
        user.balance = r2(user.balance + amount);
        op(user, 6, "转出", amount, product("1").name);
        return o("amount", money(amount), "userId", user.id, "telephone", user.phone);
    }

    private Object operations(Map<String, String> p) {
        User user = user(p);
        List<Object> rows = new ArrayList<>();
        for (Op op : ops) {
            if (op.user != user) continue;
            boolean in = op.type == 2 || op.type == 6;
            rows.add(0, o("type", op.type, "operateType", op.kind, "amtString", money(op.amount),
                    "timeString", op.time.format(DT), "typeString2", in ? "收入" : op.type == 1 ? "" : "支出",
                    "typeString", "成功", "productName", op.productName));
        }
        return o("businessInfos", page(rows, p));
    }

    private Object myBonusList(Map<String, String> p) {
        User user = user(p);
        Map<Integer, List<Object>> byType = new HashMap<>();
        for (int type = 1; type <= 4; type++) byType.put(type, new ArrayList<>());
        for (Bonus bonus : bonuses) {
            if (bonus.user != user) continue;
            if (!"-1".equals(p.getOrDefault("status", "-1")) && !String.valueOf(bonus.status()).equals(p.get("status"))) continue;
            byType.get(bonus.type).add(o("expireDate", bonus.expire.toString(), "amt", bonus.amtText(), "status", bonus.status(),
                    "getWay", bonus.getWay, "name", bonus.name));
        }
        return o("otherTotalPages", pages(byType.get(OTHER).size(), p), "jxqTotalPages", pages(byType.get(RATE).size(), p),
                "hbTotalPages", pages(byType.get(RED).size(), p), "tqTotalPages", pages(byType.get(PRIVILEGE).size(), p),
                "rateTicket", page(byType.get(RATE), p), "redBao", page(byType.get(RED), p),
                "privilegeCapital", page(byType.get(PRIVILEGE), p), "other", page(byType.get(OTHER), p));
    }

    // ---------------------------------------------------------------- account opening and money

    // prefix, name, short name, single limit as the bank states it
    static final String[][] BANKS = {{"622202", "工商银行", "ICBC", "50000"}, {"622700", "建设银行", "CCB", "1.5万元/笔"},
            {"622848", "农业银行", "ABC", "5万元/笔"}, {"621661", "中国银行", "BOC", "50000"}, {"622588", "招商银行", "CMB", "50000"}};

    static String[] bankNamed(String name) {
        for (String[] bank : BANKS) if (bank[1].equals(name)) return bank;
        return new String[] {"", name, "", ""};
    }

    private Object identify(Map<String, String> p) {
        User user = user(p);
        if (user.state > 0) throw new Fail("您已完成实名认证");
        if (empty(p.get("realName"))) throw new Fail("请输入真实姓名");
        if (!String.valueOf(p.get("identity")).matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail("身份证号码格式不正确");
        user.name = p.get("realName");
        user.identity = p.get("identity");
        user.state = 1;
        return null;
    }

    private Object bindCard(Map<String, String> p) {
        User user = user(p);
        if (user.state < 1) throw new Fail("请先进行实名认证");
        if (user.state >= 3) throw new Fail("您已绑定银行卡");
        String card = String.valueOf(p.get("bankCard")).replace(" ", "");
        if (!card.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡号");
        user.card = card;
        user.bank = bankOf(card)[1];
        user.state = 3;
        op(user, 1, "开户", 0, "");
        return o("userId", user.id, "state", String.valueOf(user.state),
                "umpayUrl", page("绑定银行卡", p.getOrDefault("returnUrl", "")));
    }

    private Object sign(Map<String, String> p) {
        User user = user(p);
        if (user.state >= 4) return o("userId", user.id, "state", "4", "umpayUrl", "");
        if (user.state < 3) throw new Fail("请先绑定银行卡");
        user.state = 4;
        return o("userId", user.id, "state", "3", "umpayUrl", page("签约", p.getOrDefault("returnUrl", "")));
    }

    private static String[] bankOf(String card) {
        for (String[] bank : BANKS) if (card.startsWith(bank[0])) return bank;
        return new String[] {"", "其他银行", ""};
    }

    private Object bankType(Map<String, String> p) {
        String card = String.valueOf(p.get("bankCard")).replace(" ", "");
        String[] bank = bankOf(card);
        return o("type", bank[0].isEmpty() ? "0" : "1", "bankName", bank[1], "bankCard", card, "bankCardType", "借记卡");
    }

    private Object recharge(Map<String, String> p) {
        User user = user(p);
        checkPwd(user, p.get("password"));
        double amount = amount(p, "amount");
        user.balance = r2(user.balance + amount);
        op(user, 2, "充值", amount, "");
        return o("amount", money(amount), "rechargeResult", "充值成功", "state", "1", "telephone", user.phone, "userId", user.id);
    }

    private Object withdraw(Map<String, String> p) {
        User user = user(p);
        checkPwd(user, p.get("password"));
        double amount = amount(p, "withdrawAmount");
        if (amount > user.balance) throw new Fail("可用余额不足");
        user.balance = r2(user.balance - amount);
        Op op = op(user, 3, "提现", amount, "");
        String back = p.getOrDefault("returnUrl", "");
        return o("operateId", op.id, "umpayUrl", page("提现", back.isEmpty() ? "" : back + "/" + op.id + "?result=ok"));
    }

    private Object withdrawState(Map<String, String> p) {
        for (Op op : ops) {
            if (op.type == 3 && op.id.equals(p.get("operateId"))) {
                return o("amount", money(op.amount), "arriveDay", op.time.toLocalDate().plusDays(1).toString(),
                        "askDate", op.time.format(DT), "rechargeResult", "提现申请已受理", "state", "1",
                        "telephone", op.user.phone);
            }
        }
        throw new Fail("提现记录不存在");
    }
}
