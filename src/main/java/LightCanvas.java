/*
 * Full-screen canvas that switches the device backlight between full and off, drawing a white or
 * black screen with a matching image. Key presses flip a state field between 1 and 0, vibrate
 * briefly and request a repaint; paint reads that state and sets the lights, so the backlight
 * changes only when the screen is redrawn.
 */
import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LightCanvas extends Canvas
{
    private Image onImage;	   // включить
    private Image offImage;	   // выключить
    /**
     * 1 means on, 0 means off; starting at 1 lights the screen on the first paint.
     */
    private int lightState = 1;
    
    public LightCanvas()
    {
    	setFullScreenMode(true);
        try 
        {
        	onImage = Image.createImage("/res/ON.png");
        	offImage = Image.createImage("/res/OFF.png");        	
        }
        catch(Exception e)
        {
        }
    }

    public final void paint(Graphics graphics)
    {
    	if (lightState == 1)
		{
			// Light 0 at level 100, the top of the 0 to 100 range.
			com.nokia.mid.ui.DeviceControl.setLights(0,100);
			graphics.setColor(0xFFFFFF);
			graphics.fillRect(0, 0, 240, 320);
			graphics.drawImage(onImage, 72, 202, Graphics.TOP | Graphics.LEFT);
		}
		
	    if (lightState == 0)
		{
	        com.nokia.mid.ui.DeviceControl.setLights(0,0);
	        graphics.setColor(0x000000);
			graphics.fillRect(0, 0, 240, 320);
			graphics.drawImage(offImage, 72, 202, Graphics.TOP | Graphics.LEFT);
	    }
	}    	    

    public final void keyPressed(int keyCode)
    {
        switch(keyCode)
        {
        	// Key code -5 toggles the light exactly as key 5 does.
        	case -5:
	            if(lightState == 1)
	            {
	                lightState--;
	                com.nokia.mid.ui.DeviceControl.startVibra(100, 100L);
	    			repaint();
	                // Returning keeps the next check from flipping the state straight back.
	                return;
	            }

	            if(lightState == 0)
	            {
	                lightState++;
	                com.nokia.mid.ui.DeviceControl.startVibra(100, 100L);
	    			repaint();
	                return;
	            }
 	            break;
        	
        	case KEY_NUM0:
                Lamp.lamp.destroyApp(true);
                return;
                
            case KEY_NUM5:
	            if(lightState == 1)
	            {
	                lightState--;
	                com.nokia.mid.ui.DeviceControl.startVibra(100, 100L);
	    			repaint();
	                return;
	            }

	            if(lightState == 0)
	            {
	                lightState++;
	                com.nokia.mid.ui.DeviceControl.startVibra(100, 100L);
	                repaint();
	                return;
	            }
        		break;       
        }
    }

    
}
