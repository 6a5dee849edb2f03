/*
 * A bound service around at most one MediaPlayer at a time. play releases any previous player,
 * creates a new one and prepares it asynchronously. The prepared listener sets prepared and
 * release clears it. Position, duration and seekTo check prepared, because a MediaPlayer rejects
 * those calls before preparation. Clients get the service through PlayerBinder.getService after
 * binding.
 */
package pl.galnera.engmatters.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import pl.galnera.engmatters.activities.main.model.IntegerHolder;
import pl.galnera.engmatters.activities.main.model.PlaybackStoppedEvent;

/**
 * Bound audio player. Each play starts a fresh MediaPlayer; once it is prepared it starts and the
 * duration is posted as an IntegerHolder. PlaybackStoppedEvent is posted on stop, on a release while
 * playing and at the end of the track.
 */
public class PlayerService extends Service {
    private final IBinder binder = new PlayerBinder();
    private MediaPlayer player;
    private boolean prepared;
    private String currentUrl;

    public class PlayerBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public void play(String url) {
        // Passing false means replacing a track posts no PlaybackStoppedEvent, even if the old
        // track was still playing.
        release(false);
        // Set before preparing, so getCurrentUrl reports the new url while it loads and even if
        // setDataSource fails.
        currentUrl = url;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            EventBus.getDefault().post(new IntegerHolder(mp.getDuration()));
        });
        player.setOnCompletionListener(mp -> EventBus.getDefault().post(new PlaybackStoppedEvent()));
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            // After a bad source the player stays unprepared, so isPlaying is false and position
            // and duration read 0.
            e.printStackTrace();
        }
    }

    public void pause() {
        // A player that is not playing is left alone, so pausing before preparation or after the
        // end does nothing.
        if (isPlaying())
            player.pause();
    }

    public void stop() {
        release(true);
    }

    public void release() {
        // Posts PlaybackStoppedEvent only if sound was actually playing; onDestroy goes through
        // this path.
        release(isPlaying());
    }

    private void release(boolean stopped) {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
        if (stopped)
            EventBus.getDefault().post(new PlaybackStoppedEvent());
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Position and duration are 0 until the player is prepared.
     */
    public int getPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void seekTo(int position) {
        if (prepared)
            player.seekTo(position);
    }
}
