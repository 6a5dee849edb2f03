/*
 * Robolectric tests of the audio articles list and of the player bar of MainActivity, reached
 * through getPlayerService() and ThemeUtils. Each test stores a user token in UserSession before
 * launch, then opens the section through Robot against the shared StubServer. Playback state is
 * checked on the service and on the play button, whose drawable flips between the pause icon while
 * playing and the play arrow otherwise. The tests cover leaving the list, toggling and seeking,
 * screens opened over the list, and a failed load that swaps the served data and restores it in
 * finally.
 */
package pl.galnera.engmatters.controllers.articles.list_audio;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ArticlesAudioControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void anAudioArticlePlaysInThePlayerBarUntilItsListIsLeft() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The token is stored before launch, so the app starts with a signed-in session.
        UserSession.getInstance(context).setUserToken("token-audio", context);
        Robot robot = new Robot().launch().tap("Artykuły audio");
        // only the articles with audio
        assertEquals(List.of("Present Perfect w praktyce", "Phrasal verbs na co dzień"), robot.texts());
        MainActivity activity = (MainActivity) robot.activity();
        // findViewById inside the recycler returns the first play button it meets. settle() then
        // lets the player start before its state is read.
        activity.findViewById(R.id.recyclerView).findViewById(R.id.image_button_play).performClick();
        robot.settle();
        assertTrue(activity.getPlayerService().isPlaying());
        assertTrue(activity.getPlayerService().getCurrentUrl().endsWith("files/articles/lekcja_1.wav"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_container).getVisibility());
        assertTrue(robot.texts().contains("Artykuł audio"));
        // The seek bar maximum is the track length in milliseconds: 30000 for the 30 s track.
        assertEquals(30000, ((SeekBar) activity.findViewById(R.id.audio_seek)).getMax());
        ImageView play = activity.findViewById(R.id.audio_play_btn);
        assertEquals(R.drawable.ic_pause_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Going back leaves the audio list. This must stop playback, clear the flag that
        // ThemeUtils reports and put the button back on the play arrow.
        robot.back();
        assertFalse(activity.getPlayerService().isPlaying());
        assertFalse(ThemeUtils.isAudioPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void thePlayerBarPausesPlaysSeeksAndShowsTheEndOfTheTrack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserSession.getInstance(context).setUserToken("token-audio", context);
        // Opening an article from the list starts it playing, so the first tap on the button below
        // pauses it.
        Robot robot = new Robot().launch().tap("Artykuły audio").tap("Present Perfect w praktyce");
        MainActivity activity = (MainActivity) robot.activity();
        ImageView play = activity.findViewById(R.id.audio_play_btn);
        robot.tap("audio_play_btn");
        assertFalse(activity.getPlayerService().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The second tap resumes playback, and the seek then moves to 15000 ms, halfway through
        // the 30000 ms track.
        robot.tap("audio_play_btn").seek("audio_seek", 15000);
        assertTrue(activity.getPlayerService().isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(activity.getPlayerService().getPosition() >= 15000);
        // the track plays to its end (30 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertFalse(activity.getPlayerService().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playbackGoesOnAfterAnotherScreenIsLeft() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserSession.getInstance(context).setUserToken("token-audio", context);
        Robot robot = new Robot().launch().tap("Artykuły audio").tap("Present Perfect w praktyce");
        MainActivity activity = (MainActivity) robot.activity();
        // Opens help from the right drawer and comes back. The same activity must remain, and the
        // article started by the tap above must still be playing.
        robot.drawer("right").tap("Pomoc").back();
        assertSame(activity, robot.activity());
        assertTrue(activity.getPlayerService().isPlaying());
    }

    @Test
    public void theListComesBackAfterAScreenOpenedOverIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserSession.getInstance(context).setUserToken("token-audio", context);
        Robot robot = new Robot().launch().tap("Artykuły audio");
        // The search entry is found by its label from R.string.search_item. After going back, the
        // list must show the same two audio articles again.
        robot.tap(robot.activity().getString(R.string.search_item)).back();
        assertEquals(List.of("Present Perfect w praktyce", "Phrasal verbs na co dzień"), robot.texts());
    }

    @Test
    public void aFailedLoadStopsTheProgressBar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserSession.getInstance(context).setUserToken("token-audio", context);
        JsonElement articles = StubServer.data("article_articles");
        // An object in place of the article array makes the load fail. The finally block restores
        // the array for the other tests sharing the server.
        StubServer.setData("article_articles", new JsonObject());
        try {
            Robot robot = new Robot().launch().tap("Artykuły audio");
            assertEquals(View.GONE, robot.activity().findViewById(R.id.circle_progress_bar).getVisibility());
        } finally {
            StubServer.setData("article_articles", articles);
        }
    }
}
