/*
 * Pauses with the right soft key, then checks that holding RIGHT for 600 ms moves neither doorX
 * nor the ticks and that FIRE keeps the built level; unpausing lets doorX fall below 1617 again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * Job 5: the right soft key pauses the game, and nothing moves, nor does FIRE pick a level, until it
 * is pressed again.
 */
public class PauseTest {

    @Test
    public void theRightSoftKeyTogglesThePause() throws Exception {
        final ThePharoahsTomb_N40 game = Phone.startToMenu();
        Phone.newGame(1);
        Phone.press(Phone.RIGHT_SOFT);
        assertTrue(game.paused);
        int door = ThePharoahsTomb_N40.doorX;
        int oxygenTicks = game.ticks;
        // Pressed without a release or settle, so the key stays down through the sleep.
        Phone.display().keyPressed(Phone.RIGHT);
        Thread.sleep(600);
        assertEquals("the world stands still", door, ThePharoahsTomb_N40.doorX);
        assertEquals(oxygenTicks, game.ticks);
        assertEquals(20, ThePharoahsTomb_N40.screenState);
        Phone.display().keyReleased(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        // levelIntro false with levelId 10 shows that FIRE did not act on the level.
        assertTrue("FIRE while paused keeps the level", !game.levelIntro && ThePharoahsTomb_N40.levelId == 10);

        Phone.press(Phone.RIGHT_SOFT);
        assertTrue(!game.paused);
        Phone.hold(Phone.RIGHT, "the world to move again", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.doorX < 1617;
            }
        });
    }
}
