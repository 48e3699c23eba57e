/*
 * Subclasses draw one frame per drawAnimation call at a board offset and report when done.
 */
package in.spice.jewelworld.animationlistener;

import javax.microedition.lcdui.Graphics;

public abstract class Animation {
    public abstract void drawAnimation(Graphics g, int offSet_X, int offSet_Y);

    public abstract boolean isAnimationComplete();

}
