/*
 * Checks the movement and level rules through play: a jump held across a landing, side and top
 * collisions with a step, levels past ten, and that every level image yields the objects a level
 * needs.
 */
package com.gmail.rohmiapps.roadahead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.gmail.rohmiapps.roadahead.a.Level;
import com.gmail.rohmiapps.roadahead.a.PlayerController;
import com.gmail.rohmiapps.roadahead.a.a.Player;
import com.gmail.rohmiapps.roadahead.a.a.PlayerState;

/**
 * The rules that the levels rest on.
 */
public class RulesTest extends GdxTestSupport {

    @Test
    public void aJumpHeldThroughTheLandingKeepsTheBoyRunning() {
        PlayerController controller = play(1);
        Player boy = controller.level.player;
        // Waits for the boy to be on the ground past x 3 before jump is pressed.
        run(5, () -> boy.state == PlayerState.GROUNDED && boy.position.x > 3);
        jump = true;
        run(0.2f, () -> false);
        assertEquals(PlayerState.JUMP_RISING, boy.state);
        assertTrue(boy.position.y > 2.5f);
        // The ground top on level 1 is at y 2, so this waits for the landing.
        run(1, () -> boy.position.y == 2);
        float landedAt = boy.position.x;
        run(0.5f, () -> false);
        // With the key still held after landing, the state stays JUMP_RISING and he moves more
        // than 1 forward in half a second.
        assertEquals(PlayerState.JUMP_RISING, boy.state);
        assertTrue(boy.position.x > landedAt + 1);
        jump = false;
        run(0.1f, () -> false);
        // Releasing the key brings back GROUNDED within 0.1 seconds.
        assertEquals(PlayerState.GROUNDED, boy.state);
    }

    @Test
    public void aSideHitStopsTheBoyAndALandingPutsHimOnTop() {
        // Level 4 has a step one tile high at x 10.
        PlayerController controller = play(4);
        Player boy = controller.level.player;
        run(10, () -> false);
        // Pushed against the step at x 10, his right edge rests exactly on it.
        assertEquals(10 - boy.bounds.width, boy.position.x, 0.001f);
        assertEquals(2, boy.position.y, 0.001f);
        jump = true;
        run(1, () -> false);
        assertTrue(boy.position.x > 10);
        // After the jump he stands on the step, one tile up at y 3.
        assertEquals(3, boy.position.y, 0.001f);
    }

    @Test
    public void levelsPastTenReplayLevelTen() {
        PlayerController controller = play(11);
        // Level 11 is expected to load the same image as level 10, compared by grass and coin
        // counts.
        Level ten = new Level("levels/level-10.png");
        assertEquals(11, controller.levelIndex);
        assertEquals(ten.grasses.size, controller.level.grasses.size);
        assertEquals(ten.coinCount, controller.level.coinCount);
    }

    @Test
    public void everyLevelHasASpawnATentAToiletAndCoins() {
        // start runs first so the game and the mocked GL exist before the level images are read.
        start(1);
        for (int index = 1; index <= 10; index++) {
            // %02d gives the names level-01 to level-10.
            Level level = new Level(String.format("levels/level-%02d.png", index));
            assertNotNull(level.player);
            assertNotNull(level.tent);
            assertNotNull(level.toilet);
            assertTrue(level.coinCount > 0);
        }
    }
}
