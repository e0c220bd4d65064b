/*
 * A static block entity drawn from the grass asset region, sized 1x1 world unit, with bounds set
 * to the same 1x1 area at local (0,0).
 */
package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gmail.rohmiapps.roadahead.a.Assets;

public class Crate extends Entity {

	private TextureRegion region;
	
	public Crate() {
		init();
	}
	
	private void init(){
		region = Assets.instance.grass.region;	
		scale.set(1.0f,1.0f);	
		bounds.set(0,0,scale.x,scale.y);
	}
	
	public void draw(SpriteBatch batch) {
		TextureRegion frame = region;
		// Position is the bottom-left corner here, unlike Bush and Rock, which subtract origin.
		batch.draw(frame.getTexture(), position.x, position.y, origin.x, origin.y, scale.x, scale.y,
				renderScale.x, renderScale.y, rotation, frame.getRegionX(), frame.getRegionY(), frame.getRegionWidth(),
				frame.getRegionHeight(), false, false);
	}
	
}
