/*
 * Runs a local score server on a free port and hands its address to the game through the JAD. It
 * loses a game with 45 points and follows the name entry to the submit form. It then checks three
 * places: the saved record store, the server's list and the in-game high-score screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Job 12: from GAME OVER, a name and score go into the local table and up to the score server. */
public class SubmitScoreTest {

    @Test
    public void theNameAndScoreAreSavedInRankOrderAndUploaded() throws Exception {
        // Port 0 lets the system pick a free port; the real one is then read back from the
        // server's address.
        HttpServer server = ScoreServer.start(0);
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ThePharoahsTomb_N40 game = Phone.startToMenu(Phone.jad(address));
            Phone.loseGame(45);
            Phone.press(Phone.FIRE);
            Phone.waitForScreen(13);
            Phone.press(Phone.FIRE);
            Phone.waitForCurrent(game.nameForm);
            // Pressing OK with the field still empty must leave playerName null and keep the name
            // form showing.
            Phone.command("OK");
            assertEquals("an empty name is not taken", null, game.playerName);
            assertEquals(game.nameForm, Phone.display().getCurrent());
            game.nameField.setString("Zed Q");
            Phone.command("OK");
            assertEquals(11, ThePharoahsTomb_N40.screenState);
            Phone.waitForCurrent(game.submitForm);
            assertEquals("Name Zed Q\nScore 45\n", Phone.text(game.submitForm));

            RecordStore store = RecordStore.openRecordStore("topscore", false);
            // Record 1 of topscore holds the whole table as one readUTF string. Each separator
            // belongs to its slot, not to its name. Putting Zed Q at rank 1 pushes A to slot 2
            // behind '/', and F drops off the end.
            String kept = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF();
            store.closeRecordStore();
            assertEquals("Zed Q@45/A*0~B^0(C)0!D#0%E&0", kept);

            Phone.command("OK");
            Phone.waitForScreen(2);
            Phone.waitForCurrent(game.menuCanvas);
            // The list is fetched only once the menu shows again, after the submit form's OK.
            InputStream list = new URL(address + "/wapsite/ShowScore.asp?game=ThePharoahsTomb&series=40&top=10").openStream();
            // The \A delimiter makes Scanner return the whole body as one token. The space in Zed
            // Q comes back as an underscore.
            assertEquals("Zed_Q~~45", new Scanner(list, "UTF-8").useDelimiter("\\A").next());
            list.close();

            // Menu item 4 leads to screen 6, where the local table's first entry must be the new
            // score.
            Phone.choose(4);
            Phone.waitForScreen(6);
            assertEquals("Zed Q", game.playerNames[0]);
            assertEquals(45, game.playerScores[0]);
            Phone.press(Phone.FIRE);
            Phone.waitForScreen(2);
            // After a finished game, the first menu entry reads Play Again.
            assertTrue(game.menuItems[0].equals("Play Again"));
        } finally {
            // The finally block stops the server even when an assertion fails, so the port and its
            // threads do not outlive the test.
            server.stop(0);
        }
    }
}
