/*
 * Holds the atlas region named green_indicator; findRegion returns null if the atlas has no region
 * with that name.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class GreenIndicator {

    final Assets assets;

    public final AtlasRegion region;

    public GreenIndicator (Assets assets, TextureAtlas atlas) {
        this.assets = assets;
        region = atlas.findRegion("green_indicator");
    }

}
