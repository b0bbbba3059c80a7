/*
 * Animates one mummy enemy in a scrolling view, one frame per paint call, using sprite images held
 * as static fields of ThePharoahsTomb_N40. Each of the four paint methods steps its own counter
 * through a fixed cycle and shifts posX by the shared scrollSpeed. paintWalk paces back and forth.
 * paintSwing stands and throws a flame whose position is kept in flameX and flameY. paintSink
 * lowers the sprite behind a clip. paintStrike blinks the sprite and clears blinking when its
 * cycle ends. Horizontal flips go through the Nokia DirectGraphics API.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Graphics;

final class Mummy {

    /**
     * posX is the sprite's left edge, or its centre reference when drawn at posX+14 with HCENTER,
     * and posY is its bottom edge. flameX and flameY hold the flame's bottom-left corner during
     * paintSwing.
     */
    int posX, posY, flameX, flameY;
    byte walkFrame, sinkFrame, swingFrame, strikeFrame, hitCount;
    boolean dead;
    /**
     * paintStrike clears this when its blink cycle finishes; nothing in this class sets it true.
     */
    boolean blinking;

    public Mummy(int x, int y) {
        posX = x;
        posY = y;
    }

    public final void paintWalk(Graphics g) {
        // DirectGraphics is fetched on every call because the flipped frames in steps 4 to 7 need
        // it.
        DirectGraphics dg = DirectUtils.getDirectGraphics(g);
        // Eight-call cycle. Steps 0-3 walk left by 3 px plus scrollSpeed, drawing walk2, walk1,
        // walk2 and walk3. Steps 4-7 repeat those frames flipped and move right by 3 px minus
        // scrollSpeed. The net drift per cycle is -8 times scrollSpeed: with scrollSpeed 2, four
        // steps of -5 and four of +1 give -16.
        if (walkFrame == 0) {
            posX -= 3 + ThePharoahsTomb_N40.scrollSpeed;
            // posY is the sprite's bottom edge.
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
            walkFrame++;
        } else if (walkFrame == 1) {
            posX -= 3 + ThePharoahsTomb_N40.scrollSpeed;
            g.drawImage(ThePharoahsTomb_N40.mummyWalk1Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
            walkFrame++;
        } else if (walkFrame == 2) {
            posX -= 3 + ThePharoahsTomb_N40.scrollSpeed;
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
            walkFrame++;
        } else if (walkFrame == 3) {
            posX -= 3 + ThePharoahsTomb_N40.scrollSpeed;
            g.drawImage(ThePharoahsTomb_N40.mummyWalk3Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
            walkFrame++;
        } else if (walkFrame == 4) {
            posX += 3 - ThePharoahsTomb_N40.scrollSpeed;
            dg.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            walkFrame++;
        } else if (walkFrame == 5) {
            posX += 3 - ThePharoahsTomb_N40.scrollSpeed;
            dg.drawImage(ThePharoahsTomb_N40.mummyWalk1Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            walkFrame++;
        } else if (walkFrame == 6) {
            posX += 3 - ThePharoahsTomb_N40.scrollSpeed;
            dg.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            walkFrame++;
        } else if (walkFrame == 7) {
            posX += 3 - ThePharoahsTomb_N40.scrollSpeed;
            dg.drawImage(ThePharoahsTomb_N40.mummyWalk3Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            walkFrame = 0;
        }
    }

    /**
     * Fifteen-call cycle. Steps 0-1 stand. Steps 2-5 lean, drawing walk1 10 px left of posX
     * without moving posX, and draw flame1 to flame4. Step 6 leans with no flame, and steps 7-14
     * stand again before the counter wraps.
     */
    public final void paintSwing(Graphics g) {
        if (swingFrame == 0) {
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
            swingFrame++;
        } else if (swingFrame == 1) {
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
            swingFrame++;
            // flameX and flameY are set only here, so the flame frames 2-5 rely on frame 1 having
            // run first. Example: posX 100, posY 150 starts the flame at 75,125, and with
            // scrollSpeed 0 it reaches 60 by frame 5.
            flameX = posX - 25;
            flameY = posY - 25;
        } else if (swingFrame == 2) {
            // From here the flame moves left by 5 px plus scrollSpeed per call, while the mummy
            // only scrolls.
            g.drawImage(ThePharoahsTomb_N40.mummyWalk1Image, posX - 10, posY, Graphics.BOTTOM | Graphics.LEFT);
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            flameX -= 5 + ThePharoahsTomb_N40.scrollSpeed;
            // The clip's left edge follows the player: player.posX+20 in state 5 and player.posX
            // in state 7, so the flame vanishes as it passes that line. The clip is reset to the
            // full screen after the flame is drawn.
            if (ThePharoahsTomb_N40.playerState == 5) {
                g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
            } else {
                if (ThePharoahsTomb_N40.playerState == 7) {
                    g.setClip(ThePharoahsTomb_N40.player.posX, 0, 176, 208);
                }
            }
            g.drawImage(ThePharoahsTomb_N40.flame1Image, flameX, flameY, Graphics.BOTTOM | Graphics.LEFT);
            if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
                g.setClip(0, 0, 176, 208);
            }
            swingFrame++;
        } else if (swingFrame == 3) {
            g.drawImage(ThePharoahsTomb_N40.mummyWalk1Image, posX - 10, posY, Graphics.BOTTOM | Graphics.LEFT);
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            flameX -= 5 + ThePharoahsTomb_N40.scrollSpeed;
            if (ThePharoahsTomb_N40.playerState == 5) {
                g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
            } else {
                if (ThePharoahsTomb_N40.playerState == 7) {
                    g.setClip(ThePharoahsTomb_N40.player.posX, 0, 176, 208);
                }
            }
            g.drawImage(ThePharoahsTomb_N40.flame2Image, flameX, flameY, Graphics.BOTTOM | Graphics.LEFT);
            if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
                g.setClip(0, 0, 176, 208);
            }
            swingFrame++;
        } else if (swingFrame == 4) {
            g.drawImage(ThePharoahsTomb_N40.mummyWalk1Image, posX - 10, posY, Graphics.BOTTOM | Graphics.LEFT);
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            flameX -= 5 + ThePharoahsTomb_N40.scrollSpeed;
            if (ThePharoahsTomb_N40.playerState == 5) {
                g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
            } else {
                if (ThePharoahsTomb_N40.playerState == 7) {
                    g.setClip(ThePharoahsTomb_N40.player.posX, 0, 176, 208);
                }
            }
            g.drawImage(ThePharoahsTomb_N40.flame3Image, flameX, flameY, Graphics.BOTTOM | Graphics.LEFT);
            if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
                g.setClip(0, 0, 176, 208);
            }
            swingFrame++;
        } else if (swingFrame == 5) {
            // Tracing the example above with scrollSpeed 0, flameX goes 70, 65, 60, 55 over steps
            // 2-5, so flame4Image is drawn at 55.
            g.drawImage(ThePharoahsTomb_N40.mummyWalk1Image, posX - 10, posY, Graphics.BOTTOM | Graphics.LEFT);
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            flameX -= 5 + ThePharoahsTomb_N40.scrollSpeed;
            if (ThePharoahsTomb_N40.playerState == 5) {
                g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
            } else {
                if (ThePharoahsTomb_N40.playerState == 7) {
                    g.setClip(ThePharoahsTomb_N40.player.posX, 0, 176, 208);
                }
            }
            g.drawImage(ThePharoahsTomb_N40.flame4Image, flameX, flameY, Graphics.BOTTOM | Graphics.LEFT);
            if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
                g.setClip(0, 0, 176, 208);
            }
            swingFrame++;
        } else if (swingFrame == 6) {
            // Step 6 still moves flameX, but no flame is drawn between setting and resetting the
            // clip.
            g.drawImage(ThePharoahsTomb_N40.mummyWalk1Image, posX - 10, posY, Graphics.BOTTOM | Graphics.LEFT);
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            flameX -= 5 + ThePharoahsTomb_N40.scrollSpeed;
            if (ThePharoahsTomb_N40.playerState == 5) {
                g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
            } else {
                if (ThePharoahsTomb_N40.playerState == 7) {
                    g.setClip(ThePharoahsTomb_N40.player.posX, 0, 176, 208);
                }
            }
            if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
                g.setClip(0, 0, 176, 208);
            }
            swingFrame++;
        } else if (swingFrame <= 15) {
            swingFrame++;
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
            posX -= ThePharoahsTomb_N40.scrollSpeed;
            if (swingFrame == 15) {
                swingFrame = 0;
            }
        }
    }//end of function

    /**
     * Sinking effect. The sprite is drawn 10 px lower every two calls and clipped to the rows
     * above posY (later posY-10), so it disappears downward. posX+14 is
     * its centre.
     */
    public final void paintSink(Graphics g) {
        // Steps 0-7 clip at posY. With posY 150, the first drawing has its bottom at 160, so it
        // loses its lowest 10 rows. Steps 8 and up tighten the clip to posY-10.
        if (sinkFrame == 0 || sinkFrame == 1) {
            g.setClip(0, 0, 176, posY);
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY + 10, Graphics.BOTTOM | Graphics.HCENTER);
            g.setClip(0, 0, 176, 208);
            sinkFrame++;
            posX -= ThePharoahsTomb_N40.scrollSpeed;
        } else if (sinkFrame == 2 || sinkFrame == 3) {
            g.setClip(0, 0, 176, posY);
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY + 20, Graphics.BOTTOM | Graphics.HCENTER);
            g.setClip(0, 0, 176, 208);
            sinkFrame++;
            posX -= ThePharoahsTomb_N40.scrollSpeed;
        } else if (sinkFrame == 4 || sinkFrame == 5) {
            g.setClip(0, 0, 176, posY);
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY + 30, Graphics.BOTTOM | Graphics.HCENTER);
            g.setClip(0, 0, 176, 208);
            sinkFrame++;
            posX -= ThePharoahsTomb_N40.scrollSpeed;
        } else if (sinkFrame == 6 || sinkFrame == 7) {
            g.setClip(0, 0, 176, posY);
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY + 40, Graphics.BOTTOM | Graphics.HCENTER);
            g.setClip(0, 0, 176, 208);
            sinkFrame++;
            posX -= ThePharoahsTomb_N40.scrollSpeed;
        } else if (sinkFrame == 8 || sinkFrame == 9) {
            g.setClip(0, 0, 176, posY - 10);
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY + 50, Graphics.BOTTOM | Graphics.HCENTER);
            g.setClip(0, 0, 176, 208);
            sinkFrame++;
            posX -= ThePharoahsTomb_N40.scrollSpeed;
        } else if (sinkFrame == 10 || sinkFrame == 11) {
            g.setClip(0, 0, 176, posY - 10);
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY + 60, Graphics.BOTTOM | Graphics.HCENTER);
            g.setClip(0, 0, 176, 208);
            sinkFrame++;
            posX -= ThePharoahsTomb_N40.scrollSpeed;
        } else {
            // Only step 12 reaches this branch, because 11 is taken above. It draws the sprite 70
            // px down and restarts the cycle, so one cycle is 13 calls.
            if (sinkFrame == 11 || sinkFrame == 12) {
                g.setClip(0, 0, 176, posY - 10);
                g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY + 70, Graphics.BOTTOM | Graphics.HCENTER);
                g.setClip(0, 0, 176, 208);
                sinkFrame = 0;
                posX -= ThePharoahsTomb_N40.scrollSpeed;
            }
        }
    }

    public final void paintStrike(Graphics g) {
        // Four-call blink. Steps 0 and 2 draw the sprite and steps 1 and 3 draw nothing, but every
        // call still scrolls posX.
        if (strikeFrame == 0 || strikeFrame == 2) {
            System.out.println("hello");
            strikeFrame++;
            g.drawImage(ThePharoahsTomb_N40.mummyWalk2Image, posX + 14, posY, Graphics.BOTTOM | Graphics.HCENTER);
            posX -= ThePharoahsTomb_N40.scrollSpeed;
        } else {
            if (strikeFrame == 1 || strikeFrame == 3 || strikeFrame == 4) {
                posX -= ThePharoahsTomb_N40.scrollSpeed;
                strikeFrame++;
                if (strikeFrame == 4) {
                    // The counter reaches 4 after four calls. blinking is then cleared to tell the
                    // caller the strike is over, and the counter is reset for the next strike.
                    blinking = false;
                    strikeFrame = 0;
                }
                System.out.println("hello1");
                System.out.println("Mummy" + blinking + strikeFrame);
            }
        }
    }
}//end of class
