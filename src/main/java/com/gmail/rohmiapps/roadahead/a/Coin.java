/*
 * Builds a looping coin animation from every region named coin, and keeps the first such region as
 * a still image.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

public class Coin {

    final Assets assets;

    public final Animation animation;
    public final AtlasRegion region;

    public Coin(Assets assets, TextureAtlas atlas) {
        this.assets = assets;
        // Animation
        Array<AtlasRegion> regions = atlas.findRegions("coin");
        // Each frame shows for 0.1 seconds, so a set of 8 frames would repeat every 0.8 seconds.
        animation = new Animation(0.1f, regions, Animation.PlayMode.LOOP);
        // Static
        region = atlas.findRegion("coin");
    }

}
