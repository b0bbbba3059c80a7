import javax.microedition.lcdui.Graphics;

/**
 * Each draw call shows one animation frame and moves the runner one step. Flying alternates two
 * frames, and every call moves left by scrollSpeed and down 15 pixels, so the runner drops
 * steadily. Walking cycles four frames, and every call moves left by 5 plus scrollSpeed. The
 * vertical steps of +3, -3, -3 and +3 add up to zero per cycle, so the walk keeps its baseline;
 * frames are drawn at y+3, y+3, y and y-3. A counter outside its range draws nothing and moves
 * nothing.
 */
public final class Runner 
{
	//Method definition
	public Runner(int _posX, int _posY)
	{
		//Assign the X position of the runner
		posX = _posX;	

		//Assign the Y position of the runner
		posY = _posY;
	}
	
	//Method used to draw the flying runner
	public final void drawFly(Graphics g)
	{
		//Animate the flying bat

		//If this is the first flying frame
		if(flyFrame == 0)
		{
			//Draw the first frame of the flying bat
			g.drawImage(ThePharoahsTomb_N40.bat1Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);

			//Move to the next animation frame
			flyFrame++;

			//Move the runner to the left
			posX -= ThePharoahsTomb_N40.scrollSpeed;

			//Move the runner down
			posY += 15;
		}
		//Otherwise if this is the second flying frame 
		else if(flyFrame == 1)
		{
			//Draw the second frame of the flying bat
			g.drawImage(ThePharoahsTomb_N40.bat3Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);

			//Move to the first animation frame
			flyFrame = 0;

			//Move the runner to the left
			posX -= ThePharoahsTomb_N40.scrollSpeed;

			//Move the runner down
			posY += 15;
		}	
	}
	
	//Method used to draw the walking runner
	public final void drawWalk(Graphics g)
	{	
		
		//Animate the walking bat

		//If this is the first walking frame
		if(walkFrame == 0)
		{ 
			//Assume the runner is moving on the ground
			posY += 3;

			//Move the runner to the left
			posX -= (5 + ThePharoahsTomb_N40.scrollSpeed);

			//Draw the first frame of the walking bat
			g.drawImage(ThePharoahsTomb_N40.bat2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);

			//Move to the next walking frame
			walkFrame++;
		}
		//Otherwise if this is the second walking frame 
		else if(walkFrame == 1)
		{ 		
			//Move the runner to the left
			posX -= (5 + ThePharoahsTomb_N40.scrollSpeed);

			//Draw the second frame of the walking bat
			g.drawImage(ThePharoahsTomb_N40.bat1Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);

			//Move to the next walking frame
			walkFrame++;

			//Assume the runner is not walking on the ground
			posY -= 3;
		}
		//Otherwise if this is the third walking frame 
		else if(walkFrame == 2)
		{ 		
			//Move the runner to the left
			posX -= (5 + ThePharoahsTomb_N40.scrollSpeed);

			//Draw the third frame of the walking bat
			g.drawImage(ThePharoahsTomb_N40.bat2Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);

			//Move to the next walking frame
			walkFrame++;

			//Assume the runner is not walking on the ground
			posY -= 3;
		}
		//Otherwise if this is the fourth walking frame 
		else if(walkFrame == 3)
		{
			//Move the runner to the left
			posX -= (5 + ThePharoahsTomb_N40.scrollSpeed);

			//Draw the fourth frame of the walking bat
			g.drawImage(ThePharoahsTomb_N40.bat3Image, posX, posY, Graphics.BOTTOM | Graphics.LEFT);

			//Assume the runner is walking on the ground
			posY += 3;

			//Move to the first walking frame
			walkFrame = 0;
		}
	}
	
	//Create the X position of the runner
	int posX;
	
	//Create the Y position of the runner
	int posY;
	
	//Create the fly frame counter
	byte flyFrame;
	
	//Create a walk frame counter to rotate between the 4 walk bat images
	byte walkFrame;	
	
	//Define whether the bat has been struck or not
	boolean struck;
	
	 //Define whether the object is visible or not
	boolean visible;
}
