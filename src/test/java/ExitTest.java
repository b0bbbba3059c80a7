/*
 * Plays into level 3, leaves it through the pause menu for the main menu, and picks entry 7 to end
 * the MIDlet; the saved level is then read back from the emulator's record store.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Job 15: Exit stores the level number in record 1 of "LevelCount" and ends the MIDlet. */
public class ExitTest {

    @Test
    public void exitStoresTheLevelNumberAndEndsTheMidlet() throws Exception {
        Phone.startToMenu();
        Phone.choose(0);
        Phone.waitForScreen(20);
        Phone.pickLevel(3);
        Phone.pauseMenu(2);
        Phone.waitForScreen(2);
        Phone.choose(7);
        Phone.waitForEnd();
        RecordStore store = RecordStore.openRecordStore("LevelCount", false);
        // readInt takes the record's first four bytes as one big-endian int.
        assertEquals(3, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
        store.closeRecordStore();
    }
}
