/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which the emulator lacks and no
 * registry serves: a Canvas that fills the whole screen, with the soft-key codes the host sends.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    /** The left soft key. */
    public static final int KEY_SOFTKEY1 = -6;

    /** The right soft key. */
    public static final int KEY_SOFTKEY2 = -7;

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
