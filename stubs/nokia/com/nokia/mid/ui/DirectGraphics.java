/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which the emulator lacks and no
 * registry serves: the drawing calls that the game makes beyond MIDP's Graphics.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics {

    int FLIP_HORIZONTAL = 8192;

    /** Draws the image; manipulation FLIP_HORIZONTAL mirrors it left to right. */
    void drawImage(Image img, int x, int y, int anchor, int manipulation);

    /** Fills the triangle in the given 0xAARRGGBB colour. */
    void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor);
}
