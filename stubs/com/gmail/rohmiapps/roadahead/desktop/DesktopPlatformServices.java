/*
 * Stand-in for the platform's game service (sign-in, leaderboard, achievements), which is not
 * part of this project. It is never signed in and prints one line for each call it gets.
 */
package com.gmail.rohmiapps.roadahead.desktop;

import com.gmail.rohmiapps.roadahead.PlatformServices;

public class DesktopPlatformServices implements PlatformServices {

    @Override
    public boolean isSignedIn() {
        System.out.println("isSignedIn: false");
        return false;
    }

    @Override
    public void submitLevel(int level) {
        System.out.println("submitLevel: " + level);
    }

    @Override
    public void unlockAchievement(int level) {
        System.out.println("unlockAchievement: " + level);
    }

    @Override
    public void onQuit() {
        System.out.println("onQuit");
    }

    @Override
    public void onLevelWon() {
        System.out.println("onLevelWon");
    }

    @Override
    public void onLevelLost() {
        System.out.println("onLevelLost");
    }
}
