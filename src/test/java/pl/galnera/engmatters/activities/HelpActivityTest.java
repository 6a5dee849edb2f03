/*
 * Robolectric test that starts the stub server once for the class. It then reaches the help screen
 * three ways, by the dashboard tile, the right drawer and the left drawer, and checks each time
 * that HelpActivity is showing with the help text first.
 */
package pl.galnera.engmatters.activities;

import android.view.View;
import android.widget.ScrollView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
// the screen of the start command, where the dashboard shows these tiles
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class HelpActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void dashboardTileAndBothDrawersShowTheHelpText() throws Exception {
        Robot robot = new Robot().launch().tap("Pomoc");
        assertHelp(robot);
        robot.back().drawer("right").tap("Pomoc");
        assertHelp(robot);
        // The left drawer is a ScrollView; it is scrolled to the bottom before its help entry is
        // tapped.
        robot.back().drawer("left");
        ((ScrollView) robot.activity().findViewById(R.id.left_drawer)).fullScroll(View.FOCUS_DOWN);
        robot.settle().tap("Pomoc");
        assertHelp(robot);
    }

    private static void assertHelp(Robot robot) {
        assertTrue(robot.activity() instanceof HelpActivity);
        // Compares against the string resource, so the check holds whatever the current locale's
        // text is.
        assertEquals(robot.activity().getString(R.string.help_text), robot.texts().get(0));
    }
}
