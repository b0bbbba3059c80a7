import static org.junit.Assert.assertEquals;

import java.util.concurrent.Callable;

import org.junit.Test;

/** Job 4: walking into a snake until no life is left ends the game; Play Again starts from level 1. */
public class GameOverTest {

    @Test
    public void losingAllLifeShowsGameOverAndPlayAgainStartsFromLevel1() throws Exception {
        final ThePharoahsTomb_N40 game = Phone.startToMenu();
        Phone.newGame(1);
        // Walks right, as a player would after each knock, into the first snake and on.
        Phone.hold(Phone.RIGHT, "GAME OVER", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.screenState == 10;
            }
        });
        assertEquals("You need life to", game.deathLine1);
        assertEquals("fight the dead!", game.deathLine2);

        Phone.leaveGameOver();
        Phone.waitFor("Play Again", new Callable<Boolean>() {
            public Boolean call() {
                return game.menuItems[0].equals("Play Again");
            }
        });
        Phone.choose(0);
        Phone.waitForScreen(20);
        assertEquals(1, ThePharoahsTomb_N40.levelNumber);
        assertEquals(16, ThePharoahsTomb_N40.life);
        assertEquals(0, ThePharoahsTomb_N40.score);
    }
}
