/*
 * Timer task whose runs each raise the canvas counter and repaint it.
 */
package hello;

import java.util.TimerTask;

public class MyTimer extends TimerTask{

    Canva canva;
    MyTimer(Canva canva){
        this.canva = canva;
    }
    public void run(){

            canva.count++;
            canva.paint();

    }

}
