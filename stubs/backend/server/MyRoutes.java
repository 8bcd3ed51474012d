/*
 * Builds one instance, stores it in b.my and registers the profile, upload, real-name, company and
 * settings routes. Profiles are created on first use per user id. Uploads are parsed from the raw
 * multipart body into b.files, and fileOwners records each key's uploader; the icon, ID-card,
 * licence and feedback routes accept only keys their own user uploaded. Real-name verification
 * needs the code from send/code before create/personal, and both check the ID number's weighted
 * checksum. Certification moves checkAeo to 0, and reviewCompany then sets 1 and creates an
 * enterprise, or 2 and records a rejection.
 */
package server;

import static server.Backend.fail;
import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.ok;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The my page and settings: the employer's profile (employerInfo/*, common/user/*), a small
 * province/city/county table (common/area/*), file uploads kept by key (zh-file/oss/*), real-name
 * verification by the payment gateway's member account (reapal/member/send/code, create/personal),
 * company certification with its reviewer, change of phone, feedback and the version list.
 */
final class MyRoutes {

    /** What a user's profile holds beyond Backend.User. */
    static final class Profile {
        String iconKey = "";
        String industry = "";
        String companyName = "";
        String occupation = "";
        Integer age;
        /** Company certification (the app's checkAeo): -1 none, 0 waiting for review, 1 passed, 2 rejected. */
        int checkAeo = -1;
        Map<String, Object> company;
        final List<Map<String, Object>> rejects = new CopyOnWriteArrayList<>();
        long enterpriseId;
    }

    /** adcode, province, city, county: provinces and cities have empty lower parts. */
    private static final String[][] AREAS = {
            {"110000", "北京市", "", ""}, {"110100", "北京市", "北京市", ""},
            {"110101", "北京市", "北京市", "东城区"}, {"110105", "北京市", "北京市", "朝阳区"},
            {"110108", "北京市", "北京市", "海淀区"},
            {"310000", "上海市", "", ""}, {"310100", "上海市", "上海市", ""},
            {"310104", "上海市", "上海市", "徐汇区"}, {"310115", "上海市", "上海市", "浦东新区"},
            {"440000", "广东省", "", ""}, {"440100", "广东省", "广州市", ""},
            {"440105", "广东省", "广州市", "海珠区"}, {"440106", "广东省", "广州市", "天河区"},
            {"440300", "广东省", "深圳市", ""}, {"440304", "广东省", "深圳市", "福田区"},
            {"440305", "广东省", "深圳市", "南山区"},
    };
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private final Backend b;
    final Map<Integer, Profile> profiles = new ConcurrentHashMap<>();
    /** Who uploaded each file in Backend.files. */
    final Map<String, Integer> fileOwners = new ConcurrentHashMap<>();
    /** The gateway's SMS codes for opening a member account, by mobile. */
    final Map<String, String> reapalCodes = new ConcurrentHashMap<>();
    final Map<Long, Map<String, Object>> enterprises = new ConcurrentHashMap<>();
    /** Each enterprise's engineering projects (id, name), as the enterprise's admin enters them. */
    final Map<Long, List<Map<String, Object>>> projects = new ConcurrentHashMap<>();

    /** The projects of the user's enterprise; none for a user outside an enterprise. */
    List<Map<String, Object>> projectsOf(Backend.User u) {
        return projects.getOrDefault(profile(u).enterpriseId, new CopyOnWriteArrayList<>());
    }
    final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();

    private MyRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        MyRoutes my = new MyRoutes(b);
        b.my = my;
        my.profile();
        my.files();
        my.realName();
        my.company();
        my.settings();
    }

    Profile profile(Backend.User u) {
        return profiles.computeIfAbsent(u.id, k -> new Profile());
    }

    /** Where a stored file is served (zh-file/oss/file/{key}). */
    private String filePrefix() {
        return b.baseUrl() + "zh-file/oss/file/";
    }

    String fileUrl(String key) {
        return key.isEmpty() ? "" : filePrefix() + key;
    }

    private static String text(Backend.Call c, String key) {
        String v = c.str(key);
        return v == null ? "" : v.trim();
    }

    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    private void profile() {
        b.route("GET", "employerInfo/info", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            Profile p = profile(u);
            // checkVerified "-1": never verified (the app knows 0 waiting, 1 passed, 2 rejected besides)
            return ok(map("realName", u.realName, "mobile", u.mobile, "iconUrl", fileUrl(p.iconKey),
                    "sex", u.sex, "age", p.age, "province", u.province, "city", u.city, "area", u.area,
                    "industry", p.industry, "companyName", p.companyName,
                    "companyNameShort", p.enterpriseId > 0 ? enterprises.get(p.enterpriseId).get("abbreviation") : "",
                    "occupation", p.occupation, "signature", u.signature,
                    "checkVerified", u.verified == 1 ? "1" : "-1", "checkAeo", String.valueOf(p.checkAeo),
                    "reapalUser", u.verified == 1 ? 1 : 0, "cardId", u.idCard,
                    "hasBindCard", b.wallet.cards.stream().anyMatch(card -> (Integer) card.get("userId") == u.id) ? 1 : 0, "enterpriseUserId", p.enterpriseId > 0 ? p.enterpriseId : -1));
        });
        b.route("PUT", "employerInfo/update", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (c.num("id", -1) != u.id) {
                return fail(403, "无权修改");
            }
            String age = text(c, "age");
            if (!age.isEmpty() && !age.matches("\\d{1,3}")) {
                return fail(500, "年龄格式不正确");
            }
            Profile p = profile(u);
            u.sex = (int) c.num("sex", u.sex);
            p.age = age.isEmpty() ? null : Integer.valueOf(age);
            p.industry = text(c, "industry");
            p.companyName = text(c, "companyName");
            p.occupation = text(c, "occupation");
            u.signature = text(c, "signature");
            return ok(null);
        });
        b.route("GET", "project/listMyPro", c -> {
            Backend.User u = b.user(c);
            return u == null ? fail(401, "请先登录") : ok(list(projectsOf(u)));
        });
        b.route("GET", "employerInfo/infoByid", c -> {
            if (b.user(c) == null) {
                return fail(401, "请先登录");
            }
            Map<String, Object> e = enterprises.get(c.num("id", -1));
            return e == null ? fail(500, "企业不存在") : ok(e);
        });
        b.route("POST", "common/user/setIcon", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            String key = text(c, "url");
            if (!Integer.valueOf(u.id).equals(fileOwners.get(key))) {
                return fail(500, "图片不存在");
            }
            profile(u).iconKey = key;
            return ok(fileUrl(key));
        });
        b.route("POST", "common/user/setSignature", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            u.signature = text(c, "signature");
            return ok(u.signature);
        });
        b.route("GET", "common/area/list", c -> {
            long level = c.num("level", 1);
            String pid = c.str("pid");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] a : AREAS) {
                int l = a[3].isEmpty() ? (a[2].isEmpty() ? 1 : 2) : 3;
                String parent = l == 1 ? null : a[0].substring(0, l == 2 ? 2 : 4) + (l == 2 ? "0000" : "00");
                if (l == level && (l == 1 || parent.equals(pid))) {
                    out.add(map("adcode", a[0], "province", a[1], "city", a[2], "county", a[3], "level", l));
                }
            }
            return ok(out);
        });
        b.route("POST", "common/area/set", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            String province = text(c, "province");
            String city = text(c, "city");
            String area = text(c, "area");
            for (String[] a : AREAS) {
                if (a[1].equals(province) && a[2].equals(city) && a[3].equals(area) && !area.isEmpty()) {
                    u.province = province;
                    u.city = city;
                    u.area = area;
                    return ok(province + "-" + city + "-" + area);
                }
            }
            return fail(500, "地区不存在");
        });
    }

    /** Multipart uploads: each "file" part is kept under a new key; other parts are form fields. */
    private void files() {
        b.route("POST", "zh-file/oss/fileUpload", c -> {
            List<String> keys = new ArrayList<>();
            String error = upload(c, keys);
            return error != null ? fail(500, error) : keys.size() != 1 ? fail(500, "请上传一个文件")
                    : ok(map("objectKey", keys.get(0)));
        });
        b.route("POST", "zh-file/oss/fileUploadMultiple", c -> {
            List<String> keys = new ArrayList<>();
            String error = upload(c, keys);
            return error != null ? fail(500, error) : ok(map("objectKeys", keys));
        });
        b.route("GET", "zh-file/oss/file/{key}", c -> {
            byte[] data = b.files.get(c.pathParams.get(0));
            return data == null ? fail(404, "文件不存在") : map("raw", data);
        });
    }

    /** Stores the request's files for its user and adds their keys; answers an error message or null. */
    private String upload(Backend.Call c, List<String> keys) {
        Backend.User u = b.user(c);
        if (u == null) {
            return "请先登录";
        }
        String type = c.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            return "请选择文件";
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the file parts come back out unchanged
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new ConcurrentHashMap<>();
        List<byte[]> files = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
                names.add(file.group(1));
            } else if (name.find()) {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        String uploadType = fields.getOrDefault("uploadType", "");
        if (uploadType.isEmpty()) {
            return "上传类型不能为空";
        }
        if (fields.containsKey("userId") && !fields.get("userId").equals(String.valueOf(u.id))) {
            return "无权上传";
        }
        if (files.isEmpty() || files.stream().anyMatch(f -> f.length == 0)) {
            return "文件不能为空";
        }
        for (int i = 0; i < files.size(); i++) {
            String ext = names.get(i).contains(".") ? names.get(i).substring(names.get(i).lastIndexOf('.')) : "";
            String key = uploadType.toLowerCase(Locale.ROOT) + "_" + u.id + "_" + b.newId() + ext;
            b.files.put(key, files.get(i));
            fileOwners.put(key, u.id);
            keys.add(key);
        }
        return null;
    }

    /** Real-name verification by opening a member account at the payment gateway, and the ID-card OCR. */
    private void realName() {
        b.route("POST", "reapal/member/send/code", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (!u.mobile.equals(c.str("mobile"))) {
                return fail(500, "手机号与账号不一致");
            }
            if (!validIdCard(c.str("cert_no"))) {
                return fail(500, "身份证号码错误");
            }
            String code = b.newCode();
            reapalCodes.put(u.mobile, code);
            b.smsLog.add(u.mobile + " " + code);
            return ok(null);
        });
        b.route("POST", "reapal/member/create/personal", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (u.verified == 1) {
                return fail(500, "已实名认证");
            }
            String code = reapalCodes.get(u.mobile);
            if (!u.mobile.equals(c.str("mobile")) || code == null || !code.equals(c.str("phone_vcode"))) {
                return fail(500, "验证码错误");
            }
            if (!validIdCard(c.str("cert_no"))) {
                return fail(500, "身份证号码错误");
            }
            if (text(c, "person_name").isEmpty()) {
                return fail(500, "姓名不能为空");
            }
            reapalCodes.remove(u.mobile);
            u.verified = 1;
            u.realName = text(c, "person_name");
            u.idCard = c.str("cert_no").toUpperCase(Locale.ROOT);
            return ok(null);
        });
        // Opens a face-comparison order for the ID card's two sides; the comparison itself is the
        // face SDK's, which ends unverified here.
        b.route("POST", "common/auth/idcard/ocr", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            for (String side : new String[]{"frontSideImage", "backSideImage"}) {
                if (!Integer.valueOf(u.id).equals(fileOwners.get(text(c, side)))) {
                    return fail(500, "请上传身份证照片");
                }
            }
            String order = "ocr" + b.newId();
            return ok(map("orderNo", order, "idCardNum", u.idCard, "realName", u.realName,
                    "randomStr", b.newCode(), "webankUserid", "u" + u.id, "faceAuthSign", b.newCode(),
                    "tencentFace", map("faceId", "face" + b.newId(), "orderNo", order, "success", true)));
        });
    }

    private void company() {
        b.route("POST", "common/auth/company", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (c.num("userId", -1) != u.id) {
                return fail(403, "无权提交");
            }
            Profile p = profile(u);
            if (p.checkAeo == 0 || p.checkAeo == 1) {
                return fail(500, p.checkAeo == 0 ? "企业资料审核中，请耐心等待" : "企业已认证");
            }
            String license = text(c, "ossLicense");
            if (!Integer.valueOf(u.id).equals(fileOwners.get(license))) {
                return fail(500, "营业执照图片不存在");
            }
            if (text(c, "name").isEmpty() || text(c, "orgCode").isEmpty()) {
                return fail(500, "公司名称和组织代码不能为空");
            }
            p.company = map("name", text(c, "name"), "orgCode", text(c, "orgCode"), "license", license,
                    "submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            p.checkAeo = 0;
            return ok(null);
        });
        b.route("GET", "common/auth/fail/info", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (c.num("userId", -1) != u.id) {
                return fail(403, "无权查看");
            }
            Profile p = profile(u);
            if (c.num("type", 0) != 2 || p.checkAeo != 2) {
                return ok(map("list", new ArrayList<>(), "model", null));
            }
            return ok(map("list", p.rejects, "model", map("name", p.company.get("name"),
                    "orgCode", p.company.get("orgCode"), "submitTime", p.company.get("submitTime"),
                    "ossPrefix", filePrefix(),
                    "ossLicense", map("relative", p.company.get("license"), "sign", ""))));
        });
    }

    /** The reviewer's decision: a pass makes the company the user's enterprise, a rejection keeps the reason. */
    void reviewCompany(Backend.User u, boolean pass, String reason) {
        Profile p = profile(u);
        if (p.checkAeo != 0) {
            throw new IllegalStateException("no certification waiting for review");
        }
        p.checkAeo = pass ? 1 : 2;
        if (pass) {
            long id = b.newId();
            String name = (String) p.company.get("name");
            enterprises.put(id, map("id", id, "companyName", name, "abbreviation", name,
                    "orgCode", p.company.get("orgCode"), "taxpayerNum", p.company.get("orgCode")));
            p.enterpriseId = id;
            p.companyName = name;
        } else {
            p.rejects.add(0, map("reason", reason, "username", "审核员",
                    "authTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())));
        }
    }

    /** Change of phone, feedback and the published versions. */
    private void settings() {
        b.route("POST", "common/security/alter-phone", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            String phone = text(c, "phone");
            if (!"EMPLOYER_MODIFYPHONE".equals(c.str("type")) || !phone.matches("1\\d{10}")) {
                return fail(500, "请输入正确的手机号");
            }
            if (!c.str("code").equals(b.smsCodes.get(phone))) {
                return fail(500, "验证码错误");
            }
            if (b.usersByMobile.containsKey(phone)) {
                return fail(500, "该手机号已被使用");
            }
            b.smsCodes.remove(phone);
            b.usersByMobile.remove(u.mobile);
            u.mobile = phone;
            b.usersByMobile.put(phone, u);
            return ok(null);
        });
        b.route("POST", "common/feedback/addFeedback", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (text(c, "content").isEmpty()) {
                return fail(500, "反馈内容不能为空");
            }
            List<String> paths = new ArrayList<>();
            if (c.body != null && c.body.has("filePaths")) {
                for (JsonElement e : c.body.getAsJsonArray("filePaths")) {
                    if (!Integer.valueOf(u.id).equals(fileOwners.get(e.getAsString()))) {
                        return fail(500, "图片不存在");
                    }
                    paths.add(e.getAsString());
                }
            }
            feedback.add(map("userId", u.id, "content", text(c, "content"), "filePaths", paths));
            return ok(null);
        });
        b.route("GET", "common/appVersion/appList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : b.versions) {
                out.add(0, map("appVersion", v.get("version"), "content", v.get("content"),
                        "shelfTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date((Long) v.get("time")))));
            }
            return ok(out);
        });
    }
}
