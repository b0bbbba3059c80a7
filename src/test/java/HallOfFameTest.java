/*
 * Tests the online Hall of Fame against a local score server. A free port is found by opening and
 * closing a ServerSocket on port 0, and the JAD is written naming that port as Score-Server before
 * the MIDlet starts. One test binds the port with ScoreServer; the other leaves it unbound, so the
 * fetch fails.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Alert;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Job 11: Hall of Fame lists the online top ten from the score server. */
public class HallOfFameTest {

    static int port;
    static ThePharoahsTomb_N40 game;

    @BeforeClass
    public static void start() throws Exception {
        ServerSocket free = new ServerSocket(0);
        port = free.getLocalPort();
        free.close();
        game = Phone.startToMenu(Phone.jad("http://127.0.0.1:" + port));
    }

    static void submit(String name, int score) throws Exception {
        InputStream answer = new URL("http://127.0.0.1:" + port + "/wapsite/SubmitScore.asp?game=ThePharoahsTomb&name="
                + name + "&score=" + score + "&series=40").openStream();
        answer.close();
    }

    /**
     * Enters entry 5 twice: the first visit goes back with the right soft key, and the second goes
     * on with the left soft key to screen 12.
     */
    static void openHallOfFame() throws Exception {
        Phone.choose(5);
        Phone.waitForScreen(7);
        Phone.press(Phone.RIGHT_SOFT);
        Phone.waitForScreen(2);
        Phone.choose(5);
        Phone.waitForScreen(7);
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForScreen(12);
    }

    @Test
    public void listsTheScoresThatTheServerHolds() throws Exception {
        HttpServer server = ScoreServer.start(port);
        try {
            submit("Bob", 95);
            submit("Ann", 120);
            openHallOfFame();
            Phone.waitFor("the list", new Callable<Boolean>() {
                public Boolean call() {
                    return game.hallForm.pollState == 0;
                }
            });
            // Ann comes first although she was submitted second, so the list runs by score, not by
            // order of submission.
            assertEquals("Top 10 scores\n1. Ann - 120\n2. Bob - 95\n", Phone.text(game.hallForm));
            Phone.command("Back");
            assertEquals(2, ThePharoahsTomb_N40.screenState);
            Phone.waitForCurrent(game.menuCanvas);
        } finally {
            // Stopped in finally so that the port is unbound for the test that expects no server.
            server.stop(0);
        }
    }

    @Test
    public void withNoServerAnErrorAlertThenTheMenu() throws Exception {
        openHallOfFame();
        Phone.waitForScreen(2);
        Phone.waitFor("the alert", new Callable<Boolean>() {
            public Boolean call() {
                return Phone.display().getCurrent() instanceof Alert;
            }
        });
        assertEquals("Couldn't retirve data from the server.", ((Alert) Phone.display().getCurrent()).getString());
        Phone.waitForCurrent(game.menuCanvas);
        // The failed fetch leaves the form empty.
        assertTrue(game.hallForm.size() == 0);
    }
}
