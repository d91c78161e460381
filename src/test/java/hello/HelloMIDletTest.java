/*
 * Starts the MIDlet once in a headless emulator and checks it through its canvas: the counter
 * rises over time, painting gives a white top-left corner with dark pixels lower down, a count of
 * 200 swaps in a new timer, and destroying the app clears the canvas field.
 */
package hello;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class HelloMIDletTest {

    static HelloMIDlet midlet;
    static Canva canva;

    @BeforeClass
    public static void start() {
        Headless.main(new String[]{"--usesystemclassloader", "hello.HelloMIDlet"});
        midlet = (HelloMIDlet) MIDletBridge.getCurrentMIDlet();
        canva = midlet.canva;
    }

    @Test
    public void countsAndDrawsTheNumber() throws Exception {
        int before = canva.count;
        // The 2.5-second wait gives the timer time to tick at least once.
        Thread.sleep(2500);
        assertTrue(canva.count > before);
        Image image = Image.createImage(60, 40);
        canva.paint(image.getGraphics());
        int[] rgb = new int[60 * 40];
        image.getRGB(rgb, 0, 60, 0, 0, 60, 40);
        // Masking drops the alpha byte so only the colour is compared.
        assertEquals(0xffffff, rgb[0] & 0xffffff);
        int dark = 0;
        // Index 600 is row 10 of the 60-pixel-wide image, so the top ten rows are skipped.
        for (int i = 60 * 10; i < rgb.length; i++) {
            if ((rgb[i] & 0xffffff) == 0) dark++;
        }
        assertTrue(dark > 0);
    }

    @Test
    public void restartsAfter200Ticks() throws Exception {
        MyTimer old = canva.myTimer;
        canva.count = 200;
        // Polls up to 50 times at 100 ms, about five seconds, until the counter wraps.
        for (int i = 0; i < 50 && canva.count >= 200; i++) {
            Thread.sleep(100);
        }
        assertTrue(canva.count < 200);
        assertNotSame(old, canva.myTimer);
        assertFalse(old.cancel());
        old = canva.myTimer;
        // Calling start again must also retire the timer that was running.
        canva.start();
        assertFalse(old.cancel());
    }

    @Test
    public void closeDropsTheCanvas() throws Exception {
        MIDletBridge.getMIDletAccess(midlet).destroyApp(true);
        assertNull(midlet.canva);
    }
}
