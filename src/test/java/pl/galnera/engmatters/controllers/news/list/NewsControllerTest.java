/*
 * Robolectric tests of the news list and details against the shared StubServer. The first test
 * opens one news item's details, counts the pages of its media pager, and checks that the details
 * survive a screen opened over them. The second removes that item from the server after the list
 * has loaded, so only the details request fails.
 */
package pl.galnera.engmatters.controllers.news.list;

import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import pl.galnera.engmatters.views.CustomViewPager;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsTheNewsInTheAppLanguageAndAnItemOpensItsDetailsWithItsMedia() throws Exception {
        Robot robot = new Robot().launch().tap("Aktualności");
        assertEquals(Arrays.asList("Aktualności", "2025-06-14", "Jarmark na Rynku"), robot.texts());
        // the title and the two Polish news of three
        assertEquals(3, ((ViewGroup) robot.activity().findViewById(R.id.rows)).getChildCount());
        robot.tap("Jarmark na Rynku");
        assertEquals(Arrays.asList("Jarmark na Rynku", "W sobotę na Rynku stanie ponad sto stoisk z rękodziełem i regionalnym jedzeniem."), robot.texts());
        CustomViewPager pager = robot.activity().findViewById(R.id.custom_viewpager);
        // The media pager of the details must hold two pages.
        assertEquals(2, pager.getAdapter().getCount());
        // the details come back after a screen opened over them
        robot.tap(robot.activity().getString(R.string.search_item)).back();
        assertEquals(Arrays.asList("Jarmark na Rynku", "W sobotę na Rynku stanie ponad sto stoisk z rękodziełem i regionalnym jedzeniem."), robot.texts());
    }

    @Test
    public void newsGoneFromTheServerAnswersAFailureShownAsAMessage() throws Exception {
        Robot robot = new Robot().launch().tap("Aktualności");
        JsonArray news = StubServer.data("news_items").getAsJsonArray();
        JsonArray left = new JsonArray();
        // Keeps every news item except id 1, the one opened below. The list is already on screen,
        // so only the details request meets the gap.
        for (JsonElement item : news) if (item.getAsJsonObject().get("id").getAsInt() != 1) left.add(item);
        StubServer.setData("news_items", left);
        try {
            robot.tap("Jarmark na Rynku");
        } finally {
            StubServer.setData("news_items", news);
        }
        // The failure reaches the user as a toast, which Robot lists among the texts with the
        // [toast] prefix, and the details body must not appear.
        assertTrue(robot.texts().contains("[toast] " + robot.activity().getString(R.string.api_teapot_response)));
        assertFalse(robot.texts().contains("W sobotę na Rynku stanie ponad sto stoisk z rękodziełem i regionalnym jedzeniem."));
    }
}
