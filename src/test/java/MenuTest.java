/*
 * Checks the main menu and the screens it opens on one MIDlet, reading menuIndex, the scroll
 * fields and screenState to see each key's effect. The emulator keeps records in memory, so the
 * top-score table holds the game's starting entries.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 2, 7, 8, 9, 10 and 14: the main menu and the screens it opens. Each test ends on the menu. */
public class MenuTest {

    static ThePharoahsTomb_N40 game;

    @BeforeClass
    public static void start() throws Exception {
        game = Phone.startToMenu();
    }

    /**
     * UP from entry 0 wraps to 7, so the menu has eight entries; menuScroll is 12 while 7 or 6 is
     * selected and is 0 again at entry 0.
     */
    @Test
    public void upAndDownWrapAndTheListShiftsForTheLastEntry() throws Exception {
        while (ThePharoahsTomb_N40.menuIndex != 0) {
            Phone.press(Phone.UP);
        }
        Phone.press(Phone.UP);
        assertEquals(7, ThePharoahsTomb_N40.menuIndex);
        assertEquals("the last entry is shifted into view", 12, ThePharoahsTomb_N40.menuScroll);
        Phone.press(Phone.UP);
        assertEquals(6, ThePharoahsTomb_N40.menuIndex);
        assertEquals(12, ThePharoahsTomb_N40.menuScroll);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        assertEquals(0, ThePharoahsTomb_N40.menuIndex);
        assertEquals(0, ThePharoahsTomb_N40.menuScroll);
        // From entry 1, the left soft key opens screen 3, just as choose(1) does with FIRE in the
        // next test.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForScreen(3);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(2);
    }

    @Test
    public void game2playScrollsTheStoryWithinItsBounds() throws Exception {
        Phone.choose(1);
        Phone.waitForScreen(3);
        Phone.press(Phone.UP);
        assertEquals("no scrolling above the top", 0, ThePharoahsTomb_N40.helpScroll);
        // Each press moves helpScroll by 10 and it stops at -80, so twelve presses end there; UP
        // then gives -70, and at the top UP stays at 0.
        for (int i = 0; i < 12; i++) {
            Phone.press(Phone.DOWN);
        }
        assertEquals(-80, ThePharoahsTomb_N40.helpScroll);
        Phone.press(Phone.UP);
        assertEquals(-70, ThePharoahsTomb_N40.helpScroll);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(2);
    }

    @Test
    public void how2playScrollsTheControlsWithinTheirBounds() throws Exception {
        Phone.choose(2);
        Phone.waitForScreen(4);
        // controlsScroll stops at -60 going down and at 0 going up.
        for (int i = 0; i < 10; i++) {
            Phone.press(Phone.DOWN);
        }
        assertEquals(-60, ThePharoahsTomb_N40.controlsScroll);
        for (int i = 0; i < 10; i++) {
            Phone.press(Phone.UP);
        }
        assertEquals(0, ThePharoahsTomb_N40.controlsScroll);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(2);
    }

    @Test
    public void soundEntryToggles() throws Exception {
        // choose already presses FIRE once on the entry, so the first checks see one toggle and
        // the next FIRE makes a second; the menu stays on screen 2.
        Phone.choose(3);
        assertEquals("Sound(off)", game.menuItems[3]);
        assertEquals(false, game.soundOn);
        Phone.press(Phone.FIRE);
        assertEquals("Sound(on)", game.menuItems[3]);
        assertEquals(true, game.soundOn);
        assertEquals(2, ThePharoahsTomb_N40.screenState);
    }

    @Test
    public void topScoreShowsTheTableKeptInTheRecordStore() throws Exception {
        RecordStore store = RecordStore.openRecordStore("topscore", false);
        String kept = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF();
        store.closeRecordStore();
        // Six names with score 0, each name and score set apart by its own delimiter character.
        assertEquals("A@0/B*0~C^0(D)0!E#0%F&0", kept);
        Phone.choose(4);
        Phone.waitForScreen(6);
        assertArrayEquals(new String[] {"A", "B", "C", "D", "E", "F"}, game.playerNames);
        assertArrayEquals(new int[6], game.playerScores);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(2);
    }

    @Test
    public void aboutReturnsToTheMenu() throws Exception {
        Phone.choose(6);
        Phone.waitForScreen(8);
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(2);
    }
}
