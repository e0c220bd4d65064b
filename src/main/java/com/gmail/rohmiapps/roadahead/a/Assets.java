/*
 * Loads every texture, sound and music file through one AssetManager, blocking until done, then
 * wraps them in small holder objects reachable from one shared instance. load must run before any
 * field is read, since all fields stay null until then. The holders fetch their content from the
 * atlas or manager that load has already filled. dispose releases the manager's assets and the
 * three fonts, which are created outside the manager.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements AssetErrorListener, Disposable {

    public static final String tag = Assets.class.getName();
    /**
     * This is the single shared instance; the private constructor stops other code from making a
     * second one.
     */
    public static final Assets instance = new Assets();

    /**
     * The manager is kept so dispose can release everything it owns.
     */
    private AssetManager manager;
    public Fonts fonts;
    public BoyWalk boy;
    public Grass grass;
    public GreenIndicator greenIndicator;
    public RedIndicator redIndicator;
    public BlueIndicator blueIndicator;
    public Coin coin;
    public Tent tent;
    public Toilet toilet;
    public Cloud cloud;
    public Sounds sounds;
    public BackgroundMusic music;

    private Assets(){}

    public void load(AssetManager assetManager) {
        this.manager = assetManager;
        // Set asset manager error handler
        assetManager.setErrorListener(this);
        // Load texture atlas
        assetManager.load("images/roadahead.pack.atlas", TextureAtlas.class);
        // Each path queued here must match the exact string the holder classes later pass to
        // manager.get.
        assetManager.load("sounds/jump.wav", Sound.class);
        assetManager.load("sounds/coin.wav", Sound.class);
        assetManager.load("sounds/fall.wav", Sound.class);
        assetManager.load("sounds/click.wav", Sound.class);
        assetManager.load("music/bgm.mp3", Music.class);
        // Start loading assets and wait until finished
        assetManager.finishLoading();
        Gdx.app.debug(tag, "# of assets loaded: " + assetManager.getAssetNames().size);
        for (String asset : assetManager.getAssetNames()) {
            Gdx.app.debug(tag, "asset: " + asset);
        }
        TextureAtlas atlas = assetManager.get("images/roadahead.pack.atlas");
        // Enable linear texture filtering for smooth lines when scaling
        for (Texture texture : atlas.getTextures()) {
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        boy = new BoyWalk(this, atlas);
        grass = new Grass(this, atlas);
        coin = new Coin(this, atlas);
        tent = new Tent(this, atlas);
        toilet = new Toilet(this, atlas);
        cloud = new Cloud(this, atlas);
        fonts = new Fonts(this);
        sounds = new Sounds(this, assetManager);
        music = new BackgroundMusic(this, assetManager);
        greenIndicator = new GreenIndicator(this, atlas);
        redIndicator =  new RedIndicator(this, atlas);
        blueIndicator = new BlueIndicator(this, atlas);

    }

    @Override
    public void dispose() {
        manager.dispose();
        fonts.small.dispose();
        fonts.medium.dispose();
        fonts.large.dispose();
    }

    /**
     * The manager calls this when an asset fails to load; it only logs the file name with the
     * cause.
     */
    @Override
    public void error(AssetDescriptor desc, Throwable throwable) {
        Gdx.app.error(tag, "Couldn't load asset '" + desc.fileName + "'", throwable);
    }
}
