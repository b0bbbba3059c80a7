/*
 * Animates one ghost enemy and its three projectile kinds in a scrolling view, one step per paint
 * call. Each paint method keeps its own frame counter. It draws the frame for the current step,
 * advances the counter and moves the sprite left by the shared scrollSpeed from
 * ThePharoahsTomb_N40. paintHit links the ghost to its projectiles: on two of its steps it picks
 * an attack and writes attackMode, ghostX and ghostY into ThePharoahsTomb_N40. paintSlash,
 * paintBlade and paintFire then draw and move the projectile from those shared coordinates, not
 * from the ghost's own position. paintIdle and paintHit reset each other's counters, so switching
 * between them restarts the new animation at its first frame.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Ghost {
/**
 * Each paint method steps its own counter here. fadeCount starts at 16 and drops by one on every
 * second paintFade call.
 */
byte walkFrame, slashFrame, hitFrame, bladeFrame, fireFrame, fadeFrame, fadeCount = 16, dropFrame;
int posX, posY, attackKind;
/**
 * Within this class, paintFade only ever sets fadingOut to false, and paintDrop only ever sets
 * dropping to true.
 */
boolean fadingOut, dropping;
Random random;
public Image ghostFrame1, ghostFrame2, ghostFrame3, ghostFrame4, weaponFrame1, weaponFrame2, weaponFrame3, weaponFrame4, weaponFrame5, weaponFrame6, fireImage;

public Ghost(int x, int y) {
try {
ghostFrame1 = Image.createImage("/ghost1.png");
ghostFrame2 = Image.createImage("/ghost2.png");
ghostFrame3 = Image.createImage("/ghost3.png");
ghostFrame4 = Image.createImage("/ghost4.png");
weaponFrame1 = Image.createImage("/ghwep1.png");
weaponFrame2 = Image.createImage("/ghwep2.png");
weaponFrame3 = Image.createImage("/ghwep3.png");
weaponFrame4 = Image.createImage("/ghwep4.png");
weaponFrame5 = Image.createImage("/ghwep5.png");
weaponFrame6 = Image.createImage("/ghwep6.png");
fireImage = Image.createImage("/fire.png");
} catch (Exception e) {
// If an image fails to load, the message is printed and construction continues. That image and
// every image after it in the list stay null.
System.out.println("ghost");
}
posX = x;
posY = y;
slashFrame = 0;
// One Random per ghost supplies the attack choice in paintHit.
random = new Random();
}

public final void paintIdle(Graphics g) {
hitFrame = 0;
// Once the ghost is more than 10 px past the left edge, the same ghost reappears from x 250.
if (posX < -10) {
posX=250;
}
// Each image is shown for two calls. Counters 0 and 1 draw ghostFrame1, counters 2 and 3 draw
// ghostFrame2, then the counter wraps to 0. Every call moves the ghost left by scrollSpeed.
if (walkFrame == 0 || walkFrame == 1) {
posX -= ThePharoahsTomb_N40.scrollSpeed;
g.drawImage(ghostFrame1, posX, posY, Graphics.TOP | Graphics.LEFT);
walkFrame++;
} else if (walkFrame == 2 || walkFrame == 3) {
posX -= ThePharoahsTomb_N40.scrollSpeed;
g.drawImage(ghostFrame2, posX, posY, Graphics.TOP | Graphics.LEFT);
walkFrame++;
}
if (walkFrame == 4) {
walkFrame = 0;
}

}
/**
 * Hit animation. Frames 2 and 3 pick an attack and publish it through the shared attackMode,
 * ghostX and ghostY fields, which the weapon paint methods read as the projectile's x and y.
 */
public final void paintHit(Graphics g) {
walkFrame = 0;
if (posX < -10) {
posX=250;
}
// Four-call cycle. Two calls show ghostFrame3, then two calls show ghostFrame4, and each of those
// two launches an attack before the counter wraps.
if (hitFrame == 0) {
posX -= ThePharoahsTomb_N40.scrollSpeed;
g.drawImage(ghostFrame3, posX, posY, Graphics.TOP | Graphics.LEFT);
hitFrame++;
} else if (hitFrame == 1) {
posX -= ThePharoahsTomb_N40.scrollSpeed;
g.drawImage(ghostFrame3, posX, posY, Graphics.TOP | Graphics.LEFT);
hitFrame++;

} else if (hitFrame == 2) {
posX -= ThePharoahsTomb_N40.scrollSpeed;
g.drawImage(ghostFrame4, posX, posY, Graphics.TOP | Graphics.LEFT);
hitFrame++;
// nextInt() can be negative, so % 4 yields -3 to 3 and Math.abs maps that to 0 to 3. The loop
// rolls again until the value is non-zero, so attackKind ends as 1, 2 or 3.
while (attackKind == 0) {
attackKind = Math.abs(random.nextInt() % 4);
}
ThePharoahsTomb_N40.attackMode = (byte) attackKind;
// The projectile starts left of the ghost. With posX 100 it spawns at ghostX 93, or at 87 when
// attackKind is 3.
ThePharoahsTomb_N40.ghostX = posX - 7;
ThePharoahsTomb_N40.ghostY = 65;
if (attackKind == 3) {
ThePharoahsTomb_N40.ghostX = posX - 13;
}
// Clearing attackKind makes the loop on the next attack step roll a new kind. If it were left
// non-zero, the while would be skipped and the previous kind reused.
attackKind = 0;

} else if (hitFrame == 3) {
posX -= ThePharoahsTomb_N40.scrollSpeed;
g.drawImage(ghostFrame4, posX, posY, Graphics.TOP | Graphics.LEFT);
hitFrame++;
// Step 3 rolls and publishes again, which replaces the attack written one call earlier.
while (attackKind == 0) {
attackKind = Math.abs(random.nextInt() % 4);
}
ThePharoahsTomb_N40.attackMode = (byte) attackKind;
ThePharoahsTomb_N40.ghostX = posX - 7;
ThePharoahsTomb_N40.ghostY = 65;
if (attackKind == 3) {
ThePharoahsTomb_N40.ghostX = posX - 13;
}
attackKind = 0;

}if (hitFrame == 4) {
hitFrame = 0;
}
}


/**
 * Projectile paints: a three-frame cycle drawn at ghostX and ghostY, moving left 4 px plus
 * scrollSpeed per call. With scrollSpeed 2 that is 6 px per call.
 */
public final void paintSlash(Graphics g) {

// While playerState is 5, the clip starts 20 px right of the player's posX, which hides any part
// of the projectile left of that line. Afterwards the clip goes back to the full 176 by 208 area
// so later drawing is not cut.
if (slashFrame == 0) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(weaponFrame1, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
g.setClip(0, 0, 176, 208);
}
} else if (slashFrame == 1) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(weaponFrame2, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
g.setClip(0, 0, 176, 208);
}
} else if (slashFrame == 2) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(weaponFrame3, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
g.setClip(0, 0, 176, 208);
}

}

// Advances the counter and wraps it to stay in 0 to 2.
slashFrame++;

if (slashFrame == 3) {
slashFrame = 0;
}
ThePharoahsTomb_N40.ghostX -= 4 + ThePharoahsTomb_N40.scrollSpeed;
}

/**
 * Same three-frame cycle and motion as paintSlash, using weaponFrame4 to weaponFrame6. Here the
 * clip is narrowed and restored only when playerState is 5.
 */
public final void paintBlade(Graphics g) {
if (bladeFrame == 0) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(weaponFrame4, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(0, 0, 176, 208);
}

} else if (bladeFrame == 1) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(weaponFrame5, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(0, 0, 176, 208);
}

} else if (bladeFrame == 2) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(weaponFrame6, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(0, 0, 176, 208);
}
}

bladeFrame++;
if (bladeFrame == 3) {
bladeFrame = 0;
}
ThePharoahsTomb_N40.ghostX-=4+ThePharoahsTomb_N40.scrollSpeed;
}

public final void paintFire(Graphics g) {
// All three steps draw the same fireImage, 5 px higher than ghostY, so the counter only paces the
// cycle.
if (fireFrame == 0) {
System.out.println("in side the function");
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(fireImage, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY - 5, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(0, 0, 176, 208);
}
}
} else if (fireFrame == 1) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(fireImage, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY - 5, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
g.setClip(0, 0, 176, 208);
}
} else if (fireFrame == 2) {
if (ThePharoahsTomb_N40.playerState == 5) {
g.setClip(ThePharoahsTomb_N40.player.posX + 20, 0, 176, 208);
}
g.drawImage(fireImage, ThePharoahsTomb_N40.ghostX, ThePharoahsTomb_N40.ghostY - 5, Graphics.BOTTOM | Graphics.LEFT);
if (ThePharoahsTomb_N40.playerState == 5 || ThePharoahsTomb_N40.playerState == 7) {
g.setClip(0, 0, 176, 208);
}
}

fireFrame++;
if (fireFrame == 3) {
fireFrame = 0;
}
ThePharoahsTomb_N40.ghostX-=4+ThePharoahsTomb_N40.scrollSpeed;
}

public final void paintFade(Graphics g) {
// Each pair of calls draws ghostFrame3 once and skips once, which gives a flicker. It then clears
// fadingOut and lowers fadeCount, so going from 16 to 0 takes 32 calls. Both calls move the ghost
// left by scrollSpeed.
if (fadeFrame == 0) {
fadeFrame++;
g.drawImage(ghostFrame3, posX, posY, Graphics.TOP | Graphics.LEFT);
posX -= ThePharoahsTomb_N40.scrollSpeed;
} else if (fadeFrame == 1 || fadeFrame == 2) {
posX -= ThePharoahsTomb_N40.scrollSpeed;
fadeFrame++;
if (fadeFrame == 2) {
fadingOut = false;
fadeFrame = 0;
fadeCount--;
}
}


}

   /**
    * Lowers the sprite 10 px every two calls, clipped to the top 95 rows. Nothing here resets dropFrame, so after 13 it stops drawing.
    */
   public final void paintDrop(Graphics g) {
       dropping=true;
       // Vertical offset by counter: 0-1 draw 10 px down, 2-3 draw 20, 4-5 draw 30, 6-7 draw 40,
       // 8-9 draw 50, 10 draws 60, 11 draws 70 and 12 draws 90.
       if (dropFrame == 0 || dropFrame == 1) {
         g.setClip(0, 0, 176, 95);
         // HCENTER anchoring puts the sprite's centre at posX+14. The 95-row clip hides whatever
         // has sunk below that line, and the full clip is then restored.
         g.drawImage(ghostFrame1, posX+14, posY + 10, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;
           } else if (dropFrame == 2 || dropFrame == 3) {
         g.setClip(0, 0, 176, 95);
         g.drawImage(ghostFrame1, posX+14, posY + 20, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;
           } else if (dropFrame == 4 || dropFrame == 5) {
         g.setClip(0, 0, 176, 95);
          g.drawImage(ghostFrame1, posX+14, posY + 30, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;
           } else if (dropFrame == 6 || dropFrame == 7) {
         g.setClip(0, 0, 176, 95);
         g.drawImage(ghostFrame1, posX+14, posY + 40, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;
           } else if (dropFrame == 8 || dropFrame == 9) {
         g.setClip(0, 0, 176, 95);
          g.drawImage(ghostFrame1, posX+14, posY + 50, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;

           } else if (dropFrame == 9 || dropFrame == 10) {
         g.setClip(0, 0, 176, 95);
         g.drawImage(ghostFrame1, posX+14, posY + 60, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;
           } else if (dropFrame == 11) {
         g.setClip(0, 0, 176, 95);
       g.drawImage(ghostFrame1, posX + 14, posY + 70, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;
            } else if (dropFrame == 12) {
         g.setClip(0, 0, 176, 95);
       g.drawImage(ghostFrame1, posX + 14, posY + 90, Graphics.TOP | Graphics.HCENTER);
         g.setClip(0, 0, 176, 208);
         dropFrame++;
     }

 }

}
