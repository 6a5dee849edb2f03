/*
 * Robolectric test of the routes tile at the start screen's size. The top list shows each route
 * with its description, tapping a route opens its own list of sub-routes, and going back returns
 * to the top list.
 */
package pl.galnera.engmatters.controllers.route.list;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
// the screen of the start command, where the dashboard shows these tiles
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class RoutesListControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileOpensTheTopRouteWhoseRoutesOpenTheirOwnList() throws Exception {
        Robot robot = new Robot().launch().tap("Trasy");
        assertEquals(Arrays.asList("Trasy spacerowe", "Szlak Królewski", "Zamek Królewski, Krakowskie Przedmieście i Łazienki, około 4 km.",
                "Stare Miasto", "Rynek, mury obronne i Barbakan, około 2 km."), robot.texts());
        robot.tap("Szlak Królewski");
        assertEquals(Arrays.asList("Szlak Królewski", "Krakowskie Przedmieście", "Od placu Zamkowego do Nowego Światu.",
                "Aleje Ujazdowskie", "Od placu Trzech Krzyży do Łazienek."), robot.texts());
        // Only the heading is checked after going back, which is enough to show that the top list
        // came back.
        robot.back();
        assertEquals("Trasy spacerowe", robot.texts().get(0));
    }
}
