package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.gmail.rohmiapps.roadahead.a.Assets;
import com.gmail.rohmiapps.roadahead.c.AudioPlayer;

/**
 * This entity is controlled by the user. It responds to user input to jump.
 */
public class Player extends Entity {

	/**
	 * A rise lasts up to 0.3 s at full speed; releasing early still rises for at least 0.1 s.
	 */
	private final float jumpRiseTime;
	private final float jumpFallWindow;
	public PlayerState state;
	private Animation runAnimation;
	public float jumpTime;

	/**
	 * Blank constructor
	 */
	public Player() {
		jumpRiseTime = 0.3f;
		jumpFallWindow = 0.1f;
		reset();
	}

	/**
	 * Sets the initial animation, size, bounds, motion parameters and state of
	 * the player.
	 */
	public void reset() {
		// Set the player sprite

		runAnimation = Assets.instance.boy.animation;
		setAnimation(runAnimation);

		// Set player scale
		scale.set(0.28f, 0.5f);
		origin.set(scale.x, scale.y);
		bounds.set(0, 0, scale.x, scale.y);

		// Set coefficients of friction
		maxVelocity.set(3.0f, 4.0f);
		// 12 units/s², so the full speed of 3 takes 0.25 s to stop.
		deceleration.set(60 * .2f, 0);
		// Set player gravity
		acceleration.set(0, -25.0f);

		state = PlayerState.FALLING;
		jumpTime = 0.0f;

	}

	@Override
	public void update(float delta) {
		super.update(delta);

	}

	/**
	 * Render the player entity
	 * 
	 * @param batch
	 */
	public void draw(SpriteBatch batch) {

		TextureRegion frame = animation.getKeyFrame(elapsed, true);
		batch.draw(frame.getTexture(), position.x, position.y, origin.x, origin.y, scale.x, scale.y,
				renderScale.x, renderScale.y, rotation, frame.getRegionX(), frame.getRegionY(), frame.getRegionWidth(),
				frame.getRegionHeight(), false, false);

	}

	/**
	 * This method starts or ends a jump depending on whether the jump input is
	 * pressed.
	 * 
	 * @param press
	 */
	public void handleJump(boolean press) {
		// Only a press while GROUNDED plays the sound and resets jumpTime.
		switch (state) {
		case GROUNDED:
			if (press) {
				AudioPlayer.instance.play(Assets.instance.sounds.jump);
				jumpTime = 0.0f;
				state = PlayerState.JUMP_RISING;
			}
			break;
		case JUMP_RISING:
			if (!press) {
				state = PlayerState.JUMP_FALLING;
			}
			break;
		case FALLING:
		case JUMP_FALLING:
			// A press in the air rises again with jumpTime kept, so it rises only while the total
			// is still under jumpRiseTime.
			if (press) {
				state = PlayerState.JUMP_RISING;
			}
			break;
		}
	}

	/**
	 * Applies the jump state to the vertical motion of the player.
	 */
	@Override
	protected void applyVerticalMotion(float delta) {
		// A GROUNDED player is set to FALLING at every step.
		switch (state) {
		case GROUNDED:
			state = PlayerState.FALLING;
			break;
		// Speed is pinned to 4 each step and gravity then takes 25*delta off; about 1.2 units of
		// rise over 0.3 s.
		case JUMP_RISING:
			// Keep track of jump time
			jumpTime += delta;
			// Jump time left?
			if (jumpTime <= jumpRiseTime) {
				// Still jumping
				velocity.y = maxVelocity.y;
			}
			break;
		case JUMP_FALLING:
			// Add delta times to track jump time
			jumpTime += delta;
			// Jump to minimal height if jump key was pressed too short
			if (jumpTime > 0 && jumpTime <= jumpFallWindow) {
				// Still jumping
				velocity.y = maxVelocity.y;

			}
			break;
		}

		if (state != PlayerState.GROUNDED) {
			super.applyVerticalMotion(delta);	
		}
	}

	
}
