package pl.galnera.engmatters.activities.main;

import android.content.Context;
import android.view.View;

import pl.galnera.engmatters.activities.main.model.StringPair;
import pl.galnera.engmatters.services.PlayerService;

/**
 * MainView Interface
 */
public interface MainView {
    // region Methods
    /**
     * Update timer
     */
    void updateTimer();

    /**
     * Start show user details
     */
    void showUserDetails();

    /**
     * Get click listener
     *
     * @param index Section type
     * @return OnClickListener view
     */
    View.OnClickListener getClickListener(int index);

    /**
     * Show station
     *
     * @param currentStation Current station to show
     */
    void showStation(StringPair currentStation);

    /**
     * Set player visible
     *
     * @param playerVisible {@code true} player is visible, {@code false} is not visible
     */
    void setPlayerVisible(boolean playerVisible);

    /**
     * Get player service
     *
     * @return PlayerService
     */
    PlayerService getPlayerService();

    /**
     * Show registered since date
     *
     * @param date Registered since date
     */
    void showRegisteredSince(String date);

    /**
     * Get context
     *
     * @return Context
     */
    Context getContext();

    /**
     * Show user name
     *
     * @param name Show user name
     */
    void showUserName(String name);

    /**
     * Show login
     */
    void showLogin();

    /**
     * Set title
     *
     * @param title Toolbar title to set
     */
    void setTitle(String title);
    // endregion
}
