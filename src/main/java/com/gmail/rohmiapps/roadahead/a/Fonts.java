/*
 * Creates three bitmap fonts from the same font file that differ only in scale, all with linear
 * filtering. The asset manager does not track them, so Assets.dispose frees each one itself.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Fonts {

    final Assets assets;

    public final BitmapFont small;
    public final BitmapFont medium;
    public final BitmapFont large;

    public Fonts(Assets assets) {
        this.assets = assets;
        // Small
        small = new BitmapFont(Gdx.files.internal("images/arial-15.fnt"), true);
        // Medium
        medium = new BitmapFont(Gdx.files.internal("images/arial-15.fnt"), true);
        // Large
        large = new BitmapFont(Gdx.files.internal("images/arial-15.fnt"), true);
        // Scale
        small.setScale(0.75f);
        // The scales multiply the glyph size given in the font file: 0.75 gives three quarters of
        // it, 2.0 gives double.
        medium.setScale(1.0f);
        large.setScale(2.0f);
        // Linear texture filtering
        small.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        medium.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        large.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

}
