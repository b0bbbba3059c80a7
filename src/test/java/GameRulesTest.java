/*
 * Tests game rules on one MIDlet shared by the whole class, each test starting from a fresh level
 * that Phone.newGame reaches from wherever the last test stopped. Tests then write the game's
 * fields directly, moving a trap door, glass, door or enemy beside the hero or cutting oxygen, so
 * that a rule fires within a few frames. Losses go through gameOver, which waits for screen 10 and
 * compares both message lines.
 */
import static org.junit.Assert.assertEquals;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules that playing and losing rest on. Each test starts a new game. */
public class GameRulesTest {

    static ThePharoahsTomb_N40 game;

    @BeforeClass
    public static void start() throws Exception {
        game = Phone.startToMenu();
    }

    static void waitFor(String what, final Callable<Boolean> condition) throws Exception {
        Phone.waitFor(what, condition);
    }

    static void gameOver(String line1, String line2) throws Exception {
        Phone.waitForScreen(10);
        assertEquals(line1, game.deathLine1);
        assertEquals(line2, game.deathLine2);
    }

    /**
     * Requiring levelId 10 as well, as pickLevel does for a built level, keeps a test from going
     * on while the new level is still being set up.
     */
    static Callable<Boolean> level(final int level) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.levelNumber == level && ThePharoahsTomb_N40.levelId == 10;
            }
        };
    }

    /**
     * Before the level cursor, the pause menu is checked: UP from entry 0 gives 3, and two DOWNs
     * step 3, 0, 1, so it wraps over four entries. Entry 1 then opens level select, where UP wraps
     * the cursor to 5 and DOWN brings it back to 0.
     */
    @Test
    public void theLevelCursorWrapsAtBothEnds() throws Exception {
        Phone.newGame(1);
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForScreen(15);
        while (ThePharoahsTomb_N40.pauseIndex != 0) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.UP);
        assertEquals("the pause menu wraps", 3, ThePharoahsTomb_N40.pauseIndex);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        assertEquals(1, ThePharoahsTomb_N40.pauseIndex);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(20);
        Phone.press(Phone.UP);
        assertEquals(5, game.levelCursor);
        Phone.press(Phone.DOWN);
        assertEquals(0, game.levelCursor);
        // Ends on level 6 with its intro left, as a running game that the next test's newGame can
        // pause.
        Phone.pickLevel(6);
        Phone.press(Phone.FIRE);
    }

    /**
     * A trap door under the hero drops level 3 to level 2; on level 1 it ends the game, with
     * wording unlike that of the snake death.
     */
    @Test
    public void aTrapDoorDropsALevelAndOnLevel1EndsTheGame() throws Exception {
        Phone.newGame(3);
        game.trapdoorX[0] = ThePharoahsTomb_N40.player.posX;
        waitFor("the fall to level 2", level(2));
        assertEquals(2, ThePharoahsTomb_N40.levelNumber);

        Phone.newGame(1);
        game.trapdoorX[0] = ThePharoahsTomb_N40.player.posX;
        gameOver("You need life", "to fight the dead");
    }

    @Test
    public void aGlassHealsToFullLifeOnce() throws Exception {
        Phone.newGame(1);
        // Life is set below the full 16, and a glass is placed one pixel behind the hero; the
        // glass must then be marked used.
        ThePharoahsTomb_N40.life = 10;
        game.glassX[0] = ThePharoahsTomb_N40.player.posX - 1;
        waitFor("full life", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.life == 16 && !game.healing;
            }
        });
        assertEquals(true, game.glassTriggered[0]);
    }

    @Test
    public void runningOutOfOxygenEndsTheGame() throws Exception {
        Phone.newGame(1);
        // With one unit of oxygen and ticks set to 60, the oxygen runs out and the air message
        // follows.
        ThePharoahsTomb_N40.oxygen = 1;
        game.ticks = 60;
        gameOver("You went out", "for air!");
    }

    @Test
    public void aScorpionStingEndsTheGame() throws Exception {
        Phone.newGame(1);
        game.scorpions[0] = new Scorpion(ThePharoahsTomb_N40.player.posX + 5, 95);
        gameOver("The Sting was ", "too much!!");
    }

    @Test
    public void aMummyLeftBehindEndsTheGame() throws Exception {
        Phone.newGame(1);
        game.mummies[0] = new Mummy(ThePharoahsTomb_N40.player.posX - 20, 95);
        gameOver("You got Mummyfied", "");
    }

    @Test
    public void theBossWaitsOnLevel8WhereLeftWalksAndItsDefeatWins() throws Exception {
        Phone.newGame(6);
        ThePharoahsTomb_N40.doorX = ThePharoahsTomb_N40.player.posX - 1;
        waitFor("level 7", level(7));
        Phone.press(Phone.FIRE);
        Phone.press(Phone.LEFT);
        // On level 7, LEFT leaves playerState at 4 instead of walking.
        assertEquals("no walking left before level 8", 4, ThePharoahsTomb_N40.playerState);
        ThePharoahsTomb_N40.doorX = ThePharoahsTomb_N40.player.posX - 1;
        waitFor("level 8 and its boss", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return level(8).call() && game.ghostBoss != null;
            }
        });
        Phone.press(Phone.FIRE);

        final int x = ThePharoahsTomb_N40.player.posX;
        // Walks 24 pixels right and back to show that LEFT does walk on level 8, then closes to
        // within 30 pixels of the boss.
        Phone.hold(Phone.RIGHT, "the hero to walk", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.player.posX >= x + 24;
            }
        });
        Phone.hold(Phone.LEFT, "the hero to walk back", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.player.posX < x + 24;
            }
        });
        Phone.hold(Phone.RIGHT, "the boss in reach", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.player.posX + 30 > game.ghostBoss.posX;
            }
        });
        game.ghostBoss.fadeCount = 0;
        waitFor("the boss beaten", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // FIRE is pressed only while the game screen shows and the hero stands between
                // swings, so every press starts a new swing; the win is then shown on screen 10.
                if (ThePharoahsTomb_N40.screenState == 20 && ThePharoahsTomb_N40.playerState == 0
                        && ThePharoahsTomb_N40.player.swingPhase == 0) {
                    Phone.press(Phone.FIRE);
                }
                return ThePharoahsTomb_N40.screenState == 10;
            }
        });
        gameOver("You won", "the treasure");
    }
}
