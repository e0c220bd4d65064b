/*
 * Each frame clears to sky blue, lets the controller advance the level, then draws the Hud. Every
 * show builds a new controller and Hud, and hide disposes the Hud, so each time the screen is
 * shown it starts from scratch. The controller holds the game, so it can switch screens itself.
 */
package com.gmail.rohmiapps.roadahead.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.gmail.rohmiapps.roadahead.a.Hud;
import com.gmail.rohmiapps.roadahead.a.PlayerController;

/**
 * Runs a level: the controller plays it and the Hud draws it.
 */
public class GameScreen extends ScreenAdapter {

    private final Game game;
    public PlayerController controller;
    private Hud hud;

    public GameScreen(Game game) {
        this.game = game;
    }

    @Override
    public void show() {
        // Tests read this public controller through the screen to check the level's state.
        controller = new PlayerController(game);
        hud = new Hud(controller);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.5f, 0.8f, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The controller may call setScreen during this update, which hides and disposes this
        // screen before the Hud could draw.
        controller.update(delta);
        // The update may have left for the menu, and hiding disposed the Hud.
        if (game.getScreen() == this) {
            hud.render();
        }
    }

    @Override
    public void resize(int width, int height) {
        hud.resize(width, height);
    }

    @Override
    public void hide() {
        // Hiding disposes, so the Hud exists only between show and hide.
        dispose();
    }

    @Override
    public void dispose() {
        hud.dispose();
    }
}
