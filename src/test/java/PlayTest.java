/*
 * Plays level 2 from the level-select overlay to its door on one MIDlet, writing the game's fields
 * to place a scorpion and the door near the hero instead of walking to them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

/** Job 3: pick a level, leave its intro, walk, fight, and reach the door. */
public class PlayTest {

    @Test
    public void pickWalkKillAndReachTheDoor() throws Exception {
        final ThePharoahsTomb_N40 game = Phone.startToMenu();
        Phone.choose(0);
        Phone.waitForScreen(20);
        assertTrue("the level-select overlay", game.menuOpen);
        Phone.pickLevel(2);
        assertTrue("the level intro", game.levelIntro);
        Phone.press(Phone.FIRE);
        assertFalse(game.levelIntro);

        // doorX falls as the hero walks right, so a drop below 1617 - 8 shows that the world has
        // scrolled.
        Phone.hold(Phone.RIGHT, "the world to scroll", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.doorX < 1617 - 8;
            }
        });
        // The hero must stand before the scorpion is placed, since FIRE is pressed only when
        // playerState is 0.
        Phone.waitFor("the hero to stand", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.playerState == 0;
            }
        });

        final int score = ThePharoahsTomb_N40.score;
        // Placed 25 pixels ahead; the kill must add exactly 10 to the score.
        game.scorpions[0] = new Scorpion(ThePharoahsTomb_N40.player.posX + 25, 95);
        Phone.waitFor("the sword to kill the scorpion", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                if (ThePharoahsTomb_N40.playerState == 0 && ThePharoahsTomb_N40.player.swingPhase == 0) {
                    Phone.press(Phone.FIRE);
                }
                return ThePharoahsTomb_N40.score > score;
            }
        });
        assertEquals(score + 10, ThePharoahsTomb_N40.score);

        // With oxygen 9, ticks 1 and the door 6 pixels ahead, reaching the door adds the oxygen
        // left: the score grows by 9, oxygen refills to 16, and level 3 opens with its intro.
        game.ticks = 1;
        ThePharoahsTomb_N40.oxygen = 9;
        ThePharoahsTomb_N40.doorX = ThePharoahsTomb_N40.player.posX + 6;
        Phone.hold(Phone.RIGHT, "the door", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.levelNumber == 3;
            }
        });
        Phone.waitFor("level 3 built", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.levelId == 10;
            }
        });
        assertEquals("the oxygen left is added", score + 10 + 9, ThePharoahsTomb_N40.score);
        assertEquals(16, ThePharoahsTomb_N40.oxygen);
        assertTrue(game.levelIntro);
    }
}
