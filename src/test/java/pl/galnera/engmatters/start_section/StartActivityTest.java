/*
 * Launches the app against the stub server's app_info configuration. Before launch, the
 * configuration is edited in place to pick the dashboard layout, the number of sections or a
 * failing answer. The configuration is saved once and put back after every test, since edits go
 * straight into the server's data. The tests check which screen and dashboard controller come up
 * and which tiles and drawer items they show.
 */
package pl.galnera.engmatters.start_section;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Conductor;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.controllers.dashboard.LayoutAController;
import pl.galnera.engmatters.controllers.dashboard.LayoutALessController;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static JsonElement served;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
        // A deep copy, so the saved configuration is untouched by the edits that tests make to the
        // live data.
        served = StubServer.data("app_info").deepCopy();
    }

    @After
    public void restore() {
        // Copied again so that the saved configuration stays unchanged for the next restore.
        StubServer.setData("app_info", served.deepCopy());
    }

    @Test
    public void launcherOpensTheDashboardWithATileAndADrawerItemPerShownSection() throws Exception {
        Robot robot = new Robot().launch();
        Activity main = robot.activity();
        assertTrue(main instanceof MainActivity);
        // sections 20 and 21 stay hidden until the user logs in
        List<String> titles = new ArrayList<>();
        for (JsonElement section : sections()) {
            int type = section.getAsJsonObject().get("type").getAsInt();
            if (type != 20 && type != 21) titles.add(section.getAsJsonObject().get("title").getAsString());
        }
        RecyclerView tiles = main.findViewById(R.id.layout_main_recycler_view);
        assertEquals(titles.size(), tiles.getAdapter().getItemCount());
        LinearLayout drawer = main.findViewById(R.id.left_drawer_view);
        assertEquals(titles.size() + 1, drawer.getChildCount());
        robot.drawer("left");
        // texts() holds only views with a visible area, so just the first five titles are
        // required.
        assertTrue(robot.texts().containsAll(titles.subList(0, 5)));
    }

    @Test
    public void failingConfigurationShowsTheErrorUntilARetrySucceeds() throws Exception {
        // An empty array as app_info makes the configuration fail; StartActivity stays and shows
        // the teapot message with a retry button.
        StubServer.setData("app_info", new JsonArray());
        Robot robot = new Robot().launch();
        assertTrue(robot.activity() instanceof StartActivity);
        assertTrue(robot.texts().contains(robot.activity().getString(R.string.api_teapot_response)));
        // The configuration is restored before the retry so that the retry can succeed.
        restore();
        robot.tap("Spróbuj ponownie");
        assertTrue(robot.activity() instanceof MainActivity);
    }

    @Test
    public void moreThanSixSectionsPickTheFullDashboardAndSixTheShorterOne() throws Exception {
        // Seven sections give LayoutAController and six give LayoutALessController; restore is
        // needed in between, as homeWith cuts the live section list.
        assertEquals(LayoutAController.class, homeWith(7));
        restore();
        assertEquals(LayoutALessController.class, homeWith(6));
    }

    @Test
    public void aCarouselDashboardComesBackAfterASection() throws Exception {
        config().addProperty("layout", "r");
        // With the carousel layout "r", going back from the news section returns to a dashboard
        // that shows the calendar tile.
        Robot robot = new Robot().launch().tap("Aktualności").back();
        assertTrue(robot.texts().contains("Kalendarz"));
    }

    @Test
    public void theLastTileOfAnOddDashboardDStandsAlone() throws Exception {
        config().addProperty("layout", "d");
        sections().remove(14); // Trasy: the 15 tiles end with Artykuły alone in its row
        Robot robot = new Robot().launch();
        // The tile list is then scrolled to its end, half its height at a time, so that the last
        // tile becomes visible.
        RecyclerView tiles = robot.activity().findViewById(R.id.layout_main_recycler_view);
        while (tiles.canScrollVertically(1)) tiles.scrollBy(0, tiles.getHeight() / 2);
        // settle lets the scrolled tiles lay out before their texts are read.
        List<String> texts = robot.settle().texts();
        assertEquals("Artykuły", texts.get(texts.size() - 1));
    }

    /**
     * This helper and sections() return live parts of the served data, so changes made to them
     * reach the next launch.
     */
    private static JsonObject config() {
        return StubServer.data("app_info").getAsJsonArray().get(0).getAsJsonObject();
    }

    private static JsonArray sections() {
        return StubServer.data("app_info").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("sections");
    }

    private static Class<?> homeWith(int count) throws Exception {
        JsonArray kept = new JsonArray();
        for (int i = 0; i < count; i++) kept.add(sections().get(i));
        JsonObject config = StubServer.data("app_info").getAsJsonArray().get(0).getAsJsonObject();
        config.add("sections", kept);
        Activity main = new Robot().launch().activity();
        ViewGroup container = main.findViewById(R.id.controller_container);
        // attachRouter on the same activity and container returns the router the app already
        // attached there; its first backstack entry is the root controller.
        return Conductor.attachRouter(main, container, null).getBackstack().get(0).controller().getClass();
    }
}
