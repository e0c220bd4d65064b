package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * This class describes common/base properties for all the entities in the
 * level. The assets, as defined in the Assets singleton class, are then used by
 * the inheriting entity classes to describe the entity.
 * 
 */
public abstract class Entity {

	/**
	 * The position of the entity in the world.
	 */
	public Vector2 position;
	/**
	 * The Scale defines how big/small the entity will be when it is rendered in
	 * the world.
	 */
	public Vector2 scale;
	/**
	 * The origin is necessary for the rotation to be correct.
	 */
	public Vector2 origin;
	
	/**
	 * Extra multiplier applied only when drawing; bounds do not use it.
	 */
	public Vector2 renderScale;
	
	/**
	 * The total time the entity has existed. This is used to determine the
	 * texture which will be drawn (the animation frame).
	 */
	public float elapsed;
	public float rotation;
	public Body body;
	/**
	 * The velocity and acceleration of the entity
	 */
	public Vector2 velocity;
	public Vector2 maxVelocity;
	public Vector2 deceleration;
	public Vector2 acceleration;

	public Rectangle bounds;

	public Animation animation;

	public Entity() {
		position = new Vector2();
		scale = new Vector2(1, 1);
		origin = new Vector2();
		renderScale = new Vector2(1, 1); 
		
		rotation = 0;
		velocity = new Vector2();
		// The default speed limit is 1 unit per second on each axis until a subclass raises it.
		maxVelocity = new Vector2(1, 1);
		deceleration = new Vector2();
		acceleration = new Vector2();

		bounds = new Rectangle();
	}

	/**
	 * This method is used by all the inheriting classes to update their
	 * respective properties based on the time elapsed.
	 * 
	 * @param delta
	 */
	public void update(float delta) {
		elapsed += delta;
		// Without a physics body the entity integrates its own motion. With one, position and
		// rotation are copied from the body and the motion fields are ignored.
		if (body == null) {
			applyHorizontalMotion(delta);
			applyVerticalMotion(delta);
			position.x += velocity.x * delta;
			position.y += velocity.y * delta;
		} else {
			position.set(body.getPosition());
			rotation = body.getAngle() * MathUtils.radiansToDegrees;
		}
	}

	public void setAnimation(Animation animation) {
		this.animation = animation;
		// Restarting elapsed makes the new animation begin at its first frame.
		elapsed = 0.0f;
	}

	/**
	 * This method applies deceleration, acceleration and the speed limit to the
	 * horizontal velocity of the entity.
	 * 
	 * @param delta
	 */
	protected void applyHorizontalMotion(float delta) {
		// Apply deceleration to horizontal axis
		if (velocity.x != 0) {
			// Max and min stop deceleration at zero so it never reverses direction; e.g. 12
			// units/s² at 1/60 s removes 0.2 per step.
			if (velocity.x > 0) {
				// Decelerate from max speed to 0 m/s..
				velocity.x = Math.max(velocity.x - deceleration.x * delta, 0);
			} else {
				// Decelerate from -max speed to 0 m/s..
				velocity.x = Math.min(velocity.x + deceleration.x * delta, 0);
			}
		}
		// Apply acceleration to horizontal axis
		velocity.x += acceleration.x * delta;
		// Restrict horizontal speed to maximum speed..
		velocity.x = MathUtils.clamp(velocity.x, -maxVelocity.x, maxVelocity.x);
	}

	/**
	 * Same order as the horizontal axis: deceleration, then acceleration, then the speed limit.
	 */
	protected void applyVerticalMotion(float delta) {
		// Apply deceleration to the vertical axis
		if (velocity.y != 0) {
			if (velocity.y > 0) {
				velocity.y = Math.max(velocity.y - deceleration.y * delta, 0);
			} else {
				velocity.y = Math.min(velocity.y + deceleration.y * delta, 0);
			}
		}
		// Apply acceleration to the vertical axis; this
		// compounds over time so that it creates a free fall effect
		velocity.y += acceleration.y * delta;
		// Restrict vertical speed to maximum speed..
		velocity.y = MathUtils.clamp(velocity.y, -maxVelocity.y, maxVelocity.y);
	}
}
