/*
 * Robolectric tests of the exhibit-number screen: a typed number opens that exhibit's details,
 * while an empty field keeps the form and shows a toast.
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
public class ControllerNumbersTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void typedNumberOpensThatExhibitsDetails() throws Exception {
        // type fills the number_edit view with "12" before the show button is tapped, and exhibit
        // 12's title and description are expected.
        Robot robot = new Robot().launch().tap("Numer obiektu").type("number_edit", "12").tap("Pokaż opis");
        assertEquals(Arrays.asList("Katedra św. Jana", "Gotycka katedra z XIV wieku."), robot.texts());
    }

    @Test
    public void emptyNumberIsRefusedWithAMessage() throws Exception {
        Robot robot = new Robot().launch().tap("Numer obiektu").tap("Pokaż opis");
        // The form's own texts remain, and the toast comes last, marked by its "[toast]" prefix.
        assertEquals(Arrays.asList("Numer obiektu", "Wpisz numer podany przy obiekcie", "Pokaż opis", "[toast] Wpisz numer obiektu."), robot.texts());
    }
}
