/*
 * Robolectric test that opens the Regulamin entry of the right drawer and expects the page title,
 * then the content, which itself starts with the title and a blank line.
 */
package pl.galnera.engmatters.controllers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ControllerSubpageTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void rightDrawerItemShowsTheSubpageTitleAndContent() throws Exception {
        Robot robot = new Robot().launch().drawer("right").tap("Regulamin");
        assertEquals(Arrays.asList("Regulamin", "Regulamin\n\nKorzystanie z aplikacji jest bezpłatne. Dane o lokalizacji służą wyłącznie do pokazania mapy i planu."),
                robot.texts());
    }
}
