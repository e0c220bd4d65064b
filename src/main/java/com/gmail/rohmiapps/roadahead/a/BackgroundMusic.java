/*
 * Holds the background track taken from the asset manager, which must have loaded music/bgm.mp3
 * before this is built.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;

public class BackgroundMusic {

    final Assets assets;

    public final Music music;

    public BackgroundMusic(Assets assets, AssetManager manager) {
        this.assets = assets;
        music = manager.get("music/bgm.mp3", Music.class);
    }
}
