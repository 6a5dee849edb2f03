/*
 * Robolectric tests of the articles list, each driving the app through Robot against the shared
 * StubServer, which is started once per class. The filter tests chain taps on one Robot, so each
 * step acts on whatever screen the previous tap left. The two failure tests swap the served
 * article_articles data and put it back in finally, because the server's data outlives a single
 * test and the other tests expect the full list.
 */
package pl.galnera.engmatters.controllers.articles.list;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ArticlesControllerTest {
    /**
     * Titles of three served articles; the tests tell the filters apart by which of them stay
     * listed.
     */
    private static final String PERFECT = "Present Perfect w praktyce", TRAVEL = "Słownictwo w podróży", PHRASAL = "Phrasal verbs na co dzień";

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theListShowsTheArticlesOfTheAppLanguage() throws Exception {
        List<String> texts = new Robot().launch().tap("Artykuły").texts();
        assertTrue(texts.containsAll(List.of(PERFECT, TRAVEL, PHRASAL, "Gramatyka", "Redakcja")));
        // An article served in another language must be left out of the list.
        assertFalse(texts.contains("Reading for pleasure"));
    }

    @Test
    public void aTagOfAnArticleFiltersTheListAndTheMiniButtonClearsTheFilter() throws Exception {
        Robot robot = new Robot().launch().tap("Artykuły");
        List<String> texts = robot.tap("Słownictwo").texts();
        // Słownictwo is a tag of TRAVEL and PHRASAL but not of PERFECT, so tapping it keeps only
        // those two.
        assertTrue(texts.containsAll(List.of(TRAVEL, PHRASAL)));
        assertFalse(texts.contains(PERFECT));
        // a publisher chip replaces the tag
        texts = robot.tap("Czytelnicy").texts();
        assertTrue(texts.contains(TRAVEL));
        assertFalse(texts.contains(PHRASAL));
        texts = robot.tap("Wyczyść filtr").texts();
        assertTrue(texts.containsAll(List.of(PERFECT, TRAVEL, PHRASAL)));
    }

    @Test
    public void tagsChosenOnTheFilterScreenFilterTheListOnReturn() throws Exception {
        Robot robot = new Robot().launch().tap("Artykuły").tap("Filtruj");
        // The filter screen lists the tags and the publisher chips together. Tapping Gramatyka
        // selects it, and the second Filtruj tap returns to the list with that filter applied.
        assertTrue(robot.texts().containsAll(List.of("Gramatyka", "Słownictwo", "Poziom B1", "Poziom A2", "Redakcja", "Czytelnicy")));
        List<String> texts = robot.tap("Gramatyka").tap("Filtruj").texts();
        assertTrue(texts.contains(PERFECT));
        assertFalse(texts.contains(TRAVEL));
        assertFalse(texts.contains(PHRASAL));
    }

    @Test
    public void anEmptyListShowsTheEmptyState() throws Exception {
        JsonElement articles = StubServer.data("article_articles");
        StubServer.setData("article_articles", new JsonArray());
        try {
            // An empty array must yield the empty-state text alone, with no rows.
            assertEquals(List.of("Brak artykułów"), new Robot().launch().tap("Artykuły").texts());
        } finally {
            StubServer.setData("article_articles", articles);
        }
    }

    @Test
    public void aFailedLoadStopsTheProgressBar() throws Exception {
        JsonElement articles = StubServer.data("article_articles");
        StubServer.setData("article_articles", new JsonObject());
        try {
            Robot robot = new Robot().launch().tap("Artykuły");
            // A JSON object where an array is expected makes the load fail, and the progress bar
            // must still end up gone.
            assertEquals(View.GONE, robot.activity().findViewById(R.id.circle_progress_bar).getVisibility());
        } finally {
            StubServer.setData("article_articles", articles);
        }
    }
}
