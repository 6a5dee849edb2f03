/*
 * Robolectric test that opens the quiz tile and expects the heading, followed by each quiz in the
 * app language as a title and description pair.
 */
package pl.galnera.engmatters.controllers.quiz.list;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QuizListControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsTheQuizzesInTheAppLanguage() throws Exception {
        Robot robot = new Robot().launch().tap("Quiz");
        assertEquals(Arrays.asList("Quizy", "Historia miasta", "Dziesięć pytań o dawnych władców i ważne wydarzenia.",
                "Zabytki Starego Miasta", "Rozpoznaj kamienice, kościoły i pomniki."), robot.texts());
    }
}
