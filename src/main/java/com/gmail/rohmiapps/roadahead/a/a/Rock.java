/*
 * A static entity drawn from the tent asset region at 2.5x2.5 world units, with bounds of the same
 * size at local (0,0).
 */
package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gmail.rohmiapps.roadahead.a.Assets;

public class Rock extends Entity {
	
	private TextureRegion region;
	
	public Rock() {
		init();
	}
	
	private void init(){
		region = Assets.instance.tent.region;
		scale.set(2.5f,2.5f);
		bounds.set(0,0,scale.x,scale.y);
	}

	public void draw(SpriteBatch batch) {
		TextureRegion frame = region;
		// Like Bush, it draws offset by origin so position is the pivot; origin stays zero unless
		// set elsewhere.
		batch.draw(frame.getTexture(), position.x - origin.x, position.y - origin.y, origin.x, origin.y, scale.x, scale.y,
				renderScale.x, renderScale.y, rotation, frame.getRegionX(), frame.getRegionY(), frame.getRegionWidth(),
				frame.getRegionHeight(), false, false);
	}
}
