/*
 * Robolectric test that grants the camera permission before launching, so tapping the scanner tile
 * goes straight to the scanner screen. It checks the screen's heading and its two instruction
 * lines in order.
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
public class ScannerControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileOpensTheScannerScreenOnceTheCameraIsAllowed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robot robot = new Robot().launch().tap("Skaner QR");
        assertEquals(Arrays.asList("Skaner kodów QR", "Umieść kod QR w ramce", "Kod zostanie odczytany automatycznie"), robot.texts());
    }
}
