/*
 * Holds the player's images, position and one frame counter per action, and draws one frame of the
 * current action on each call with the frame's Graphics. Each action method steps its own counter
 * through a fixed sequence. On the last frame it resets that counter and writes
 * ThePharoahsTomb_N40.playerState: 0 when on the ground line posY 95, 9 when above it, and 10 from
 * die once levelId reaches 0 or below. posX moves only on level 8.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Hero
{
    //=============Start of drawing variables==================================

  public Image standImage;
  public Image walk1Image;
  public Image walk2Image;
  public Image walk3Image;
  public Image walk4Image;
  public Image war1Image;
  public Image war2Image;
  public Image war3Image;
  public Image war4Image;
  public Image war5Image;
  public Image war6Image;
  public Image jumpImage;
  public Image glowImage;
  
  //==============End of drawing variables=========================================

  //=============Start of animation and position variables========================

  byte walkPhase;
  /**
   * Reset to 0 by jump, die, loseLife, glow and land, so a swing cut short by any of them restarts
   * from its first frame.
   */
  byte swingPhase;
  byte idlePhase;
  byte stompPhase;
  byte strikePhase;
  byte jumpPhase;
  byte hitPhase;
  byte glowPhase;
  byte walkBackPhase;
  /**
   * posX is the sprite's horizontal centre and posY its bottom edge, matching the HCENTER and
   * BOTTOM anchors used in every draw; posY 95 is the ground line.
   */
  int posX;
  int posY;
  int diePhase;

  //==============End of animation and position variables=========================

  public Hero(int x, int y)
  {
    //======start by loading program images======================================


	  try
	  {

		  // If one load throws, the loads after it are skipped and those fields stay null; the
		  // catch only prints and construction carries on.
		  standImage=Image.createImage("/heroStand1.png");
		  walk1Image=Image.createImage("/heroWalk1.png");
		  walk2Image=Image.createImage("/heroWalk2.png");
		  walk3Image=Image.createImage("/heroWalk3.png");
		  walk4Image=Image.createImage("/heroWalk4.png");
		  war1Image=Image.createImage("/heroWar1.png");
		  war2Image=Image.createImage("/heroWar2.png");
		  war3Image=Image.createImage("/heroWar3.png");
		  war4Image=Image.createImage("/heroWar4.png");
		  war5Image=Image.createImage("/heroWar5.png");
		  war6Image=Image.createImage("/heroWar6.png");
		  jumpImage=Image.createImage("/heroJump.png");
		  glowImage=Image.createImage("/heroglow.png");
		  

	  }
	  catch (Exception e)
	  {
		  System.out.println("Hero ");
	  }

    //=========end by loading program images===========================================
	  
	  //====start by initializing variables for position of the player  in the game level========

	 posX=x;
	 // The starting posY holds only until the first walk frame, which forces it to 95.
	 posY=y;

	 //======end by initializing variables=========================================

  }

  //=====start of graphic sequencing methods==============================================

  public final void walkRight(Graphics g)
  {
	  // Four-frame cycle. On level 8 each frame adds 4 while posX is below 130, so 126 becomes 130
	  // and then stops, and 129 overshoots to 133; on other levels posX is unchanged.
	  if(walkPhase==0)
	  {
		// Only the first frame snaps posY to the ground, so a cycle entered mid-way keeps the
		// current height until it wraps.
		posY=95;
		g.drawImage(walk1Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		walkPhase++;
		if(ThePharoahsTomb_N40.levelNumber==8){
		 if(posX<130){
			posX+=4;
		}
	  }

	  }
	  else if(walkPhase==1)
	  {
		  g.drawImage(walk2Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		walkPhase++;
		if(ThePharoahsTomb_N40.levelNumber==8){
		 if(posX<130){
		posX+=4;
		}
	  }

	  }

	  else if(walkPhase==2)
	  {

		  g.drawImage(walk3Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  walkPhase++;
			if(ThePharoahsTomb_N40.levelNumber==8){
			     if(posX<130){
						posX+=4;

					}
			  }
	  }

	  else if(walkPhase==3)
	  {

		  g.drawImage(walk4Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  walkPhase=0;
			if(ThePharoahsTomb_N40.levelNumber==8){
			 if(posX<130){
				posX+=4;
			}
		  }
	  }

	  }
  
    public final void walkLeft(Graphics g)
    {
  	  
  	  // Uses its own counter, walkBackPhase, so turning around does not continue the other
  	  // direction's cycle. The lower bound is posX above 20, so 22 becomes 18 and then stops.
  	  if(walkBackPhase==0)
  	  {
  		posY=95;
  		g.drawImage(walk1Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
  		walkBackPhase++;
  		if(ThePharoahsTomb_N40.levelNumber==8){
  		 if(posX>20){
  			posX-=4;
  		}
  	  }

  	  }
  	  else if(walkBackPhase==1)
  	  {
  		  g.drawImage(walk2Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
  		walkBackPhase++;
  		if(ThePharoahsTomb_N40.levelNumber==8){
  		 if(posX>20){
  		posX-=4;
  		}
  	  }

  	  }

  	  else if(walkBackPhase==2)
  	  {

  		  g.drawImage(walk3Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
  		  walkBackPhase++;
  			if(ThePharoahsTomb_N40.levelNumber==8){
  			     if(posX>20){
  						posX-=4;

  					}
  			  }
  	  }

  	  else if(walkBackPhase==3)
  	  {

  		  g.drawImage(walk4Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
  		  walkBackPhase=0;
  			if(ThePharoahsTomb_N40.levelNumber==8){
  			 if(posX>20){
  				posX-=4;
  			}
  		  }
  	  }

  	  }

  public final void attackSwing(Graphics g)
  {
	  // Three frames drawn 10 px right of posX. The first raises posY by 10 and the second lowers
	  // it back, so the height test at the end sees the height the swing started from.
	  if(swingPhase==0)
	  {

		posY-=10;
		g.drawImage(war1Image,posX+10,posY,Graphics.BOTTOM|Graphics.HCENTER);
		swingPhase++;

	  }
	  else if(swingPhase==1)
	  {

		posY+=10;
		g.drawImage(war2Image,posX+10,posY,Graphics.BOTTOM|Graphics.HCENTER);
		g.drawImage(war3Image,posX+10,posY,Graphics.BOTTOM|Graphics.HCENTER);

		swingPhase++;

	  }

	  else if(swingPhase==2)
	  {

		 g.drawImage(war2Image,posX+10,posY,Graphics.BOTTOM|Graphics.HCENTER);

		swingPhase=0;

		// still in the air: fall, otherwise back to the normal state
		if(posY<95){
  			  ThePharoahsTomb_N40.playerState=9;
  		  } else{
  			  ThePharoahsTomb_N40.playerState=0;
  		  }
	  }
  }

  /**
   * Same three-frame shape as attackSwing but drawn 15 px right and with no change to posY.
   */
  public final void strike(Graphics g)
  {
	  if(strikePhase==0)
	  {

		g.drawImage(war1Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		strikePhase++;

	  }
	  else if(strikePhase==1)
	  {

		g.drawImage(war4Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		g.drawImage(war5Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);

		strikePhase++;

	  }

	  else if(strikePhase==2)
	  {

		 g.drawImage(war4Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);

		strikePhase=0;
		if(posY<95){
  			  ThePharoahsTomb_N40.playerState=9;
  		  } else{
  			  ThePharoahsTomb_N40.playerState=0;
  		  }
	  }
  }

  /**
   * Two frames; playerState is written only after the second, so a single call never ends the
   * idle.
   */
  public final void stand(Graphics g)
  {
	  if(idlePhase==0)
	  {

		  g.drawImage(walk1Image,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  idlePhase++;
	  }
	  else if(idlePhase==1)
	  {
		  g.drawImage(standImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		idlePhase=0;

		if(posY<95){
			  ThePharoahsTomb_N40.playerState=9;
		  } else{
			  ThePharoahsTomb_N40.playerState=0;
		  }
	  }
  }

  /**
   * Eight calls drawing the same image. stompPhase is reset only in the last branch, so if the
   * sequence is cut short it resumes mid-way on the next stomp. From the third frame on, an
   * airborne hero sets state 9 on every frame.
   */
  public final void stomp(Graphics g)
  {
	  if(stompPhase==0)
	  {

		  g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  stompPhase++;

	  }
	  else if(stompPhase==1)
	  {

		 g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		stompPhase++;

	  }

	  else if(stompPhase==2)
	  {

		  g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  stompPhase++;
		  if(posY<95){
	  			  ThePharoahsTomb_N40.playerState=9;
	  		  }
	  }else if(stompPhase==3)
	  {

		  g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  stompPhase++;
		  if(posY<95){
	  			  ThePharoahsTomb_N40.playerState=9;
	  		  }
	  }else if(stompPhase==4)
	  {

		  g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  stompPhase++;
		  if(posY<95){
	  			  ThePharoahsTomb_N40.playerState=9;
	  		  }
	  }else if(stompPhase==5)
	  {

		  g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  stompPhase++;
		  if(posY<95){
	  			  ThePharoahsTomb_N40.playerState=9;
	  		  }
	  }
	  else if(stompPhase==6)
	  {

		  g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  stompPhase++;
		  if(posY<95){
	  			  ThePharoahsTomb_N40.playerState=9;
	  		  }
	  }else if(stompPhase==7)
	  {

		  g.drawImage(war6Image,posX+15,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  if(posY<95){
	  			  ThePharoahsTomb_N40.playerState=9;
	  		  }else{
	  			  ThePharoahsTomb_N40.playerState=0;
	  		  }
		  stompPhase=0;
	  }
  }

  /**
   * Six frames: three rises of 10 then three falls of 10, so from 95 the peak is 65 and the jump
   * lands back on 95. It always ends in state 0, whatever posY is.
   */
  public final void jump(Graphics g)
  {
	  swingPhase=0;

	  if(jumpPhase==0)
	  {
		posY-=10;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		jumpPhase++;
	  }
	  else if(jumpPhase==1)
	  {
		posY-=10;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		jumpPhase++;
	  }
	  else if(jumpPhase==2)
	  {
		posY-=10;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		jumpPhase++;
	  }
	  else if(jumpPhase==3)
	  {
		posY+=10;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		jumpPhase++;
	  }
	  else if(jumpPhase==4)
	  {
		posY+=10;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		jumpPhase++;
	  }
	  else if(jumpPhase==5)
	  {
		posY+=10;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		 ThePharoahsTomb_N40.playerState=0;
		 jumpPhase=0;
	  }
	  }

  /**
   * Draws at lastTrapX and trapdoorY rather than posX and posY. The image moves down 15 px every
   * two calls (+7, +22, +37, +52) while the clip cuts it off at trapdoorY-10, so it sinks out of
   * sight. The clip is restored to the full 176x208 after each draw so later drawing is not cut.
   */
  public final void die(Graphics g)
  {
	  swingPhase=0;

	  // sink through the trapdoor, clipped at its edge
	  if(diePhase==0||diePhase==1)
	  {
			g.setClip(0,0,176,ThePharoahsTomb_N40.trapdoorY-10);
			g.drawImage(standImage,ThePharoahsTomb_N40.lastTrapX,ThePharoahsTomb_N40.trapdoorY+7,Graphics.BOTTOM|Graphics.HCENTER);
			g.setClip(0,0,176,208);
		  diePhase++;

	  }
	  else if(diePhase==2||diePhase==3)
	  {
			g.setClip(0,0,176,ThePharoahsTomb_N40.trapdoorY-10);
			g.drawImage(standImage,ThePharoahsTomb_N40.lastTrapX,ThePharoahsTomb_N40.trapdoorY+22,Graphics.BOTTOM|Graphics.HCENTER);
			g.setClip(0,0,176,208);
		  diePhase++;

	  }

	  else if(diePhase==4||diePhase==5)
	  {
				g.setClip(0,0,176,ThePharoahsTomb_N40.trapdoorY-10);
				g.drawImage(standImage,ThePharoahsTomb_N40.lastTrapX,ThePharoahsTomb_N40.trapdoorY+37,Graphics.BOTTOM|Graphics.HCENTER);
				g.setClip(0,0,176,208);
		  diePhase++;

	  }
	  else if(diePhase==6||diePhase==7)
	  {
			g.setClip(0,0,176,ThePharoahsTomb_N40.trapdoorY-10);
			g.drawImage(standImage,ThePharoahsTomb_N40.lastTrapX,ThePharoahsTomb_N40.trapdoorY+52,Graphics.BOTTOM|Graphics.HCENTER);
			g.setClip(0,0,176,208);
		  diePhase++;
		  // This branch always ends by resetting diePhase to 0, so it is entered only at 6
		  // and this test is always true. Each fall costs one levelNumber, copied into levelId.
		  if(diePhase==7){
			  ThePharoahsTomb_N40.levelId=--ThePharoahsTomb_N40.levelNumber;
		  }
		  // 100 is below the ground line; with state 9, land's final branch pulls it back to 95 on
		  // the next call, and the call after that returns state 0.
		  posY=100;
		  ThePharoahsTomb_N40.playerState=9;
		  // Checked after state 9 is set, so running out of levelId overrides it with 10.
		  if(ThePharoahsTomb_N40.levelId<=0){
			  ThePharoahsTomb_N40.playerState=10;
		  }
		  diePhase=0;
	  }
  }
  
  public final void loseLife(Graphics g)
  {
	  swingPhase=0;
	  jumpPhase=0;
	  // Scrolling is stopped on every call for as long as the hit animation runs.
	  ThePharoahsTomb_N40.scrollSpeed=0;
	 
	 // life is taken only on the first call, so one hit costs one life over its seven calls.
	 if(hitPhase==0){
		 ThePharoahsTomb_N40.life--;
	 }
	  hitPhase++;
		
		// blink: draw only on odd frames
		if(hitPhase%2!=0){
		  g.drawImage(standImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		}
	  
	 
	   // hitPhase runs 1 to 7; the hero is drawn on calls 1, 3, 5 and 7, and the seventh ends the
	   // sequence.
	   if(hitPhase>6){
		   if(posY<95){
	  			  ThePharoahsTomb_N40.playerState=9;
	  		  } else{
	  			  ThePharoahsTomb_N40.playerState=0;
	  		  }
		  hitPhase=0;
	  }
  }

  /**
   * Six calls alternating the stand and glow images; it always ends in state 0, whatever posY is.
   */
  public final void glow(Graphics g)
  {
	  swingPhase=0;
	  jumpPhase=0;
	 
	   if(glowPhase==0)
	  {

		  g.drawImage(standImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  glowPhase++;
	  }
	  else if(glowPhase==1)
	  {
		  g.drawImage(glowImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		glowPhase++;
	  }
	   else if(glowPhase==2)
	  {
		  g.drawImage(standImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		glowPhase++;
	  }
	   else if(glowPhase==3)
	  {
		  g.drawImage(glowImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		glowPhase++;
	  }
	   else if(glowPhase==4)
	  {
		  g.drawImage(standImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		glowPhase++;
	  }
	   else if(glowPhase==5)
	  {
		  g.drawImage(glowImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		  glowPhase=0;
		  ThePharoahsTomb_N40.playerState=0;
	  }
  }
  
  public final void land(Graphics g)
  {
	  
	  swingPhase=0;
	  jumpPhase=0;
	  // 145, 140 and 135 all become 150 and are drawn there. The same call then falls through to
	  // the final else, which resets posY to 95.
	  if(posY==145){
		  posY+=5;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		 jumpPhase=0;
	  }
	   if(posY==140){
		  posY+=10;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		 jumpPhase=0;
	  }
	   if(posY==135){
		  posY+=15;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		 jumpPhase=0;
	  }
	   // Reaching exactly 95 is the only exit from landing; it sets state 0 and draws the hero.
	   if(posY==95){
		   ThePharoahsTomb_N40.playerState=0;
			posY=95;
		 g.drawImage(jumpImage,posX,posY,Graphics.BOTTOM|Graphics.HCENTER);
		 jumpPhase=0;
		
	  }
	  
	  else{
	    // Heights above the ground line fall 10 per call without drawing, e.g. 75 to 85 to 95, and
	    // the next call exits. Any other height below the ground line is snapped straight to 95.
	    if(posY<95){
		  posY+=10;
	    }
	    else
		  posY=95;
	  }
	  }

  //======end of graphic sequencing methods================================================
  }
