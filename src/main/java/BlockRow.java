import javax.microedition.lcdui.Graphics;

/**
 * The row runs a 28-frame cycle, advancing one frame and scrolling left by scrollSpeed on every
 * call. Pillars sit at x, x+68 and x+34 (middle), anchored bottom-centre at y. Outer and middle
 * pillars swap between pillar1 and pillar2 in frames 0-3 and 14-17. In frames 4-13 only the outer
 * pillar3 images are drawn, and in frames 18-27 only the middle pillar3.
 */
public final class BlockRow 
{	
	//Method definition; the third argument is not used
	public BlockRow(int _x, int _y, int _unused)
	{
		//Define the x position of the block row
		x = _x;	

		//Define the y position of the block row
		y = _y;	
	}

	//Method used to draw the block row
	public final void drawRow(Graphics g)
	{
		//Draw the pillars of the row for the current frame
		
		//If this is the first or second frame
		if(frame == 0 || frame == 1)
		{
			//Bottom left
			g.drawImage(ThePharoahsTomb_N40.pillar1Image, x, y, Graphics.HCENTER | Graphics.BOTTOM);						
			//Bottom right
			g.drawImage(ThePharoahsTomb_N40.pillar1Image, x + 68, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Middle
			g.drawImage(ThePharoahsTomb_N40.pillar2Image, x + 34, y, Graphics.HCENTER | Graphics.BOTTOM);
			
			//Move the row to the left
			x -= ThePharoahsTomb_N40.scrollSpeed;
		}
		//Otherwise if this is the third or fourth frame
		else if(frame == 2 || frame == 3)
		{
			//Bottom left
			g.drawImage(ThePharoahsTomb_N40.pillar2Image, x, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Bottom right
			g.drawImage(ThePharoahsTomb_N40.pillar2Image, x + 68, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Middle
			g.drawImage(ThePharoahsTomb_N40.pillar1Image, x + 34, y, Graphics.HCENTER | Graphics.BOTTOM);
			
			//Move the row to the left
			x -= ThePharoahsTomb_N40.scrollSpeed;
		}
		//Otherwise if this is one of frames 4 to 13
		else if(frame >= 4 && frame <= 13)
		{
			//Bottom left
			g.drawImage(ThePharoahsTomb_N40.pillar3Image, x, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Bottom right
			g.drawImage(ThePharoahsTomb_N40.pillar3Image, x + 68, y, Graphics.HCENTER | Graphics.BOTTOM);
			
			//Move the row to the left
			x -= ThePharoahsTomb_N40.scrollSpeed;
		}
		//Otherwise if this is frame 14 or 15
		else if(frame == 14 || frame == 15)
		{
			//Bottom left
			g.drawImage(ThePharoahsTomb_N40.pillar2Image, x, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Bottom right
			g.drawImage(ThePharoahsTomb_N40.pillar2Image, x + 68, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Middle
			g.drawImage(ThePharoahsTomb_N40.pillar1Image, x + 34, y, Graphics.HCENTER | Graphics.BOTTOM);
			
			//Move the row to the left
			x -= ThePharoahsTomb_N40.scrollSpeed;
		}
		//Otherwise if this is frame 16 or 17
		else if(frame == 16 || frame == 17)
		{
			//Bottom left
			g.drawImage(ThePharoahsTomb_N40.pillar1Image, x, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Bottom right
			g.drawImage(ThePharoahsTomb_N40.pillar1Image, x + 68, y, Graphics.HCENTER | Graphics.BOTTOM);
			//Middle
			g.drawImage(ThePharoahsTomb_N40.pillar2Image, x + 34, y, Graphics.HCENTER | Graphics.BOTTOM);
			
			//Move the row to the left
			x -= ThePharoahsTomb_N40.scrollSpeed;
		}
		//Otherwise if this is one of frames 18 to 27
		else if(frame >= 18 && frame <= 27)
		{			
			//Middle
			g.drawImage(ThePharoahsTomb_N40.pillar3Image, x + 34, y, Graphics.HCENTER | Graphics.BOTTOM);
			
			//Move the row to the left
			x -= ThePharoahsTomb_N40.scrollSpeed;
		}
		
		//Increment the frame counter
		frame++;
		
		//If the frame has rolled over
		if(frame == 28)
			//Revert to the first frame
			frame = 0;
	}
	
	//Create the x position of the platform
	int x;
	
	//Create the y position of the platform
	int y;
	
	//Create the row frame counter
	byte frame;
}
