/*
 * Runs the gameplay of one level. It is the input processor and steps the physics world. It moves
 * the player from touch or space input and resolves overlaps with grass blocks, coins and the
 * tent. update is called each frame: it waits out a start countdown, then handles falls, with a
 * reload of the level or a game over, and a short delay before it reports a win or loss to the
 * platform services and returns to the menu. Progress is saved through GameData only when the
 * score equals the level's coin count at the tent.
 */
package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Rectangle;
import com.gmail.rohmiapps.roadahead.PlatformServices;
import com.gmail.rohmiapps.roadahead.RoadAhead;
import com.gmail.rohmiapps.roadahead.a.a.Coin;
import com.gmail.rohmiapps.roadahead.a.a.Crate;
import com.gmail.rohmiapps.roadahead.a.a.Player;
import com.gmail.rohmiapps.roadahead.a.a.PlayerState;
import com.gmail.rohmiapps.roadahead.screens.MenuScreen;
import com.gmail.rohmiapps.roadahead.c.AudioPlayer;
import com.gmail.rohmiapps.roadahead.c.GameData;
import com.gmail.rohmiapps.roadahead.c.PhysicsWorld;

public class PlayerController extends InputAdapter {

    private Game game;

    /**
     * The constructor casts the game to RoadAhead to read these services, so any other Game
     * subclass makes it throw.
     */
    private PlatformServices platformServices;

    public PhysicsWorld world;

    public int score;

    /**
     * This starts at 3 in initialize and is not reset by loadLevel, so lost lives carry over when
     * the level reloads after a fall.
     */
    public int lives;
    /**
     * This holds the seconds left, after the last life is lost, before the game returns to the
     * menu.
     */
    private float respawnTimer;

    // Level progress
    public Level level;
    public int levelIndex;
    /**
     * This holds the seconds left before play starts; update sets running once it drops below
     * zero.
     */
    public float countdown;
    public boolean running;
    public boolean levelDone;
    public boolean levelWon;
    /**
     * This holds the seconds between finishing the level and leaving for the menu.
     */
    private float resultTimer;

    public PlayerController(Game game) {
        this.game = game;
        this.platformServices = ((RoadAhead) game).platformServices;
        initialize();
    }

    /**
     * These two rectangles are reused for every overlap test, so checkCollisions creates no new
     * objects each frame.
     */
    private Rectangle playerBounds = new Rectangle();
    private Rectangle objectBounds = new Rectangle();

    private void collectCoin (Coin coin) {
        coin.collected = true;
        AudioPlayer.instance.play(Assets.instance.sounds.coinSound);
        score += coin.getPoints();
    }

    private void landOnGrass (Crate grass) {
        Player player = level.player;
        // Sides
        if (Math.abs(player.position.y - (grass.position.y + grass.bounds.height)) > 0.25f) {
            boolean hitRightSide = player.position.x > (grass.position.x + grass.bounds.width / 2.0f);
            if(hitRightSide) {
                player.position.x = grass.position.x + grass.bounds.width;
            } else {
                player.position.x = grass.position.x - player.bounds.width;
            }
            return;
        }
        // Falling / landing on sprite
        switch (player.state) {
            case GROUNDED:
                break;
            // A falling player is placed on top of the block and marked grounded, which ends the
            // fall.
            case FALLING:
            case JUMP_FALLING:
                player.position.y = grass.position.y + player.bounds.height + player.origin.y;
                player.state = PlayerState.GROUNDED;
                break;
            // A rising jump keeps its state; only the height is reset to the same resting value
            // used for a landing.
            case JUMP_RISING:
                player.position.y = grass.position.y + player.bounds.height + player.origin.y;
                break;
        }
    }

    private void handleInput(float deltaTime) {
        // Speed and jump are set only while the player is on the ground and the level is
        // unfinished, so in the air the player keeps its last horizontal velocity.
        if (world.isOnGround(level.player) && !levelDone) {
            // Character should move forward
            level.player.velocity.x = level.player.maxVelocity.x;
            // Character is grounded, so jump if desired
            if (Gdx.input.isTouched() || Gdx.input.isKeyPressed(Input.Keys.SPACE)) {
                // handleJump gets true while a touch or the space key is held and false otherwise.
                level.player.handleJump(true);
            } else {
                level.player.handleJump(false);
            }
        }
    }

    private void initialize() {
        // This registers the controller for key events, so keyUp can handle the back keys.
        Gdx.input.setInputProcessor(this);
        world = new PhysicsWorld();
        lives = 3;
        respawnTimer = 0f;
        // The level to play is the highest one unlocked in the saved data.
        levelIndex = GameData.instance.unlockedLevel;
        loadLevel();
    }

    /**
     * Brutal method to load a level.
     */
    private void loadLevel() {
        // Every call, including a reload after a fall, restarts the 3.5 second countdown, clears
        // the score and result flags, and builds a fresh Level.
        countdown = 3.5f;
        running = false;
        score = 0;
        levelDone = false;
        levelWon = false;
        resultTimer = 1.0f;
        // An index from 1 to 10 picks the matching image; any other value, such as 11 after the
        // last level is won, loads level 10.
        switch (levelIndex) {
            case 1:
                level = new Level("levels/level-01.png");
                break;
            case 2:
                level = new Level("levels/level-02.png");
                break;
            case 3:
                level = new Level("levels/level-03.png");
                break;
            case 4:
                level = new Level("levels/level-04.png");
                break;
            case 5:
                level = new Level("levels/level-05.png");
                break;
            case 6:
                level = new Level("levels/level-06.png");
                break;
            case 7:
                level = new Level("levels/level-07.png");
                break;
            case 8:
                level = new Level("levels/level-08.png");
                break;
            case 9:
                level = new Level("levels/level-09.png");
                break;
            case 10:
                level = new Level("levels/level-10.png");
                break;
            default:
                level = new Level("levels/level-10.png");
                break;
        }
        // Each Level creates its own player, so the physics world must be given the new one after
        // every load.
        world.setPlayer(level.player);
    }

    private void checkCollisions() {
        // playerBounds is taken once, before landOnGrass moves the player, so the coin and tent
        // tests use the box from before that correction.
        playerBounds.set(level.player.position.x, level.player.position.y, level.player.bounds.width, level.player.bounds.height);
        for (Crate grass : level.grasses) {
            objectBounds.set(grass.position.x, grass.position.y, grass.bounds.width, grass.bounds.height);
            if (playerBounds.overlaps(objectBounds)) {
                landOnGrass(grass);
            }
        }
        // Coins
        for (Coin coin : level.coins) {
            // Collected coins are skipped rather than removed, so the coins list keeps its size.
            if (coin.collected) {
                continue;
            }
            objectBounds.set(coin.position.x, coin.position.y, coin.bounds.width, coin.bounds.height);
            if (playerBounds.overlaps(objectBounds)) {
                collectCoin(coin);
                // At most one coin is collected per frame; another overlapping coin is taken on a
                // later frame.
                break;
            }
        }
        // The levelDone check makes finishLevel run only once per level.
        if (!levelDone) {
            objectBounds.set(level.tent.position.x, level.tent.position.y, level.tent.bounds.width, level.tent.bounds.height);
            if (playerBounds.overlaps(objectBounds)) {
                finishLevel();
            }
        }
    }

    /**
     * Finish the current level.
     * This includes unlocking the next level upon winning.
     */
    private void finishLevel () {
        // The level counts as won only when score equals coinCount, the number of coin pixels in
        // the level image.
        if (score == level.coinCount) {
            // levelIndex stops at 11, so winning level 10 stores 11 as the unlocked level.
            if (levelIndex < 11) {
                levelIndex++;
            }
            GameData.instance.unlockedLevel = levelIndex;
            GameData.instance.save();
            // Progress goes to the platform services only while they report a signed-in user.
            if (platformServices.isSignedIn()) {
                platformServices.submitLevel(levelIndex);
                platformServices.unlockAchievement(levelIndex);
            }
            levelWon = true;
        } else {
            levelWon = false;
        }
        levelDone = true;
    }

    private void goToMenu() {
        game.setScreen(new MenuScreen(game));
    }

    public void update(float deltaTime) {
        world.update(deltaTime);
        // Once countdown drops below zero, running turns true on the next frame and stays true
        // until loadLevel clears it.
        if (countdown < 0.0f) {
            running = true;
        } else {
            countdown -= deltaTime;
        }
        if (running) {
            // When no lives are left, input is ignored and respawnTimer counts down toward the
            // menu.
            if (isDead()) {
                respawnTimer -= deltaTime;
                if (respawnTimer < 0f) {
                    platformServices.onQuit();
                    goToMenu();
                }
            } else {
                handleInput(deltaTime);
            }
            // After the tent is reached, the one second resultTimer must run out before the result
            // is reported; handleInput has already stopped moving the player.
            if (levelDone) {
                resultTimer -= deltaTime;
                if (resultTimer < 0) {
                    if (levelWon) {
                        platformServices.onLevelWon();
                        goToMenu();
                    }
                    else {
                        platformServices.onLevelLost();
                        goToMenu();
                    }
                }
            }
            // Falling below y -3 costs a life: with lives left the whole level reloads, otherwise
            // the one second timer starts. Example: lives goes from 1 to 0, isDead becomes true,
            // and the menu follows about a second later.
            if (!isDead() && isFallen()) {
                AudioPlayer.instance.play(Assets.instance.sounds.fall);
                lives--;
                if (isDead()) {
                    respawnTimer = 1.0f;
                } else {
                    loadLevel();
                }
            }
            // Objects update before collisions are checked, so overlaps are tested on this frame's
            // positions.
            level.update(deltaTime);
            checkCollisions();
        }
    }

    public boolean isDead() {
        return lives < 1;
    }

    public boolean isFallen() {
        return level.player.position.y < -3.0f;
    }

    /**
     * Escape or the back key quits to the menu; returning false marks the event as not consumed.
     */
    @Override
    public boolean keyUp(int keycode) {
        if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {
            platformServices.onQuit();
            goToMenu();
        }
        return false;
    }

}
