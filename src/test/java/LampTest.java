/*
 * Tests the Lamp MIDlet without a display: before each test a headless host starts it and the test
 * waits for its current canvas. Tests then paint that canvas onto an off-screen image and read one
 * pixel to tell white from black, or send key codes and check the colour or whether the MIDlet is
 * still current.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.*;

public class LampTest {
    /**
     * Holds the previous test's canvas, so the wait loop can tell a newly started canvas from the
     * old one.
     */
    private static LightCanvas last;
    private LightCanvas canvas;

    @Before
    public void startHost() throws Exception {
        Headless.main(new String[] { "--appclassloader", "system", "Lamp" });
        // Each test waits for the canvas of the MIDlet that this host started.
        for (int i = 0; i < 100 && (canvas == null || canvas == last); i++) {
            // At most 100 tries of 50 ms, about five seconds.
            Thread.sleep(50);
            canvas = Lamp.lamp == null ? null : (LightCanvas) Display.getDisplay(Lamp.lamp).getCurrent();
        }
        last = canvas;
    }

    private int screen() {
        Image image = Image.createImage(240, 320);
        Graphics graphics = image.getGraphics();
        // Grey first, so that neither white nor black is there before paint.
        graphics.setColor(0x808080);
        graphics.fillRect(0, 0, 240, 320);
        canvas.paint(graphics);
        int[] pixel = new int[1];
        // Reads the pixel at (10, 10); the mask drops alpha so the result compares directly with
        // 0xFFFFFF or 0.
        image.getRGB(pixel, 0, 1, 10, 10, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    @Test
    public void startLightsTheScreenWhite() {
        assertEquals(0xFFFFFF, screen());
    }

    @Test
    public void selectAndFiveToggleOtherKeysDoNothing() {
        // MIDP numeric key codes are the digits' character codes, so 49 is key 1 and 53 is key 5:
        // white turns black, stays black, then turns white.
        canvas.keyPressed(-5);
        assertEquals(0x000000, screen());
        canvas.keyPressed(49);
        assertEquals(0x000000, screen());
        canvas.keyPressed(53);
        assertEquals(0xFFFFFF, screen());
    }

    @Test
    public void zeroEndsTheMidlet() {
        assertSame(Lamp.lamp, MIDletBridge.getCurrentMIDlet());
        // 48 is key 0.
        canvas.keyPressed(48);
        assertNotSame(Lamp.lamp, MIDletBridge.getCurrentMIDlet());
    }
}
