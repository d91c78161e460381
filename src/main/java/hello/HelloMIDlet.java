/*
 * Builds and displays the canvas with the MIDlet, then starts its timer on startApp.
 */
package hello;

import javax.microedition.midlet.MIDlet;

public class HelloMIDlet extends MIDlet {

    Canva canva = new Canva(this);

    public void startApp() {
        canva.start();
    }

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {
        canva = null;
    }
}
