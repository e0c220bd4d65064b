package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gmail.rohmiapps.roadahead.a.Assets;

/**
 * A collectible coin. It is drawn with its animation until it has been
 * collected.
 */
public class Coin extends Entity {

	/**
	 * This determines whether the coin object has been collected or not.
	 */
	public boolean collected;
	/**
	 * setAnimation also stores this in the inherited animation, which is the one draw uses.
	 */
	private Animation coinAnimation;

	/**
	 * Blank constructor, parameters are left default
	 */
	public Coin() {
		init();
	}

	/**
	 * Sets the animation, size and bounds; the coin starts as not collected.
	 */
	private void init() {
		coinAnimation = Assets.instance.coin.animation;
		setAnimation(coinAnimation);
		// Coin scale
		scale.set(0.25f, 0.25f);
		// Bounds are relative to 0,0 and match the 0.25 size.
		bounds.set(0, 0, scale.x, scale.y);
		collected = false;		
	}
	
	
	/**
	 * Every coin is worth one point.
	 */
	public int getPoints(){
		return 1;
	}

	@Override
	public void update(float delta){
		super.update(delta);
	}


	/**
	 * Render the coin
	 */
	public void draw(SpriteBatch batch) {
		// Collected coins are hidden but still updated.
		if (!collected) {

			TextureRegion frame = animation.getKeyFrame(elapsed, true);
			batch.draw(frame.getTexture(), position.x, position.y, origin.x, origin.y, scale.x,
					scale.y, renderScale.x, renderScale.y, rotation, frame.getRegionX(), frame.getRegionY(),
					frame.getRegionWidth(), frame.getRegionHeight(), false, false);
		}
	}

}
