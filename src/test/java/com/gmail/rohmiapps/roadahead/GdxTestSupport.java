/*
 * Starts a headless libGDX once per test class, swaps GL and input for Mockito mocks, and gives
 * tests helpers to start the game, play from the menu and advance frames. All state is static and
 * shared. Each start resets the saved level, the held jump key, the mocked services and the game,
 * so every test begins from the same point. Touches and keys reach the game through the processor
 * it last installed, which the input mock captures.
 */
package com.gmail.rohmiapps.roadahead;

import static org.junit.Assume.assumeNoException;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.gmail.rohmiapps.roadahead.a.PlayerController;
import com.gmail.rohmiapps.roadahead.c.GameData;
import com.gmail.rohmiapps.roadahead.screens.GameScreen;
import com.gmail.rohmiapps.roadahead.screens.MenuScreen;

/**
 * Runs the game on libGDX's headless backend with a mocked GL and mocked input. libGDX 1.5.5 has
 * desktop natives for x86 only: elsewhere these tests are skipped.
 */
public abstract class GdxTestSupport {

    protected static RoadAhead game;
    protected static PlatformServices services;
    protected static InputProcessor processor;
    /** Whether the space key is held. */
    protected static boolean jump;

    @BeforeClass
    public static void startHeadless() {
        try {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative interval keeps the headless loop from rendering by itself, so frames
            // advance only through run.
            config.renderInterval = -1;
            new HeadlessApplication(new ApplicationAdapter() {}, config);
        } catch (Throwable t) {
            // If the backend or its natives fail to load, the assumption fails and JUnit skips the
            // class instead of failing it.
            assumeNoException("libGDX natives don't load here", t);
        }
        // Shaders compile and link; every handle is 1.
        Gdx.gl = Gdx.gl20 = mock(GL20.class, withSettings().stubOnly().defaultAnswer(call -> {
            String name = call.getMethod().getName();
            // Only glGet...iv calls carry a parameter name in their second argument; other calls
            // get 0, which matches neither status.
            int pname = name.startsWith("glGet") && name.endsWith("iv") ? (Integer) call.getArgument(1) : 0;
            if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
                ((IntBuffer) call.getArgument(2)).put(0, 1);
            }
            // Every int-returning GL call gives 1, so created shaders, textures and buffers get a
            // nonzero handle; other calls return Mockito's defaults.
            return call.getMethod().getReturnType() == int.class ? 1 : RETURNS_DEFAULTS.answer(call);
        }));
        Input input = mock(Input.class, withSettings().stubOnly());
        // Capturing the processor lets tests send touches and keys straight to whatever the
        // current screen installed.
        doAnswer(call -> processor = call.getArgument(0)).when(input).setInputProcessor(any());
        // Only space reads as pressed, and only while jump is true; polling any other key gives
        // false.
        when(input.isKeyPressed(anyInt())).thenAnswer(call -> jump && (Integer) call.getArgument(0) == Input.Keys.SPACE);
        Gdx.input = input;
    }

    /** Starts the game at the menu with the given level unlocked. */
    protected static void start(int unlockedLevel) {
        GameData.instance.unlockedLevel = unlockedLevel;
        // Saving puts this level in the preferences, so a later load reads it instead of an
        // earlier test's value.
        GameData.instance.save();
        jump = false;
        // A fresh mock each time keeps verify counts from carrying over between tests.
        services = mock(PlatformServices.class);
        game = new RoadAhead(services);
        // create is called by hand, because the headless app was given an empty adapter, not this
        // game.
        game.create();
    }

    /** Starts the game and plays the unlocked level from the menu. */
    protected static PlayerController play(int unlockedLevel) {
        start(unlockedLevel);
        // Space on the menu plays and leaves a GameScreen, whose controller is returned.
        processor.keyDown(Input.Keys.SPACE);
        return ((GameScreen) game.getScreen()).controller;
    }

    /**
     * Renders frames of 1/60 s until the condition holds or the screen changes, for at most the
     * given time of play.
     */
    protected static void run(float seconds, BooleanSupplier until) {
        Screen screen = game.getScreen();
        // The condition is checked before every frame, so one that already holds renders nothing.
        // The screen is fixed at the start, so a switch to the menu ends the loop instead of
        // rendering the menu. 30 seconds is about 1800 frames, give or take float drift.
        for (float time = 0; time < seconds && !until.getAsBoolean() && game.getScreen() == screen; time += 1 / 60f) {
            screen.render(1 / 60f);
        }
    }

    protected static boolean atMenu() {
        return game.getScreen() instanceof MenuScreen;
    }
}
