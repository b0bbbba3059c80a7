import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test harness: starts the MIDlet in the emulator with no window, as the phone would start it, and
 * presses its keys. One JVM holds one start of the MIDlet (Surefire runs each test class alone).
 */
final class Phone {

    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    /** The JAD that the build writes. */
    static final String JAD = "target/ThePharoahsTomb_N40.jad";

    static ThePharoahsTomb_N40 game;

    private Phone() {
    }

    /** Starts the MIDlet with the attributes of the given JAD and waits for the splash. */
    static ThePharoahsTomb_N40 start(String jad) throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "ThePharoahsTomb_N40",
                "--propertiesjad", jad});
        waitFor("the MIDlet to start", new Callable<Boolean>() {
            public Boolean call() {
                return MIDletBridge.getCurrentMIDlet() instanceof ThePharoahsTomb_N40
                        && display().getCurrent() != null;
            }
        });
        game = (ThePharoahsTomb_N40) MIDletBridge.getCurrentMIDlet();
        return game;
    }

    static ThePharoahsTomb_N40 start() throws Exception {
        return start(JAD);
    }

    static DisplayAccess display() {
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        return access == null ? null : access.getDisplayAccess();
    }

    /** Starts the MIDlet and goes through the splash and the intro to the main menu. */
    static ThePharoahsTomb_N40 startToMenu(String jad) throws Exception {
        start(jad);
        waitForScreen(1);
        press(FIRE);
        waitForScreen(2);
        return game;
    }

    static ThePharoahsTomb_N40 startToMenu() throws Exception {
        return startToMenu(JAD);
    }

    /** Presses and releases the key, and waits until the MIDlet has handled both. */
    static void press(int key) throws Exception {
        DisplayAccess display = display();
        display.keyPressed(key);
        display.keyReleased(key);
        settle();
    }

    /** Waits until the phone's event thread has run everything queued before this call. */
    static void settle() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        DisplayAccess display = display();
        if (display != null) {
            display.getDisplay().callSerially(new Runnable() {
                public void run() {
                    done.countDown();
                }
            });
        }
        long end = System.currentTimeMillis() + 20000;
        // The wait ends, too, when the MIDlet has ended and its event thread with it.
        while (MIDletBridge.getCurrentMIDlet() == game && !done.await(20, TimeUnit.MILLISECONDS)) {
            assertTrue("the phone's event thread is stuck", System.currentTimeMillis() < end);
        }
    }

    /** Moves the main menu's cursor to the entry and picks it with FIRE. */
    static void choose(int entry) throws Exception {
        waitForScreen(2);
        while (ThePharoahsTomb_N40.menuIndex != entry) {
            press(ThePharoahsTomb_N40.menuIndex < entry ? DOWN : UP);
        }
        press(FIRE);
    }

    /** In the game, opens the pause menu with the left soft key and picks the entry. */
    static void pauseMenu(int entry) throws Exception {
        press(LEFT_SOFT);
        waitForScreen(15);
        while (ThePharoahsTomb_N40.pauseIndex != entry) {
            press(ThePharoahsTomb_N40.pauseIndex < entry ? DOWN : UP);
        }
        press(FIRE);
    }

    /** Waits until the MIDlet has ended and the phone is back at its launcher. */
    static void waitForEnd() throws Exception {
        waitFor("the MIDlet to end", new Callable<Boolean>() {
            public Boolean call() {
                return !(MIDletBridge.getCurrentMIDlet() instanceof ThePharoahsTomb_N40);
            }
        });
    }

    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** In the level-select overlay, moves to the level, waits until it is drawn, and picks it. */
    static void pickLevel(final int level) throws Exception {
        while (ThePharoahsTomb_N40.selectedLevel != level) {
            press(ThePharoahsTomb_N40.selectedLevel < level ? DOWN : UP);
            final int cursor = game.levelCursor;
            waitFor("the cursor drawn", new Callable<Boolean>() {
                public Boolean call() {
                    return ThePharoahsTomb_N40.selectedLevel == cursor + 1;
                }
            });
        }
        press(FIRE);
        waitFor("level " + level + " built", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.levelNumber == level && ThePharoahsTomb_N40.levelId == 10;
            }
        });
    }

    /** From the menu, the game or GAME OVER, starts a new game on the level and leaves its intro. */
    static void newGame(int level) throws Exception {
        if (ThePharoahsTomb_N40.screenState == 10) {
            leaveGameOver();
        }
        if (ThePharoahsTomb_N40.screenState == 2) {
            choose(0);
            waitForScreen(20);
        }
        if (!game.menuOpen) {
            pauseMenu(1);
            waitForScreen(20);
        }
        pickLevel(level);
        press(FIRE);
    }

    /** From GAME OVER to the main menu: no upload, and no name for the local table. */
    static void leaveGameOver() throws Exception {
        press(FIRE);
        waitForScreen(13);
        press(RIGHT_SOFT);
        if (ThePharoahsTomb_N40.screenState == 13) {
            command("Cancel");
        }
        waitForScreen(2);
    }

    /** Holds the key down until the condition holds, pressing it again when the hero stands. */
    static void hold(final int key, String what, final Callable<Boolean> until) throws Exception {
        waitFor(what, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                if (ThePharoahsTomb_N40.playerState == 0) {
                    display().keyPressed(key);
                    settle();
                }
                return until.call();
            }
        });
        display().keyReleased(key);
        settle();
    }

    /** Writes a JAD for the MIDlet with the given Score-Server (none when null). */
    static String jad(String scoreServer) throws Exception {
        File jad = File.createTempFile("ThePharoahsTomb_N40", ".jad");
        jad.deleteOnExit();
        Writer out = new OutputStreamWriter(new FileOutputStream(jad), "UTF-8");
        out.write("MIDlet-1: The Pharoah's Tomb, , ThePharoahsTomb_N40\nMIDlet-Name: The Pharoah's Tomb\n"
                + "MIDlet-Vendor: Sandstone\nMIDlet-Version: 1.0\n"
                + (scoreServer == null ? "" : "Score-Server: " + scoreServer + "\n"));
        out.close();
        return jad.getPath();
    }

    /** From the main menu, starts a game on level 1 and loses it with the given score. */
    static void loseGame(int score) throws Exception {
        choose(0);
        waitForScreen(20);
        pickLevel(1);
        press(FIRE);
        ThePharoahsTomb_N40.score = score;
        ThePharoahsTomb_N40.life = -1;
        waitForScreen(10);
    }

    /** Waits for the command with the label on the current screen, and gives it, as the phone does. */
    static void command(final String label) throws Exception {
        final Command[] found = new Command[1];
        final Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        waitFor(label, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                for (Object command : (Vector<?>) commands.invoke(display().getCurrent())) {
                    if (((Command) command).getLabel().equals(label)) {
                        found[0] = (Command) command;
                    }
                }
                return found[0] != null;
            }
        });
        display().commandAction(found[0], display().getCurrent());
        settle();
    }

    /** Waits until the phone shows the screen. */
    static void waitForCurrent(final Displayable screen) throws Exception {
        waitFor(screen + " shown", new Callable<Boolean>() {
            public Boolean call() {
                return display().getCurrent() == screen;
            }
        });
    }

    /** The text of the form's items. */
    static String text(Form form) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            text.append(((StringItem) form.get(i)).getText());
        }
        return text.toString();
    }

    /** Waits for screenState to reach the given screen. */
    static void waitForScreen(final int screen) throws Exception {
        waitFor("screen " + screen, new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.screenState == screen;
            }
        });
    }
}
