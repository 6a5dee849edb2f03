/*
 * Robolectric test of the planner tile, which lists every other section shown to the current user,
 * each row opening its own section.
 */
package pl.galnera.engmatters.controllers.planner.list;

import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
// the screen of the start command, where the dashboard shows these tiles
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class PlannerListControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsTheOtherShownSectionsEachOpeningItsSection() throws Exception {
        Robot robot = new Robot().launch().tap("Planer");
        assertEquals(Arrays.asList("Planer zwiedzania", "Skaner QR", "Zeskanuj kod przy obiekcie"), robot.texts().subList(0, 3));
        // 18 served sections, less the planner and the two hidden before login, under the title
        assertEquals(16, ((ViewGroup) robot.activity().findViewById(R.id.rows)).getChildCount());
        // Tapping a row must open that section, here the news list with its item.
        robot.tap("Aktualności");
        assertTrue(robot.texts().contains("Jarmark na Rynku"));
    }
}
