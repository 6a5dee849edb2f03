/*
 * Checks that tapping the Facebook tile loads the social page served by the stub server into the
 * app's own web view. The loaded address is read back through Robolectric's shadow of the last
 * loaded URL.
 */
package pl.galnera.engmatters.controllers.social;

import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialControllerTest {
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        // The server's base address is kept so that the expected page URL can be built from it.
        base = StubServer.start();
    }

    @Test
    public void withoutTheFacebookAppTheTileShowsThePageInTheApp() throws Exception {
        Robot robot = new Robot().launch().tap("Facebook");
        WebView page = robot.activity().findViewById(R.id.social_web_view);
        assertEquals(base + "files/social.html", shadowOf(page).getLastLoadedUrl());
    }
}
