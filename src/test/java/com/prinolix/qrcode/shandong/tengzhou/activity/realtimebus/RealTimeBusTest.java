/*
 * Drives the real-time bus screens under Robolectric, from the search screen through the station
 * screen and the live line screen to the timetable, against a server rule whose JSON state tests
 * can edit in place. The helpers station() and line() reach each screen by clicking a bound row
 * and building the next activity from the Intent the previous screen started, so each test begins
 * on the screen it needs. The reading helpers bind adapter rows directly instead of relying on
 * laid-out children. waitUntil polls the main looper because server replies arrive from io
 * threads. Setup swaps the computation scheduler for a TestScheduler, and teardown resets all
 * RxJava hooks and the static coordinates.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.realtimebus;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.StandInServerRule;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityMain;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The real-time bus screens, from the search screen on, against the stand-in bus server. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeBusTest {
    /**
     * Gives each test the server and its state object. Edits to state.getAsJsonObject("bus")
     * change what later requests return, which rename() and the list-building tests rely on.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** The clock of the live line's 30 s refresh. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void paramsLoaded() {
        // Stores the parameter status as true in shared preferences before any activity is built,
        // so every screen created afterwards reads it as set.
        new SharePreferenceParam(RuntimeEnvironment.getApplication()).saveParamStatus(true);
        // Every computation-scheduler lookup now returns clock, so the live line's 30 s refresh
        // fires only when a test calls advanceTimeBy. The handler must be installed before any
        // screen subscribes.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void noPlace() {
        // GlobalConfig fields are static, so without this reset a place set during one test would
        // remain for the next.
        GlobalConfig.longitude = "0.0";
        GlobalConfig.latitude = "0.0";
        // Removes the computation handler and any io handler a test installed, so the next test
        // starts on the default schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void keywordFindsLinesThenStations() {
        ActivityRealTimeBusStationSearch search = search("路");
        // The keyword matches three lines and one station. The expected order puts lines before
        // stations, and keeps the lines in that order.
        assertEquals(Arrays.asList("1路", "3路", "10路", "学院路口"), rows(search, R.id.rv_record_and_station, R.id.tv_way));
    }

    @Test
    public void emptyKeywordAndNoMatchAreToldApart() {
        // A whitespace-only keyword makes search() skip its wait, because this toast is expected
        // at once, without a server reply.
        ActivityRealTimeBusStationSearch search = search("  ");
        assertEquals("请输入线路再查询", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_input)).setText("机场");
        search.findViewById(R.id.btn_query).performClick();
        // A keyword with no match gives a different toast, and only after the reply, hence the
        // wait.
        waitUntil(() -> "没有搜索到相关站点或路线".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSearchFindingNothingAfterALongListLeavesNoRowsToScroll() {
        JsonArray stations = standIn.server().state.getAsJsonObject("bus").getAsJsonArray("stations");
        // Adds 20 deep copies of the first station, each with its own sId and a name containing
        // the keyword. The copy leaves the original station untouched.
        for (int i = 1; i <= 20; i++) {
            JsonObject station = stations.get(0).getAsJsonObject().deepCopy();
            station.addProperty("sId", "W" + i);
            station.addProperty("sn", "文化路" + i + "号");
            stations.add(station);
        }
        ActivityRealTimeBusStationSearch search = search("路");
        // 3 lines and 1 station from the default data plus the 20 added stations give 24 rows.
        assertEquals(24, rows(search, R.id.rv_record_and_station, R.id.tv_way).size());
        ((EditText) search.findViewById(R.id.et_input)).setText("机场");
        search.findViewById(R.id.btn_query).performClick();
        waitUntil(() -> "没有搜索到相关站点或路线".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = search.findViewById(R.id.rv_record_and_station);
        // Scrolling down and back makes the RecyclerView lay out again. Zero children afterwards
        // shows that none of the 24 old rows survives the empty result.
        list.scrollBy(0, 2000);
        list.scrollBy(0, -2000);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void historyIsKeptAcrossScreensNewestFirstAndCleared() {
        // Each search finishes its screen before the next opens, so the history has to outlive the
        // screen.
        search("3").finish();
        search("龙泉").finish();
        ActivityRealTimeBusStationSearch again = open(ActivityRealTimeBusStationSearch.class);
        assertEquals(Arrays.asList("龙泉", "3"), rows(again, R.id.rv_record_and_station, R.id.tv_record));
        // Row 1 is "3". Clicking it reruns that search, and the header text switches to the result
        // title.
        click(again, R.id.rv_record_and_station, 1);
        waitUntil(() -> "搜索结果".equals(text(again, R.id.tv_record)));
        assertEquals(Arrays.asList("3路"), rows(again, R.id.rv_record_and_station, R.id.tv_way));
        again.finish();

        ActivityRealTimeBusStationSearch third = open(ActivityRealTimeBusStationSearch.class);
        // Rerunning "3" moved it back to the top of the history.
        assertEquals(Arrays.asList("3", "龙泉"), rows(third, R.id.rv_record_and_station, R.id.tv_record));
        // This view clears the history. A new screen then has no adapter at all, not an empty one.
        third.findViewById(R.id.tv_nomore_data).performClick();
        third.finish();
        assertNull(((RecyclerView) open(ActivityRealTimeBusStationSearch.class).findViewById(R.id.rv_record_and_station)).getAdapter());
    }

    @Test
    public void stationListsItsLinesWithDirectionAndStatus() {
        ActivityRealTimeBusChildSearch station = station();
        assertEquals("市政府", ((TextView) station.findViewById(R.id.tv_station)).getText().toString());
        // Each line appears once per direction, so two lines give four rows.
        assertEquals(Arrays.asList("1路", "1路", "3路", "3路"), rows(station, R.id.rv_search_child, R.id.tv_route));
        assertEquals(Arrays.asList("方向：汽车站", "方向：火车站", "方向：大学城", "方向：荆河公园"), rows(station, R.id.rv_search_child, R.id.tv_next));
        // Statuses come from the bus positions the server reports, so the test checks only their
        // form.
        for (String status : rows(station, R.id.rv_search_child, R.id.iv_station_no)) {
            assertTrue(status, status.matches("\\d+站|即将到站|已到站|无车"));
        }
        click(station, R.id.rv_search_child, 0);
        Intent line = shadowOf(station).getNextStartedActivity();
        assertEquals("1-0", line.getStringExtra("lineId"));
        // targetOrder 3 matches the "3" prefix on the name the line screen shows at strip position
        // 4.
        assertEquals(3, line.getIntExtra("targetOrder", 0));
    }

    @Test
    public void liveLineShowsStationsAndBusesRefreshesAndTakesAnotherStation() {
        ActivityRealTimeBusShowBusInfo line = line();
        assertEquals("火车站-汽车站", text(line, R.id.tv_way));
        RecyclerView strip = line.findViewById(R.id.horizontal_list);
        assertEquals(9, strip.getAdapter().getItemCount());
        // Strip names carry the station's order as a prefix. Here position 4 holds order 3.
        assertEquals("3市政府", stripName(strip, 4));
        assertTrue(isTarget(strip, 4));
        assertEquals(View.VISIBLE, line.findViewById(R.id.ll_bus_1).getVisibility());
        // The first bus panel shows either the arrived text, or a station count and a distance
        // such as "2站/1.3km".
        assertTrue(text(line, R.id.tv_bus_dis_1), text(line, R.id.tv_bus_1).equals("已到站")
                || text(line, R.id.tv_bus_dis_1).matches("(\\d+站|即将到站)/[\\d.]+km"));

        rename("S02", "人民医院东门");
        // The refresh only runs when clock advances. The reply then arrives on an io thread, hence
        // the waitUntil after it.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        waitUntil(() -> stripName(strip, 2).equals("2人民医院东门"));
        // Clicking another station's name in a bound row makes that station the target.
        bound(strip, 6).itemView.findViewById(R.id.tv_station_name).performClick();
        waitUntil(() -> isTarget(strip, 6));
        rename("S01", "火车站北广场");
        // A manual refresh reloads at once, without the clock, and the target goes back to
        // position 4, the station the screen was opened for.
        line.findViewById(R.id.frame_refresh).performClick();
        waitUntil(() -> text(line, R.id.tv_way).equals("火车站北广场-汽车站") && isTarget(strip, 4));
    }

    @Test
    public void directionChangeShowsTheOtherLineAtTheSameStation() {
        // Direction change reads the location, so the permission and a last known place are set
        // before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        deviceNearLongquan();
        ActivityRealTimeBusShowBusInfo line = line();
        line.findViewById(R.id.frame_changeDirection).performClick();
        RecyclerView strip = line.findViewById(R.id.horizontal_list);
        // The other direction is shown with the same station, 市政府, at position 4, even though the
        // device is near another station.
        waitUntil(() -> text(line, R.id.tv_way).equals("汽车站-火车站") && stripName(strip, 4).equals("3市政府"));
    }

    @Test
    public void theStripCanBeSwipedWhileTheOtherLineIsAskedAgainAtTheStation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        deviceNearLongquan();
        ActivityRealTimeBusShowBusInfo line = line();
        TestScheduler io = new TestScheduler();
        // The io handler is installed only after line(), so the first load used the default
        // threads and only the direction-change requests are held here.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        line.findViewById(R.id.frame_changeDirection).performClick();
        // Runs the first request of the other line and lets the main looper handle its answer. The
        // follow-up request at 市政府 then waits in io until the next triggerActions.
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        // The other line answered around 龙泉广场; the screen asks again at 市政府, and meanwhile the strip is swiped.
        RecyclerView strip = line.findViewById(R.id.horizontal_list);
        strip.scrollBy(400, 0);
        strip.scrollBy(-400, 0);
        io.triggerActions();
        waitUntil(() -> text(line, R.id.tv_way).equals("汽车站-火车站") && stripName(strip, 4).equals("3市政府"));
    }

    @Test
    public void directionChangeWithoutThePermissionAsksForIt() {
        deviceNearLongquan();
        ActivityRealTimeBusShowBusInfo line = line();
        line.findViewById(R.id.frame_changeDirection).performClick();
        // Without the granted permission, a dialog with this message appears and the line stays in
        // its first direction.
        assertEquals("请打开位置权限", dialogText());
        assertEquals("火车站-汽车站", text(line, R.id.tv_way));
    }

    @Test
    public void lineStatesShowTheirLabelsAndALineNotOpenIsLeft() {
        JsonArray lines = standIn.server().state.getAsJsonObject("bus").getAsJsonArray("lines");
        // The first two lines get states -5 and -3, and the station screen shows a label for each
        // state in place of a stop count.
        lines.get(0).getAsJsonObject().addProperty("state", -5);
        lines.get(1).getAsJsonObject().addProperty("state", -3);
        ActivityRealTimeBusChildSearch station = station();
        assertEquals(Arrays.asList("暂未开通", "暂未开通", "末班已过", "末班已过"), rows(station, R.id.rv_search_child, R.id.iv_station_no));
        click(station, R.id.rv_search_child, 0);
        ActivityRealTimeBusShowBusInfo line = Robolectric.buildActivity(ActivityRealTimeBusShowBusInfo.class,
                shadowOf(station).getNextStartedActivity()).setup().get();
        waitUntil(() -> "该线路暂未开通".equals(dialogText()));
        // The cancel button of the dialog on the not-open line finishes the line screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btShow_cancle).performClick();
        assertTrue(line.isFinishing());
    }

    @Test
    public void timetableListsTheBusesBeforeTheStation() {
        ActivityRealTimeBusShowBusInfo line = line();
        // This view starts the timetable screen, which is built from the started Intent.
        line.findViewById(R.id.tv_more).performClick();
        ActivityTimeBusTimeList list = Robolectric.buildActivity(ActivityTimeBusTimeList.class,
                shadowOf(line).getNextStartedActivity()).setup().get();
        assertEquals("市政府", text(list, R.id.tv_station_name));
        assertEquals("火车站-汽车站", text(list, R.id.tv_line_name));
        List<String> buses = rows(list, R.id.rv_time_bus, R.id.tv_distance);
        assertFalse(buses.isEmpty());
        // Every row is either the arrived text or a stop count with a distance.
        for (String bus : buses) assertTrue(bus, bus.matches("(\\d+站|即将到站)/[\\d.]+km|已到站"));
    }

    // ---- the way there ----

    private ActivityRealTimeBusStationSearch search(String keyword) {
        return search(open(ActivityRealTimeBusStationSearch.class), keyword);
    }

    private ActivityRealTimeBusStationSearch search(ActivityRealTimeBusStationSearch search, String keyword) {
        ((EditText) search.findViewById(R.id.et_input)).setText(keyword);
        search.findViewById(R.id.btn_query).performClick();
        // Waits for any toast or the result header. The toast count covers the whole test, so an
        // earlier toast ends the wait at once. An empty keyword waits for nothing.
        if (!keyword.trim().isEmpty()) waitUntil(() -> ShadowToast.shownToastCount() > 0 || "搜索结果".equals(text(search, R.id.tv_record)));
        return search;
    }

    /** The search screen as the home tile 实时公交 opens it. */
    private static ActivityRealTimeBusStationSearch fromHome() {
        // The home screen is built and idled so its tiles are laid out. getChildCount counts only
        // laid-out children, so the tile must be on screen.
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = home.findViewById(R.id.mRecyclerView);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            // Clicks every tile whose label equals the home_function7 string.
            if (home.getString(R.string.home_function7).contentEquals(((TextView) tile.findViewById(R.id.tv_names)).getText())) tile.performClick();
        }
        Intent search = shadowOf(home).getNextStartedActivity();
        // Checks that the tile click started the search screen before building it from the same
        // Intent.
        assertEquals(ActivityRealTimeBusStationSearch.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityRealTimeBusStationSearch.class, search).setup().get();
    }

    /** 市政府, found from the home tile. */
    private ActivityRealTimeBusChildSearch station() {
        ActivityRealTimeBusStationSearch search = search(fromHome(), "市政府");
        click(search, R.id.rv_record_and_station, 0);
        ActivityRealTimeBusChildSearch station = Robolectric.buildActivity(ActivityRealTimeBusChildSearch.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // Four rows, two lines in two directions, mean the station reply has arrived.
        waitUntil(() -> rows(station, R.id.rv_search_child, R.id.tv_route).size() == 4);
        return station;
    }

    /** Line 1 towards 汽车站 at 市政府, as the station screen opens it. */
    private ActivityRealTimeBusShowBusInfo line() {
        ActivityRealTimeBusChildSearch station = station();
        click(station, R.id.rv_search_child, 0);
        ActivityRealTimeBusShowBusInfo line = Robolectric.buildActivity(ActivityRealTimeBusShowBusInfo.class,
                shadowOf(station).getNextStartedActivity()).setup().get();
        // The way text stays empty until the line reply has been shown.
        waitUntil(() -> !text(line, R.id.tv_way).isEmpty());
        return line;
    }

    /** The device's last known place, by 龙泉广场. */
    private static void deviceNearLongquan() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(117.1722);
        here.setLatitude(35.0851);
        // The last known GPS place is set on the shadow LocationManager, which is where a screen
        // asking for the last known location reads it.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // An explicit Intent gives the activity its component. setup() runs create, start and
        // resume.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private void rename(String sId, String sn) {
        // Renames every station with a matching sId in the live state. An unknown sId changes
        // nothing.
        for (com.google.gson.JsonElement e : standIn.server().state.getAsJsonObject("bus").getAsJsonArray("stations")) {
            JsonObject station = e.getAsJsonObject();
            if (station.get("sId").getAsString().equals(sId)) station.addProperty("sn", sn);
        }
    }

    // ---- reading the screens ----

    /** The message of the app's dialog on top, or null. */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, when it is not showing, or when it lacks
        // tvShow_content, so a dialog of another layout also reads as null.
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvShow_content);
        return message == null ? null : message.getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound for the position, independent of what the
        // RecyclerView has laid out. Clicks on it reach whatever listeners the adapter set while
        // binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> rows(Activity a, int listId, int textId) {
        RecyclerView list = a.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // A list with no adapter gives an empty list instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) bound(list, i).itemView.findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /** The strip shows the station at that position as the target. */
    private static boolean isTarget(RecyclerView strip, int position) {
        // The target is recognised only by its name's text colour equalling aty_current_station.
        return ((TextView) bound(strip, position).itemView.findViewById(R.id.tv_station_name)).getCurrentTextColor()
                == strip.getContext().getColor(R.color.aty_current_station);
    }

    private static void click(Activity a, int listId, int position) {
        bound(a.findViewById(listId), position).itemView.performClick();
    }

    private static String stripName(RecyclerView strip, int position) {
        return ((TextView) bound(strip, position).itemView.findViewById(R.id.tv_station_name)).getText().toString();
    }

    /** Lets the io threads answer and the main looper run until the condition holds (5 s at most). */
    private static void waitUntil(BooleanSupplier condition) {
        // 200 rounds of 25 ms make the 5 s limit. Each round idles the main looper before
        // checking, so replies posted by io threads get delivered.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
