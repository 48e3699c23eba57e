package in.spice.jewelworld.midlet;

import in.spice.jewelworld.common.Config;
import in.spice.jewelworld.common.JewelConstants;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: an 8x8 board of gem cells with its top-left corner at (0, 0), and the cursor
 * frame on the chosen cell.
 */
public class GameScreen extends Canvas {

	public static final int TOTAL_ROWS = 8;
	public static final int TOTAL_COLS = 8;

	int cursorRow, cursorCol;

	public GameScreen() {
		setFullScreenMode(true);
		Config.SCREEN_WIDTH = getWidth();
		Config.SCREEN_HEIGHT = getHeight();
		Config.loadBitmap();
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT);
		g.drawImage(JewelConstants._imgfocusFrame, cursorCol * JewelConstants.GEM_WIDTH,
				cursorRow * JewelConstants.GEM_HEIGHT, 0);
	}

}
