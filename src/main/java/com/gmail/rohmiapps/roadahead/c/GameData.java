/*
 * Keeps the highest level the player may play in one shared field, read from and written to libGDX
 * preferences. The menu reads the field to color its levels and choose the next one. The field
 * starts at 0, so load must run before it means anything.
 */
package com.gmail.rohmiapps.roadahead.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's progress, kept in the preferences so that it survives a restart.
 */
public class GameData {

    public static final GameData instance = new GameData();

    private static final String PREFERENCES = "com.gmail.rohmiapps.roadahead";
    private static final String UNLOCKED_LEVEL = "unlockedLevel";

    public int unlockedLevel;

    private GameData() {}

    /**
     * A new player starts at level 1.
     */
    public void load() {
        unlockedLevel = Gdx.app.getPreferences(PREFERENCES).getInteger(UNLOCKED_LEVEL, 1);
    }

    public void save() {
        Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
        preferences.putInteger(UNLOCKED_LEVEL, unlockedLevel);
        // flush writes the change to storage; without it the value may not survive a restart.
        preferences.flush();
    }
}
