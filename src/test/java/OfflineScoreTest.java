/*
 * Plays to GAME OVER with a chosen score through Phone.loseGame, which sets the score and sets
 * life to -1 on level 1, then follows the screens that come after it with no Score-Server in the
 * JAD.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 13, the local entry only, and job 12's failed upload: the JAD here names no Score-Server,
 * so opening the connection fails.
 */
public class OfflineScoreTest {

    static ThePharoahsTomb_N40 game;

    @BeforeClass
    public static void start() throws Exception {
        game = Phone.startToMenu(Phone.jad(null));
    }

    @Test
    public void noAsksForANameOnlyWhenTheScoreBeatsARankedOne() throws Exception {
        Phone.loseGame(0);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(13);
        // A fresh table holds only zeros, so a score of 0 does not place and the right soft key
        // goes straight to the menu, while 31 does place and the name form opens.
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals("a score of 0 beats no ranked one", 2, ThePharoahsTomb_N40.screenState);
        Phone.waitForCurrent(game.menuCanvas);

        Phone.loseGame(31);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(13);
        Phone.press(Phone.RIGHT_SOFT);
        Phone.waitForCurrent(game.nameForm);
        game.nameField.setString("Amy");
        Phone.command("OK");
        assertEquals(2, ThePharoahsTomb_N40.screenState);
        Phone.waitForCurrent(game.menuCanvas);
        assertEquals("Amy", game.playerNames[0]);
        assertEquals(31, game.playerScores[0]);
    }

    @Test
    public void aFailedUploadOffersTryAgain() throws Exception {
        Phone.loseGame(20);
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForScreen(13);
        Phone.press(Phone.LEFT_SOFT);
        game.nameField.setString("Kim");
        // Two OKs, one on the name form and one on the screen after it, start the upload, which
        // fails with the text Connection Failed on screen 11.
        Phone.command("OK");
        Phone.command("OK");
        Callable<Boolean> failed = new Callable<Boolean>() {
            public Boolean call() {
                return Phone.text(game.submitForm).equals("Connection Failed\n");
            }
        };
        Phone.waitFor("the failure", failed);
        assertEquals(11, ThePharoahsTomb_N40.screenState);
        // Try Again shows the wait text and fails once more; Cancel then leads back to the menu.
        Phone.command("Try Again");
        assertTrue(Phone.text(game.submitForm).endsWith("Submiting your score please wait..."));
        Phone.waitFor("the second failure", failed);
        Phone.command("Cancel");
        assertEquals(2, ThePharoahsTomb_N40.screenState);
        Phone.waitForCurrent(game.menuCanvas);
    }
}
