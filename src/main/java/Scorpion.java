import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Graphics;

/**
 * Images are anchored RIGHT|BOTTOM, so x is the right edge and y the baseline.
 */
public final class Scorpion {
	// ==============start of generic code======================================

byte walkPhase,attackPhase,diePhase,blinkPhase;	
	byte hitCount;
	int x; // x coordinate
	int y; // y coordinate
		boolean dead;
	boolean blinking;
	//==============end of generic code=========================================

	public Scorpion(int startX, int startY) {
		x=startX;
		y=startY;
	}		
	
	//==============start of generic methods=============================================================	
	
	// frames 0-3 move left, frames 4-7 move back and are drawn flipped horizontally
	public final void walk(Graphics g) {
	    DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		if(walkPhase==0){
			x=x-5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
			g.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
			walkPhase++;
		} else if(walkPhase==1){
			x=x-5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
			g.drawImage(ThePharoahsTomb_N40.scorpionWalk2Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
			walkPhase++;
		} else if(walkPhase==2){
			x=x-5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
			g.drawImage(ThePharoahsTomb_N40.scorpionWalk3Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
			walkPhase++;

		}
		else if(walkPhase==3){
			x=x-5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
			g.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
			walkPhase++;
		}
		else if(walkPhase==4){
			// Four steps of -5 and four of +5 cancel. Over one cycle the scorpion paces in place
			// and only drifts by 8 times scrollSpeed.
			x=x+5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
	  		dg.drawImage(ThePharoahsTomb_N40.scorpionWalk2Image,x,y,Graphics.RIGHT|Graphics.BOTTOM,DirectGraphics.FLIP_HORIZONTAL);
			walkPhase++;
		} else if(walkPhase==5){
			x=x+5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
			dg.drawImage(ThePharoahsTomb_N40.scorpionWalk3Image,x,y,Graphics.RIGHT|Graphics.BOTTOM,DirectGraphics.FLIP_HORIZONTAL);
			walkPhase++;

		} else if(walkPhase==6){
			x=x+5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
			dg.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y,Graphics.RIGHT|Graphics.BOTTOM,DirectGraphics.FLIP_HORIZONTAL);
			walkPhase++;

		} else if(walkPhase==7){
			x=x+5- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
		    dg.drawImage(ThePharoahsTomb_N40.scorpionWalk2Image,x,y,Graphics.RIGHT|Graphics.BOTTOM,DirectGraphics.FLIP_HORIZONTAL);
			walkPhase=0;
		}
	
	}
	
	//==============end of generic methods=================================================
		
	//=============start of line methods==============================================
		public final void attack(Graphics g) {
			
			if(attackPhase==0){
				// In attack the scorpion moves only with the scroll, with no step of its own.
				x=x- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
				if(ThePharoahsTomb_N40.playerState==5){
				g.setClip(ThePharoahsTomb_N40.player.posX+15,0,176, 208);
				}else if(ThePharoahsTomb_N40.playerState==7){
				g.setClip(ThePharoahsTomb_N40.player.posX,0,176, 208);
				}

				g.drawImage(ThePharoahsTomb_N40.scorpionAttack1Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
				if(ThePharoahsTomb_N40.playerState==5||ThePharoahsTomb_N40.playerState==7){
					g.setClip(0,0,176, 208);
					}
				attackPhase++;
			} else if(attackPhase==1){
				x=x- ThePharoahsTomb_N40.scrollSpeed;
				if(ThePharoahsTomb_N40.playerState==5){
					g.setClip(ThePharoahsTomb_N40.player.posX+15,0,176, 208);
				}else if(ThePharoahsTomb_N40.playerState==7){
				g.setClip(ThePharoahsTomb_N40.player.posX,0,176, 208);
				}
				g.drawImage(ThePharoahsTomb_N40.scorpionAttack2Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
				if(ThePharoahsTomb_N40.playerState==5||ThePharoahsTomb_N40.playerState==7){
					g.setClip(0,0,176, 208);
					}
				attackPhase++;
			} else if(attackPhase==2){
					x=x- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
					// While playerState is 5 or 7, this frame is clipped to the part right of the
					// player (posX+15 or posX). The full screen clip is restored after drawing.
					if(ThePharoahsTomb_N40.playerState==5){
						g.setClip(ThePharoahsTomb_N40.player.posX+15,0,176, 208);
					}else if(ThePharoahsTomb_N40.playerState==7){
					g.setClip(ThePharoahsTomb_N40.player.posX,0,176, 208);
					}
					g.drawImage(ThePharoahsTomb_N40.scorpionAttack3Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
					if(ThePharoahsTomb_N40.playerState==5||ThePharoahsTomb_N40.playerState==7){
						g.setClip(0,0,176, 208);
						}
					attackPhase++;
			}
			else if(attackPhase==3){
					x=x- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
					if(ThePharoahsTomb_N40.playerState==5){
						g.setClip(ThePharoahsTomb_N40.player.posX+15,0,176, 208);
					}else if(ThePharoahsTomb_N40.playerState==7){
					g.setClip(ThePharoahsTomb_N40.player.posX,0,176, 208);
					}
					g.drawImage(ThePharoahsTomb_N40.scorpionAttack4Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
					if(ThePharoahsTomb_N40.playerState==5||ThePharoahsTomb_N40.playerState==7){
						g.setClip(0,0,176, 208);
					}
					attackPhase++;
			}
			else if(attackPhase==4){
				x=x- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
				if(ThePharoahsTomb_N40.playerState==5){
					g.setClip(ThePharoahsTomb_N40.player.posX+15,0,176, 208);
				}else if(ThePharoahsTomb_N40.playerState==7){
				g.setClip(ThePharoahsTomb_N40.player.posX,0,176, 208);
				}
				g.drawImage(ThePharoahsTomb_N40.scorpionAttack2Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
				if(ThePharoahsTomb_N40.playerState==5||ThePharoahsTomb_N40.playerState==7){
					g.setClip(0,0,176, 208);
				}
				attackPhase++;
			}
			
			else if(attackPhase>=5){
				x=x- ThePharoahsTomb_N40.scrollSpeed; // just move the creature in the x direction
				if(ThePharoahsTomb_N40.playerState==5){
					g.setClip(ThePharoahsTomb_N40.player.posX+15,0,176, 208);
				}else if(ThePharoahsTomb_N40.playerState==7){
				g.setClip(ThePharoahsTomb_N40.player.posX,0,176, 208);
				}
				g.drawImage(ThePharoahsTomb_N40.scorpionAttack1Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
				if(ThePharoahsTomb_N40.playerState==5||ThePharoahsTomb_N40.playerState==7){
					g.setClip(0,0,176, 208);
				}
				attackPhase++;
				if(attackPhase==20){
					attackPhase=0;
				}
			}
		}

		public final void blink(Graphics g) {
			// Drawn on phases 0 and 2 and skipped on 1 and 3, so the scorpion flashes twice.
			// Reaching 4 clears blinking and restarts at 0.
			if(blinkPhase==0 || blinkPhase==2){
				System.out.println("hello");
				blinkPhase++;
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);
				
			}else if(blinkPhase==1 || blinkPhase==3 || blinkPhase==4){
				blinkPhase++;
				if(blinkPhase==4){
					blinking=false;
					blinkPhase=0;}
				System.out.println("hello1");
				System.out.println("scorpion"+"blink"+blinking+blinkPhase);
			}
		}
		
		// sink into the ground, clipped at the scorpion's former baseline
		public final void die(Graphics g) {
			
			if(diePhase==0||diePhase==1){
				// Clipping at the old baseline y hides whatever sinks below it. The full screen
				// clip is restored after each draw.
				g.setClip(0,0,176,y);
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y,Graphics.RIGHT|Graphics.BOTTOM);  
				g.setClip(0,0,176,208);
				diePhase++;
				
				x=x- ThePharoahsTomb_N40.scrollSpeed;

			}
			else if(diePhase==2||diePhase==3){
				g.setClip(0,0,176,y);
				// Each image is held for two ticks and drawn 10 pixels lower per step, while still
				// scrolling with the level.
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk3Image,x,y+10,Graphics.RIGHT|Graphics.BOTTOM);  
				g.setClip(0,0,176,208);
				diePhase++;
				

				x=x- ThePharoahsTomb_N40.scrollSpeed;

			}
			

			else if(diePhase==4||diePhase==5){
				g.setClip(0,0,176,y);
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y+20,Graphics.RIGHT|Graphics.BOTTOM);  
				g.setClip(0,0,176,208);
				diePhase++;
				

				x=x- ThePharoahsTomb_N40.scrollSpeed;

			}
			else if(diePhase==6||diePhase==7){
				g.setClip(0,0,176,y);
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk3Image,x,y+30,Graphics.RIGHT|Graphics.BOTTOM);  
				g.setClip(0,0,176,208);
				diePhase++;
				

				x=x- ThePharoahsTomb_N40.scrollSpeed;

			}			else if(diePhase==8||diePhase==9){
				// From here the clip rises to y-10, hiding 10 more pixels of the sinking body.
				g.setClip(0,0,176,y-10);
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y+40,Graphics.RIGHT|Graphics.BOTTOM);  
				g.setClip(0,0,176,208);
				diePhase++;
				

				x=x- ThePharoahsTomb_N40.scrollSpeed;

			}			else if(diePhase==10||diePhase==11){
				g.setClip(0,0,176,y-10);
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk3Image,x,y+50,Graphics.RIGHT|Graphics.BOTTOM);  
				g.setClip(0,0,176,208);
				diePhase++;
				

				x=x- ThePharoahsTomb_N40.scrollSpeed;

			}			else if(diePhase==11||diePhase==12){
				// diePhase is not advanced here, so from 12 on this last frame repeats on every
				// call.
				g.setClip(0,0,176,y-10);
				g.drawImage(ThePharoahsTomb_N40.scorpionWalk1Image,x,y+60,Graphics.RIGHT|Graphics.BOTTOM);  
				g.setClip(0,0,176,208);
				x=x- ThePharoahsTomb_N40.scrollSpeed;

			}
			
		}
	//=============end of line methods================================================
			
}
