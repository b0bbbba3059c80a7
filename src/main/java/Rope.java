import javax.microedition.lcdui.Graphics;

/**
 * The spider cycles through four frames, two calls per image, and the frame counter is shared
 * between both draw methods. While extending, the rope scrolls left every call; once posX is below
 * 100 it grows 4 pixels per call up to 55. Blinking draws only on even counts for the first 13
 * calls, so it is visible 7 times. blinkCount then stays at 13. After that, each call draws the
 * rope, shortens it by 20, and scrolls it left twice, by 2 × scrollSpeed in total.
 */
public final class Rope 
{
	//Method definition
	public Rope(int _posX, int _length)
	{
		//Assign the X position of the rope
		posX = _posX;	

		//Assign the length of the rope
		length = _length;
	}
	
	//Method used to draw the extending rope
	public final void drawExtending(Graphics g)
	{
		//Set the default rope colour to black
		g.setColor(0, 0, 0);

		//If this is the first or second rope frame 
		if(frame == 0 || frame == 1)
		{
			//Move the rope to the left
			posX -= ThePharoahsTomb_N40.scrollSpeed;	

			//Draw the lowering rope
			g.drawLine(posX, 0, posX, length);

			//Draw the second frame of the spider
			g.drawImage(ThePharoahsTomb_N40.spider2Image, posX, length, Graphics.HCENTER | Graphics.TOP);	

			//Move to the next lowering rope frame
			frame++;
		}
		//Otherwise if this is the third or fourth rope frame 
		else if(frame == 2 || frame == 3)
		{
			//Move the rope to the left
			posX -= ThePharoahsTomb_N40.scrollSpeed;	

			//Draw the lowering rope
			g.drawLine(posX, 0, posX, length);

			//Draw the first frame of the spider
			g.drawImage(ThePharoahsTomb_N40.spider1Image, posX, length, Graphics.HCENTER | Graphics.TOP);	

			//Move to the next lowering rope frame
			frame++;		
		}

		//If this is the fifth rope frame 
		if(frame == 4)
			frame = 0;

		//If the rope has scrolled left of x = 100
		if(posX < 100)
		{
			//Lower the rope by 4 pixels
			length += 4;	

			//If the new length reaches the limit
			if(length >= 55)
			{
				//Limit the rope length to 55
				length = 55;
			}
		}
	}

	//Method used to draw the blinking rope
	public final void drawBlinking(Graphics g)
	{
		//Scroll the rope to the left
		posX -= ThePharoahsTomb_N40.scrollSpeed;

		//If the rope is still blinking
		if(blinkCount < 13)
		{
			//Blink the spider and rope once every second call only
			if((blinkCount % 2) == 0)
			{
				//Set the default rope colour to black
				g.setColor(0, 0, 0);

				//Draw the blinking rope
				g.drawLine(posX, 0, posX, length);

				//Draw the first frame of the spider
				g.drawImage(ThePharoahsTomb_N40.spider1Image, posX, length, Graphics.HCENTER | Graphics.TOP);				
			}

			//Increment the blink counter
			blinkCount++;
		}
		//Otherwise if the spider and rope have stopped blinking
		else
		{
			//Set the default rope colour to black
			g.setColor(0, 0, 0);

			//Draw the blinking rope
			g.drawLine(posX, 0, posX, length);

			//If this is the first or second rope frame 
			if(frame == 0 || frame == 1)
			{	
				//Draw the second frame of the spider
				g.drawImage(ThePharoahsTomb_N40.spider2Image, posX, length, Graphics.HCENTER | Graphics.TOP);
			}
			//Otherwise if this is the third or fourth rope frame 
			else if(frame == 2 || frame == 3)
			{	
				//Draw the first frame of the spider
				g.drawImage(ThePharoahsTomb_N40.spider1Image, posX, length, Graphics.HCENTER | Graphics.TOP);
			}

			//Move to the next rope frame
			frame++;

			//If this is the fifth rope frame 
			if(frame == 4)
				frame = 0;	

			//Shorten the rope by 20 pixels
			length -= 20;

			//Scroll the rope to the left again
			posX -= ThePharoahsTomb_N40.scrollSpeed;
		}		
	}
	
	//Create the X position of the rope
	int posX;

	//Create the length of the rope
	int length;

	//Create the rope frame counter
	byte frame;

	//Create the rope blink frame counter
	byte blinkCount;
	
	//Define whether the rope has been struck or not
	boolean struck;
}
