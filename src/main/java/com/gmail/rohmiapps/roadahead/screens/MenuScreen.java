/*
 * Draws the title, a row of ten level indicators and a prompt, and turns the first touch or space
 * press into a new GameScreen. Input reaches the menu only through the processor that show
 * installs, so the next screen must install its own. show also builds the batch that hide
 * disposes.
 */
package com.gmail.rohmiapps.roadahead.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.gmail.rohmiapps.roadahead.a.Assets;
import com.gmail.rohmiapps.roadahead.c.AudioPlayer;
import com.gmail.rohmiapps.roadahead.c.GameData;

/**
 * Shows the levels and starts the next one on a touch or the space key. Green levels are won,
 * blue is the one to play next and red ones are locked.
 */
public class MenuScreen extends ScreenAdapter {

    private final Game game;
    private OrthographicCamera camera;
    private SpriteBatch batch;

    public MenuScreen(Game game) {
        this.game = game;
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        // Y points down, as the fonts are flipped
        camera = new OrthographicCamera();
        // The camera spans 800 by 480 units whatever the window size, so every coordinate below is
        // in that fixed space.
        camera.setToOrtho(true, 800.0f, 480.0f);
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Any touch plays, whatever its position, pointer or button.
                play();
                return true;
            }

            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Input.Keys.SPACE) {
                    play();
                    return true;
                }
                // Other keys return false, so they count as unhandled.
                return false;
            }
        });
    }

    private void play() {
        AudioPlayer.instance.play(Assets.instance.sounds.click);
        // setScreen hides this menu, and hiding disposes the batch, so render must not run on this
        // screen afterwards.
        game.setScreen(new GameScreen(game));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Read every frame, so the colors follow GameData without a refresh.
        int unlocked = GameData.instance.unlockedLevel;
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        Assets.instance.fonts.large.setColor(0, 1, 1, 1);
        // With a width of 0 and CENTER, the text centers on x 400, the middle of the 800-wide
        // camera.
        Assets.instance.fonts.large.drawMultiLine(batch, "Road Ahead", 400, 80, 0, HAlignment.CENTER);
        Assets.instance.fonts.medium.setColor(1, 1, 1, 1);
        for (int level = 1; level <= 10; level++) {
            AtlasRegion region = Assets.instance.redIndicator.region;
            // For an unlocked level of 4, levels 1 to 3 are green, 4 is blue and 5 to 10 stay red;
            // with 11 or more, all ten are green.
            if (level < unlocked) {
                region = Assets.instance.greenIndicator.region;
            } else if (level == unlocked) {
                region = Assets.instance.blueIndicator.region;
            }
            // Boxes are 50 wide with 25 between them: level 1 starts at x 45, and level 10 at 45 +
            // 9 * 75 = 720, ending at 770.
            float x = 45 + (level - 1) * 75;
            batch.draw(region, x, 200, 50, 50);
            // The number is centered on x + 25, the box's middle; since y points down, 260 is just
            // below the box, which spans 200 to 250.
            Assets.instance.fonts.medium.drawMultiLine(batch, "" + level, x + 25, 260, 0, HAlignment.CENTER);
        }
        // Levels above 10 replay level 10.
        Assets.instance.fonts.medium.drawMultiLine(batch, "Tap or press space to play level "
                + Math.min(unlocked, 10), 400, 360, 0, HAlignment.CENTER);
        // Everything is drawn between one begin and end, so the whole menu goes out in a single
        // batch.
        batch.end();
    }

    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void dispose() {
        batch.dispose();
    }
}
