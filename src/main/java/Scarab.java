/*
 * Animates a scarab enemy with the snake images from ThePharoahsTomb_N40, one frame per paint
 * call. paintWalk paces it back and forth over an eight-step cycle. paintRun draws it flipped and
 * moves it steadily right. Both methods advance the same frame counter, and horizontal flips go
 * through the Nokia DirectGraphics API.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Graphics;

public final class Scarab {

   int posX, posY;
   byte frame;
   boolean struck;

   public Scarab(int x, int y) {
      posX = x;
      posY = y;
     }
   public final void paintWalk(Graphics g) {
      DirectGraphics dg=DirectUtils.getDirectGraphics(g);

      // Steps 0-3 move left by 7 px plus scrollSpeed, drawing snake1 to snake4. Steps 4-7 replay
      // those frames flipped while moving right by 7 px minus scrollSpeed. With scrollSpeed 2 that
      // is four steps of -9 and four of +5, a net -16 per cycle.
      if (frame == 0) {
         posX -= 7+ ThePharoahsTomb_N40.scrollSpeed;
         g.drawImage(ThePharoahsTomb_N40.snake1Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
         frame++;
            } else if (frame == 1) {
         posX -= 7+ ThePharoahsTomb_N40.scrollSpeed;
         g.drawImage(ThePharoahsTomb_N40.snake2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
         frame++;
            } else if (frame == 2) {
         posX -= 7+ ThePharoahsTomb_N40.scrollSpeed;
         g.drawImage(ThePharoahsTomb_N40.snake3Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
         frame++;
            } else if (frame == 3) {
         posX -= 7+ ThePharoahsTomb_N40.scrollSpeed;
         g.drawImage(ThePharoahsTomb_N40.snake4Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);
         frame++;
            } else if (frame == 4) {
         posX += 7- ThePharoahsTomb_N40.scrollSpeed;
         dg.drawImage(ThePharoahsTomb_N40.snake1Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
         frame++;
           } else if (frame == 5) {
         posX += 7- ThePharoahsTomb_N40.scrollSpeed;
         dg.drawImage(ThePharoahsTomb_N40.snake2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
         frame++;
           } else if (frame == 6) {
         posX += 7- ThePharoahsTomb_N40.scrollSpeed;
         dg.drawImage(ThePharoahsTomb_N40.snake3Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
         frame++;
           } else if (frame == 7) {
         posX += 7- ThePharoahsTomb_N40.scrollSpeed;
         dg.drawImage(ThePharoahsTomb_N40.snake4Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
         frame = 0;
     }}
  public final void paintRun(Graphics g) {
       DirectGraphics dg=DirectUtils.getDirectGraphics(g);
               // Four flipped frames cycle on counter values 0-3.
               if (frame == 0) {
            dg.drawImage(ThePharoahsTomb_N40.snake1Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            frame++;
          } else if (frame == 1) {
            dg.drawImage(ThePharoahsTomb_N40.snake2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            frame++;
          } else if (frame == 2) {
            dg.drawImage(ThePharoahsTomb_N40.snake3Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            frame++;
          } else if (frame == 3) {
            dg.drawImage(ThePharoahsTomb_N40.snake4Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);// flipped horizontally
            frame = 0;
        }
         // This move runs on every call, after drawing. With posX 50 and scrollSpeed 2, the next
         // frame is drawn at 65.
         posX+= 13+ThePharoahsTomb_N40.scrollSpeed;
     }
}//end of class
