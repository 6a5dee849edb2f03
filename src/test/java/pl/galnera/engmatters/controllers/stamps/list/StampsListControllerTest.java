/*
 * Launches the app, taps the stamps tile and checks the campaign list, then opens one campaign and
 * checks its title and description.
 */
package pl.galnera.engmatters.controllers.stamps.list;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StampsListControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsTheCampaignsAndACampaignOpensItsDetails() throws Exception {
        Robot robot = new Robot().launch().tap("Pieczątki");
        // texts() returns the screen's texts top to bottom, so the header comes first and the
        // campaigns follow in their shown order.
        assertEquals(Arrays.asList("Akcje z pieczątkami", "Szlakiem zabytków", "Wakacje z muzeami"), robot.texts());
        robot.tap("Wakacje z muzeami");
        assertEquals(Arrays.asList("Wakacje z muzeami", "Za trzy pieczątki z muzeów miejskich dostaniesz bezpłatny wstęp na wystawę czasową."), robot.texts());
    }
}
