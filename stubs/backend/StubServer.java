// Stand-in for the app's backend: in-memory HTTP server on 127.0.0.1 answering the api/... endpoints, uploads and files, seeded from seed.txt.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StubServer {

    private static final String[] USER_FIELDS = {"id", "wx_unionid", "wx_openid", "appleid", "account", "pwd", "nickname", "avatar", "phone", "wx", "qq",
            "info", "ws_url", "yp_url", "cate", "level", "level_exp", "sort", "best", "danbao", "zizhu", "hot", "apply_phone", "apply_wx", "apply_time",
            "status", "source", "last_ip", "last_time", "add_ip", "add_time", "token", "birthday", "sex"};
    private static final String[] MERCHANT_FIELDS = {"id", "nickname", "avatar", "info", "cate", "level", "level_exp", "danbao", "zizhu", "best", "hot",
            "wx", "phone", "qq", "ws_url", "yp_url"};
    private static final Set<String> MEMBER = new HashSet<>(Arrays.asList("/api/member/getUserInfo", "/api/member/userFollow", "/api/member/release",
            "/api/member/favList", "/api/member/userDel", "/api/member/apply", "/api/member/setInfo", "/api/member/followList", "/api/member/dynamicNum",
            "/api/member/dynamicDel", "/api/member/setPwd", "/api/member/weixinBind", "/api/Dynamic/dynamicFav", "/api/common/uploadToken",
            "/api/common/report"));
    private static final int PAGE_SIZE = 10;

    public final List<Map<String, String>> cates = new ArrayList<>();
    public final List<Map<String, String>> users = new ArrayList<>();
    public final List<Map<String, String>> posts = new ArrayList<>();
    public final List<Map<String, String>> ads = new ArrayList<>();
    public final List<Map<String, String>> kefus = new ArrayList<>();
    public final List<Map<String, String>> articles = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final Map<String, String> config = new LinkedHashMap<>();
    public final Map<String, Set<String>> favs = new HashMap<>();
    public final Map<String, Set<String>> follows = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Set<String> uploadTokens = new HashSet<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<URI> requests = new ArrayList<>();

    private HttpServer server;
    private String url;
    private int seq;

    public static StubServer start() {
        StubServer s = new StubServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("dhy.stub.port", 0)), 0);
            s.url = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
            s.load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.server.createContext("/", s::handle);
        s.server.start();
        System.setProperty("dhy.api.url", s.url);
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return url;
    }

    public static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> r : list) {
            if (value != null && value.equals(r.get(key))) return r;
        }
        return null;
    }

    private void load() throws IOException {
        Path path = Paths.get("stubs/backend/seed.txt");
        InputStream in = Files.exists(path) ? Files.newInputStream(path) : StubServer.class.getResourceAsStream("seed.txt");
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        tables.put("cate", cates);
        tables.put("user", users);
        tables.put("post", posts);
        tables.put("ad", ads);
        tables.put("kefu", kefus);
        tables.put("article", articles);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String kind = line.substring(0, line.indexOf(' '));
                Map<String, String> r = new LinkedHashMap<>();
                for (String kv : line.substring(kind.length() + 1).split("; ")) {
                    int eq = kv.indexOf('=');
                    r.put(kv.substring(0, eq), expand(kv.substring(eq + 1)));
                }
                if (kind.equals("config")) {
                    config.putAll(r);
                } else if (kind.equals("fav")) {
                    set(favs, r.get("user_id")).add(r.get("did"));
                } else if (kind.equals("follow")) {
                    set(follows, r.get("user_id")).add(r.get("to_uid"));
                } else {
                    if (kind.equals("post")) {
                        r.putIfAbsent("cate", find(users, "id", r.get("user_id")).get("cate"));
                        r.putIfAbsent("add_time", r.get("refresh_time"));
                    }
                    tables.get(kind).add(r);
                }
            }
        }
    }

    private String expand(String value) {
        Matcher m = Pattern.compile("\\{days:(-?[\\d.]+)}").matcher(value.replace("{base}", url));
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, String.valueOf(now() + (long) (Double.parseDouble(m.group(1)) * 86400)));
        }
        return m.appendTail(sb).toString();
    }

    /** The stand-in for a picture nobody uploaded: one colour told apart by its name, at the size its kind is shown at. */
    private static byte[] picture(String name) throws IOException {
        int width = name.startsWith("ad_splash") ? 360 : name.startsWith("ad_popup") ? 300 : name.matches("(ad|article)_.*") ? 750 : name.matches("[ds]\\d+_.*") ? 400 : 120;
        int height = name.startsWith("ad_splash") ? 640 : name.startsWith("ad_popup") ? 400 : width == 750 ? 300 : width;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(((name.hashCode() * 0x9E3779B9) >>> 16) / 65536f, 0.35f, 0.95f));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private static Set<String> set(Map<String, Set<String>> map, String userId) {
        return map.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            requests.add(ex.getRequestURI());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.equals("/upload")) {
                upload(ex, type, body);
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                byte[] file = files.containsKey(name) ? files.get(name) : name.endsWith(".png") ? picture(name) : null;
                if (file == null) sendJson(ex, 404, reply(404, "not found", null));
                else send(ex, 200, "image/png", file);
            } else {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery());
                if (type.startsWith("application/x-www-form-urlencoded")) p.putAll(params(new String(body, StandardCharsets.UTF_8)));
                Map<String, String> me = find(users, "id", tokens.get(p.get("token")));
                Object reply = MEMBER.contains(path) && me == null ? reply(401, "请重新登录", null) : api(path, p, me);
                sendJson(ex, reply == null ? 404 : 200, reply == null ? reply(404, "not found", null) : reply);
            }
        } catch (RuntimeException e) {
            sendJson(ex, 500, reply(500, e.toString(), null));
        }
    }

    private Object api(String path, Map<String, String> p, Map<String, String> me) {
        String uid = me == null ? null : me.get("id");
        switch (path) {
            case "/api/common/adList":
                return ok(map("ad_list", ads.stream()
                        .filter(a -> a.get("type").equals(p.get("type")) && a.getOrDefault("cate", "").equals(p.getOrDefault("cate", "")))
                        .map(this::adJson).collect(Collectors.toList())));
            case "/api/common/dynamicList":
                return ok(map("dynamic_list", dynamicList(p, me)));
            case "/api/common/proCate":
                return ok(map("cate", cates.stream().map(c -> pick(c, "name", "pic")).collect(Collectors.toList())));
            case "/api/common/config": {
                Map<String, Object> conf = new LinkedHashMap<>();
                config.forEach((k, v) -> conf.put(k, map("val", v)));
                return ok(conf);
            }
            case "/api/common/kefuList":
                return ok(map("list", kefus));
            case "/api/common/articleList":
                return ok(map("list", page(articles.stream().filter(a -> !has(p, "cid") || a.get("cid").equals(p.get("cid")))
                        .collect(Collectors.toList()), p)));
            case "/api/common/userList":
                return ok(map("user_list", page(users.stream().filter(merchantFilter(p)).map(u -> merchantJson(u, me, "id", "nickname", "avatar",
                        "info", "level", "danbao")).collect(Collectors.toList()), p)));
            case "/api/common/dynamicInfo": {
                Map<String, String> d = find(posts, "id", p.get("id"));
                if (d == null) return fail("动态不存在");
                Map<String, Object> data = map("dynamic_info", postJson(d, me));
                data.put("dynamic_fav", flag(uid != null && set(favs, uid).contains(d.get("id"))));
                data.put("user_follow", flag(uid != null && set(follows, uid).contains(d.get("user_id"))));
                return ok(data);
            }
            case "/api/common/userinfo": {
                Map<String, String> u = find(users, "id", p.get("user_id"));
                if (u == null) return fail("用户不存在");
                Map<String, Object> data = map("user_info", pick(u, MERCHANT_FIELDS));
                data.put("user_follow", flag(uid != null && set(follows, uid).contains(u.get("id"))));
                return ok(data);
            }
            case "/api/login/phone": {
                Map<String, String> u = find(users, "phone", p.get("phone"));
                if (u == null || !has(u, "pwd") || !u.get("pwd").equals(p.get("pwd"))) return fail("账号或密码错误");
                return ok(userJson(u, issueToken(u)));
            }
            case "/api/login/weixin": {
                String code = p.getOrDefault("code", "");
                if (code.isEmpty()) return fail("微信授权失败");
                Map<String, String> u = find(users, "wx_openid", code);
                if (u == null) {
                    u = new LinkedHashMap<>();
                    u.put("id", nextId(users));
                    u.put("wx_openid", code);
                    u.put("wx_unionid", code);
                    u.put("nickname", "微信用户" + u.get("id"));
                    u.put("avatar", url + "files/avatar_" + u.get("id") + ".png");
                    u.put("level", "0");
                    u.put("status", "1");
                    u.put("source", p.getOrDefault("source", ""));
                    u.put("add_time", String.valueOf(now()));
                    users.add(u);
                }
                return ok(userJson(u, issueToken(u)));
            }
            case "/api/member/getUserInfo":
                return ok(userJson(me, p.get("token")));
            case "/api/member/userFollow": {
                if (find(users, "id", p.get("user_id")) == null) return fail("用户不存在");
                return ok(toggle(set(follows, uid), p.get("user_id")));
            }
            case "/api/Dynamic/dynamicFav": {
                if (find(posts, "id", p.get("id")) == null) return fail("动态不存在");
                return ok(toggle(set(favs, uid), p.get("id")));
            }
            case "/api/member/favList": {
                List<String> ids = new ArrayList<>(set(favs, uid));
                Collections.reverse(ids);
                List<Object> list = new ArrayList<>();
                for (String id : ids) {
                    Map<String, String> d = find(posts, "id", id);
                    if (d == null || has(p, "type") && !d.get("type").equals(p.get("type"))
                            || !d.get("title").contains(p.getOrDefault("keyword", ""))) continue;
                    Map<String, Object> item = map("did", id);
                    item.put("dynamic_info", postJson(d, me));
                    list.add(item);
                }
                return ok(map("list", page(list, p)));
            }
            case "/api/member/followList": {
                List<Object> list = new ArrayList<>();
                for (String id : set(follows, uid)) {
                    Map<String, String> u = find(users, "id", id);
                    if (u == null) continue;
                    Map<String, Object> item = map("to_uid", id);
                    item.put("user_info", pick(u, "id", "nickname", "info", "avatar", "danbao", "level"));
                    list.add(item);
                }
                Collections.reverse(list);
                return ok(map("list", page(list, p)));
            }
            case "/api/common/report": {
                Map<String, String> report = new LinkedHashMap<>(p);
                report.remove("token");
                report.put("reporter", uid);
                report.put("add_time", String.valueOf(now()));
                reports.add(report);
                return ok(null);
            }
            case "/api/common/uploadToken": {
                String token = UUID.randomUUID().toString();
                uploadTokens.add(token);
                Map<String, Object> t = map("token", token);
                t.put("domain", url + "files/");
                t.put("fileName", "u" + uid + "_" + now() + "_" + (++seq));
                return ok(map("uploadToken", t));
            }
            case "/api/member/release": {
                String content = p.getOrDefault("content", "");
                if (content.chars().anyMatch(c -> Character.isSurrogate((char) c))) return fail("内容不能包含表情");
                String[] quotas = config.get("dynamic_num").split(",");
                int level = Integer.parseInt(me.getOrDefault("level", "0"));
                int quota = level >= 1 && level <= quotas.length ? Integer.parseInt(quotas[level - 1].trim()) : 0;
                if (count(uid, p.get("type")) >= quota) return fail("发布数量已达上限");
                Map<String, String> d = new LinkedHashMap<>();
                d.put("id", nextId(posts));
                d.put("user_id", uid);
                d.put("type", p.get("type"));
                d.put("title", content);
                d.put("photo", p.getOrDefault("photo", ""));
                d.put("tuihuan", p.getOrDefault("tuihuan", ""));
                d.put("cate", me.getOrDefault("cate", ""));
                d.put("refresh_time", String.valueOf(now()));
                d.put("add_time", d.get("refresh_time"));
                posts.add(d);
                return ok(null);
            }
            case "/api/member/dynamicNum": {
                Map<String, Object> data = map("num_dt", String.valueOf(count(uid, "动态")));
                data.put("num_sc", String.valueOf(count(uid, "素材")));
                return ok(data);
            }
            case "/api/member/dynamicDel": {
                List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
                posts.removeIf(d -> d.get("user_id").equals(uid) && ("1".equals(p.get("is_all"))
                        ? !has(p, "type") || d.get("type").equals(p.get("type")) : ids.contains(d.get("id"))));
                return ok(null);
            }
            case "/api/member/userDel":
                users.remove(me);
                tokens.values().removeIf(uid::equals);
                posts.removeIf(d -> d.get("user_id").equals(uid));
                favs.remove(uid);
                follows.remove(uid);
                return ok(null);
            case "/api/member/apply":
                me.put("apply_phone", p.getOrDefault("apply_phone", ""));
                me.put("apply_wx", p.getOrDefault("apply_wx", ""));
                me.put("apply_time", String.valueOf(now()));
                return ok(null);
            case "/api/member/setInfo":
                for (String key : new String[]{"avatar", "nickname", "birthday", "sex", "wx", "qq", "phone", "ws_url", "yp_url", "info"}) {
                    if (p.containsKey(key)) me.put(key, p.get(key));
                }
                return ok(null);
            case "/api/member/setPwd":
                me.put("pwd", p.getOrDefault("pwd", ""));
                return ok(null);
            case "/api/member/weixinBind":
                me.put("wx_openid", p.getOrDefault("code", ""));
                me.put("wx_unionid", p.getOrDefault("code", ""));
                return ok(userJson(me, p.get("token")));
            default:
                return null;
        }
    }

    private List<Map<String, Object>> dynamicList(Map<String, String> p, Map<String, String> me) {
        Set<String> followed = me == null ? Collections.emptySet() : set(follows, me.get("id"));
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> d : posts) {
            Map<String, String> u = find(users, "id", d.get("user_id"));
            if (has(p, "type") && !d.get("type").equals(p.get("type")) || has(p, "cate") && !d.get("cate").equals(p.get("cate"))
                    || has(p, "user_id") && !d.get("user_id").equals(p.get("user_id")) || !d.get("title").contains(p.getOrDefault("keyword", ""))
                    || "1".equals(p.get("is_follow")) && !followed.contains(d.get("user_id"))
                    || "1".equals(p.get("user_danbao")) && !"1".equals(u.get("danbao")) || "1".equals(p.get("user_best")) && !"1".equals(u.get("best"))
                    || "1".equals(p.get("user_hot")) && !"1".equals(u.get("hot"))) continue;
            list.add(d);
        }
        String order = "1".equals(p.get("is_new")) ? "add_time" : "refresh_time";
        list.sort((a, b) -> Long.compare(Long.parseLong(b.get(order)), Long.parseLong(a.get(order))));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, String> d : page(list, p)) {
            page.add(postJson(d, me));
        }
        List<Map<String, String>> feedAds = ads.stream().filter(a -> a.get("type").equals("列表广告")).collect(Collectors.toList());
        if (page.size() >= 5 && !feedAds.isEmpty()) {
            page.get(4).put("ad_info", adJson(feedAds.get((pageNo(p) - 1) % feedAds.size())));
        }
        return page;
    }

    private Predicate<Map<String, String>> merchantFilter(Map<String, String> p) {
        return u -> !"0".equals(u.get("level")) && (!has(p, "cate") || p.get("cate").equals(u.get("cate")))
                && u.get("nickname").contains(p.getOrDefault("keyword", ""))
                && Arrays.stream(new String[]{"danbao", "zizhu", "best", "hot"}).allMatch(f -> !"1".equals(p.get(f)) || "1".equals(u.get(f)));
    }

    private Map<String, Object> postJson(Map<String, String> d, Map<String, String> me) {
        Map<String, String> u = find(users, "id", d.get("user_id"));
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.put("is_fav", flag(me != null && set(favs, me.get("id")).contains(d.get("id"))));
        for (String key : new String[]{"nickname", "avatar", "level", "danbao", "wx", "phone", "qq"}) {
            m.put("user_" + key, u.getOrDefault(key, ""));
        }
        return m;
    }

    private Map<String, Object> merchantJson(Map<String, String> u, Map<String, String> me, String... keys) {
        Map<String, Object> m = pick(u, keys);
        m.put("user_follow", flag(me != null && set(follows, me.get("id")).contains(u.get("id"))));
        return m;
    }

    private Map<String, Object> userJson(Map<String, String> u, String token) {
        Map<String, Object> m = pick(u, USER_FIELDS);
        m.put("pwd", "");
        m.put("token", token);
        return m;
    }

    private Map<String, Object> adJson(Map<String, String> a) {
        return pick(a, "pic", "user_id");
    }

    private String issueToken(Map<String, String> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id"));
        return token;
    }

    private int count(String uid, String type) {
        return (int) posts.stream().filter(d -> d.get("user_id").equals(uid) && d.get("type").equals(type)).count();
    }

    private static String toggle(Set<String> set, String id) {
        if (set.remove(id)) return "0";
        set.add(id);
        return "1";
    }

    private static String nextId(List<Map<String, String>> list) {
        return String.valueOf(list.stream().mapToInt(r -> Integer.parseInt(r.get("id"))).max().orElse(0) + 1);
    }

    private static boolean has(Map<String, String> p, String key) {
        return p.get(key) != null && !p.get(key).isEmpty();
    }

    private static int pageNo(Map<String, String> p) {
        return has(p, "page") ? Math.max(1, Integer.parseInt(p.get("page"))) : 1;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int from = (pageNo(p) - 1) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static Map<String, Object> pick(Map<String, String> src, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : keys) {
            m.put(key, src.getOrDefault(key, ""));
        }
        return m;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = map("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return reply(200, "操作成功", data);
    }

    private static Map<String, Object> fail(String msg) {
        return reply(0, msg, null);
    }

    private void upload(HttpExchange ex, String type, byte[] body) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !m.find() || m.start() > head) continue;
            parts.put(m.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        if (!uploadTokens.contains(token) || !parts.containsKey("key") || !parts.containsKey("file")) {
            sendJson(ex, 401, map("error", "invalid upload token"));
            return;
        }
        String key = new String(parts.get("key"), StandardCharsets.UTF_8);
        files.put(key, parts.get("file"));
        Map<String, Object> answer = map("key", key);
        answer.put("hash", Integer.toHexString(Arrays.hashCode(parts.get("file"))));
        sendJson(ex, 200, answer);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> p = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return p;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            p.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
        }
        return p;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Json.write(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
