/*
 * Keeps a recycling stream of left-moving obstacles across a given length. init creates one
 * obstacle per two units, placed at x = 0, 2, 4 and so on. update moves each one and replaces any
 * that pass x < -10 with a fresh one spawned at length + 10. Each obstacle gets a random region, a
 * y within 2.5 ± 10 and a leftward speed between 0.5 and 1.25.
 */
package com.gmail.rohmiapps.roadahead.a.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.gmail.rohmiapps.roadahead.a.Assets;

public class ObstacleField extends Entity {

	private Array<TextureRegion> frames;
	private Array<Obstacle> obstacles;
	private float length;

	public ObstacleField(float length) {
		this.length = length;
		init();
	}

	private void init() {
		// Set obstacle scale
		scale.x = 3.0f;
		scale.y = 1.5f;

		frames = new Array<TextureRegion>();

		frames.add(Assets.instance.cloud.region);
		frames.add(Assets.instance.cloud.region);
		frames.add(Assets.instance.cloud.region);

		// For example, length 25 gives 12 obstacles at x = 0 through 22.
		int pairCount = (int)(length/2);
		obstacles = new Array<Obstacle>(pairCount * 2);
		for (int i = 0; i < pairCount; i++) {
			Obstacle o = createObstacle();
			// This overrides the spawn x from createObstacle so the first set fills the field at
			// once; y and speed stay random.
			o.position.x = i * 2;
			obstacles.add(o);
		}
	}

	private Obstacle createObstacle() {
		Obstacle ob = new Obstacle(this);
		ob.scale.set(scale);
		ob.setRegion(frames.random());
		Vector2 pos = new Vector2();
		pos.x = length + 10;
		pos.y += 2.5f;
		
		float offset = MathUtils.random(0.0f, 10.0f);
		pos.y += (MathUtils.randomBoolean() ? 1:-1) * offset;
		ob.position.set(pos);
		Vector2 v = new Vector2();
		v.x += 0.5f; // Minimum velocity
		v.x += MathUtils.random(0.0f, 0.75f); // + random additional velocity
		// maxVelocity equals the speed, so Entity's clamp leaves it unchanged; with zero
		// acceleration and deceleration the obstacle drifts at a constant speed.
		ob.maxVelocity.set(v);
		v.x *= -1; //reverse direction to left
		ob.velocity.set(v);

		return ob;
	}

	@Override
	public void update(float delta) {
		// Iterating backwards lets removeIndex run without skipping an element, and a replacement
		// appended at the end is not updated until the next frame.
		for (int i = obstacles.size - 1; i >= 0; i--) {
			Obstacle o = obstacles.get(i);
			o.update(delta);
			if (o.position.x < -10) {
				obstacles.removeIndex(i);
				obstacles.add(createObstacle());
			}
		}
	}

	public void draw(SpriteBatch batch) {
		for (Obstacle obstacle : obstacles) {
			obstacle.draw(batch);
		}
	}

}
