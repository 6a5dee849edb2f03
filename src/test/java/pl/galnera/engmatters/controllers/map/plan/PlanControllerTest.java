/*
 * Robolectric tests of the plan tile, which opens images or maps depending on the plan_module
 * field of the first served app. Tests edit app_info in place on the live server. server()
 * therefore keeps a deep copy taken at class start, and restore() serves a fresh copy of it after
 * each test; copying again each time stops later in-place edits from reaching the saved one.
 */
package pl.galnera.engmatters.controllers.map.plan;

import android.Manifest;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlanControllerTest {
    private static JsonElement served;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
        served = StubServer.data("app_info").deepCopy();
    }

    @After
    public void restore() {
        StubServer.setData("app_info", served.deepCopy());
    }

    @Test
    public void fileModuleOpensThePlanImages() throws Exception {
        StubServer.data("app_info").getAsJsonArray().get(0).getAsJsonObject().addProperty("plan_module", "file");
        Robot robot = new Robot().launch().tap("Plan");
        assertEquals(Arrays.asList("Plany", "Plan Starego Miasta"), robot.texts());
    }

    @Test
    public void mapModuleOpensThePlanMapsOnlyOnceLocationIsGranted() throws Exception {
        Robot robot = new Robot().launch().tap("Plan");
        // Without location permission, the tap shows Numer obiektu instead of the map list. Once
        // both location permissions are granted, a second tap on Plan opens the maps.
        assertTrue(robot.texts().contains("Numer obiektu"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        robot.tap("Plan");
        assertEquals(Arrays.asList("Plany", "Mapa centrum"), robot.texts());
    }
}
