/*
 * Takes one game through the four pause-menu entries in order. Continue keeps level 3 and the
 * score of 70, New Game zeroes the score and reopens level select, Main Menu relabels entry 0 as
 * Continue2play and choosing it resumes level 2, and Exit ends the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

/** Job 6: the pause menu's Continue2play, New Game, Main Menu and Exit. */
public class PauseMenuTest {

    @Test
    public void continueNewGameMainMenuAndExit() throws Exception {
        final ThePharoahsTomb_N40 game = Phone.startToMenu();
        Phone.newGame(3);
        // Set by hand so the test can tell whether each entry kept or cleared the score.
        ThePharoahsTomb_N40.score = 70;

        Phone.pauseMenu(0);
        Phone.waitForScreen(20);
        Phone.waitForCurrent(game.gameCanvas);
        assertEquals(3, ThePharoahsTomb_N40.levelNumber);
        assertEquals(70, ThePharoahsTomb_N40.score);

        Phone.pauseMenu(1);
        Phone.waitForScreen(20);
        assertEquals(0, ThePharoahsTomb_N40.score);
        assertTrue("the level select is back", game.menuOpen);
        Phone.pickLevel(2);
        Phone.press(Phone.FIRE);

        Phone.pauseMenu(2);
        Phone.waitForScreen(2);
        Phone.waitFor("the first entry relabelled", new Callable<Boolean>() {
            public Boolean call() {
                return game.menuItems[0].equals("Continue2play");
            }
        });
        Phone.choose(0);
        Phone.waitForScreen(20);
        assertEquals("the game is kept", 2, ThePharoahsTomb_N40.levelNumber);

        Phone.pauseMenu(3);
        Phone.waitForEnd();
    }
}
