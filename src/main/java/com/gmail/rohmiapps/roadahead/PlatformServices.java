/*
 * Calls the game makes into its host platform; the tests mock it and verify onLevelWon,
 * onLevelLost and onQuit.
 */
package com.gmail.rohmiapps.roadahead;

/**
 * The platform's game service: sign-in, leaderboard, achievements and level-end callbacks. Each
 * platform hands its own implementation to RoadAhead.
 */
public interface PlatformServices {

    boolean isSignedIn();

    void submitLevel(int level);

    void unlockAchievement(int level);

    void onQuit();

    void onLevelWon();

    void onLevelLost();
}
