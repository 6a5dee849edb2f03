/*
 * Robolectric test that opens the calendar tile against the shared StubServer and expects the
 * exact texts in order: the heading, then each month followed by its events as date and title
 * pairs, and a month without events listed on its own.
 */
package pl.galnera.engmatters.controllers.calendar.months;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalendarControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsTheMonthsWithTheirEvents() throws Exception {
        Robot robot = new Robot().launch().tap("Kalendarz");
        assertEquals(Arrays.asList("Kalendarz wydarzeń", "Czerwiec 2025", "2025-06-02", "Festiwal Światła", "2025-06-14", "Jarmark na Rynku",
                "Lipiec 2025"), robot.texts());
    }
}
