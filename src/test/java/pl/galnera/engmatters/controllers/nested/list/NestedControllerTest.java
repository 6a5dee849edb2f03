/*
 * Robolectric test that drills from the Obiekty tile through a top category and a child category
 * to one exhibit's details, checking the title and items of each screen. It then goes back one
 * step and expects the child category's list to be shown again.
 */
package pl.galnera.engmatters.controllers.nested.list;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NestedControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileOpensTheTopCategoryWhoseChildrenAndExhibitsOpenInTurn() throws Exception {
        Robot robot = new Robot().launch().tap("Obiekty");
        assertEquals(Arrays.asList("Obiekty", "Zabytki"), robot.texts());
        robot.tap("Zabytki");
        assertEquals(Arrays.asList("Zabytki", "Kościoły"), robot.texts());
        robot.tap("Kościoły");
        assertEquals(Arrays.asList("Kościoły", "Katedra św. Jana"), robot.texts());
        robot.tap("Katedra św. Jana");
        assertEquals(Arrays.asList("Katedra św. Jana", "Gotycka katedra z XIV wieku."), robot.texts());
        robot.back();
        assertEquals(Arrays.asList("Kościoły", "Katedra św. Jana"), robot.texts());
    }
}
