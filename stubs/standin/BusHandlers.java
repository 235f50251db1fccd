package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.num;
import static standin.StandInServer.query;
import static standin.StandInServer.readAll;
import static standin.StandInServer.send;
import static standin.StandInServer.str;

/**
 * Part of the stand-in server: the real-time bus server (the /bus/ paths of the app's
 * TimeBusService). Seed: data.json "bus": stations {sId, sn, lng, lat} and lines {id, name, price,
 * headway, stations (sIds in order), seconds (driving time of each segment), state (the line's
 * state the app labels, e.g. -1 等待发车, -3 末班已过, -5 暂未开通; 0, running, when left out)}.
 * Each line runs both ways all day: lineId id-0 along the list, id-1 back. A bus leaves the first
 * station every headway seconds (counted from the epoch) and stops DWELL seconds at each station,
 * so where every bus is follows from the clock. Replies {"status","msg","info"}; POST bodies must carry the
 * app's signature of the body in the "sign" header.
 */
class BusHandlers {
    static final int DWELL = 30;

    /** One direction of a line. */
    static class Line {
        String lineId, name, price, direction;
        final List<JsonObject> stations = new ArrayList<>();
        int[] seconds;
        /** Seconds after leaving the first station when the bus reaches station i. */
        int[] arrive;
        int headway, state;
        Line other;

        double metres(int segment) {
            JsonObject a = stations.get(segment), b = stations.get(segment + 1);
            return metres(a, Double.parseDouble(str(b, "lng")), Double.parseDouble(str(b, "lat")));
        }

        static double metres(JsonObject a, double lng, double lat) {
            double dx = (Double.parseDouble(str(a, "lng")) - lng) * 111320 * Math.cos(Math.toRadians(lat));
            double dy = (Double.parseDouble(str(a, "lat")) - lat) * 110540;
            return Math.sqrt(dx * dx + dy * dy);
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("lineId", lineId);
            o.addProperty("name", name);
            o.addProperty("startSn", str(stations.get(0), "sn"));
            o.addProperty("endSn", str(stations.get(stations.size() - 1), "sn"));
            o.addProperty("direction", direction);
            o.addProperty("price", price);
            return o;
        }

        /**
         * The buses on the line now, the one furthest along first, each with its way to station
         * t (0-based): busId, order (station it is at, state "0", or has left, "1"), distanceToSc
         * (metres), arrivalTime (epoch seconds).
         */
        List<JsonObject> buses(int t, long now) {
            List<JsonObject> out = new ArrayList<>();
            int trip = arrive[arrive.length - 1] + DWELL;
            for (long k = Math.floorDiv(now - trip, headway) + 1; k * headway <= now; k++) {
                int e = (int) (now - k * headway), i = 0;
                while (i + 1 < arrive.length && arrive[i + 1] <= e) i++;
                boolean left = e >= arrive[i] + DWELL;
                double way = 0;
                for (int j = i; j < t; j++) way += metres(j);
                if (left && i < t) way -= metres(i) * (e - arrive[i] - DWELL) / seconds[i];
                JsonObject bus = new JsonObject();
                bus.addProperty("busId", String.format("鲁D%s%s%03d", name, direction, k % 1000));
                bus.addProperty("order", String.valueOf(i + 1));
                bus.addProperty("state", left ? "1" : "0");
                bus.addProperty("distanceToSc", Math.round(Math.max(way, 0)));
                bus.addProperty("arrivalTime", k * headway + arrive[t]);
                out.add(bus);
            }
            return out;
        }
    }

    static void register(StandInServer s) {
        s.raw("/bus/findStationAndRouteByName", ex -> {
            JsonObject body = signedBody(s, ex);
            if (body == null) return;
            String key = String.valueOf(str(body, "stationName"));
            JsonArray lines = new JsonArray(), stations = new JsonArray();
            for (Line l : lines(s)) {
                if (l.direction.equals("0") && (l.name + "路").contains(key)) lines.add(l.json());
            }
            for (JsonElement e : bus(s).getAsJsonArray("stations")) {
                if (str(e.getAsJsonObject(), "sn").contains(key)) stations.add(e);
            }
            JsonObject info = new JsonObject();
            info.addProperty("lineCount", lines.size());
            info.add("lines", lines);
            info.add("stations", stations);
            reply(ex, info, "成功");
        });
        s.raw("/bus/findRouteByStationNo", ex -> {
            String sId = query(ex).get("stationNo");
            long now = System.currentTimeMillis() / 1000;
            JsonArray lines = new JsonArray();
            for (Line l : lines(s)) {
                for (int t = 0; t < l.stations.size(); t++) {
                    if (!str(l.stations.get(t), "sId").equals(sId)) continue;
                    JsonObject item = new JsonObject(), target = l.stations.get(t).deepCopy();
                    target.addProperty("order", String.valueOf(t + 1));
                    item.add("line", l.json());
                    item.add("targetStation", target);
                    item.add("stnState", nearest(l, t, now));
                    lines.add(item);
                }
            }
            JsonObject info = new JsonObject();
            info.add("lines", lines);
            reply(ex, info, "成功");
        });
        s.raw("/bus/getRealTimeBusInfo", ex -> {
            JsonObject body = signedBody(s, ex);
            if (body == null) return;
            Line line = null;
            for (Line l : lines(s)) if (l.lineId.equals(str(body, "lineId"))) line = l;
            if (line == null) {
                reply(ex, null, "线路不存在");
                return;
            }
            reply(ex, realTime(line, body, System.currentTimeMillis() / 1000), "成功");
        });
    }

    /**
     * The line around its target station: the one asked for by order, else the one named
     * stationName, else the one nearest lng/lat, else the first.
     */
    private static JsonObject realTime(Line l, JsonObject body, long now) {
        int n = l.stations.size(), t = num(body, "targetOrder") - 1;
        if (t < 0 || t >= n) {
            t = 0;
            double lng = parse(str(body, "lng")), lat = parse(str(body, "lat"));
            for (int i = 0; i < n; i++) {
                if (String.valueOf(str(body, "stationName")).equals(str(l.stations.get(i), "sn"))) {
                    t = i;
                    break;
                }
                if (lng != 0 && lat != 0 && Line.metres(l.stations.get(i), lng, lat) < Line.metres(l.stations.get(t), lng, lat)) t = i;
            }
        }
        JsonArray stations = new JsonArray(), roads = new JsonArray(), buses = new JsonArray(), other = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject station = l.stations.get(i).deepCopy();
            station.addProperty("order", String.valueOf(i + 1));
            stations.add(station);
            if (i == n - 1) break;
            double kmh = l.metres(i) / l.seconds[i] * 3.6;
            JsonObject road = new JsonObject();
            road.addProperty("level", kmh >= 20 ? 0 : kmh >= 12 ? 1 : 2);
            roads.add(road);
        }
        for (JsonObject bus : l.buses(t, now)) buses.add(bus);
        other.add(l.other.json());
        JsonObject info = new JsonObject();
        info.addProperty("targetOrder", t + 1);
        info.addProperty("state", l.state);
        info.add("line", l.json());
        info.add("buses", buses);
        info.add("otherlines", other);
        info.add("stations", stations);
        info.add("roads", roads);
        return info;
    }

    /**
     * The bus coming next to station t: value -1 at it, 0 arriving (on the last segment), n
     * stations away, -2 none; travelTime seconds; distance metres.
     */
    private static JsonObject nearest(Line l, int t, long now) {
        JsonObject state = new JsonObject();
        state.addProperty("state", l.state);
        state.addProperty("value", -2);
        for (JsonObject bus : l.buses(t, now)) {
            int i = num(bus, "order") - 1;
            boolean left = "1".equals(str(bus, "state"));
            if (i > t || i == t && left) continue;
            state.addProperty("value", i == t ? -1 : t - i - (left ? 1 : 0));
            state.addProperty("busId", str(bus, "busId"));
            state.addProperty("licence", str(bus, "busId"));
            state.addProperty("travelTime", Math.max(0, bus.get("arrivalTime").getAsLong() - now));
            state.add("distance", bus.get("distanceToSc"));
            break;
        }
        return state;
    }

    private static JsonObject bus(StandInServer s) {
        return s.state.getAsJsonObject("bus");
    }

    /** Both directions of every seeded line. */
    private static List<Line> lines(StandInServer s) {
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : bus(s).getAsJsonArray("lines")) {
            Line there = line(s, e.getAsJsonObject(), "0"), back = line(s, e.getAsJsonObject(), "1");
            there.other = back;
            back.other = there;
            lines.add(there);
            lines.add(back);
        }
        return lines;
    }

    private static Line line(StandInServer s, JsonObject seed, String direction) {
        Line l = new Line();
        l.lineId = str(seed, "id") + "-" + direction;
        l.name = str(seed, "name");
        l.price = str(seed, "price");
        l.direction = direction;
        l.headway = num(seed, "headway");
        l.state = num(seed, "state");
        JsonArray ids = seed.getAsJsonArray("stations"), seconds = seed.getAsJsonArray("seconds");
        int n = ids.size();
        boolean back = direction.equals("1");
        l.seconds = new int[n - 1];
        l.arrive = new int[n];
        for (int i = 0; i < n; i++) {
            l.stations.add(station(s, ids.get(back ? n - 1 - i : i).getAsString()));
            if (i < n - 1) l.seconds[i] = seconds.get(back ? n - 2 - i : i).getAsInt();
            if (i > 0) l.arrive[i] = l.arrive[i - 1] + DWELL + l.seconds[i - 1];
        }
        return l;
    }

    private static JsonObject station(StandInServer s, String sId) {
        for (JsonElement e : bus(s).getAsJsonArray("stations")) {
            if (sId.equals(str(e.getAsJsonObject(), "sId"))) return e.getAsJsonObject();
        }
        throw new IllegalStateException("data.json bus: no station " + sId);
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The JSON body when its sign header is the app's signature of it; else answers status false, null. */
    private static JsonObject signedBody(StandInServer s, HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        if (s.verify(text, ex.getRequestHeaders().getFirst("sign"))) return JsonParser.parseString(text).getAsJsonObject();
        reply(ex, null, "签名验证失败");
        return null;
    }

    private static void reply(HttpExchange ex, JsonObject info, String msg) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("status", info != null);
        out.addProperty("msg", msg);
        if (info != null) out.add("info", info);
        send(ex, 200, out.toString());
    }
}
