/*
 * Holds the four sound effects fetched from the asset manager; Assets.load must have queued and
 * loaded these same paths before this is built.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public class Sounds {

    final Assets assets;

    public final Sound jump;
    public final Sound coinSound;
    public final Sound fall;
    public final Sound click;

    public Sounds(Assets assets, AssetManager manager) {
        this.assets = assets;
        jump =      manager.get("sounds/jump.wav", Sound.class);
        coinSound = manager.get("sounds/coin.wav", Sound.class);
        fall =      manager.get("sounds/fall.wav", Sound.class);
        click =     manager.get("sounds/click.wav", Sound.class);
    }

}
