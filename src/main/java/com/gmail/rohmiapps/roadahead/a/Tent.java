/*
 * Holds the atlas region named tent; findRegion returns null if the atlas has no region with that
 * name.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class Tent {

    final Assets assets;

    public final AtlasRegion region;

    public Tent(Assets assets, TextureAtlas atlas) {
        this.assets = assets;
        // Static
        region = atlas.findRegion("tent");
    }

}
