import javax.microedition.lcdui.Graphics;

/**
 * Dust scrolls left with the level; flutter also adds its own 5-pixel step and alternates two
 * skeleton images.
 */
final class Dust {
	// ==============start of generic code======================================

	byte frame;
	int x;
	int y;

	boolean struck;
	//==============end of generic code=========================================

	byte tick;
	
	public Dust(int startX, int startY) {
		x=startX;
		y=startY;
	}		
	
	//==============start of generic methods=============================================================	
	
	public final void flutter(Graphics g) {
		// frame only takes 0 or 1, so two calls make one cycle; at scrollSpeed 3 each call moves x
		// by 8.
		if(frame==0){
				{x=x-5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
				g.drawImage(ThePharoahsTomb_N40.skel1Image,x,y,Graphics.LEFT|Graphics.BOTTOM);	// first half of the move
				frame++; // set for the second half of the move

			}
		} else if(frame==1){
			{x=x-5-ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
			g.drawImage(ThePharoahsTomb_N40.skel2Image,x,y,Graphics.LEFT|Graphics.BOTTOM);	// second half of the move
				frame=0; // set for the first half of the move

			}
		}

	}
	
	//==============end of generic methods=================================================
		
	//=============start of line methods==============================================
		public final void advance(Graphics g) {
			if(tick==0){
			x=x-ThePharoahsTomb_N40.scrollSpeed;
			}else if(tick==1){
			    {x=x-ThePharoahsTomb_N40.scrollSpeed;	
				}
			}
			tick++;
		}

			//=============end of line methods================================================
			
}
