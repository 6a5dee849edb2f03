/*
 * Robolectric test that opens the notifications tile and expects, in order, the heading and then
 * each notification in the app language as date, title and body.
 */
package pl.galnera.engmatters.controllers.notifications_list;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotificationsListControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsTheNotificationsInTheAppLanguage() throws Exception {
        Robot robot = new Robot().launch().tap("Powiadomienia");
        assertEquals(Arrays.asList("Powiadomienia", "2025-06-12", "Jarmark już w sobotę", "Zapraszamy na Rynek od godziny 10.",
                "2025-06-01", "Zmiana godzin otwarcia", "Muzeum Miasta w poniedziałki nieczynne."), robot.texts());
    }
}
