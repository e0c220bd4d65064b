/*
 * Holds the atlas region named cloud; findRegion returns null if the atlas has no region with that
 * name.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class Cloud {

    final Assets assets;

    public final AtlasRegion region;

    public Cloud(Assets assets, TextureAtlas atlas) {
        this.assets = assets;
        // Static
        region = atlas.findRegion("cloud");
    }

}
