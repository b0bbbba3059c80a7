/*
 * Calls the score helpers on a MIDlet left at its splash, loading the name and score arrays in
 * place and reaching the Hall of Fame form's private members through reflection.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules under the score jobs: the rank order, the stored score string, the online list. */
public class ScoreRulesTest {

    static ThePharoahsTomb_N40 game;

    @BeforeClass
    public static void start() throws Exception {
        game = Phone.start();
    }

    @Test
    public void sortPutsTheNewScoreInRankAndATieBelowTheRankedOne() {
        System.arraycopy(new String[] {"A", "B", "C", "D", "E", "New"}, 0, game.playerNames, 0, 6);
        System.arraycopy(new int[] {50, 40, 30, 20, 10, 45}, 0, game.playerScores, 0, 6);
        // The sixth slot holds the new entry, and 45 moves in below 50; Tie then overwrites E in
        // that slot and sorts below C's equal 30.
        game.sortScores();
        assertArrayEquals(new int[] {50, 45, 40, 30, 20, 10}, game.playerScores);
        assertArrayEquals(new String[] {"A", "New", "B", "C", "D", "E"}, game.playerNames);

        game.playerNames[5] = "Tie";
        game.playerScores[5] = 30;
        game.sortScores();
        assertArrayEquals(new String[] {"A", "New", "B", "C", "Tie", "D"}, game.playerNames);
    }

    @Test
    public void theStoredStringReadsBackAndAMissingDelimiterKeepsTheRest() {
        game.parseScoreString("Zed Q@45/A*30~B^20(C)10!D#5%E&0");
        assertArrayEquals(new String[] {"Zed Q", "A", "B", "C", "D", "E"}, game.playerNames);
        assertArrayEquals(new int[] {45, 30, 20, 10, 5, 0}, game.playerScores);

        // With no ( after Cy's 7, only three names are read, and the third score keeps its earlier
        // 20.
        game.parseScoreString("Ann@9/Bob*8~Cy^7");
        assertArrayEquals(new String[] {"Ann", "Bob", "Cy", "C", "D", "E"}, game.playerNames);
        assertArrayEquals(new int[] {9, 8, 20, 10, 5, 0}, game.playerScores);
    }

    @Test
    public void theOnlineListSplitsOnDoubleTildesAndSkipsEmptyNames() throws Exception {
        ThePharoahsTomb_N40.HallOfFameForm form = game.new HallOfFameForm();
        form.append("Please wait");
        set(form, "scoreTable", new String[11][2]);
        set(form, "rawData", "Ann~~120~~B~b~~95~~null~~5~~~~7~~Cy~~3");
        Method parse = form.getClass().getDeclaredMethod("parseScores");
        parse.setAccessible(true);
        parse.invoke(form);
        // Split on double tildes, the pairs are Ann 120, B~b 95, null 5, an empty name with 7, and
        // Cy 3. The null and empty names are left out but still count, so Cy ranks 5, and a single
        // tilde stays in a name. The Please wait item is gone from the text.
        assertEquals("Top 10 scores\n1. Ann - 120\n2. B~b - 95\n5. Cy - 3\n", Phone.text(form));
    }

    static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
