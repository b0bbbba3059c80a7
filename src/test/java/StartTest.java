/*
 * Drives the game through the Phone helper from launch to the menu, checking that state 0 (the
 * splash), state 1 (the intro) and state 2 (the menu) come in turn. It then starts a game, pauses
 * and resumes the MIDlet, and checks that play goes on with a new timer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/**
 * Job 1: the splash with its growing bar, then the intro, then the main menu; the phone's pause
 * and resume go on with the game.
 */
public class StartTest {

    @Test
    public void splashThenIntroThenMenuOnTheLeftSoftKey() throws Exception {
        final ThePharoahsTomb_N40 game = Phone.start();
        assertEquals(0, ThePharoahsTomb_N40.screenState);
        // The splash is sampled twice, 500 ms apart. The state must still be 0 and frameCounter
        // must have risen, so the bar is still drawing.
        int bar = ThePharoahsTomb_N40.frameCounter;
        Thread.sleep(500);
        assertEquals(0, ThePharoahsTomb_N40.screenState);
        assertTrue("the bar grows", ThePharoahsTomb_N40.frameCounter > bar);
        Phone.waitForScreen(1);
        Phone.waitFor("the intro picture", new Callable<Boolean>() {
            public Boolean call() {
                return ThePharoahsTomb_N40.introImage != null;
            }
        });
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForScreen(2);
        assertEquals("the default table is read", "A@0/B*0~C^0(D)0!E#0%F&0", game.scoreString);

        Phone.newGame(1);
        // The timer from before the pause is held here, because resuming may replace game.timer
        // with a new one.
        Timer refresh = game.timer;
        MIDletAccess phone = MIDletBridge.getMIDletAccess();
        phone.pauseApp();
        phone.startApp();
        // The tick count is captured after the resume, so a later change proves the game loop runs
        // again.
        final int ticks = game.ticks;
        Phone.waitFor("the game to tick again", new Callable<Boolean>() {
            public Boolean call() {
                return game.ticks != ticks;
            }
        });
        assertEquals(game.gameCanvas, Phone.display().getCurrent());
        try {
            // java.util.Timer.schedule throws IllegalStateException once the timer has been
            // cancelled. Reaching fail therefore means the pause left the old timer alive.
            refresh.schedule(new TimerTask() {
                public void run() {
                }
            }, 0);
            fail("the timer from before the pause still runs beside the new one");
        } catch (IllegalStateException cancelled) {
        }
    }
}
