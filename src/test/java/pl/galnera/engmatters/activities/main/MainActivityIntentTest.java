/*
 * Robolectric tests of how MainActivity routes a push notification's action and details fields, a
 * search intent, and recreation of the activity. backstack reads MainActivity's private router
 * field by reflection and returns Conductor's backstack with the bottom entry first, so index 0 is
 * the root and the last entry is the screen on top.
 */
package pl.galnera.engmatters.activities.main;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Deque;
import java.util.List;
import java.util.Map;

import pl.galnera.engmatters.controllers.ControllerMap;
import pl.galnera.engmatters.controllers.calendar.months.CalendarController;
import pl.galnera.engmatters.controllers.news.details.NewsDetailController;
import pl.galnera.engmatters.controllers.search.SearchController;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityIntentTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static List<RouterTransaction> backstack(Robot robot) {
        Router router = ReflectionHelpers.getField(robot.activity(), "router");
        return router.getBackstack();
    }

    @Test
    public void aNotificationsActionAndDetailIdsOpenThatDetailPageOverHome() throws Exception {
        // The push data is all strings; action "6" with details "5" is expected to open the news
        // detail for item 5.
        Robot robot = new Robot().launch()
                .push(Map.of("title", "Nowa aktualność", "body", "Otwarto muzeum", "lang", "pl", "action", "6", "details", "5"))
                .openNotification();
        List<RouterTransaction> backstack = backstack(robot);
        // There are two entries: the menu stays underneath as the root, with the detail above it.
        assertEquals(2, backstack.size());
        assertEquals("ControllerMenu", backstack.get(0).tag());
        Controller detail = backstack.get(1).controller();
        assertTrue(detail instanceof NewsDetailController);
        // itemId is read by reflection and compared as an Integer holding the details value.
        assertEquals(Integer.valueOf(5), ReflectionHelpers.getField(detail, "itemId"));
    }

    @Test
    public void aSearchIntentOpensTheSearchScreenWithItsQuery() throws Exception {
        Robot robot = new Robot().launch();
        Activity main = robot.activity();
        robot.search("muzeum");
        // assertSame shows the search intent went to the running activity rather than starting a
        // new one.
        assertSame(main, robot.activity());
        List<RouterTransaction> backstack = backstack(robot);
        Controller search = backstack.get(backstack.size() - 1).controller();
        assertTrue(search instanceof SearchController);
        assertEquals("muzeum", ReflectionHelpers.getField(search, "query"));
    }

    @Test
    public void aMapActionOpensTheMapAsATaggedRootThatAnotherScreenCanFollow() throws Exception {
        // Location is granted before the push, so opening the map needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Robot robot = new Robot().launch()
                .push(Map.of("title", "Mapa", "body", "Zobacz mapę", "lang", "pl", "action", "7"))
                .openNotification();
        List<RouterTransaction> backstack = backstack(robot);
        // There is one entry: the map becomes the root instead of going over home.
        assertEquals(1, backstack.size());
        assertTrue(backstack.get(0).controller() instanceof ControllerMap);
        assertEquals("ControllerMap", backstack.get(0).tag());
        robot.drawer("left").tap("Kalendarz");
        // The backstack is read again after the tap, and its last entry must now be the calendar
        // above the map.
        assertTrue(backstack(robot).get(backstack(robot).size() - 1).controller() instanceof CalendarController);
    }

    @Test
    public void aRecreatedMainScreenKeepsItsScreensAndOneConnectionReceiver() throws Exception {
        Robot robot = new Robot().launch().tap("Kalendarz");
        // peek takes the head of Robot's private stack of ActivityControllers, and recreate
        // rebuilds that activity as a configuration change would.
        Deque<ActivityController<?>> stack = ReflectionHelpers.getField(robot, "stack");
        stack.peek().recreate();
        robot.settle();
        List<RouterTransaction> backstack = backstack(robot);
        // The calendar pushed before recreation is still on top of the root afterwards.
        assertEquals(2, backstack.size());
        assertTrue(backstack.get(1).controller() instanceof CalendarController);
        // Counts receivers whose filter includes CONNECTIVITY_ACTION; exactly one means recreation
        // did not leave a second registration behind.
        long receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)).count();
        assertEquals(1, receivers);
    }
}
