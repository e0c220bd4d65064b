/*
 * Builds a looping walk animation from every region named ani_boy_walk, and keeps the first such
 * region as a still image.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

public class BoyWalk {

    final Assets assets;

    public final Animation animation;
    public final AtlasRegion region;

    public BoyWalk (Assets assets, TextureAtlas atlas) {
        this.assets = assets;
        // Animation
        Array<AtlasRegion> regions = atlas.findRegions("ani_boy_walk");
        // Each frame shows for 0.05 seconds, so a set of 10 frames would repeat every half second.
        animation = new Animation(0.05f, regions, Animation.PlayMode.LOOP);
        // Static
        region = atlas.findRegion("ani_boy_walk");
    }

}
