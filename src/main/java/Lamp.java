/*
 * MIDlet that shows the light canvas on start and closes on request.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Lamp extends MIDlet {
    public static Lamp lamp;
    private Display display;

    public Lamp() {
        // Published so the canvas can call destroyApp when key 0 is pressed.
        lamp = this;
    }

    public void startApp() {
        display = Display.getDisplay(this);
        display.setCurrent(new LightCanvas());
    }

    public void pauseApp() { }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
