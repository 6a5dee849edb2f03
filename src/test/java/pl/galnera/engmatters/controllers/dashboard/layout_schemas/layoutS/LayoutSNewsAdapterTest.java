/*
 * Robolectric test of the news strip on the dashboard layout named s, reached by serving app_info
 * with every app's layout set to s. The edited copy is served only during launch and the original
 * is restored in finally right after, so the app picks up the layout while starting and later
 * requests see the usual config.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas.layoutS;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LayoutSNewsAdapterTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void newsStripOfDashboardSOpensTheDetailsOfANews() throws Exception {
        JsonArray config = StubServer.data("app_info").getAsJsonArray();
        // deepCopy keeps the edits below off the array that is put back afterwards.
        JsonArray layoutS = config.deepCopy();
        for (JsonElement app : layoutS) app.getAsJsonObject().addProperty("layout", "s");
        StubServer.setData("app_info", layoutS);
        Robot robot;
        try {
            robot = new Robot().launch();
        } finally {
            StubServer.setData("app_info", config);
        }
        assertTrue(robot.texts().contains("Jarmark na Rynku"));
        robot.tap("Jarmark na Rynku");
        // Index 1 is the text that follows the title on the details screen.
        assertEquals("W sobotę na Rynku stanie ponad sto stoisk z rękodziełem i regionalnym jedzeniem.", robot.texts().get(1));
    }
}
