import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

/** Job 1: the splash with its growing bar, then the intro, then the main menu. */
public class StartTest {

    @Test
    public void splashThenIntroThenMenuOnTheLeftSoftKey() throws Exception {
        Phone.start();
        assertEquals(0, ThePharoahsTomb_N40.screenState);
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
    }
}
