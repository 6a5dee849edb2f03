/*
 * Robolectric tests of search, reached two ways: a search intent sent to MainActivity with a
 * query, and the toolbar search field typed into. Results are grouped under the section each comes
 * from. The child count of R.id.rows shows how many rows the screen built.
 */
package pl.galnera.engmatters.controllers.search;

import android.app.SearchManager;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void searchIntentListsTheMatchesOfTheGuideWithWhereEachComesFrom() throws Exception {
        Robot robot = new Robot().launch();
        // The intent goes to MainActivity with the query in SearchManager.QUERY; settle() lets the
        // search finish before the texts are read.
        robot.activity().startActivity(new Intent(Intent.ACTION_SEARCH).setClass(robot.activity(), MainActivity.class).putExtra(SearchManager.QUERY, "zamek"));
        robot.settle();
        assertEquals(Arrays.asList("zamek", "Wyszukiwanie", "Obiekty", "Zamek Królewski",
                "Rezydencja królów, odbudowana po wojnie. Zwiedzanie codziennie od 10 do 18.", "Trasy", "Szlak Królewski"), robot.texts());
        // Three rows here, against the single row of the no-match case below.
        assertEquals(3, ((ViewGroup) robot.activity().findViewById(R.id.rows)).getChildCount());
    }

    @Test
    public void toolbarSearchStartsEmptyAndAQueryWithNoMatchShowsNoResults() throws Exception {
        Robot robot = new Robot().launch().tap("Szukaj");
        assertEquals(Arrays.asList("Czego szukasz?", "Wyszukiwanie"), robot.texts());
        // Typing a second query replaces the first; the screen must show only the last query, with
        // no results under it.
        robot.type("layout_search_edit_text", "zamek").type("layout_search_edit_text", "kolej");
        assertEquals(Arrays.asList("kolej", "Wyszukiwanie"), robot.texts());
        assertEquals(1, ((ViewGroup) robot.activity().findViewById(R.id.rows)).getChildCount());
    }
}
