/*
 * Runs a side-scrolling game with its menus in one MIDlet, using two full-screen canvases and
 * three forms that all read and write this class's fields directly. A Timer that startApp
 * schedules every 110 ms looks at screenState on each tick: for 20 it repaints the game canvas,
 * for 11 or 12 it ticks the submit or hall-of-fame form, and for any other value it repaints the
 * menu canvas. The game canvas's paint method is the game loop. It scrolls and draws the world,
 * builds a level once whenever levelId holds 1 to 8, moves enemies, and runs collision checks that
 * set playerState, and playerState then picks the player's animation. Key handlers only change
 * screenState, playerState and cursor fields, so each change shows on the next tick. The six-entry
 * score table goes to TopScoreStore as one delimited string, built after a name is entered and
 * parsed back in startApp.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Holds all game and menu state as fields, and the inner canvases and forms share them without
 * passing parameters, so a field written in one screen's key handler is read by another screen's
 * paint.
 */
public class ThePharoahsTomb_N40 extends MIDlet {

    /**
     * Obtained in the constructor; every switch between canvases, forms and alerts goes through
     * it.
     */
    Display display;

    MenuCanvas menuCanvas;

    /**
     * Draws every screen except game play, choosing the screen by screenState. As a FullCanvas it
     * has no commands, so the soft keys reach keyPressed as KEY_SOFTKEY1 and KEY_SOFTKEY2 key
     * codes.
     */
    final class MenuCanvas extends FullCanvas {

        MenuCanvas() {
            // The screen size goes into static fields that the game canvas and the drawing helpers
            // also read, so this canvas is built before the game canvas.
            screenWidth = getWidth();
            screenHeight = getHeight();
        }

        public void requestRepaint() {
            // The timer thread calls this, and repaint only queues a request, so paint runs later
            // on the display's event thread.
            repaint();
        }
    
        /**
         * Each call draws one frame and also moves state forward: the splash and title counters
         * advance here, and the game-over case sets the flags that the main menu reads. A
         * screenState with no case below draws nothing.
         */
        public void paint(Graphics g) {
            // Used only for the title screen's triangle, whose colour is given as ARGB with an
            // opaque alpha byte.
            DirectGraphics dg = DirectUtils.getDirectGraphics(g);
        
            switch (screenState) {
                case 0:
                    frameCounter++;
                    g.setColor(255, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0, 0, 0);
                    // The bar grows 5 px per frame. At frameCounter 21 it is 105 px wide, the
                    // width of the outline drawn next, and that same frame switches to the title
                    // screen.
                    g.fillRect(12, 98, (frameCounter * 5), 5);
                    g.setColor(255, 180, 0);
                    g.drawRect(12, 98, 105, 5);
                    g.setColor(0, 0, 0);
                    // set font before drawing string
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString ("Brought to you by", screenWidth / 2, 30, Graphics.TOP | Graphics.HCENTER);
                    g.drawString ("Sandstone", screenWidth / 2, 45, Graphics.TOP | Graphics.HCENTER);
                    // After 21 frames, about 2.3 s at 110 ms per tick, the splash ends. The title
                    // and arrow images load here so that they are ready for the next frame, and
                    // frameCounter restarts at zero for the title screen's own count.
                    if (frameCounter > 20) {
                        screenState = 1;
                        frameCounter = 0;
                        try{
                            // A single try wraps all three loads, so a failure leaves any image
                            // after it unloaded.
                            introImage = Image.createImage("/intro.png");
                            upArrowImage = Image.createImage("/upimg.png");
                            downArrowImage = Image.createImage ("/downimg.png");
                        }catch(Exception ex){}
                    }
                    break;
                
                case 1:
                    // frameCounter runs 1 to 11 and then returns to 0, so the triangle is left out
                    // on frames 5 and 10 and blinks twice per cycle.
                    frameCounter++;
                    g.drawImage(introImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                    if ((frameCounter % 5) != 0) {
                        // The triangle points down, with its tip at (10,125) and its base from x 5
                        // to 15 at y 115.
                        dg.fillTriangle(10, 125, 5, 115, 15, 115, 0xffff0000);                    
                        }
                        
                    if (frameCounter > 10) {
                        frameCounter = 0;
                    }
                    break;
                
                case 2:
                         try{
                    // Entering the menu drops the title image reference. The image was loaded only
                    // for the title screen.
                    introImage=null;
                    }catch (Exception ex){}
               
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    // pillar1Image is null before the first load and again after releaseImages
                    // runs in level 8, so the menu reloads the game images in both cases.
                    if (pillar1Image == null) {
                        loadImages();
                    }
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.setColor(0xffcc00);
                    g.drawRect(20, 20, 80, 100);
                    // hasSavedGame and gameOver are set on every game frame and again by the
                    // game-over screen, so the first item reads "Continue2play" after a pause and
                    // "Play Again" after a death.
                    if (hasSavedGame == 1 && gameOver == 0) {
                        menuItems[0] = "Continue2play";
                        }
                    if (gameOver == 1 && hasSavedGame == 0) {
                        menuItems[0] = "Play Again";
                        }
                    // The clip shows rows 27 to 111. Item i is drawn at y 30 + 12i - menuScroll,
                    // so with no scroll the last of the eight items would sit at 114, outside the
                    // clip. With menuScroll 12 it sits at 102 and item 0 moves to 18, above the
                    // clip.
                    g.setClip(0, 27, screenWidth, 85);
                    for (int i = 0; i < menuItems.length; i++) {
                        if (i == menuIndex) {
                            g.setColor(255, 0, 0);
                            }
                        else {
                            g.setColor(255, 255, 255);
                            }
                        // The highlighted item is red and the rest white. The colour is set for
                        // each item because the previous item's colour carries over.
                        g.drawString(menuItems[i], 30, 30 + (i * 12) - menuScroll, Graphics.TOP | Graphics.LEFT);
                        }
                        
                    g.setClip(0, 0, screenWidth, 85);
                    break;
                
                case 3:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0xffcc00);
                    // The help text moves by helpScroll: line i is at 45 + 10i + helpScroll inside
                    // a clip from y 34 to 123. At the lowest scroll of -80, the last of the 16
                    // lines is at 45 + 150 - 80 = 115 and still shows.
                    g.drawString("The Pharoah's Tomb", (screenWidth / 2), 10, Graphics.TOP |
                            Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.setColor(123, 178, 253);
                    g.setClip(0, 34, screenWidth, 90);
                    for (int i = 0; i < helpLines.length; i++) {
                        g.drawString(helpLines[i], 10, 45 + (i * 10) + helpScroll, Graphics.TOP | Graphics.LEFT);
                        }
                    
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // The up arrow shows once the text has moved, and the down arrow shows until
                    // the -80 limit that keyPressed enforces.
                    if (helpScroll != 0) {
                        g.drawImage(upArrowImage, (screenWidth / 2) + 58, 45, Graphics.BOTTOM |
                                Graphics.HCENTER);
                        }
                    if (helpScroll > -80) {
                        g.drawImage(downArrowImage, (screenWidth / 2) + 58, 115, Graphics.TOP |
                                Graphics.HCENTER);
                        }
                        
                break;
                
                case 4:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0xffcc00);
                    g.drawString("The Pharoah's Tomb", (screenWidth / 2), 10, Graphics.TOP | Graphics.HCENTER);
                    g.setClip(0, 34, screenWidth, 90);
                    g.setColor(123, 178, 253);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (int i = 0; i < controlLines.length; i++) {
                        // Works like the help screen, with a scroll floor of -60 for the eight
                        // control lines.
                        g.drawString(controlLines[i], 10, 45 + (i * 10) + controlsScroll, Graphics.TOP | Graphics.LEFT);
                        }
                    if (controlsScroll != 0) {
                        g.drawImage(upArrowImage, (screenWidth / 2) + 58, 45, Graphics.BOTTOM | Graphics.HCENTER);
                        }
                    if (controlsScroll > -60) {
                        g.drawImage(downArrowImage, (screenWidth / 2) + 58, 115, Graphics.TOP | Graphics.HCENTER);
                        }
                    g.setClip(0, 0, screenWidth, screenHeight);
                    break;
                case 6:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Top Score", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(0, 0, 255);
                    g.drawString("Name", 12, 30, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Score", 80, 30, Graphics.TOP | Graphics.LEFT);
                    // Only the first five entries are listed. Slot 5 holds the newest score while
                    // it is sorted into the table, and sorting pushes the lowest score there.
                    for (int i = 0; i < (playerScores.length) - 1; i++) {
                        g.drawString(playerNames[i], 12, (i * 10) + 55, Graphics.TOP | Graphics.LEFT);
                        g.drawString("" + playerScores[i], 80, (i * 10) + 55, Graphics.TOP | Graphics.LEFT);
                        }
                    break;
                case 7:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0xffcc00);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("Hall of Fame", getWidth() / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("List of top 10 players", screenWidth / 2, 20, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("and their score.", screenWidth / 2, 30, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Downloading data may", screenWidth / 2, 40, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("take some time.", screenWidth / 2, 50, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("(Note:- This function", screenWidth / 2, 60, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("is availabe only", screenWidth / 2, 70, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("with compatible", screenWidth / 2, 80, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("handsets & operator", screenWidth / 2, 90, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("networks)", screenWidth / 2, 100, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    // The soft-key labels follow the handlers: the left soft key or FIRE fetches
                    // the online table, and the right soft key returns to the menu.
                    g.drawString("Back", getWidth() - 2, getHeight() - 12, Graphics.TOP | Graphics.RIGHT);
                    g.drawString("Continue", 2, getHeight() - 12, Graphics.TOP | Graphics.LEFT);
                    break;
                case 8:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(255, 255, 255);
                    g.drawString("About", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    for (int i = 0; i < aboutLines.length; i++) {
                        g.drawString(aboutLines[i], 2, 30 + (i * 10), Graphics.TOP | Graphics.LEFT);
                        }
                    break;
                case 10:
                    // These flags are written on every game-over frame, so the menu's first item
                    // becomes "Play Again" and choosing it resets the game. Dropping the ghost
                    // keeps the game-over screen's HUD from drawing a ghost bar if play resumes.
                    gameOver = 1;
                    hasSavedGame = 0;
                    ghostBoss = null;
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0xffcc00);
                    try {
                        g.setColor(255, 0, 0);
                        g.drawString("GAME OVER", screenWidth / 2, 30, Graphics.TOP | Graphics.HCENTER);
                        // The two lines hold the text set just before endGame was called, for
                        // example "You went out" and "for air!" when the oxygen runs out.
                        g.drawString(deathLine1, screenWidth / 2, 55, Graphics.TOP | Graphics.HCENTER);
                        g.drawString(deathLine2, screenWidth / 2, 70, Graphics.TOP | Graphics.HCENTER);
                    } catch (Exception err) {
                        System.out.println("gameover");
                        }
                    break;
                
                case 13:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0xffcc00);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("Wanna compete with ", getWidth() / 2, 30, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("other gamers?? Submit ", getWidth() / 2, 40, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("your score now...", getWidth() / 2, 50, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("(Note:- This function", screenWidth / 2, 60, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("is availabe only", screenWidth / 2, 70, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("with compatible", screenWidth / 2, 80, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("handsets & operator", screenWidth / 2, 90, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("networks)", screenWidth / 2, 100, Graphics.TOP | Graphics.HCENTER);
                    // The left soft key or FIRE answers yes and opens name entry with a submission
                    // to follow. The right soft key declines.
                    g.drawString("Yes", 5, getHeight() - 10, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("No", getWidth() - 15, getHeight() - 10, Graphics.TOP | Graphics.HCENTER);
                    break;
                
                case 15:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    // The pause list is drawn like the main menu, without scrolling, because its
                    // four items fit.
                    for (int i = 0; i < pauseItems.length; i++) {
                        if (i == pauseIndex) {
                            g.setColor(255, 0, 0);
                            }
                        else {
                            g.setColor(255, 255, 255);
                            }
                        g.drawString(pauseItems[i], 20, 30 + (i * 12), Graphics.TOP | Graphics.LEFT);
                    }
                    break;
                
            }         // switch (screenState)
        }         // paint ()
        
        public void keyPressed(int keyCode) {
            // Soft keys map to no game action, so they fall to the default branch and are told
            // apart by key code there.
            switch (getGameAction(keyCode)) {
                case UP:
                    if (screenState == 2) {
                        // Moving up from item 0 wraps to the last item and scrolls the list 12 px
                        // so that item shows. Arriving at item 0 removes the scroll so item 0
                        // shows again. Items 1 to 6 keep whichever scroll they had.
                        menuIndex--;
                        if (menuIndex < 0) {
                            menuIndex = menuItems.length - 1;
                            menuScroll = 12;
                            }
                        if (menuIndex < 1) {
                            menuScroll = 0;
                            }
                        }
                    else if (screenState == 15) {
                            pauseIndex--;
                            if (pauseIndex < 0) {
                                pauseIndex = pauseItems.length - 1;
                                }
                            }
                    else if (screenState == 3 && helpScroll != 0) {
                                    // Each press moves the text 10 px down, until the scroll is
                                    // back at 0.
                                    helpScroll = helpScroll + 10;
                                }
                    else if (screenState == 4 && controlsScroll != 0) {
                                controlsScroll += 10;
                                }
                    break;
                case DOWN:
                    if (screenState == 2) {
                        // Moving down from the last item wraps to item 0 with no scroll. Reaching
                        // the last item, index 7 for eight items, sets the 12 px scroll so it
                        // falls inside the clip.
                        menuIndex++;
                    if (menuIndex > menuItems.length - 1) {
                    menuIndex = 0;
                        menuScroll = 0;
                        }
                    if (menuIndex > menuItems.length - 2) {
                            menuScroll = 12;
                            }
                    }
                    else if (screenState == 15) {
                            pauseIndex++;
                            if (pauseIndex > pauseItems.length - 1) {
                                pauseIndex = 0;
                                }
                            }
                    else if (screenState == 3 && helpScroll > -80) {
                            // Each press moves the text 10 px up, until the floor of -80. The
                            // controls screen below stops at -60.
                            helpScroll = helpScroll - 10;
                        }
                    else if (screenState == 4 && controlsScroll > -60) {
                        controlsScroll -= 10;
                        }
                    break;
                case FIRE:
                    // FIRE acts on the current screen. On the hall-of-fame intro it opens the
                    // online form in state 12, so the timer ticks it, and a pollState of 1 starts
                    // its countdown to the fetch. On the submit offer it opens name entry with a
                    // submission to follow. On game over it moves to the submit offer.
                    if (screenState != 10 && screenState != 7 && screenState != 13) {
                        handleMenuAction();
                    } else if (screenState == 7) {
                        hallForm = new HallOfFameForm();
                        screenState = 12;
                        hallForm.pollState = 1;
                        display.setCurrent(hallForm);
                    } else if (screenState == 13) {
                        nameForm = new NameEntryForm();
                        display.setCurrent(nameForm);
                        highScoreEntry = true;
                    } else if (screenState == 10) {
                        screenState = 13;
                    }
                    break;
                default:
                    // The left soft key acts exactly like FIRE. The break inside this branch
                    // leaves the switch, so the right-soft-key check that follows runs only for
                    // other keys.
                    if (keyCode == KEY_SOFTKEY1) {
                        if (screenState != 10 && screenState != 7 && screenState != 13) {
                            handleMenuAction();
                        } else if (screenState == 7) {
                            hallForm = new HallOfFameForm();
                            screenState = 12;
                            hallForm.pollState = 1;
                            display.setCurrent(hallForm);
                        } else if (screenState == 13) {
                            nameForm = new NameEntryForm();
                            display.setCurrent(nameForm);
                            highScoreEntry = true;
                        } else if (screenState == 10) {
                            screenState = 13;
                        }
                        break;
                    }
                        // The right soft key goes back from the hall-of-fame intro. On the submit
                        // offer it declines submitting but still asks for a name when the score
                        // beats any of the top five. For example, 40 against a table of 90, 70,
                        // 50, 30, 0 qualifies. highScoreEntry is false, so the name form then
                        // saves locally and returns to the menu.
                        if (keyCode == KEY_SOFTKEY2) {
                        if (screenState == 7) {
                            screenState = 2;
                        } else if (screenState == 13) {
                            highScoreEntry = false;
                            // Writing the score into slot 5 first means that sortScores can place
                            // it after a name is entered.
                            playerScores[5] = score;
                            if (score > playerScores[0] || score > playerScores[1] || score > playerScores[2] || score > playerScores[3] || score > playerScores[4]) {
                                nameForm = new NameEntryForm();
                                display.setCurrent(nameForm);
                            } else {
                                screenState = 2;
                            }
                        }
                    }
            }     //switch
        }

        /**
         * Carries out the highlighted choice for the title screen, the main menu, the pause menu
         * and the information screens. Any other screenState is left unchanged.
         */
        public void handleMenuAction() {
            if (screenState == 1) {
                screenState = 2;
            }
            else if (screenState == 2) {
                if (menuIndex == 0) {
                    // State 20 makes the timer repaint the game canvas. After a game over,
                    // resetGame sets levelId to 1, and the level intro and level menu are shown
                    // again. Otherwise play continues with the state it had.
                    screenState = 20;
                    if (gameOver == 1) {
                        resetGame();
                        gameOver = 0;
                        levelIntro = true;
                        menuOpen = true;
                        }
                    display.setCurrent(gameCanvas);
                    }
                else if (menuIndex == 3) {
                    // The label is compared by reference. This works because the item only ever
                    // holds one of these two literals, and string literals are interned.
                    menuItems[3] = menuItems[3] == "Sound(on)" ? "Sound(off)" : "Sound(on)";
                    soundOn=!soundOn;
                    screenState = 2;
                    }
                else if (menuIndex == menuItems.length - 1) {
                    // The last item exits. destroyApp runs first so that the current level is
                    // written to the record store.
                    destroyApp(false);
                    notifyDestroyed();
                    }
                else {
                    // The remaining items map by adding 2: item 1 opens screen 3 (help), item 2
                    // screen 4 (controls), item 4 screen 6 (top score), item 5 screen 7 (hall of
                    // fame) and item 6 screen 8 (about).
                    screenState = menuIndex + 2;
                    }
                }
            else if (screenState == 15) {
                // Continue returns to the game unchanged. New game resets and shows the level
                // intro and menu. Main menu keeps the game, so the menu offers "Continue2play".
                // Exit saves the level and ends the MIDlet.
                if (pauseIndex == 0) {
                    screenState = 20;
                    display.setCurrent(gameCanvas);
                    }
                else if (pauseIndex == 1) {
                    resetGame();
                    screenState = 20;
                    levelIntro = true;
                    menuOpen = true;
                    display.setCurrent(gameCanvas);
                    }
                else if (pauseIndex == 2) {
                    screenState = 2;
                    }
                else if (pauseIndex == 3) {
                    destroyApp(false);
                    notifyDestroyed();
                }
            }       //if (screenState == 15)
            else if (screenState == 3 || screenState == 4 || screenState == 6 || screenState == 8) {
                screenState = 2;
            }
        }
    }

    /**
     * Asks for a player name, adds it with the current score to the local table and saves the
     * table. It then either goes on to the online submission or returns to the menu, depending on
     * highScoreEntry.
     */
    class NameEntryForm extends Form implements CommandListener {

        private Command cancelCommand;
        private Command okCommand;

        NameEntryForm() {
            super("Enter Your Name");
            okCommand = new Command("OK", Command.SCREEN, 1);
            cancelCommand = new Command("Cancel", Command.CANCEL, 1);
            // Each construction replaces the shared nameField that commandAction reads. Names are
            // limited to 7 characters.
            nameField = new TextField("Your name:", "", 7, TextField.ANY);
            this.addCommand(okCommand);
            this.addCommand(cancelCommand);
            this.append(nameField);
            this.setCommandListener(this);
        }

        public void commandAction(Command c, Displayable d) {
            if (c == okCommand) {
                // An empty name does nothing, and the form stays shown until a name is entered or
                // Cancel is chosen.
                if (nameField.getString().length() != 0) {
                    playerName = nameField.getString();
                    // The table's delimiters in a name would break its parsing, so they become '_'.
                    String delimiters = "@/*~^()!#%&";
                    for (int i = 0; i < delimiters.length(); i++) {
                        playerName = playerName.replace(delimiters.charAt(i), '_');
                        }
                    // The new entry goes into slot 5, the one slot not shown in the table, and
                    // sorting then moves it up past every lower score.
                    playerScores[5] = score;
                    playerNames[5] = playerName;
                    sortScores();
                    // Each delimiter appears exactly once, in a fixed order, so parseScoreString
                    // can find each one with indexOf. With the default names and 120 points for
                    // "Ann" at the top, the string starts "Ann@120/A*0~B^0(" and so on.
                    scoreString = playerNames[0] + "@" + playerScores[0] + "/" + playerNames[1] + "*" + playerScores[1] + "~" + playerNames[2] + "^" + playerScores[2] + "(" + playerNames[3] + ")" + playerScores[3] + "!" + playerNames[4] + "#" + playerScores[4] + "%" + playerNames[5] + "&" + playerScores[5];
                    TopScoreStore.saveScore(scoreString);
                    System.out.println("store " + scoreString);
                    // paintCount restarts at 0 for the next round of game frames.
                    paintCount = 0;
                    // highScoreEntry is true only when name entry came from accepting the submit
                    // offer. The submit form is prepared before it is shown because prepare adds
                    // its OK command and its text.
                    if (highScoreEntry) {
                        submitForm = new SubmitScoreForm();
                        submitForm.prepare(score, playerName);
                        // Set once the form exists, since the timer ticks the form from state 11.
                        screenState = 11;
                        display.setCurrent(submitForm);
                    } else {
                     screenState = 2;
                        display.setCurrent(menuCanvas);
                    }
                }
            } else if (c == cancelCommand) {
                screenState = 2;
                display.setCurrent(menuCanvas);
            }
        }
    }

    /**
     * paused is toggled by the right soft key during play and freezes the game loop.
     * highScoreEntry records whether name entry should be followed by the online submission.
     */
    public boolean paused,  highScoreEntry,  soundOn = true;
    /**
     * frameCounter drives the splash and title animations. paintCount rises by one per game frame
     * and stops at 2. hasSavedGame and gameOver are 0 or 1 flags that choose the menu's first
     * label and whether starting play resets the game.
     */
    public static byte frameCounter,  paintCount,  hasSavedGame,  gameOver;
    /**
     * menuScroll is 0 or 12. controlsScroll runs from 0 down to -60 in steps of 10.
     */
    public static byte menuScroll,  controlsScroll;
    /**
     * screenState values used by this class: 0 splash, 1 title, 2 menu, 3 help, 4 controls, 6 top
     * score, 7 hall-of-fame intro, 8 about, 10 game over, 11 submit form, 12 hall-of-fame form, 13
     * submit offer, 15 pause menu and 20 play.
     */
    public static int screenState,  screenWidth,  screenHeight,  score,  menuIndex,  pauseIndex,  helpScroll;
    /**
     * The positions carry meaning in handleMenuAction: item 0 starts play, item 3 is the sound
     * toggle, the last item exits, and each other item opens screenState index + 2.
     */
    public String[] menuItems = new String[]{"Start2play","Game2play", "How2play", "Sound(on)", "Top Score", "Hall of Fame", "About", "Exit"};
    /**
     * The order matches the pauseIndex branches in handleMenuAction: continue, new game, main
     * menu, exit.
     */
    public String[] pauseItems = new String[]{"Continue2play", "New Game", "Main Menu", "Exit"};
    /**
     * Labels for the level menu. drawLevelSelect shows only the first six.
     */
    public byte[] levelNumbers = new byte[]{1, 2, 3, 4, 5, 6, 7, 8};
    public String[] helpLines = new String[]{"Take of on an Egyptian",
                                             "Adventure!",
                                             "Get into the world",
                                             "of creepy-crawly",
                                             "creatures ghosts,",
                                             "mummies,snakes in ",
                                             "the tomb of a Pharaoh! ",
                                             "The pharaoh\u2019s ghost is ",
                                             "somewhere in the",
                                             "pyramid!",
                                             "Find it and destroy it.",
                                             "Beware of traps...",
                                             "and watch out you only",
                                             "have a little time",
                                             "before you run out",
                                             "of oxygen."};
    public String[] controlLines = new String[]{"Press 6 or RIGHT to",
                                                "move right.",
                                                "Press 2 or UP to",
                                                "jump.",
                                                "Press 5 or FIRE to",
                                                "use your sword.",
                                                "Press 8 or DOWN to",
                                                "defend."};
    public String[] aboutLines = new String[]{"Copyright \u00a9 Sandstone",
                                              "Ltd. For any enquiries,",
                                              "send an email to",
                                              "support@sandstone.example.",
                                              "Visit us at",
                                              "www.sandstone.example"};
    /**
     * Two lines of cause-of-death text for the game-over screen, set just before endGame is
     * called.
     */
    String deathLine1,  deathLine2;
    /**
     * The level being played. nextLevel advances it, and destroyApp saves it.
     */
    public static byte levelNumber;
    /**
     * levelId from 1 to 8 makes the next game frame build that level and then set levelId to 10,
     * which means the level is running. Starting at 6, the first game frame builds level 6 behind
     * the level menu, and the level picked there replaces it. oxygen counts down from 16.
     */
    public static byte levelId = 6,  oxygen = 16,  selectedLevel = 6;
    /**
     * Life runs up to 16 and is drawn 3 px per unit. A value below 0 ends the game on the next
     * check.
     */
    static int life = 16;
    /**
     * Index 0 to 5 of the highlighted level in the level menu.
     */
    byte levelCursor;
    /**
     * Player states used here: 0 stand, 1 walk right, 2 jump, 3 strike, 4 sword, 5 defend, 6 fall
     * through a trap door, 7 hit, 8 glow after a glass pickup, 9 land, 10 end the game, 11 walk
     * left.
     */
    public static byte playerState;
    /**
     * Chooses which ghost attack is drawn: 1, 2 or 3. Any other value draws none.
     */
    public static byte attackMode;
    /**
     * Enemy slots have fixed sizes. Each level fills the slots it uses and clears or parks the
     * rest, and a slot is set to null when its enemy is removed.
     */
    Scorpion[] scorpions = new Scorpion[6];
    Mummy[] mummies = new Mummy[6];
    Image upArrowImage,  downArrowImage;
    Runner[] bats = new Runner[10];
    Ghost ghostBoss;
    Scarab[] snakes = new Scarab[4];
    Rope[] traps = new Rope[8];
    BlockRow[] pillars = new BlockRow[3];
    Dust spiders[] = new Dust[9];
    /**
     * Temporaries for sortScores. swapCount tells whether a pass moved anything.
     */
    public int swapScore,  swapCount;
    String swapName;
    //player scores
    String[] playerNames = {"A", "B", "C", "D", "E", "F",};
    int[] playerScores = {0, 0, 0, 0, 0, 0};
    /**
     * Building the form at field initialisation also creates the shared nameField. The form is
     * rebuilt each time it is shown.
     */
    public NameEntryForm nameForm = new NameEntryForm();
    public TextField nameField;
    /**
     * While levelIntro is set, the intro overlay covers the game and the oxygen ticks stop. While
     * menuOpen is set, the level menu is drawn over everything and FIRE picks a level.
     */
    boolean levelIntro = true, menuOpen = true;
    private RecordStore recordStore = null;
    Timer timer;
    SubmitScoreForm submitForm;
    HallOfFameForm hallForm;
    String scoreString,  playerName;
    /**
     * Game frames since the last oxygen step. A step comes every 70 frames, about 7.7 s at 110 ms
     * each, so a full tank of 16 lasts about two minutes.
     */
    short ticks;
    /**
     * enemyNear stops the world from scrolling during a jump. healing adds one life per frame
     * until life reaches 16.
     */
    boolean enemyNear,  healing;
    /**
     * scrollSpeed is how many pixels the world moves left each frame: 4 when walking, 9 when
     * jumping, 0 otherwise. bgScroll is the background offset, which drawHud keeps between -128
     * and 0.
     */
    static short scrollSpeed,  bgScroll;
    /**
     * World x positions that drawHud moves with the scroll. The value 9000 parks an entry far past
     * the door at 1617, so it is not reached before the level ends. Only the first three trap
     * doors are drawn or tested.
     */
    public int[] trapdoorX = new int[5],  scarabX = new int[6],  glassX = new int[3];
    /**
     * Each glass pickup heals once per level. The level builder clears these flags.
     */
    public boolean[] glassTriggered = new boolean[3];
    //collectibles
    public boolean[] pickedUp = new boolean[5];
    Image bgImage;
    Image scoreImage;
    Image scarabImage;
    Image trapdoorImage;
    Image glassImage;
    Image doorImage;
    public static Image mummyWalk1Image;
    public static Image mummyWalk2Image;
    public static Image mummyWalk3Image;
    public static Image scorpionWalk1Image;
    public static Image scorpionWalk2Image;
    public static Image scorpionWalk3Image;
    public static Image scorpionAttack1Image;
    public static Image scorpionAttack2Image;
    public static Image scorpionAttack3Image;
    public static Image scorpionAttack4Image;
    public static Image flame1Image;
    public static Image flame2Image;
    public static Image flame3Image;
    public static Image flame4Image;
    public static Image bat1Image;
    public static Image bat2Image;
    public static Image bat3Image;
    public static Image snake1Image;
    public static Image snake2Image;
    public static Image snake3Image;
    public static Image snake4Image;
    public static Image pillar1Image;
    public static Image pillar2Image;
    public static Image pillar3Image;
    public static Image skel1Image;
    public static Image skel2Image;
    public static Image spider1Image;
    public static Image spider2Image;
    public static Image introImage;
    static int ghostX,
            ghostY,
            //next level door position
            doorX = 50;
    public static int trapdoorY = 100,
            lastTrapX;
    /**
     * Flipped by drawHud each time a glass pickup is drawn.
     */
    boolean glassFlip;

    public static Hero player;

    public ThePharoahsTomb_N40() {
        // Created here, once: in a static initializer, before the MIDlet exists, no image loads.
        player = new Hero(35, 95);

        // The field initializer has already set soundOn to true, and this sets it again.
        soundOn = true;
       
        deathLine1 = "";
        deathLine2 = "";

        System.out.println(soundOn);

        // The menu canvas is created first because its constructor fills screenWidth and
        // screenHeight, which the game canvas and the drawing helpers use.
        menuCanvas = new MenuCanvas();
        gameCanvas = new GameCanvas();
        display = Display.getDisplay(this);
    }       // constructor
    
    GameCanvas gameCanvas;

    /**
     * Play screen. Its paint runs one step of the game each time the timer asks for a repaint in
     * state 20, and its key handlers only set playerState or menu fields for that step to act on.
     */
    final class GameCanvas extends FullCanvas {
        
        public void requestRepaint() {
            repaint();
        }
    
        /**
         * The order of steps matters. The HUD scrolls the world by the speed chosen on the
         * previous frame. The timers run, a pending level is built, pickups, enemies, trap doors
         * and markers set playerState, the player is drawn from that state, the pillars and the
         * ghost may then set state 7 for the next frame, and the overlays cover the frame last.
         */
        public void paint(Graphics g) {
           
           if (paused == false) {
               // Marking a saved game on each frame makes the main menu offer "Continue2play" if
               // the player leaves through the pause menu.
               hasSavedGame=1;
               gameOver=0;
                    // drawHud also shifts the door, trap doors, markers and pickups by
                    // scrollSpeed, so they move before anything else is drawn.
                    drawHud(g);   
                    if (!levelIntro) 
                    ticks++;
                    // The game ends only once life falls below zero, so a life of 0 still plays.
                    if (life < 0) {
                        deathLine1 = "You need life to";
                        deathLine2 = "fight the dead!";
                        endGame();
                        }

                    hasSavedGame=1;
                    gameOver=0;
                    
                    // Every 70 frames oxygen drops by one, and ticks restarts at 1 so the next
                    // step is another 69 frames away. Because the modulo test runs on every frame,
                    // it also fires at ticks 0, the value ticks has before the first count.
                    if ((ticks % 70) == 0) {
                        oxygen -= 1;
                        ticks = 1;
                        if (oxygen <= 0) {
                            deathLine1 = "You went out";
                            deathLine2 = "for air!";
                            endGame();
                        }
                    }
                    
               // Cases 1 to 8 build a level once and end by setting levelId to 10, so later frames
               // skip straight to play. Each case refills oxygen, places enemies at world x
               // positions, parks or nulls the unused slots and puts the door at 1617.
               switch(levelId) {
                    case 1:
                        levelNumber=1;
                        oxygen=16;
                        // pillar3Image is the last image loadImages loads, so a non-null value
                        // means every earlier load succeeded. A null value means the images were
                        // never loaded or were released by level 8.
                        if (pillar3Image == null) {
                            loadImages();
                            } 
                        enemyNear = false;
                        glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                        levelNumber = 1;
                        // Unused scorpion slots get scorpions at x 9000 instead of null. This
                        // keeps the jump's scroll-speed choice below, which needs a non-null
                        // scorpion slot, working in every level.
                        scorpions[0] = new Scorpion(1543, 95);
                        scorpions[1] = new Scorpion(9000, 95);
                        scorpions[2] = new Scorpion(9000, 95);
                        scorpions[3] = new Scorpion(9000, 95);
                        scorpions[4] = new Scorpion(9000, 95);
                        scorpions[5] = new Scorpion(9000, 95);
                        traps[0] = null;
                        traps[1] = null;
                        traps[2] = null;
                        traps[3] = null;
                        traps[4] = null;
                        traps[5] = null;
                        traps[6] = null;
                        traps[7] = null;
                        pillars[0] = new BlockRow(677, 95,300);
                        pillars[1] = new BlockRow(1213, 95,300);
                        pillars[2] = null;
                        //initialize pickups        
                        for (int i = 0; i < pickedUp.length; i++) {
                            pickedUp[i] = false;
                            }
                        scarabX[0] = 174;
                        scarabX[1] = 1039;
                        scarabX[2] = 1363;
                        scarabX[3] = 9000;
                        scarabX[4] = 9000;
                        scarabX[5] = 9000;
                        bats[0] = null;
                        bats[1] = null;
                        bats[2] = null;
                        bats[3] = null;
                        bats[4] = null;
                        bats[5] = null;
                        bats[6] = null;
                        bats[7] = null;
                        bats[8] = null;
                        bats[9] = null;
                        spiders[0] = null;
                        spiders[1] = null;
                        spiders[2] = null;
                        spiders[3] = null;
                        spiders[4] = null;
                        spiders[5] = null;
                        spiders[6] = null;
                        spiders[7] = null;
                        spiders[8] = null;
                        glassX[0] = 9000;
                        glassX[1] = 9000;                    
                        glassX[2] = 9000;
                        snakes[0] = new Scarab(274,95);
                        snakes[1] = new Scarab(470,95);
                        snakes[2] = new Scarab(900,95);
                        trapdoorX[0] = 380;
                        trapdoorX[1] = 572;
                        trapdoorX[2] = 846;
                        trapdoorX[3] = 1130;
                        trapdoorX[4] = 9000;
                        mummies[0] = null;
                        mummies[1] = null;
                        mummies[2] = null;
                        mummies[3] = null;
                        mummies[4] = null;
                        doorX = 1617;
                        // From here on this frame and the next ones play the level just built.
                        levelId = 10;
                        enemyNear = false;    
                        break;
                
                case 2:
                    levelNumber=2;
                    oxygen=16;
                    if (pillar3Image == null) {
                        loadImages();
                        } 
                    enemyNear = false;
                    glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                    scorpions[0] = new Scorpion(212,95);
                    scorpions[1] = new Scorpion(514,95);
                    scorpions[2] = new Scorpion(936,95);
                    scorpions[3] = new Scorpion(1100,95);
                    scorpions[4] = new Scorpion(9000, 95);
                    scorpions[5] = new Scorpion(9000, 95);
                    traps[0] = null;
                    traps[1] = null;
                    traps[2] = null;
                    traps[3] = null;
                    traps[4] = null;
                    traps[5] = null;
                    traps[6] = null;
                    traps[7] = null;
                    pillars[0] = new BlockRow(600, 95,300);
                    pillars[1] = new BlockRow(1213, 95,300);
                    pillars[2] = null;
                    //initialize pickups        
                    for (int i = 0; i < pickedUp.length; i++) {
                        pickedUp[i] = false;
                        }
                    scarabX[0] = 90;
                    scarabX[1] = 370;
                    scarabX[2] = 970;
                    scarabX[3] = 9000;
                    scarabX[4] = 9000;
                    scarabX[5] = 9000;                        
                    bats[0] = null;
                    bats[1] = null;
                    bats[2] = null;
                    bats[3] = null;
                    bats[4] = null;
                    bats[5] = null;
                    bats[6] = null;
                    bats[7] = null;
                    bats[8] = null;
                    bats[9] = null;
                    spiders[0] = null;
                    spiders[1] = null;
                    spiders[2] = null;
                    spiders[3] = null;
                    spiders[4] = null;
                    spiders[5] = null;
                    spiders[6] = null;
                    spiders[7] = null;
                    spiders[8] = null;
                    glassX[0] = 1500;
                    glassX[1] = 9000;
                    glassX[2] = 9000;
                    snakes[0] = new Scarab(1338,95);
                    snakes[1] = new Scarab(1483,95);
                    snakes[2] = new Scarab(750, 95);
                    trapdoorX[0] = 240;
                    trapdoorX[1] = 800;
                    trapdoorX[2] = 1150;
                    trapdoorX[3] = 1377;
                    trapdoorX[4] = 9000;
                    mummies[0] = null;
                    mummies[1] = null;
                    mummies[2] = null;
                    mummies[3] = null;
                    mummies[4] = null;
                    doorX = 1617;
                    levelId = 10;
                    enemyNear = false;    
                    break;
                
                case 3:
                    levelNumber=3;
                    oxygen=16;
                    if (pillar3Image == null) {
                        loadImages();
                        } 
                    enemyNear = false;
                    glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                    scorpions[0] = new Scorpion(511,95);
                    scorpions[1] = new Scorpion(833,95);
                    scorpions[2] = new Scorpion(1000,95);
                    scorpions[3] = new Scorpion(9000, 95);
                    scorpions[4] = new Scorpion(9000, 95);
                    scorpions[5] = new Scorpion(9000, 95);
                    traps[0] = null;
                    traps[1] = null;
                    traps[2] = null;
                    traps[3] = null;
                    traps[4] = null;
                    traps[5] = null;
                    traps[6] = null;
                    traps[7] = null;
                    pillars[0] = new BlockRow(500, 95,300);
                    pillars[1] = new BlockRow(1213, 95,300);
                    pillars[2] = null;
                    //initialize pickups        
                    for (int i = 0; i < pickedUp.length; i++) {
                        pickedUp[i] = false;
                        }
                    scarabX[0] = 224;
                    scarabX[1] = 366;
                    scarabX[2] = 1456;
                    scarabX[3] = 9000;
                    scarabX[4] = 9000;
                    scarabX[5] = 9000;
                    bats[0] = null;
                    bats[1] = null;
                    bats[2] = null;
                    bats[3] = null;
                    bats[4] = null;
                    bats[5] = null;
                    bats[6] = null;
                    bats[7] = null;
                    bats[8] = null;
                    bats[9] = null;
                    spiders[0] = null;
                    spiders[1] = null;
                    spiders[2] = null;
                    spiders[3] = null;
                    spiders[4] = null;
                    spiders[5] = null;
                    spiders[6] = null;
                    spiders[7] = null;
                    spiders[8] = null;
                    glassX[0] = 9000;
                    glassX[1] = 9000;
                    glassX[2] = 9000;
                    snakes[0] = new Scarab(124,95);
                    snakes[1] = new Scarab(366,95);
                    snakes[2] = new Scarab(1360,95);
                    trapdoorX[0] = 160;
                    trapdoorX[1] = 289;
                    trapdoorX[2] = 718;
                    trapdoorX[3] = 1372;
                    trapdoorX[4] = 9000;
                    mummies[0] = null;
                    mummies[1] = null;
                    mummies[2] = null;
                    mummies[3] = null;
                    mummies[4] = null;
                    doorX = 1617;
                    levelId = 10;
                    enemyNear = false;
                    break;
                case 4:   
                    levelNumber=4;
                    oxygen=16;
                    if (pillar3Image == null) {
                        loadImages();
                        } 
                    enemyNear = false;
                    glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                    scorpions[0] = new Scorpion(125,95);
                    scorpions[1] = new Scorpion(833 ,95);
                    scorpions[2] = new Scorpion(1190,95);
                    scorpions[3] = new Scorpion(1521,95);
                    scorpions[4] = new Scorpion(9000, 95);
                    scorpions[5] = new Scorpion(9000, 95);
                    traps[0] = null;
                    traps[1] = null;
                    traps[2] = null;
                    traps[3] = null;
                    traps[4] = null;
                    traps[5] = null;
                    traps[6] = null;
                    traps[7] = null;
                    pillars[0] = new BlockRow(339, 95,300);
                    pillars[1] = new BlockRow(1213, 95,300);
                    pillars[2] = null;
                    for (int i = 0; i < pickedUp.length; i++) {
                        pickedUp[i] = false;
                        }
                    scarabX[0] = 136;
                    scarabX[1] = 577;
                    scarabX[2] = 860;
                    scarabX[3] = 1130;
                    scarabX[4] = 1500;
                    scarabX[5] = 9000;
                    bats[0] = new Runner (952,80);
                    bats[1] = new Runner (978,50);
                    bats[2] = new Runner (1268,80);
                    bats[3] = new Runner (1300,50);
                    bats[4] = new Runner (1952,80);
                    bats[5] = new Runner (1992,50);
                    bats[6] = null;
                    bats[7] = null;
                    bats[8] = null;
                    bats[9] = null;
                    spiders[0] = new Dust (659,80);
                    spiders[1] = new Dust (700,50);
                    spiders[2] = new Dust (303,80);
                    spiders[3] = new Dust (342,50);
                    spiders[4] = new Dust (1708,80);
                    spiders[5] = new Dust (1751,50);
                    spiders[6] = null;
                    spiders[7] = null;
                    spiders[8] = null;
                    glassX[0] = 9000;
                    glassX[1] = 9000;
                    glassX[2] = 9000;
                    snakes[0] = new Scarab(290,95);
                    snakes[1] = new Scarab(700,95);
                    snakes[2] = new Scarab(1023,95);
                    trapdoorX[0] = 210;
                    trapdoorX[1] = 502;
                    trapdoorX[2] = 654;
                    trapdoorX[3] = 1372;
                    trapdoorX[4] = 9000;
                    mummies[0] = null;
                    mummies[1] = null;
                    mummies[2] = null;
                    mummies[3] = null;
                    mummies[4] = null;
                    // This later assignment overrides the 9000 set above, so level 4 has a single
                    // glass pickup, at x 1500.
                    glassX[1] = 1500;
                    doorX = 1617;
                    levelId = 10;
                    enemyNear = false;
                    
                    break;
                case 5:
                    levelNumber=5;
                    oxygen=16;
                    if (pillar3Image == null) {
                        loadImages();
                        } 
                    enemyNear = false;
                    glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                    scorpions[0] = new Scorpion(131,95);
                    scorpions[1] = new Scorpion(883 ,95);
                    scorpions[2] = new Scorpion(1161,95);
                    scorpions[3] = new Scorpion(1506,95);
                    scorpions[4] = new Scorpion(9000, 95);
                    scorpions[5] = new Scorpion(9000, 95);
                    traps[0] = new Rope (1082,5);
                    traps[1] = new Rope (1124,5);
                    traps[2] = new Rope (1419,5);
                    traps[3] = null;
                    traps[4] = new Rope (1524,5);
                    traps[5] = null;
                    traps[6] = null;
                    traps[7] = null;
                    pillars[0] = new BlockRow(349, 95,300);
                    pillars[1] = new BlockRow(481, 95,300);
                    pillars[2] = null;
                    for (int i = 0; i < pickedUp.length; i++) {
                        pickedUp[i] = false;
                        }
                    scarabX[0] = 681;
                    scarabX[1] = 901;
                    scarabX[2] = 1184;
                    scarabX[3] = 1130;
                    scarabX[4] = 1457;
                    scarabX[5] = 9000;
                    bats[0] = new Runner (1250,80);
                    bats[1] = new Runner (1295,50);
                    bats[2] = new Runner (3264,80);
                    bats[3] = new Runner (3300,50);
                    bats[4] = new Runner (4952,80);
                    bats[5] = new Runner (4992,50);
                    bats[6] = null;
                    bats[7] = null;
                    bats[8] = null;
                    bats[9] = null;
                    spiders[0] = new Dust (289,80);
                    spiders[1] = new Dust (340,50);
                    spiders[2] = new Dust (903,80);
                    spiders[3] = new Dust (954,50);
                    spiders[4] = new Dust (1382,80);
                    spiders[5] = new Dust (1432,50);
                    spiders[6] = null;
                    spiders[7] = null;
                    spiders[8] = null;
                    glassX[0] = 9000;
                    glassX[1] = 9000;
                    glassX[2] = 9000;
                    snakes[0] = new Scarab(250,95);
                    snakes[1] = new Scarab(708,95);
                    snakes[2] = null;
                    trapdoorX[0] = 195;
                    trapdoorX[1] = 592;
                    trapdoorX[2] = 1000;
                    trapdoorX[3] = 1369;
                    trapdoorX[4] = 9000;
                    mummies[0] = null;
                    mummies[1] = null;
                    mummies[2] = null;
                    mummies[3] = null;
                    mummies[4] = null;
                    doorX = 1617;
                    levelId = 10;
                    enemyNear = false;
                    
                    break;
                case 6:
                    if (pillar3Image == null) {
                        loadImages();
                        } 
                    // Level 6 reuses level 5's scorpions, scarab markers, bats and trap doors,
                    // adds eight ropes and a mummy at 1550, and leaves spider slots 0 and 1 empty.
                    levelNumber = 6;
                    oxygen=16;
                    enemyNear = false;
                    glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                    scorpions[0] = new Scorpion(131, 95);
                    scorpions[1] = new Scorpion(883, 95);
                    scorpions[2] = new Scorpion(1161, 95);
                    scorpions[3] = new Scorpion(1506, 95);
                    scorpions[4] = new Scorpion(9000, 95);
                    scorpions[5] = new Scorpion(9000, 95);
                    traps[0] = new Rope(109, 5);
                    traps[1] = new Rope(267, 5);
                    traps[2] = new Rope(778, 5);
                    traps[3] = new Rope(820, 5);
                    traps[4] = new Rope(1083, 5);
                    traps[5] = new Rope(1125, 5);
                    traps[6] = new Rope(1471, 5);
                    traps[7] = new Rope(1526, 5);
                    pillars[0] = new BlockRow(428, 95,300);
                    pillars[1] = new BlockRow(1272, 95,300);
                    pillars[2] = null;
                    for (int i = 0; i < pickedUp.length; i++) {
                        pickedUp[i] = false;
                        }
                    scarabX[0] = 681;
                    scarabX[1] = 901;
                    scarabX[2] = 1184;
                    scarabX[3] = 1130;
                    scarabX[4] = 1457;
                    scarabX[5] = 9000;
                    bats[0] = new Runner(1250, 80);
                    bats[1] = new Runner(1295, 50);
                    bats[2] = new Runner(3264, 80);
                    bats[3] = new Runner(3300, 50);
                    bats[4] = new Runner(4952, 80);
                    bats[5] = new Runner(4992, 50);
                    bats[6] = null;
                    bats[7] = null;
                    bats[8] = null;
                    bats[9] = null;
                    spiders[0] = null;
                    spiders[1] = null;
                    spiders[2] = new Dust(903, 80);
                    spiders[3] = new Dust(954, 50);
                    spiders[4] = new Dust(1382, 80);
                    spiders[5] = new Dust(1432, 50);
                    spiders[6] = null;
                    spiders[7] = null;
                    spiders[8] = null;
                    glassX[0] = 9000;
                    glassX[1] = 9000;
                    glassX[2] = 9000;
                    snakes[0] = new Scarab(305,95);
                    snakes[1] = new Scarab(732,95);
                    snakes[2] = new Scarab(1097,95);
                    trapdoorX[0] = 195;
                    trapdoorX[1] = 592;
                    trapdoorX[2] = 1000;
                    trapdoorX[3] = 1369;
                    trapdoorX[4] = 9000;
                    mummies[0] = new Mummy(1550, 95);
                    mummies[1] = null;
                    mummies[2] = null;
                    mummies[3] = null;
                    mummies[4] = null;
                    doorX = 1617;
                    glassX[1] = 1500;
                    levelId = 10;
                    enemyNear = false;
                    break;    
                case 7:
                    levelNumber=7;
                    oxygen=16;
                    if (pillar3Image == null) {
                        loadImages();
                        } 
                    enemyNear = false;
                    glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                    scorpions[0] = new Scorpion(172,95);
                    scorpions[1] = new Scorpion(496 ,95);
                    scorpions[2] = new Scorpion(884 ,95);
                    scorpions[3] = new Scorpion(1162,95);
                    scorpions[4] = new Scorpion(9000, 95);
                    scorpions[5] = new Scorpion(9000, 95);
                    traps[0] = new Rope (109,5);
                    traps[1] = new Rope (267,5);
                    traps[2] = new Rope (632,5);
                    traps[3] = new Rope (820,5);
                    traps[4] = new Rope (1083,5);
                    traps[5] = new Rope (1125,5);
                    traps[6] = new Rope (1471,5);
                    traps[7] = new Rope (1526,5);
                    pillars[0] = null;
                    pillars[1] = null;
                    pillars[2] = null;
                    for (int i = 0; i < pickedUp.length; i++) {
                        pickedUp[i] = false;
                        }
                    // Level 7 parks every scarab marker and trap door and puts five mummies on the
                    // ground instead.
                    scarabX[0] = 9000;
                    scarabX[1] = 9000;
                    scarabX[2] = 9000;
                    scarabX[3] = 9000;
                    scarabX[4] = 9000;
                    scarabX[5] = 9000;
                    bats[0] = new Runner (1250,80);
                    bats[1] = new Runner (1295,50);
                    bats[2] = new Runner (3264,80);
                    bats[3] = new Runner (3300,50);
                    bats[4] = new Runner (4952,80);
                    bats[5] = new Runner (4992,50);
                    bats[6] = null;
                    bats[7] = null;
                    bats[8] = null;
                    bats[9] = null;
                    spiders[0] = null;
                    spiders[1] = null;
                    spiders[2] = new Dust (903,80);
                    spiders[3] = new Dust (954,50);
                    spiders[4] = new Dust (1382,80);
                    spiders[5] = new Dust (1432,50);
                    spiders[6] = null;
                    spiders[7] = null;
                    spiders[8] = null;
                    glassX[0] = 9000;
                    glassX[1] = 9000;
                    glassX[2] = 9000;
                    snakes[0] = null;
                    snakes[1] = null;
                    snakes[2] = null;
                    trapdoorX[0] = 9000;
                    trapdoorX[1] = 9000;
                    trapdoorX[2] = 9000;
                    trapdoorX[3] = 9000;
                    trapdoorX[4] = 9000;
                    mummies[0] = new Mummy(354, 95);
                    mummies[1] = new Mummy(7515, 95);
                    mummies[2] = new Mummy(994, 95);
                    mummies[3] = new Mummy(1256, 95);
                    mummies[4] = new Mummy(1550, 95);
                    
                    doorX = 1617;
                    levelId = 10;
                    enemyNear = false;
                     
                    break;        
                case 8:
                    levelNumber = 8;
                    // The final level has no scorpions within reach, no ropes, pillars or flying
                    // enemies, and four trap doors. Its goal is the ghost created at the end of
                    // this case.
                    oxygen=16;
                    enemyNear = false;
                    glassTriggered[0] = glassTriggered[1] = glassTriggered[2] = false;
                    scorpions[0] = new Scorpion(9000, 95);
                    scorpions[1] = new Scorpion(9000, 95);
                    scorpions[2] = new Scorpion(9000, 95);
                    scorpions[3] = new Scorpion(9000, 95);
                    scorpions[4] = new Scorpion(9000, 95);
                    scorpions[5] = new Scorpion(9000, 95);
                    traps[0] = null;
                    traps[1] = null;
                    traps[2] = null;
                    traps[3] = null;
                    traps[4] = null;
                    traps[5] = null;
                    traps[6] = null;
                    traps[7] = null;
                    pillars[0] = null;
                    pillars[1] = null;
                    pillars[2] = null;
                    for (int i = 0; i < pickedUp.length; i++) {
                        pickedUp[i] = false;
                        }
                    scarabX[0] = 9000;
                    scarabX[1] = 9000;
                    scarabX[2] = 9000;
                    scarabX[3] = 9000;
                    scarabX[4] = 9000;
                    scarabX[5] = 9000;
                    bats[0] = null;
                    bats[1] = null;
                    bats[2] = null;
                    bats[3] = null;
                    bats[4] = null;
                    bats[5] = null;
                    bats[6] = null;
                    bats[7] = null;
                    bats[8] = null;
                    bats[9] = null;
                    spiders[0] = null;
                    spiders[1] = null;
                    spiders[2] = null;
                    spiders[3] = null;
                    spiders[4] = null;
                    spiders[5] = null;
                    spiders[6] = null;
                    spiders[7] = null;
                    spiders[8] = null;
                    glassX[0] = 9000;
                    glassX[1] = 9000;
                    glassX[2] = 9000;
                    snakes[0] = null;
                    snakes[1] = null;
                    snakes[2] = null;
                    trapdoorX[0] = 380;
                    trapdoorX[1] = 572;
                    trapdoorX[2] = 846;
                    trapdoorX[3] = 1130;
                    trapdoorX[4] = 9000;
                    mummies[0] = null;
                    mummies[1] = null;
                    mummies[2] = null;
                    mummies[3] = null;
                    mummies[4] = null;
                    // The enemy and pillar images are dropped because this level draws none of
                    // them. The next level build or the menu reloads them, since pillar3Image is
                    // now null.
                    releaseImages();
                    doorX = 1617;
                    levelId = 10;
                    enemyNear = false;
                    // The HUD shows a bar for the ghost in place of the score while it exists, and
                    // paint draws it only in level 8 after the intro is dismissed.
                    ghostBoss = new Ghost(80, 50);
                    break;
                }
                
            // glass pickups restore life
            for (int i = 0; i < glassX.length; i++) {
                // A pickup triggers as soon as the player's x passes it, whatever the player's
                // height, and never again in that level. The glow state stops the scroll while it
                // plays.
                if (player.posX > glassX[i] && !glassTriggered[i]) {
                    glassTriggered[i] = true;
                    playerState = 8;
                    healing = true;
                    }
                
                }
            // Healing adds one life per frame until life is 16. From 10 that takes six frames, and
            // the frame that finds life at 16 clears healing.
            if (healing && life < 16) {
                life++;
                }
            else if (life == 16) {
                healing = false;
                } 

            // Each scorpion is in one of three modes. While blinking from a sword hit it only
            // blinks. While alive it walks or attacks and may hit the player. Once dead it plays
            // its dying frames and is removed at diePhase 11 for 10 points.
            for (int i = 0; i < scorpions.length; i++) {
                if (scorpions[i] != null) {
                    if (scorpions[i].blinking == false) {
                        if (scorpions[i].dead == false) {
                                // A scorpion within 50 px switches from its walk to its attack
                                // animation.
                                if (player.posX > scorpions[i].x - 50) {
                                    scorpions[i].attack(g);
                                } else {scorpions[i].walk(g);
                                    }
                                    // The player is only hit while on the ground at y 95 and not
                                    // jumping or falling. In attack phase 3, standing up to 60 px
                                    // in front of the scorpion plays the hit animation without
                                    // costing life. After phase 5, standing within 20 px in front
                                    // or 10 px behind costs one life and ends the game. For a
                                    // scorpion at x 200, a player at x 185 in phase 6 ends the
                                    // game.
                                    if (player.posX > scorpions[i].x - 60 && 
                                      player.posX < scorpions[i].x 
                                     && scorpions[i].attackPhase == 3
                                    && playerState != 2 
                                    && playerState != 6 && player.posY==95) {
                                         playerState = 7;
                                    }
                                    else if (player.posX > scorpions[i].x - 20 && 
                                        player.posX < scorpions[i].x+10
                                        && scorpions[i].attackPhase > 5 && playerState != 2 && playerState != 6 && player.posY==95) {
                                         playerState = 7;
                                         life--;
                                         deathLine1 = "The Sting was ";
                                         deathLine2 = "too much!!";
                                         // endGame clears every slot, so the null test below
                                         // handles the slot emptied here, and each later slot is
                                         // skipped by its own null test.
                                         endGame();
                                    }
                        }
                        
                        else {
                            if (scorpions[i].dead) {
                                scorpions[i].die(g);
                                if (scorpions[i].diePhase == 11) {
                                    scorpions[i] = null;
                                    enemyNear = false;
                                    System.out.println("Jumping flag::" + enemyNear);
                                    score = score + 10;
                                    }
                                }
                        }
                    }
                
                    else {
                            if (scorpions[i].blinking) {
                                scorpions[i].blink(g);
                            }
                        }
                    // Any scorpion between x 0 and 100 sets enemyNear, which stops the world
                    // scrolling during a jump. A dying scorpion clears it again.
                    if (scorpions[i]!=null && scorpions[i].x < 100 && scorpions[i].x > 0) {
                           enemyNear = true;
                        }
                    }
                }
                
            // Only slots 0 to 8 are visited, and the level tables fill slots 0 to 5. A struck bat
            // falls and is removed for 10 points once it passes y 208. An unstruck one hits a
            // grounded player within 25 px unless the player is defending or falling.
            for (int i = 0; i < 9; i++) {
               if (bats[i] != null) {
                   if (!bats[i].struck) {
                       bats[i].drawWalk(g);
                       }
                   if (bats[i].struck) {
                       bats[i].drawFly(g);
                       if (bats[i].posY > 208) {
                           bats[i] = null;
                           score = score + 10;
                           }
                       }
                   else if (player.posX + 25 > bats[i].posX && player.posX - 25 < bats[i].posX && player.posY - 36 < bats[i].posY && player.posY > bats[i].posY - 22&&!bats[i].visible&&playerState!=5
                                   &&playerState!=6&&player.posY==95) {
                           playerState = 7;
                           }
                }
               }
            
            for (int i = 0; i < snakes.length; i++) {
            
                if (snakes[i] != null) {
                    // Touching a snake on the ground sets the hit state unless the player is
                    // jumping. The overlap is player x within 15 px before to 40 px after the
                    // snake's x.
                    if (playerState != 2 && player.posX + 15 > snakes[i].posX && player.posX - 20 < snakes[i].posX + 20&&player.posY==95) {
                        playerState = 7;
                        }
                    if (!snakes[i].struck) {
                        snakes[i].paintWalk(g);
                        }
                    else {
                        if (snakes[i].struck) {
                            snakes[i].paintRun(g);
                            }
                        }
                    // A struck snake is removed once it is past x 200. Any snake is removed once
                    // it is past x -100, struck or not. Both removals add 10 points.
                    if (snakes[i].posX>200&&snakes[i].struck){
                             snakes[i]=null;
                             score=score+10;
                             }
                        
                    else if (snakes[i].posX < -100) {
                            snakes[i] = null;
                            score = score + 10;
                            } 
                    }
                }
            // Spiders work like bats: struck ones advance and unstruck ones flutter. Any spider
            // whose tick reaches 4 is removed for 10 points. Contact hurts only on the ground, and
            // not while the player is swinging the sword or falling.
            for (int i = 0; i < spiders.length; i++) {
                if (spiders[i] != null) {
                    if (spiders[i].struck) {
                        spiders[i].advance(g);
                            }
                        else {
                        spiders[i].flutter(g);
                            }
                    if (player.posX + 15 > spiders[i].x && player.posX - 15 < spiders[i].x && player.posY - 36 < spiders[i].y && player.posY > spiders[i].y - 22 && !spiders[i].struck&&playerState!=6
                                   &&player.posY==95&&playerState!=4) {
                                   playerState = 7;
                                   }
                    if (spiders[i].tick >= 4) {
                           spiders[i] = null;
                           score = score + 10;
                           }
                    }
                }
            
            // A rope hurts a grounded player inside its x range and below its length until it is
            // struck, after which it blinks and no longer hurts. Swinging the sword or falling
            // also avoids the hit.
            for (int i = 0; i < traps.length; i++) {
                if (traps[i] != null) {
                    if (traps[i].struck) {
                        traps[i].drawBlinking(g);
                        }
                    else {
                        traps[i].drawExtending(g);
                        }
                    if (player.posX + 5 > traps[i].posX - 10 && player.posX < traps[i].posX + 15 && player.posY - 36 < traps[i].length + 32 && player.posY > traps[i].length
                                   && !traps[i].struck&&playerState!=6&&player.posY==95&&playerState!=4) {
                                   playerState = 7;
                                   }
                    }
                }
    
            // A mummy within 50 px swings, and its flame hurts up to 20 px in front of flameX
            // unless the player defends. Once the player gets more than 15 px past the mummy, life
            // drops and the game ends. After five sword frames it sinks and is removed for 10
            // points.
            for (int i = 0; i < mummies.length; i++) {
                if (mummies[i] != null) {
                    if (mummies[i].blinking == false) {
                        if (mummies[i].dead == false) {
                                if (player.posX > mummies[i].posX - 50) {
                                    mummies[i].paintSwing(g);
                                } else {
                                    mummies[i].paintWalk(g);
                                    }
                                        if (player.posX > mummies[i].flameX - 20 && player.posX < mummies[i].flameX 
                                    && playerState != 5 && playerState != 6&&player.posY==95) {
                                    playerState = 7;
                                    }
                                    if (player.posX > mummies[i].posX + 15 &&playerState != 6&&player.posY==95) {
                                    playerState = 7;
                                    life--;
                                    deathLine1 = "You got Mummyfied";
                                    deathLine2 = "";
                                    endGame();
                                    }
                            
                        }
                        else if(mummies[i].dead){
                            mummies[i].paintSink(g);
                            // A defeated mummy is removed when its sink animation reaches frame
                            // 11.
                            if (mummies[i].sinkFrame == 11) {
                                mummies[i] = null;
                                enemyNear = false;
                                score = score + 10;
                                }
                            }
                        }
                else if (mummies[i].blinking) {
                    mummies[i].paintStrike(g);
                    }
                // Any mummy between x 0 and 70 sets enemyNear, the same as scorpions do.
                if (mummies[i]!=null&&mummies[i].posX < 70 && mummies[i].posX > 0) {
                           enemyNear = true;
                        }
                   }
                
               }    
            // Only the first three trap doors are tested, and only while the player stands on the
            // ground. The test spans player x from 9 px before to 29 px after a door's centre, so
            // for a door at 100 any x from 92 to 128 starts the fall and records the door in
            // lastTrapX.
            if (player.posY == 95) {
                for (int i = 0; i < 3; i++) {
                    if (player.posX > trapdoorX[i] - 9 && player.posX - 20 < trapdoorX[i] + 9) {
                        lastTrapX = trapdoorX[i];
                        playerState = 6;
                    }
                }
            }
                // Scarab markers are skipped while the player is jumping. A grounded player with x
                // from 10 px before to 25 px after a marker is put in the hit state, unless
                // already in it.
                if (playerState != 2) {
                    for (int i = 0; i < scarabX.length; i++) {
                        // Touching a scarab marker counts as a hit, unless the player is enemyNear.
                        if (player.posX > scarabX[i] - 10 && player.posX - 20 < scarabX[i] + 5
                                    && player.posY == 95 && playerState != 7) {
                            playerState = 7;
                            }
                    
                        }
                    }
                
                // player animation
                switch (playerState) {
                    case 0:
                        // standing
                        player.stand(g);
                        // Standing stops the scroll, puts the player back on the ground and resets
                        // the jump and swing counters, so the next jump or swing starts from its
                        // first frame.
                        scrollSpeed = 0;
                        player.posY = 95;
                        player.jumpPhase = 0;
                        player.swingPhase=0;
                        break;
                        
                    case 1:
                        // walk right
                        if (levelNumber != 8) {
                            // Level 8 does not scroll when walking, so its objects stay where they
                            // were placed on the screen.
                            scrollSpeed = 4;
                        }
                        player.jumpPhase = 0;
                        player.walkRight(g);
                        player.hitPhase = 0;
                        player.swingPhase=0;
                        
                        break;
                    case 2:
                        // A jump scrolls at 9 px per frame, or stays put while an enemy is near,
                        // so the player lands short of it. The speed is set only when some
                        // scorpion slot is non-null. With all slots empty, the previous speed
                        // stays.
                        for (int i = 0; i < scorpions.length; i++) {
                            if (scorpions[i] != null) {
                                if (enemyNear) {
                                    scrollSpeed = 0;
                                }
                                else {
                                    if (levelNumber != 8) {
                                        scrollSpeed = 9;
                                    }
                                    }
                                }
                            }
                                
                        player.jump(g);
                        player.hitPhase = 0;
                        break;
                    case 3:
                        player.strike(g);
                        player.hitPhase = 0;
                        break;
                    case 4:
                        // sword attack
                        player.hitPhase = 0;
                        player.jumpPhase=0;
                        scrollSpeed = 0;
                        // A swing tests every enemy kind against the sword's reach. The scorpion
                        // and mummy tests also need the swing past its second frame and the player
                        // low, at y 80 or more. The other kinds are marked struck as soon as they
                        // are in range.
                        if (playerState != 2) {
                            player.attackSwing(g);
                        for (int i = 0; i < scorpions.length; i++) {
                            if (scorpions[i] != null && scorpions[i].blinking == false) {
                                // The wide 50-px reach applies only during scorpion attack phases 2
                                // to 4. Otherwise the reach is 30 px, and both need the swing past
                                // phase 2 and the player low enough.
                                if (player.posX + 30 > scorpions[i].x - 50 
                                        && player.posX<scorpions[i].x-5
                                        && player.swingPhase >= 2 && scorpions[i].attackPhase>1
                                        && scorpions[i].attackPhase<5&&player.posY>=80) {
                                      // hitCount counts frames in range: phases 1 to 3 blink,
                                      // and phase 3 onward kills.
                                      scorpions[i].hitCount++;
                                         if (scorpions[i].hitCount <= 3) {
                                            scorpions[i].blinking = true;
                                         }
                                         if (scorpions[i].hitCount >= 3) {
                                            scorpions[i].dead = true;
                                            enemyNear = false;
                                         }
                                       }// if
                                else if (player.posX + 30 > scorpions[i].x-30 
                                        &&player.posX<scorpions[i].x-5 
                                        &&player.swingPhase >= 2&&player.posY>=80) {
                                    scorpions[i].hitCount++;
                                    if (scorpions[i].hitCount <= 3) {
                                        scorpions[i].blinking = true;
                                    }
                                    if (scorpions[i].hitCount >= 3) {
                                        scorpions[i].dead = true;
                                        enemyNear = false;
                                    }}// if
                                }
                            }
                        
                        for (int i = 0; i < snakes.length; i++) {
                        
                            if (snakes[i] != null) {
                                // A snake is struck when the player's x + 30 reaches it and the
                                // middle of the sword image is still within 30 px after it.
                                if (player.posX + 30 > snakes[i].posX && player.posX + player.war3Image.getWidth() / 2 < snakes[i].posX + 30) {
                                    snakes[i].struck = true;
                                    }
                                }
                            }
                        
                        for (int i = 0; i < mummies.length; i++) {
                            // The reach runs from 45 px before to 5 px before the mummy's x, so a
                            // mummy at 300 is hit by a player at x 256 to 294.
                            if (mummies[i]!=null&&player.posX + 30 > mummies[i].posX - 15 && player.posX < mummies[i].posX - 5&&player.swingPhase>=2&&player.posY>=80) {
                                // A mummy takes 5 frames in range: up to hitCount 5 it plays its
                                // struck pose, and from 5 it is marked for its removal animation.
                                mummies[i].hitCount++;
                                if (mummies[i].hitCount <= 5) {
                                    mummies[i].blinking = true;
                                }
                                if (mummies[i].hitCount >= 5) {
                                    mummies[i].dead = true;
                                }
                            }
                            
                        }
                        
                        for (int i = 0; i < bats.length; i++) {
                            // A bat is struck when it is within the sword's reach horizontally and
                            // between 5 px below the player's top and 30 px above it.
                            if (bats[i] != null && player.posX + 30 >= bats[i].posX && player.posX < bats[i].posX + 17 && player.posY - 30 < bats[i].posY && player.posY > bats[i].posY + 5) {
                                bats[i].struck = true;
                            }
                        }
                        for (int i = 0; i < spiders.length; i++) {
                            if (spiders[i] != null && player.posX + 30 >= spiders[i].x && player.posX < spiders[i].x + 20 && player.posY - 30 < spiders[i].y && player.posY > spiders[i].y + 5) {
                                spiders[i].struck = true;
                            }
                        }     
                        
                        for (int i = 0; i < traps.length; i++) {
                            // A rope is struck once the player's reach passes its x, less half the
                            // spider image's width, and the player's lower edge is below the
                            // rope's end.
                            if (traps[i] != null && player.posX + 30 > traps[i].posX - (spider1Image.getWidth() / 2) && player.posY + player.war3Image.getHeight() > traps[i].length) {
                                traps[i].struck = true;
                            }
                        }
                        // The ghost starts fading the first time the reach passes its x. The
                        // fadingOut test keeps this from triggering again.
                        if (ghostBoss != null && player.posX + 30 > ghostBoss.posX && ghostBoss.fadingOut == false) {
                            ghostBoss.fadingOut = true;
                        }

                    }
                    break;
                    case 5:
                        // defend
                        player.hitPhase = 0;
                        // Defending stops the scroll and removes any bat or spider directly above
                        // the player without adding points, unlike a sword hit.
                        player.jumpPhase = 0;
                        scrollSpeed = 0;
                        
                        player.stomp(g);
                        
                        for (int i = 0; i < bats.length; i++) {
                            if (bats[i] != null && player.posX + 30 >= bats[i].posX + 5 && player.posX < bats[i].posX + 30 && player.posY - 30 < bats[i].posY && player.posY > bats[i].posY + 22) {
                                bats[i] = null;
                            }
                        }
                        for (int i = 0; i < spiders.length; i++) {
                            if (spiders[i] != null && player.posX + 30 >= spiders[i].x && player.posX < spiders[i].x + 20 && player.posY - 30 < spiders[i].y && player.posY > spiders[i].y + 22) {
                                spiders[i] = null;
                            }
                        }     
                        break;
                    case 6:
                        // falls through a trap door
                        scrollSpeed = 0;
                        // The fall animation plays, and these lines are the text shown if the fall
                        // ends the game.
                        player.die(g);
                        player.jumpPhase = 0;
                        deathLine1 = "You need life";
                        deathLine2 = "to fight the dead";
                        break;
                    case 7:
                        // hit by an enemy or trap
                        scrollSpeed = 0;
                        // Moving ghostX to -100 takes it out of the ±10 px contact window that the
                        // ghost check uses, so a hit cannot be repeated while the hit animation
                        // plays.
                        ghostX = -100;
                        player.loseLife(g);
                        player.jumpPhase = 0;
                        break;
                    case 8:
                        // touched a glass pickup
                        scrollSpeed = 0;
                        player.glow(g);
                        player.jumpPhase = 0;
                        break;
                    case 9:
                        player.land(g);
                        player.jumpPhase = 0;
                        break;
                    case 10:
                        // State 10 ends the game from the player's own animation.
                        endGame();
                        break;
                    // walking left
                    case 11:
                        // Walking left is only reachable in level 8, where the LEFT key is
                        // accepted.
                        player.walkLeft(g);
                        player.jumpPhase = 0;
                        break;

                }    // switch (playerState)
            //draw pillars
            for (int i = 0; i < pillars.length; i++) {
                // Each pillar row has three contact points, at x, x + 34 and x + 68, each 3 px
                // either side, tested against the player's ±7 px near the ground. The outer points
                // are safe only in frames 18 to 27 and the middle point only in frames 4 to 13.
                // For a row at 200, a player at x 230 in frame 20 touches the middle point at 234
                // and is hit.
                if (pillars[i] != null) {
                    pillars[i].drawRow(g);
                    if (player.posY >= 85) {
                        if (pillars[i].frame < 18 || pillars[i].frame > 27) {
                            if (player.posX + 7 > pillars[i].x - 3 && player.posX - 7 < pillars[i].x + 3) {
                                playerState = 7;
                                }
                            else if (player.posX + 7 > pillars[i].x + 68 - 3 && player.posX - 7 < pillars[i].x + 68 + 3) {
                                playerState = 7;
                                }
                            }
                        if (pillars[i].frame > 3 && pillars[i].frame < 14) {}
                        else {
                            if (player.posX + 7 > pillars[i].x + 34 - 3 && player.posX - 7 < pillars[i].x + 34 + 3) {
                                playerState = 7;
                                }
                            }
                        }   //if
                    }   //if
                }       // for
            // The ghost is handled only in level 8 once the intro is dismissed. A fadeCount below
            // zero plays its drop animation, and the game ends in a win at dropFrame 10.
            if (ghostBoss != null && levelNumber == 8&&!levelIntro) {
            
                if (ghostBoss.fadeCount < 0) {
                    try {
                        ghostBoss.paintDrop(g);
                        if (ghostBoss.dropFrame >= 10) {
                            deathLine1 = "You won";
                            deathLine2 = "the treasure";
                            endGame();
                            }
                        }
                    catch (Exception ex) { System.out.println("Ghost");
                        }
                    }
                // While not fading or dropping, the ghost draws its hit pose once ghostX is at 10
                // or less. The player is hit while within 10 px of ghostX unless defending.
                if (ghostBoss.fadingOut == false && ghostBoss != null && ghostBoss.dropping == false) {
                    if (ghostX <= 10) {
                        ghostBoss.paintHit(g);
                        } else {
                        ghostBoss.paintIdle(g);
                        }
                    if (ghostX < player.posX + 10 && ghostX > player.posX - 10 && playerState != 5) {
                        playerState = 7;
                        }
                    }
                else if (ghostBoss.fadingOut && ghostBoss != null && ghostBoss.dropping == false) {
                        ghostBoss.paintFade(g);
                    }
                if (ghostBoss != null) {
                    // The selected attack is drawn only while the player is not in the hit state.
                    switch (attackMode) {
                        case 1:
                            System.out.println("in switch case");
                            if (playerState != 7 && ghostBoss != null) {
                                ghostBoss.paintSlash(g);
                                }
                            break;
                        case 2:
                            if (playerState != 7 && ghostBoss != null) {
                                ghostBoss.paintBlade(g);
                                }
                            break;
                        case 3:
                            if (playerState != 7 && ghostBoss != null) {
                                ghostBoss.paintFire(g);
                                }
                            break;
                        }
                    } 
                }  
                
                // reaching the door ends the level
                if (player.posX > doorX && levelId == 10) {
                    // Passing the door while the level runs starts the next one, and the oxygen
                    // left is added to the score, so 9 units give 9 points. nextLevel changes
                    // levelId from 10, so this fires only once per level.
                    nextLevel(g);
                    score = score + oxygen;
                    }
            // Both overlays fill the whole screen and are drawn last, so they hide the game frame
            // that was just computed.
            if (levelIntro) {
                    drawLevelIntro(g);
                    }
            if (menuOpen) {
                    drawLevelSelect(g);
                    }
            paintCount++;
            // The count stops at 2 so it cannot overflow its byte over a long game.
            if (paintCount >= 2) {
                  paintCount=2;
                }
           }// if (paused==false)
            
           else {
                 
                // While paused nothing moves. Only the banner is drawn, and the right soft key
                // brings play back.
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
                g.setColor(0xffffff);
                g.fillRect(0, (screenHeight / 2) - 10, screenWidth, 20);
                g.setColor(0xff0000);
                g.drawString("PAUSED", screenWidth / 2, (screenHeight / 2) - 5, Graphics.TOP |
                        Graphics.HCENTER);
            }       // else of paused
        }
        
        public void keyPressed(int keyCode) {
            switch (getGameAction(keyCode)) {
            
                case UP:
                    // UP jumps only from the ground and only when the player is not falling, hurt,
                    // paused or in the level menu. Otherwise, while the intro shows, it moves the
                    // level cursor up and wraps from 0 to 5.
                    if (paused == false && playerState != 6 && player.posY == 95 && playerState != 7 && menuOpen == false) {
                        playerState = 2;
                        }
                    else {
                        if (levelIntro) {
                            if (levelCursor > 0) {
                                levelCursor--;
                                }
                            else {
                                if (levelCursor < 1) {
                                    levelCursor = 5;
                                    }
                                }
                            }
                        }
                    break;
                case LEFT:
                    // Walking left is allowed only in level 8, and releasing LEFT there returns to
                    // standing.
                    if (paused == false && playerState != 6 && levelNumber == 8) {
                        playerState = 11;
                        }
                    break;
                case RIGHT:
                    // RIGHT starts walking unless the player is paused, falling, mid-jump or still
                    // on the intro.
                    if (paused == false && playerState != 6 && playerState != 2 && levelIntro == false) {
                        playerState = 1;
                        }
                    break;
                case DOWN:
                    // DOWN defends unless the game is paused, the player is falling or the level
                    // menu is open. Otherwise, while the intro shows, it moves the cursor down and
                    // wraps from 5 to 0.
                    if (paused == false && playerState != 6 && menuOpen == false) {
                        playerState = 5;
                        }
                    else {
                        if (levelIntro) {
                            if (levelCursor < 5) {
                                levelCursor++;
                                }
                            else {
                                levelCursor = 0;
                                }
                            }
                        }
                    break;
                case FIRE:
                    // FIRE swings the sword, unless jumping, only when no swing is already
                    // running. It also dismisses the intro, which restarts the oxygen ticks.
                    if (paused == false && playerState != 6 && playerState != 7 && menuOpen == false && player.swingPhase == 0) {
                        if (playerState != 2) {
                            playerState = 4;
                            }
                        levelIntro = false;
                        }
                    else {
                        // With the level menu open, FIRE picks the highlighted level, which
                        // drawLevelSelect stored in selectedLevel. Setting levelId makes the next
                        // frame build that level. Paused or falling, FIRE does nothing.
                        if (menuOpen && playerState != 7 && player.swingPhase == 0) {
                            //selects given level and moves to it
                            menuOpen = false;
                            levelIntro = true;
                            levelId = selectedLevel;
                            }
                        }
                    break;
                default:
                    // The left soft key opens the pause menu on the menu canvas and keeps the game
                    // as it is.
                    if (keyCode == KEY_SOFTKEY1 && paused == false) {
                        paintCount = 0;
                        screenState = 15;
                        display.setCurrent(menuCanvas);
                        }
                    if (keyCode == KEY_SOFTKEY2) {
                            // The right soft key toggles the pause and repaints at once, so the
                            // banner appears or goes away without waiting for the timer.
                            paused = !paused;
                            repaint();
                        }
                    break;
            }
        }
        
        /**
         * Letting go of RIGHT sets standing from whatever state the player is in, provided the
         * game is not paused.
         */
        public void keyReleased(int keyCode) {
            switch (getGameAction(keyCode)) {
                case LEFT:
                    if (paused == false && levelNumber == 8) {
                        playerState = 0;
                        }
                    break;
                case RIGHT:
                    if (paused == false) {
                        playerState = 0;
                        }
                    break;
                default:
                    break;
            }
        }
    }
    
    public void nextLevel(Graphics g) {  //go to the next level
        // The level number and levelId move up together, so after level 3 the next game frame
        // builds level 4, showing the intro until FIRE is pressed.
        levelId = ++levelNumber;
        levelIntro = true;
        System.out.println("Level" + levelIntro);
        System.out.println("CASE ::Level" + levelId);
        
    }
    
    
    /**
     * Covers the screen with the number of the level just loaded. "Press 5" refers to the keypad
     * key that maps to FIRE.
     */
    public void drawLevelIntro(Graphics g) {
    
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(0xffcc00);
            g.drawString("Loaded Level: " + levelNumber, screenWidth / 2, 50, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Press 5", screenWidth / 2, 70, Graphics.TOP | Graphics.HCENTER);
        }
        
    
        
    /**
     * Only the highlighted level's label is drawn, between the up and down arrows.
     */
    public void drawLevelSelect(Graphics g) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
                    g.drawImage(upArrowImage, screenWidth / 2, 40, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(downArrowImage, screenWidth / 2, 70, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(0xffcc00);
                    g.drawRect(27, 30, 70, 55);
            for (int i = 0; i < 6; i++) {
                if (i == levelCursor) {
                    g.setColor(0xffcc00);
                   // Setting selectedLevel while drawing means FIRE picks the level shown on the
                   // last frame: cursor 0 is level 1 and cursor 5 is level 6. Levels 7 and 8 are
                   // reached only through doors.
                   selectedLevel=(byte)(i+1);
                    g.drawString("Level: " + levelNumbers[i], screenWidth / 2, 50, Graphics.TOP | Graphics.HCENTER);
                    System.out.println(levelId);
                    }
                }
            }

        /**
         * Clears every enemy slot and shows the game-over screen. Score, level and life are left
         * as they are so that the score can be submitted. resetGame restores them when play starts
         * again.
         */
        public void endGame() {
        
            try {
            
                scorpions[0] = null;
                scorpions[1] = null;
                scorpions[2] = null;
                scorpions[3] = null;
                scorpions[4] = null;
                scorpions[5] = null;
                traps[0] = null;
                traps[1] = null;
                traps[2] = null;
                traps[3] = null;
                traps[4] = null;
                traps[5] = null;
                traps[6] = null;
                traps[7] = null;
                pillars[0] = null;
                pillars[1] = null;
                pillars[2] = null;
                bats[0] = null;
                bats[1] = null;
                bats[2] = null;
                bats[3] = null;
                bats[4] = null;
                bats[5] = null;
                bats[6] = null;
                bats[7] = null;
                bats[8] = null;
                bats[9] = null;
                spiders[0] = null;
                spiders[1] = null;
                spiders[2] = null;
                spiders[3] = null;
                spiders[4] = null;
                spiders[5] = null;
                spiders[6] = null;
                spiders[7] = null;
                spiders[8] = null;
                snakes[0] = null;
                snakes[1] = null;
                snakes[2] = null;
                snakes[3] = null;
                mummies[0] = null;
                mummies[1] = null;
                mummies[2] = null;
                mummies[3] = null;
                mummies[4] = null;
                // screenState 10 shows game over on the menu canvas, and its paint marks the game
                // as over.
                screenState = 10;
                display.setCurrent(menuCanvas);
            }
        catch (Exception e) {
        System.out.println("END");
        }
        screenState = 10;
        display.setCurrent(menuCanvas);
    }
    
    /**
     * Bubble-sorts the six entries by score, highest first, moving each name with its score. Equal
     * scores are not swapped, so an older entry stays ahead of a new one with the same score.
     */
    public void sortScores() {
        
        for (int i = 0; i < playerScores.length; i++) {
            swapCount = 0;
            
            // Each pass stops one slot earlier because the lowest score has already sunk to the
            // end. A new top score entered in slot 5 moves up one slot per pass and reaches slot 0
            // after five passes.
            for (int j = 0; j < playerScores.length - i - 1; j++) {
                if (playerScores[j] < playerScores[j + 1]) {
                    swapScore = playerScores[j];
                    swapName = playerNames[j];
                    playerScores[j] = playerScores[j + 1];
                    playerNames[j] = playerNames[j + 1];
                    playerScores[j + 1] = swapScore;
                    playerNames[j + 1] = swapName;
                    swapCount++;
                    }
                }       // loop j
            
            // no swap means the array is sorted
            if (swapCount == 0) {
                // A pass with no swaps means the entries are already in order, so the remaining
                // passes are skipped.
                break;
                }
            }   // for int i; loop
    }

    /**
     * Puts the game back at level 1 with full life and oxygen, no score, no enemies and no ghost.
     * levelId 1 makes the next game frame build level 1.
     */
    public void resetGame() {
        score = 0;
        levelId = 1;
        levelNumber = 1;
        playerState = 0;
        //reseting level items
        life = 16;
        oxygen = 16;
        player.posX = 35;
        scorpions[0] = null;
        scorpions[1] = null;
        scorpions[2] = null;
        scorpions[3] = null;
        scorpions[4] = null;
        scorpions[5] = null;
        traps[0] = null;
        traps[1] = null;
        traps[2] = null;
        traps[3] = null;
        traps[4] = null;
        traps[5] = null;
        traps[6] = null;
        traps[7] = null;
        pillars[0] = null;
        pillars[1] = null;
        pillars[2] = null;
        bats[0] = null;
        bats[1] = null;
        bats[2] = null;
        bats[3] = null;
        bats[4] = null;
        bats[5] = null;
        bats[6] = null;
        bats[7] = null;
        bats[8] = null;
        bats[9] = null; 
        spiders[0] = null;
        spiders[1] = null;
        spiders[2] = null;
        spiders[3] = null;
        spiders[4] = null;
        spiders[5] = null;
        spiders[6] = null;
        spiders[7] = null;
        spiders[8] = null;
        snakes[0] = null;
        snakes[1] = null;
        snakes[2] = null;
        snakes[3] = null;
        mummies[0] = null;
        mummies[1] = null;
        mummies[2] = null;
        mummies[3] = null;
        mummies[4] = null;
        ghostBoss = null;
        
        // This final assignment decides the start position: the player begins at x 50.
        player.posX = 50;
        
    }
    
    /**
     * Loads the enemy, pickup and pillar images into shared fields. All loads share one try, so a
     * failure stops the loading and leaves that image and the ones after it unloaded.
     */
    public void loadImages() {
        try {
        
            mummyWalk1Image = Image.createImage("/mummyWalk1.png");
            mummyWalk2Image = Image.createImage("/mummyWalk2.png");
            mummyWalk3Image = Image.createImage("/mummyWalk3.png");
            scorpionWalk1Image = Image.createImage("/ScoW1.png");
            scorpionWalk2Image = Image.createImage("/ScoW2.png");
            scorpionWalk3Image = Image.createImage("/ScoW3.png");
            scorpionAttack1Image = Image.createImage("/Scoatt1.png");
            scorpionAttack2Image = Image.createImage("/Scoatt2.png");
            scorpionAttack3Image = Image.createImage("/Scoatt3.png");
            scorpionAttack4Image = Image.createImage("/Scoatt4.png");
            
            flame1Image = Image.createImage("/f1.png");
            flame2Image = Image.createImage("/f2.png");
            flame3Image = Image.createImage("/f3.png");
            flame4Image = Image.createImage("/f4.png");
            bat1Image = Image.createImage("/bat1.png");
            bat2Image = Image.createImage("/bat2.png");
            bat3Image = Image.createImage("/bat3.png");
            glassImage = Image.createImage("/glass.png");
            
            skel1Image = Image.createImage("/skel1.png");
            skel2Image = Image.createImage("/skel2.png");
            spider1Image = Image.createImage("/spider1.png");
            spider2Image = Image.createImage("/spider2.png");
            snake4Image = Image.createImage("/sn4.png");
            snake1Image = Image.createImage("/sn1.png");
            snake2Image = Image.createImage("/sn2.png");
            snake3Image = Image.createImage("/sn3.png");
            pillar1Image = Image.createImage("/piller1.png");
            pillar2Image = Image.createImage("/piller2.png");
            // This is the last load, so the null tests on pillar3Image elsewhere see a value only
            // when every load above succeeded.
            pillar3Image = Image.createImage("/piller3.png");

        }
        catch (Exception e) {
        System.out.println("hello");
        }
    }
    
    /**
     * Drops the images that level 8 does not draw. The scorpion and glass images stay loaded. The
     * null pillar images make the next level build or the menu reload everything.
     */
    public void releaseImages() {
        mummyWalk1Image = null;
        mummyWalk2Image = null;
        mummyWalk3Image = null;
        flame1Image = null;
        flame2Image = null;
        flame3Image = null;
        flame4Image = null;
        bat1Image = null;
        bat2Image = null;
        bat3Image = null;
        skel1Image = null;
        skel2Image = null;
        spider1Image = null;
        spider2Image = null;
        snake4Image = null;
        snake1Image = null;
        snake2Image = null;
        snake3Image = null;
        pillar1Image = null;
        pillar2Image = null;
        pillar3Image = null;
    }
    
    /**
     * Moves and draws the scrolling layer. The background offset, the door, the trap doors, the
     * scarab markers and the glass pickups all shift left by scrollSpeed, then the life and oxygen
     * bars and the level and score text go on top.
     */
    public void drawHud(Graphics g) {
        bgScroll -= scrollSpeed;
        doorX -= scrollSpeed;
        // The background tile is 128 px wide and is drawn at the offset and 128 px to each side.
        // Jumping from -128 back to 0 draws the same picture, so at 4 px per frame the offset
        // cycles every 32 frames.
        if (bgScroll <= -128)
            { 
            bgScroll = 0;
            }
                
        //draw bottom score board
        g.drawImage(scoreImage, 0, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
        //draw scrolling background
        g.drawImage(bgImage, bgScroll, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bgImage, bgScroll + 128, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bgImage, bgScroll - 128, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(doorImage, doorX, 80, Graphics.BOTTOM | Graphics.LEFT);
        for (int i = 0; i < trapdoorX.length; i++) {
            trapdoorX[i] -= scrollSpeed;
        }
        //draw trap doors
        g.drawImage(trapdoorImage, trapdoorX[0], trapdoorY, Graphics.BOTTOM | Graphics.HCENTER);
        // All five trap door positions scroll, but only the first three are drawn, matching the
        // three that paint tests.
        g.drawImage(trapdoorImage, trapdoorX[1], trapdoorY, Graphics.BOTTOM | Graphics.HCENTER);
        g.drawImage(trapdoorImage, trapdoorX[2], trapdoorY, Graphics.BOTTOM | Graphics.HCENTER);

        //draw scarabs and move them
        for (int i = 0; i < scarabX.length; i++) {
            scarabX[i] -= scrollSpeed;
            g.drawImage(scarabImage, scarabX[i], 90, Graphics.BOTTOM | Graphics.HCENTER);
        }
    
        // Life and oxygen are both drawn at 3 px per unit, so 16 units give a 48 px bar inside its
        // 49 or 50 px frame.
        g.setColor(255, 0, 0); //set color to red
        g.drawRect(9, screenHeight - 11, 49, 4);
        g.fillRect(10, screenHeight - 10, life * 3, 3);
        
        g.setColor(0, 0, 255);
        g.drawRect(69, screenHeight - 11, 50, 4);
        g.fillRect(70, screenHeight - 10, oxygen * 3, 3);
        g.setColor(0, 0, 0);
        g.fillRect(4, 4, 40, 11);
        g.setColor(255, 255, 255); //set color to white
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Level:" + levelNumber, 5, 5, Graphics.LEFT | Graphics.TOP);
        // While the ghost exists its fadeCount is drawn as a bar in place of the score.
        if (ghostBoss != null) {
            g.setColor(0, 0, 255);
            g.drawRect(69, 5, 50, 4);
            g.fillRect(70, 6, ghostBoss.fadeCount * 3, 3);
            } else {
                g.setColor(0, 0, 0);
                g.fillRect(68, 4, 59, 11);
                g.setColor(255, 255, 255);
                g.drawString("Score:" + score, 69, 5, Graphics.LEFT | Graphics.TOP);
                }
        for (int i = 0; i < glassX.length; i++) {
            glassX[i] -= scrollSpeed;
            // A pickup is drawn only while its x is 50 or more, so it disappears once it has
            // passed the player's starting area.
            if (glassX[i] >= 50) {
                if (glassFlip) {
                    g.drawImage(glassImage, glassX[i], 75, Graphics.BOTTOM | Graphics.HCENTER);
                    glassFlip = false;
                    } else if (!glassFlip) {
                    g.drawImage(glassImage, glassX[i], 75, Graphics.BOTTOM | Graphics.HCENTER);
                    glassFlip = true;
                    }
                }
            }
        }
        
        /**
         * Splits the saved table string back into the six slots by finding each delimiter with
         * indexOf. "Ann@120/B*90~C^0(D)0!E#0%F&0" gives Ann with 120 and B with 90, down to F with
         * 0. A null or malformed string throws, and slots already parsed keep their new values
         * while the rest keep their defaults.
         */
        final void parseScoreString(String input){
            try{
          playerNames[0]=input.substring(0,input.indexOf('@'));
          playerScores[0]=Integer.parseInt(input.substring(input.indexOf('@')+1,input.indexOf('/')));
          playerNames[1]=input.substring(input.indexOf('/')+1,input.indexOf('*'));
          playerScores[1]=Integer.parseInt(input.substring(input.indexOf('*')+1,input.indexOf('~')));
          playerNames[2]=input.substring(input.indexOf('~')+1,input.indexOf('^'));
          playerScores[2]=Integer.parseInt(input.substring(input.indexOf('^')+1,input.indexOf('(')));
          playerNames[3]=input.substring(input.indexOf('(')+1,input.indexOf(')'));
          playerScores[3]=Integer.parseInt(input.substring(input.indexOf(')')+1,input.indexOf('!')));
          playerNames[4]=input.substring(input.indexOf('!')+1,input.indexOf('#'));
          playerScores[4]=Integer.parseInt(input.substring(input.indexOf('#')+1,input.indexOf('%')));
          playerNames[5]=input.substring(input.indexOf('%')+1,input.indexOf('&'));
          playerScores[5]=Integer.parseInt(input.substring(input.indexOf('&')+1,input.length()));
        }catch(Exception ex){System.out.println("Here is an exception in reading Game settings"+ex);}
    
    }

    
    /**
     * Loads the saved table, the core images and the saved level, then starts the 110-ms timer and,
     * on the first start, shows the menu.
     */
    public void startApp() {
    // Reads the saved table and parses it before anything is shown, so the top-score screen lists
    // the stored entries.
    scoreString = TopScoreStore.getScore(); 
    
    parseScoreString(scoreString);
        try {
            bgImage = Image.createImage("/bg.png");
            scoreImage = Image.createImage("/score.png");
            trapdoorImage = Image.createImage("/trapdoor.png");
            scarabImage = Image.createImage("/sc.png");
            doorImage = Image.createImage("/door.png");
            //open the record store holding the saved level
            recordStore = RecordStore.openRecordStore("LevelCount", true);
            
             // getRecord copies record 1 into the buffer, and readInt reads its first four bytes
             // as a big-endian int, the format destroyApp writes. A missing record throws and
             // skips the rest of this block, after the five images above have loaded.
             byte[] buffer = new byte[100];
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(buffer);
            DataInputStream dataInput = new DataInputStream(byteInputStream);

          recordStore.getRecord(1, buffer, 0);
          int level = dataInput.readInt(); 
           
          
          byteInputStream.reset();
          byteInputStream.close();
          dataInput.close();
           System.out.println(level);
        }
    catch (Exception e) {
            System.out.println("Start app Image loading Error");
            }
        
                        
        // initialize timer and tasks
        TimerTask refreshTask = new TimerTask() {
            
            // Runs on the timer thread every 110 ms. State 20 repaints the game, states 11 and 12
            // tick the submit and hall-of-fame forms, and any other state repaints the menu
            // canvas, so the forms' pollState counters count 110 ms ticks.
            public void run()
                {
                if (screenState == 20) {
                    gameCanvas.requestRepaint();
                    }
                else if (screenState == 11) {
                        submitForm.onTick();
                    }
                else if (screenState == 12) {
                        hallForm.onTick();
                    }
                            
                        else {
                        menuCanvas.requestRepaint();
                            }
                }
            
            };
        timer = new Timer();
        
        // A new Timer is made on every start, replacing the one pauseApp cancelled.
        timer.schedule(refreshTask, 0, 110);
        
        // On a resume the phone still shows the screen that the app was paused on.
        if (display.getCurrent() == null) {
            // On the first start nothing is shown yet, so the menu canvas is set.
            display.setCurrent(menuCanvas);
            }
    }

                    
    // The timer stops here; startApp schedules a new one on the resume.
    public void pauseApp() {
        timer.cancel();
        }
/**
 * Saves the current level number to the record store as a 4-byte int.
 */
public void destroyApp(boolean unconditional) {  
     try{ 
 recordStore = RecordStore.openRecordStore("LevelCount", true);  
 ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();  
 DataOutputStream dataOutput = new DataOutputStream(byteArrayOutputStream);  
 dataOutput.writeInt(levelNumber);  //write the level number as int data
 dataOutput.flush();  
 /*Add byte array to the record store*/ 
 byte[] b = byteArrayOutputStream.toByteArray();  
 // addRecord stores the bytes as a new record. In a new store the first record written gets id 1,
 // the id that startApp reads.
 recordStore.addRecord(b,0,b.length); 
  byteArrayOutputStream.close();  
 dataOutput.close(); 
 recordStore.closeRecordStore();  
}  catch (Exception e) { 
        e.printStackTrace();  } 
      } 
        
        // online score storage
        
        final class HallOfFameForm extends Form implements CommandListener {
    
            /**
             * The online table: up to 11 rows of name and score text parsed from the server reply.
             * pollState counts timer ticks from 1 when the form is opened, and the fetch happens
             * on tick 10.
             */
            private String[][] scoreTable;
            private String rawData;
            private Command backCommand;
            private Alert errorAlert;
            int pollState;
            
            /**
             * The form starts with no command. Back is added only after a table has been shown,
             * and the error alert stays up for 3 s.
             */
            HallOfFameForm() {
                super("Hall of fame");
                backCommand = new Command("Back", Command.BACK, 1);
                errorAlert = new Alert("Connection Error");
                errorAlert.setString("Couldn't retirve data from the server.");
                errorAlert.setType(AlertType.ERROR);
                errorAlert.setTimeout(3000);
                this.setCommandListener(this);
            }
            
            public void onTick() {
                // On tick 1 the wait message is added, and on tick 10 the blocking fetch runs, so
                // the message is shown for nine ticks, about 1 s, before the fetch. A successful
                // parse sets pollState to 0, which stops the counting.
                if (pollState == 10) fetchScores();
                if (pollState == 1) append("Please wait while retrieving online scores...");
                if (pollState > 0) pollState++;
            }
            
            /**
             * Downloads the top-ten text over HTTP and parses it. Any failure sends the player to
             * the menu with the error alert and clears the form.
             */
            public void fetchScores() {
                try {
                    scoreTable = null;
                    scoreTable = new String[11][2];
                    rawData = "";
                    // The server base comes from the Score-Server application property, and the
                    // query asks for the top 10 of this game's series.
                    String url = getAppProperty("Score-Server") + "/wapsite/ShowScore.asp?game=ThePharoahsTomb&series=40&top=10";
                    HttpConnection hc = (HttpConnection) Connector.open(url);
                    InputStream is = hc.openInputStream();
                    // With a known length the reply is read in one call. Otherwise it is read one
                    // byte at a time until -1. Each byte becomes one char.
                    int length = (int) hc.getLength();
                    if (length > 0) {
                        byte[] data = new byte[length];
                        is.read(data);
                        for (int i = 0; i < data.length; i++) {
                            rawData += (char) data[i];
                            }
                        }
                    else {
                        int chr;
                        while ((chr = is.read()) != -1) {
                            rawData += (char) chr;
                            }
                        }
                    parseScores();
                    }
                    catch (Exception e) {
                    screenState = 2;
                    display.setCurrent(errorAlert, menuCanvas);
                    while (size() > 0) {
                        delete(size() - 1);
                        }
                    e.printStackTrace();
                    }
            }
        
        // parse the fetched text into the score table and show it
            private void parseScores() {
            // The reply alternates name and score fields separated by "~~". "Ann~~120~~Bob~~95"
            // gives row 0 as Ann and 120 and row 1 as Bob and 95. Only rows 0 to 9 are listed,
            // skipping names that are empty or read "null".
            try {
                //remove the "Please wait" message, which is always at index 0.
                delete(0);
                
                int scoreIndex = 0, var = 0;
                scoreTable[0][0] = "";
                // entries are separated by "~~"
                for (int i = 0; i < rawData.length(); i++) {
                    // Each separator moves to the score column of the current row, or from a score
                    // to the next row's name, and starts that field as an empty string so the
                    // appends below do not begin from null.
                    if (rawData.charAt(i) == '~' && rawData.charAt(i + 1) == '~') {
                        if (var == 1) {
                            scoreIndex++;
                            var = 0;
                            } else var++;
                        scoreTable[scoreIndex][var] = "";
                        i++; // skip the second separator character
                        }
                    else {
                        scoreTable[scoreIndex][var] += rawData.charAt(i);
                        }
                        
                    }
                //display the parsed score
                try {
                    while (size() > 0) delete(size() - 1);
                    } catch (Exception e) {
                    }
                // The form is cleared first, so the wait message and any earlier lines go away and
                // only the heading and rows remain.
                append("Top 10 scores\n");
                for (int i = 0; i < 10; i++) {
                    if (scoreTable[i][0] != null && scoreTable[i][0].length() != 0 && !scoreTable[i][0].equals("null")) {
                        append("" + (i + 1) + ". " + scoreTable[i][0] + " - " + scoreTable[i][1] + "\n");
                        }
                    }
                
                // Back is added only now that the table is shown, and pollState 0 stops the tick
                // counting.
                this.addCommand(backCommand);
                pollState = 0;
                }
                catch(Exception ex){
                
                
                }
            }

            public void commandAction(Command c, Displayable d) {
                if (c == backCommand) {
                    //back to start menu
                    screenState = 2;
                    // Returning clears the form's items and its Back command.
                    display.setCurrent(menuCanvas);
                    
                    while (size() > 0) delete(size() - 1);
                    this.removeCommand(backCommand);
                }
            }
            
        }       //class

    /**
     * Sends the player's name and score to the score server after a short countdown, with Cancel
     * and Try Again for when the connection fails. prepare must run before the form is shown,
     * since it adds the text and the OK command.
     */
    final class SubmitScoreForm extends Form implements CommandListener {

        private Command cancelCommand;
        private Command okCommand;
        private Command tryAgainCommand;
       
        private String submitName;
        private int submitScore, submitCount;
        public int pollState;

        SubmitScoreForm() {
            super("Submit Points");
            okCommand = new Command("OK", Command.SCREEN, 1);
            tryAgainCommand = new Command("Try Again", Command.SCREEN, 1);
            cancelCommand = new Command("Cancel", Command.CANCEL, 1);
            this.addCommand(cancelCommand);
            this.setCommandListener(this);
        }
        

        /**
         * After OK sets pollState to 1, the counter rises every tick and the send happens when it
         * reaches 10, nine ticks or about 1 s later. Later ticks take the counter past 10, so the
         * send does not repeat until a new press sets it to 1.
         */
        public void onTick() {
            if (pollState > 0) {
                pollState++;
                }
            if (pollState == 10) {
                submitScore();
                }
        }

        // percent-encodes reserved ASCII characters so the name cannot add query parameters
        private String encodeName(String text) {
            // Every ASCII character other than letters, digits, '_', '-' and '.' becomes '%' and
            // two hex digits of its code. '&' (0x26) becomes "%26". Characters from 128 up are
            // copied as they are.
            StringBuffer encoded = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                if (ch < 128 && !((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || ch == '_' || ch == '-' || ch == '.')) {
                    encoded.append('%').append("0123456789ABCDEF".charAt(ch >> 4)).append("0123456789ABCDEF".charAt(ch & 0xf));
                } else {
                    encoded.append(ch);
                }
            }
            return encoded.toString();
        }

        public void submitScore() {
            try {
                // Spaces are turned into underscores before encoding, so a name never contains a
                // '+' or "%20".
                String url = getAppProperty("Score-Server") + "/wapsite/SubmitScore.asp?game=ThePharoahsTomb&name=" + encodeName(submitName.replace(' ', '_')) + "&score=" + submitScore + "&series=40";
                HttpConnection hc = (HttpConnection) Connector.open(url); //opening connection
                // Asking for the length makes the connection send the request and wait for the
                // reply, which is the point where a network failure throws.
                hc.getLength();
        
            // On success the form is emptied and its commands removed, so a later prepare starts
            // from a clean form.
            while (size() > 0) {
            //removing all the items currently shown
                delete(size() - 1);
                }
     
                this.removeCommand(okCommand);
                this.removeCommand(tryAgainCommand);
                screenState = 2;
                display.setCurrent(menuCanvas);
            } catch (Exception e) {
            e.printStackTrace();
            this.removeCommand(okCommand);
            this.addCommand(tryAgainCommand);
            // After a failure only "Connection Failed" remains, Try Again replaces OK, and
            // submitCount is reset so the next press is accepted.
            while (size() >= 1) {
            delete(size() - 1);
            }
            submitCount = 0;
            append("Connection Failed\n");
            }
        }

        /**
         * submitCount lets only the first OK or Try Again press after a prepare, a failure or a
         * cancel start a countdown. Further presses are ignored while a send is pending.
         */
        public void commandAction(Command c, Displayable s) {
            if (c == cancelCommand) {
                while (size() > 0) {
                    delete(size() - 1);
                    }
                this.removeCommand(okCommand);
                this.removeCommand(tryAgainCommand);
                screenState = 2;
                display.setCurrent(menuCanvas);
                submitCount = 0;
                } else if (c == okCommand) {
                    submitCount++;
                    if (submitCount == 1) {
                        pollState = 1;
                        this.append("Submiting your score please wait...");
                        }
                        } else if (c == tryAgainCommand) {
                                submitCount++;
                                if (submitCount == 1) {
                                    pollState = 1;
                                    while (size() > 1) delete(size() - 1);
                                    // Try Again keeps the first item and adds the wait message
                                    // below it.
                                    this.append("Submiting your score please wait...");
                                    }
                                    }
            
        }

        /**
         * Resets the counters, so no send happens until OK is pressed. The name and score are
         * shown, and the OK command is added.
         */
        public void prepare(int newScore, String newName) {
            submitScore = newScore;
            pollState = 0;
            submitCount = 0;
            submitName = newName;
            append("Name " + newName + "\n" + "Score " + newScore + "\n");
            addCommand(okCommand);
        }
    }
    }
