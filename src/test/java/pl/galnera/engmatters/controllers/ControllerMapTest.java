/*
 * Robolectric test that grants both location permissions before launching, so the map screen opens
 * without a prompt, and then taps the map tile.
 */
package pl.galnera.engmatters.controllers;

import android.Manifest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ControllerMapTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void mapTileShowsTheAppNameAndTheSavedLocationOnceLocationIsGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Robot robot = new Robot().launch().tap("Mapa");
        // texts lists the screen's strings in order: the app name, then the map centre as the stub
        // server supplies it.
        assertEquals(Arrays.asList("Przewodnik", "Środek mapy: 52.2297, 21.0122"), robot.texts());
    }
}
