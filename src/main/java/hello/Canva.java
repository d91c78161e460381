/*
 * Shows a counter on a full-screen canvas, updated by a timer task every 100 ms after a one-second
 * delay. Each tick raises count and repaints; past 200 ticks the task is replaced and count reset.
 */
package hello;

import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class Canva extends GameCanvas{

    int count = 0;
    Display myDisplay;
    MyTimer myTimer;
    Timer timer;

    Canva(HelloMIDlet midlet){
        super(true);
        myDisplay = Display.getDisplay(midlet);
        myDisplay.setCurrent(this);
        this.setFullScreenMode(true);
        timer = new Timer();
    }
    void start(){
        // Cancelling the old task first keeps only one task raising count.
        if(myTimer != null) myTimer.cancel();
        myTimer = new MyTimer(this);
        timer.schedule(myTimer,1000,100);
    }
    void paint(){
        // after 200 ticks, reschedule a fresh task and reset the counter
        if(count > 200){
            myTimer.cancel();
            start();
            count = 0;
        }
        // Drawing goes to the off-screen buffer until flushGraphics shows it.
        paint(getGraphics());
        flushGraphics();
    }
    public void paint(Graphics g) {
        g.setColor(0x7fffffff);
        g.fillRect(0,0,g.getClipWidth(), g.getClipHeight());g.setColor(0);
        g.drawString(count + "", 10, 10, 0);
    } 
}
