/*
 * A moving entity drawn with whatever region its ObstacleField assigns; setRegion must be called
 * before draw because region starts null. owner records the field that created it.
 */
package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class Obstacle extends Entity {
	final ObstacleField owner;
	private TextureRegion region;
	
	public Obstacle(ObstacleField owner) {
		super();
		
		this.owner = owner;
	}
	
	public void draw(SpriteBatch batch) {
		TextureRegion frame = region;
		batch.draw(frame.getTexture(), position.x, position.y, origin.x, origin.y, scale.x, scale.y,
				renderScale.x, renderScale.y, rotation, frame.getRegionX(), frame.getRegionY(), frame.getRegionWidth(),
				frame.getRegionHeight(), false, false);
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}
}
