/*
 * Entry point of the libGDX game: it keeps the platform services handed in by the launcher and, in
 * create(), loads assets and saved data before opening the menu screen.
 */
package com.gmail.rohmiapps.roadahead;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.gmail.rohmiapps.roadahead.a.Assets;
import com.gmail.rohmiapps.roadahead.screens.MenuScreen;
import com.gmail.rohmiapps.roadahead.c.AudioPlayer;
import com.gmail.rohmiapps.roadahead.c.GameData;

public class RoadAhead extends Game {

    public PlatformServices platformServices;

    public RoadAhead(PlatformServices platformServices) {
        this.platformServices = platformServices;
    }

    @Override
    public void create() {
        // Set Libgdx log level
        Gdx.app.setLogLevel(Application.LOG_NONE);
        // Load assets
        Assets.instance.load(new AssetManager());
        // Load data
        GameData.instance.load();
        // This runs only after Assets.load, because the music track is read from the asset manager
        // filled there.
        AudioPlayer.instance.play(Assets.instance.music.music);
        // Start game at menu screen
        setScreen(new MenuScreen(this));
    }
}
