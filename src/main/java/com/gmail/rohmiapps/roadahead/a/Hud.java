/*
 * Draws each frame in two passes that share one SpriteBatch. The first pass draws the world and
 * level under a small world camera. The second draws text and icons under a fixed 480-unit-tall,
 * y-down HUD camera, so the HUD always lands on top. Everything it shows (level index, lives,
 * score, coin total, countdown, running, dead, done and won) is read from the PlayerController on
 * every frame. resize keeps both cameras matched to the screen's aspect ratio, and dispose
 * releases the batch and the top bar's texture and pixmap.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Disposable;

/**
 * The HUD is provided by 2 cameras; one for in-world objects, the other for
 * texts. This means that only the world and level are drawn using the world
 * camera; the rest comes from the hud camera.
 * 
 */
public class Hud implements Disposable {

	private OrthographicCamera worldCamera;
	private OrthographicCamera hudCamera;
	private PlayerController controller;
	private Pixmap pixmap;
	private Texture texture;
	private Sprite sprite;
	/**
	 * Screen size in pixels, captured once in init; only the top bar's width uses it.
	 */
	float width, height;
	private SpriteBatch batch;

	public Hud(PlayerController controller) {
		this.controller = controller;
		init();
	}

	private void drawWorld(SpriteBatch batch) {
		controller.world.draw(worldCamera);
		batch.setProjectionMatrix(worldCamera.combined);
		batch.begin();
		controller.level.render(batch);
		batch.end();
	}

	private void init() {
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		batch = new SpriteBatch();
		// The world camera shows 5 units across and is centred on the origin; resize keeps the
		// 5-unit height and widens the view to the aspect ratio.
		worldCamera = new OrthographicCamera(5.0f, 5.0f);
		worldCamera.position.set(0, 0, 0);
		worldCamera.update();

		hudCamera = new OrthographicCamera(800.0f, 480.0f);
		hudCamera.position.set(0, 0, 0);
		// The y-down projection puts HUD coordinate (0,0) at the top-left, which is why the icons
		// below are drawn with a negative y scale.
		hudCamera.setToOrtho(true, 800.0f, 480.0f);
		hudCamera.update();

		// Semi-transparent bar behind the top texts
		pixmap = new Pixmap((int) (width / height * 800.0f),
				40, Format.RGBA8888);
		// The bar is filled at half alpha so the world shows through. Its 40-pixel-tall size was
		// fixed at construction from the aspect ratio, e.g. 1280x720 gives 1280/720*800 ≈ 1422
		// pixels wide, and it is not rebuilt on resize.
		pixmap.setColor(0f, 0f, 0f, .5f);
		pixmap.fill();
		texture = new Texture(pixmap);
		sprite = new Sprite(texture);
	}

	private void drawHud(SpriteBatch batch) {
		// Calls between begin and end draw in order, so the bar goes first and the centred
		// messages are drawn over the counters.
		batch.setProjectionMatrix(hudCamera.combined);
		batch.begin();
		drawTopBar(batch);
		drawLevel(batch);
		drawCoinCount(batch);
		drawLives(batch);
		drawGameOver(batch);
		drawResult(batch);
		drawReady(batch);
		batch.end();
	}

	private void drawTopBar(SpriteBatch batch) {
		sprite.setPosition(0, 0);
		sprite.draw(batch);
	}

	private void drawLevel(SpriteBatch batch) {
		int level = controller.levelIndex;
		// The displayed level number caps at 10, e.g. index 12 shows "Level 10".
		if (level >= 10) {
			level = 10;
		}
		float x = -60.0f;
		float y = -32.0f;
		// The large font is shared, so each draw method sets its own colour before drawing.
		Assets.instance.fonts.large.setColor(0, 1, 1, 1);
		Assets.instance.fonts.large.draw(batch, "Level " + level, x + 75, y + 37);
	}

	private void drawLives(SpriteBatch batch) {
		float x = 0.0f;
		float y = -32.0f;
		// The negative y scale flips the icon upright under the y-down camera; the 75x90 area is
		// scaled to 35% about origin (50,50).
		batch.draw(Assets.instance.boy.region, x + 150, y, 50, 50, 75, 90, 0.35f, -0.35f, 0);
		Assets.instance.fonts.large.setColor(0, 1, 0, 1);
		Assets.instance.fonts.large.draw(batch, "x " + controller.lives, x + 215, y + 37);
	}

	private void drawCoinCount(SpriteBatch batch) {
		float x = 0.0f;
		float y = -32.0f;
		batch.draw(Assets.instance.coin.region, x + 300, y, 50, 50, 90, 90, 0.35f, -0.35f, 0);
		Assets.instance.fonts.large.setColor(1, 1, 0, 1);
		
		// Shows collected over total, e.g. "7/10".
		Assets.instance.fonts.large.draw(batch, controller.score + "/" + controller.level.coinCount, x + 375, y + 37);
	}

	private void drawReady(SpriteBatch batch) {
		if (!controller.running) {
			float x = 0.0f;
			float y = 0.0f;	
			Assets.instance.fonts.large.setColor(1, 0, 0, 1);	
			// %.0f rounds the countdown, so 2.6 reads "Ready  3".
			Assets.instance.fonts.large.draw(batch, String.format("Ready  %.0f", controller.countdown), x + 500, y + 5);
		}
	}

	private void drawGameOver(SpriteBatch batch) {
		float x = hudCamera.viewportWidth / 2.0f;
		float y = hudCamera.viewportHeight / 2.0f;
		
		if (controller.isDead()) {
			BitmapFont font = Assets.instance.fonts.large;
			font.setColor(1, 1, 1, 1);

			// Width 0 with CENTER alignment centres each line on x, the midpoint of the viewport.
			font.drawMultiLine(batch, "GAME OVER", x, y, 0, HAlignment.CENTER);
		}
	}

	private void drawResult(SpriteBatch batch) {
		float x = hudCamera.viewportWidth / 2.0f;
		float y = hudCamera.viewportHeight / 2.0f;
		
		if (controller.levelDone) {
			BitmapFont font = Assets.instance.fonts.large;
			font.setColor(1, 1, 1, 1);

			if (controller.levelWon) {
				font.drawMultiLine(batch, "Success!\nLevel completed", x, y, 0, HAlignment.CENTER);
			} else {
				// The missed count picks the plural: 10 coins with 9 collected gives "Missed 1
				// coin", and 0 or fewer also takes the singular branch.
				int missed = controller.level.coinCount - controller.score;
				if (missed > 1) {
					font.drawMultiLine(batch, "Failed!\nMissed " + missed + " coins", x, y, 0,
							HAlignment.CENTER);
				} else {
					font.drawMultiLine(batch, "Failed!\nMissed " + missed + " coin", x, y, 0,
							HAlignment.CENTER);
				}
			}
		}
	}

	public void render() {
		// The world is drawn first so the HUD pass draws over it.
		drawWorld(batch);
		drawHud(batch);
	}

	/**
	 * Adapts both cameras to the new screen size.
	 * 
	 * @param width
	 * @param height
	 */
	public void resize(int width, int height) {
		// The world height stays 5 units and the width scales, e.g. 1280x720 gives 5/720*1280 ≈
		// 8.89 units.
		worldCamera.viewportWidth = (5.0f / height * width);
		worldCamera.update();

		hudCamera.viewportHeight = 480.0f;
		hudCamera.viewportWidth = (480.0f / height * width);
		// Centring on half the viewport keeps HUD (0,0) at the top-left, e.g. an 853x480 view on a
		// 1280x720 screen.
		hudCamera.position.set(hudCamera.viewportWidth / 2, hudCamera.viewportHeight / 2, 0);
		hudCamera.update();
	}

	@Override
	public void dispose() {
		texture.dispose();
		pixmap.dispose();
		batch.dispose();
	}

}
