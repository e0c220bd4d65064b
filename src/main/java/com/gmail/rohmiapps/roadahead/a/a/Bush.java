/*
 * A decorative entity drawn from the toilet asset region at 3.5 times scale; unlike Crate and
 * Rock, it leaves its bounds at zero size.
 */
package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gmail.rohmiapps.roadahead.a.Assets;

public class Bush extends Entity {
	
	private TextureRegion region;
	
	public Bush() {
		init();
	}
	
	private void init(){
		region = Assets.instance.toilet.region;
		scale.set(3.5f,3.5f);
	}
	
	public void draw(SpriteBatch batch) {
		TextureRegion frame = region;
		// Subtracting origin makes position the pivot point; origin is zero unless set elsewhere,
		// in which case pivot and corner coincide.
		batch.draw(frame.getTexture(), position.x - origin.x, position.y - origin.y, origin.x, origin.y, scale.x, scale.y,
				renderScale.x, renderScale.y, rotation, frame.getRegionX(), frame.getRegionY(), frame.getRegionWidth(),
				frame.getRegionHeight(), false, false);
	}
}
