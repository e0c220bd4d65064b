/*
 * Plays the game end to end on the headless setup, as a player would: starting, winning, losing on
 * a missed coin, losing lives to a gap, and leaving with Esc. Each case is checked against the
 * screen shown, the saved level and the calls on the mocked services.
 */
package com.gmail.rohmiapps.roadahead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Input;
import com.gmail.rohmiapps.roadahead.a.Assets;
import com.gmail.rohmiapps.roadahead.a.Level;
import com.gmail.rohmiapps.roadahead.a.PlayerController;
import com.gmail.rohmiapps.roadahead.c.GameData;
import com.gmail.rohmiapps.roadahead.screens.GameScreen;

/**
 * The game's jobs, played from the start through the menu as a player would.
 */
public class GameFlowTest extends GdxTestSupport {

    @Test
    public void startLoadsEveryAssetAndEndsAtTheMenu() {
        start(1);
        Assets assets = Assets.instance;
        assertEquals(8, assets.boy.animation.getKeyFrames().length);
        assertEquals(6, assets.coin.animation.getKeyFrames().length);
        for (Object asset : new Object[] {assets.grass.region, assets.tent.region, assets.toilet.region,
                assets.cloud.region, assets.greenIndicator.region, assets.redIndicator.region,
                assets.blueIndicator.region, assets.sounds.jump, assets.sounds.coinSound, assets.sounds.fall,
                assets.sounds.click, assets.music.music, assets.fonts.large}) {
            assertNotNull(asset);
        }
        assertTrue(atMenu());
        // Rendering one menu frame shows its drawing runs with the mocked GL.
        game.getScreen().render(1 / 60f);
    }

    @Test
    public void collectingEveryCoinWinsAndSavesTheNextLevel() {
        PlayerController controller = play(1);
        // Level 1 is won without jumping; 30 seconds bounds the run, which also stops once the
        // screen changes to the menu.
        run(30, () -> false);
        assertTrue(controller.levelWon);
        assertTrue(atMenu());
        verify(services).onLevelWon();
        // Zeroing the field first proves that load reads the saved 2, rather than keeping the old
        // value.
        GameData.instance.unlockedLevel = 0;
        GameData.instance.load();
        assertEquals(2, GameData.instance.unlockedLevel);
    }

    @Test
    public void aMissedCoinLosesTheLevel() {
        // Level 2 has a coin in the air, and the boy never jumps.
        PlayerController controller = play(2);
        run(30, () -> false);
        assertTrue(controller.levelDone);
        assertFalse(controller.levelWon);
        // Exactly one coin, the one in the air, is missed.
        assertEquals(controller.level.coinCount - 1, controller.score);
        assertTrue(atMenu());
        verify(services).onLevelLost();
        GameData.instance.load();
        // A loss keeps the saved level at 2 instead of raising it.
        assertEquals(2, GameData.instance.unlockedLevel);
    }

    @Test
    public void aFallCostsALifeAndTheLastOneEndsTheGame() {
        // Level 3 has a gap, and the boy never jumps.
        PlayerController controller = play(3);
        Level first = controller.level;
        // Stops right after the first fall, when lives drop from 3 to 2.
        run(30, () -> controller.lives < 3);
        assertEquals(2, controller.lives);
        // After a fall, the level is rebuilt and the controller waits instead of running on.
        assertNotSame(first, controller.level);
        assertFalse(controller.running);
        // The remaining lives are lost within 60 more seconds, and the game returns to the menu
        // with onQuit.
        run(60, () -> false);
        assertTrue(controller.isDead());
        assertTrue(atMenu());
        verify(services).onQuit();
    }

    @Test
    public void theMenuPlaysTheUnlockedLevelAndEscLeavesIt() {
        start(4);
        // The touch's position doesn't matter; the menu plays unlocked level 4.
        processor.touchDown(0, 0, 0, Input.Buttons.LEFT);
        assertEquals(4, ((GameScreen) game.getScreen()).controller.levelIndex);
        // Esc acts on key up, not key down.
        processor.keyUp(Input.Keys.ESCAPE);
        assertTrue(atMenu());
        verify(services).onQuit();
    }
}
