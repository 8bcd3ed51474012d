package server;

import static server.Backend.fail;
import static server.Backend.map;
import static server.Backend.ok;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes of the home screen and the login: WeChat accounts, push binding, the update check and
 * the count of nearby machines.
 */
final class HomeRoutes {

    /** Radius in km within which a machine counts as nearby. */
    static final double NEARBY_KM = 10;

    /** A WeChat account: its token and, once a phone is bound, the user it logs in as. */
    static final class WxAccount {
        final String token;
        Backend.User user;

        WxAccount(String token) {
            this.token = token;
        }
    }

    private HomeRoutes() {
    }

    static void install(Backend b) {
        Map<String, WxAccount> wxByCode = new ConcurrentHashMap<>();
        Map<String, WxAccount> wxByToken = new ConcurrentHashMap<>();

        // WeChat login: one account per code WeChat hands out; without a phone the app must bind one.
        b.route("POST", "wxLoginRegister/appLogin", c -> {
            String code = c.str("code");
            if (code == null || code.isEmpty()) {
                return fail(500, "微信授权失败");
            }
            WxAccount wx = wxByCode.computeIfAbsent(code, k -> {
                WxAccount a = new WxAccount("wx" + b.newId() + b.newCode());
                wxByToken.put(a.token, a);
                return a;
            });
            return ok(wx.user != null ? Routes.userBean(b.login(wx.user.mobile)) : map("token", wx.token, "phone", ""));
        });
        b.route("POST", "wxLoginRegister/appAuthPhone", c -> {
            WxAccount wx = c.token == null ? null : wxByToken.get(c.token);
            if (wx == null) {
                return fail(401, "请先微信授权");
            }
            String mobile = c.str("phoneData");
            String code = c.str("smsCode");
            if (mobile == null || code == null || !code.equals(b.smsCodes.get(mobile))) {
                return fail(500, "验证码错误");
            }
            b.smsCodes.remove(mobile);
            wx.user = b.login(mobile);
            return ok(Routes.userBean(wx.user));
        });

        for (String action : new String[] {"bind", "unbind"}) {
            b.route("POST", "push/message/member/" + action, c -> {
                Backend.User u = b.user(c);
                if (u == null) {
                    return fail(401, "请先登录");
                }
                String regId = c.str("regId");
                if (regId == null || !b.pushDevices.contains(regId)) {
                    return fail(500, "设备未注册");
                }
                if (action.equals("bind")) {
                    b.pushMembers.put(regId, u.id);
                } else {
                    b.pushMembers.remove(regId, u.id); // the device, if it is bound to this member
                }
                return ok(true);
            });
        }

        // The update check: the latest published version, if it differs from the installed one.
        int filePort = startFileHost(b);
        b.route("GET", "common/appVersion/info", c -> {
            String installed = c.str("version");
            Map<String, Object> latest = b.versions.isEmpty() ? null : b.versions.get(b.versions.size() - 1);
            if (latest == null || compareVersions((String) latest.get("version"), installed) <= 0) {
                return ok(map("isLast", 1, "isForce", 0, "url", "", "lastVersion", installed, "content", ""));
            }
            String url = (String) latest.get("url");
            return ok(map("isLast", 0, "isForce", latest.get("isForce"), "lastVersion", latest.get("version"),
                    "content", latest.get("content"), "url", url.isEmpty() ? "" : "http://127.0.0.1:" + filePort + "/" + url));
        });

        // The seeded owners' machines of the category within NEARBY_KM of the position.
        b.route("GET", "employ/appoint/countNearbyMachine/{category}/{lng}/{lat}", c -> {
            long category = c.pathNum(0);
            double lng = Double.parseDouble(c.pathParams.get(1));
            double lat = Double.parseDouble(c.pathParams.get(2));
            int n = 0;
            for (Map<String, Object> m : b.machines) {
                if (((Number) m.get("category")).longValue() == category
                        && km(lat, lng, (Double) m.get("lat"), (Double) m.get("lng")) <= NEARBY_KM) {
                    n++;
                }
            }
            return ok(n);
        });
    }

    /**
     * The file host of published install packages (a placeholder body: no builds here), whole or a
     * byte range. A plain socket server: download clients look up the headers Content-Length and
     * Content-Range by their exact names, which the JDK's HttpServer would rewrite.
     */
    static int startFileHost(Backend b) {
        try {
            ServerSocket host = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(() -> {
                while (true) {
                    try (Socket s = host.accept()) {
                        serveFile(b, s);
                    } catch (IOException | RuntimeException e) {
                        System.out.println("[backend] file host: " + e);
                    }
                }
            }, "backend-file-host");
            t.setDaemon(true);
            t.start();
            return host.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void serveFile(Backend b, Socket s) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        String[] request = in.readLine().split(" "); // e.g. GET /download/x.apk HTTP/1.1
        String range = null;
        for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
            if (h.toLowerCase().startsWith("range: bytes=")) {
                range = h.substring(13).trim();
            }
        }
        byte[] file = null;
        for (Map<String, Object> v : b.versions) {
            if (request[1].substring(1).equals(v.get("url"))) {
                file = ("placeholder install package " + v.get("version")).getBytes(StandardCharsets.UTF_8);
            }
        }
        StringBuilder head = new StringBuilder();
        int from = 0;
        int to = file == null ? -1 : file.length - 1;
        if (file == null) {
            head.append("HTTP/1.1 404 Not Found\r\n");
        } else if (range != null) {
            String[] r = range.split("-", -1);
            from = Integer.parseInt(r[0]);
            to = r[1].isEmpty() ? to : Math.min(to, Integer.parseInt(r[1]));
            head.append("HTTP/1.1 206 Partial Content\r\nContent-Range: bytes ").append(from).append('-').append(to)
                    .append('/').append(file.length).append("\r\n");
        } else {
            head.append("HTTP/1.1 200 OK\r\n");
        }
        head.append("Content-Type: application/vnd.android.package-archive\r\nContent-Length: ").append(to - from + 1)
                .append("\r\nConnection: close\r\n\r\n");
        OutputStream out = s.getOutputStream();
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (file != null && !"HEAD".equals(request[0])) {
            out.write(file, from, to - from + 1);
        }
        out.flush();
    }

    /** Compares dotted version numbers ("1.10.0" > "1.9"); no installed version counts as oldest. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null || b.isEmpty() ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
