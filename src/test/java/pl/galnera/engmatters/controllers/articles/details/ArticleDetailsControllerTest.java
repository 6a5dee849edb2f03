/*
 * Robolectric tests of an article's paywall on a 360 by 1200dp screen for three users: an
 * anonymous one, a logged-in one without a subscription, and one whose billing purchase succeeds.
 * article sets the session token before launch when one is given, then taps through to the
 * article. BillingClient's static test purchases decide whether tapping the buy button succeeds,
 * and the @After hook clears them so no test inherits another's purchase.
 */
package pl.galnera.engmatters.controllers.articles.details;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.login_section.LoginSectionActivity;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.engmatters.utils.text.CircleBulletSpan;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ArticleDetailsControllerTest {
    private static final String TITLE = "Present Perfect w praktyce", BUY = "Kup subskrypcję";

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void noPurchases() {
        BillingClient.setTestPurchases(null);
    }

    private static Robot article(String token) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null token leaves the session as it is, which is the anonymous case.
        if (token != null) UserSession.getInstance(context).setUserToken(token, context);
        return new Robot().launch().tap("Artykuły").tap(TITLE);
    }

    @Test
    public void anAnonymousUserReadsTheLeadAndIsOfferedTheLogin() throws Exception {
        Robot robot = article(null);
        List<String> texts = robot.texts();
        assertTrue(texts.contains(TITLE));
        // The lead paragraph must come directly after the title.
        assertTrue(texts.get(texts.indexOf(TITLE) + 1).startsWith("Kiedy mówimy I have done"));
        // Anonymous users get the login prompt instead of the buy button.
        assertFalse(texts.contains(BUY));
        robot.tap("Zaloguj się, aby czytać dalej");
        assertTrue(robot.activity() instanceof LoginSectionActivity);
    }

    @Test
    public void withoutASubscriptionTheRefusedPurchaseLeavesTheArticleLocked() throws Exception {
        // No test purchase is set, so the buy tap is refused.
        Robot robot = article("token-locked").tap(BUY);
        List<String> texts = robot.texts();
        assertTrue(texts.contains(BUY));
        assertFalse(texts.contains("Słowniczek"));
        // The session must not have recorded a subscription after the refusal.
        assertFalse(UserSession.getInstance(robot.activity()).isSubscribed(robot.activity()));
    }

    @Test
    public void aPurchaseOpensTheWholeArticleAndIsSentToTheServer() throws Exception {
        Robot robot = article("token-subscriber");
        // The purchase is set before the buy tap, so billing reports it as bought.
        BillingClient.setTestPurchases(List.of(new Purchase("premium_subscription", 1718409600000L, "purchase-1")));
        List<String> texts = robot.tap(BUY).texts();
        assertFalse(texts.contains(BUY));
        assertTrue(texts.contains("Słowniczek"));
        Spanned text = (Spanned) ((TextView) robot.activity().findViewById(R.id.description)).getText();
        assertTrue(text.toString().startsWith("Czas Present Perfect łączy przeszłość z teraźniejszością."));
        // The description is checked as a Spanned, not just as its string, so the bullets and the
        // image must survive as spans.
        assertEquals(3, text.getSpans(0, text.length(), CircleBulletSpan.class).length);
        assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);
        boolean sent = false;
        // Any recorded subscription with both the session token and the purchase id counts; other
        // entries are ignored.
        for (JsonElement s : StubServer.data("article_subscriptions").getAsJsonArray())
            sent |= StubServer.text(s.getAsJsonObject(), "token").equals("token-subscriber") && StubServer.text(s.getAsJsonObject(), "token_subscription").equals("purchase-1");
        assertTrue(sent);
        // its audio plays from the article
        robot.tap("Odtwórz");
        // Playback is checked on MainActivity's PlayerService, so the article's audio must go
        // through the main player.
        assertTrue(((MainActivity) robot.activity()).getPlayerService().isPlaying());
    }

    @Test
    public void theDictionaryOpensAgainAfterTheAppBarScrolledItDown() throws Exception {
        Robot robot = article("token-subscriber");
        BillingClient.setTestPurchases(List.of(new Purchase("premium_subscription", 1718409600000L, "purchase-1")));
        robot.tap(BUY).tap("Słowniczek");
        // contentLayout carries the dictionary's bottom sheet, and the tap before this must have
        // expanded it.
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(robot.activity().findViewById(R.id.contentLayout));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // the app bar scrolls back open, which takes the dictionary down
        ((AppBarLayout) robot.activity().findViewById(R.id.main_appbar_article)).setExpanded(true, true);
        robot.settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        robot.tap("Słowniczek");
        // A second tap must expand the sheet again after the app bar collapsed it.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
    }
}
