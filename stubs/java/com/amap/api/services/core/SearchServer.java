// Stand-in for AMap's search server (it can't be had here): keyword search and reverse geocoding over
// the small place list below (name, address, province, city, district, latitude, longitude; province
// names as in the app's city.json). Answers arrive on the main thread, as the SDK delivers them.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class SearchServer {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static final String[][] PLACES = {
            {"天安门广场", "东长安街", "北京市", "北京市", "东城区", "39.9037", "116.3976"},
            {"王府井百货大楼", "王府井大街255号", "北京市", "北京市", "东城区", "39.9143", "116.4107"},
            {"北京站", "毛家湾胡同甲13号", "北京市", "北京市", "东城区", "39.9029", "116.4271"},
            {"北京西站", "莲花池东路118号", "北京市", "北京市", "丰台区", "39.8946", "116.3222"},
            {"北京南站", "永外大街车站路12号", "北京市", "北京市", "丰台区", "39.8652", "116.3786"},
            {"国家体育场", "国家体育场南路1号", "北京市", "北京市", "朝阳区", "39.9929", "116.3965"},
            {"朝阳公园", "朝阳公园南路1号", "北京市", "北京市", "朝阳区", "39.9333", "116.4788"},
            {"中关村软件园", "东北旺西路8号", "北京市", "北京市", "海淀区", "40.0444", "116.2952"},
            {"北京大兴国际机场", "大兴机场高速", "北京市", "北京市", "大兴区", "39.5098", "116.4106"},
            {"天津站", "新纬路1号", "天津市", "天津市", "河北区", "39.1366", "117.2100"},
            {"天津港", "新港二号路", "天津市", "天津市", "滨海新区", "38.9725", "117.7868"},
            {"石家庄站", "站前街", "河北省", "石家庄市", "桥西区", "38.0100", "114.4800"},
            {"上海虹桥站", "申贵路1500号", "上海市", "上海市", "闵行区", "31.1945", "121.3205"},
            {"深圳北站", "致远中路28号", "广东省", "深圳市", "龙华区", "22.6094", "114.0290"},
            {"广州南站", "石兴大道", "广东省", "广州市", "番禺区", "22.9887", "113.2691"},
    };

    private SearchServer() {
    }

    public static void answer(Runnable answer) {
        HANDLER.post(answer);
    }

    /** Places whose name or address holds the keyword, within the city (or its province) when one is given. */
    public static List<PoiItem> search(String keyword, String city) {
        // A plain substring match over fifteen places, with no paging and an empty list for a
        // blank keyword, unlike the server, which searches its full place data page by page.
        List<PoiItem> out = new ArrayList<>();
        for (String[] p : PLACES) {
            boolean inCity = city == null || city.isEmpty() || city.equals(p[3]) || city.equals(p[2]);
            if (inCity && keyword != null && !keyword.isEmpty() && (p[0].contains(keyword) || p[1].contains(keyword))) {
                out.add(item(p));
            }
        }
        return out;
    }

    /** The listed place nearest to a point. */
    public static PoiItem nearest(LatLonPoint point) {
        // A place is always returned, however far the point lies from every listed one, whereas
        // the server answers from the point's own surroundings.
        String[] best = PLACES[0];
        double bestD = Double.MAX_VALUE;
        for (String[] p : PLACES) {
            double dLat = Double.parseDouble(p[5]) - point.getLatitude();
            double dLng = (Double.parseDouble(p[6]) - point.getLongitude()) * Math.cos(Math.toRadians(point.getLatitude()));
            if (dLat * dLat + dLng * dLng < bestD) {
                bestD = dLat * dLat + dLng * dLng;
                best = p;
            }
        }
        return item(best);
    }

    private static PoiItem item(String[] p) {
        PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[5]), Double.parseDouble(p[6])), p[0], p[1]);
        item.setProvinceName(p[2]);
        item.setCityName(p[3]);
        item.setAdName(p[4]);
        return item;
    }
}
