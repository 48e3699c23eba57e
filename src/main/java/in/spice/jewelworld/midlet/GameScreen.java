/*
 * Draws the board cursor, the running power animations, an Exit button and, when it is open, an
 * exit dialog, and routes key presses among them. keyPressed decides by focus: an open dialog
 * takes every key first, then a focused Exit button, and only otherwise do keys 1 to 4 start
 * animations at the cursor and the arrows move it. Each animation joins the shared animations
 * vector, and a background thread repaints while that vector is non-empty. Each animation removes
 * itself through isAnimationComplete, and the thread ends once none is left.
 */
package in.spice.jewelworld.midlet;

import in.spice.jewelworld.animationlistener.Animation;
import in.spice.jewelworld.animationlistener.AnimationCompleteCallBack;
import in.spice.jewelworld.animationlistener.BlastAnimtion;
import in.spice.jewelworld.animationlistener.ColumnAnimation;
import in.spice.jewelworld.animationlistener.RandomAnimation;
import in.spice.jewelworld.animationlistener.RowAnimation;
import in.spice.jewelworld.common.Config;
import in.spice.jewelworld.common.JewelConstants;
import in.spice.jewelworld.common.YeloFocus;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game screen: an 8x8 board of gem cells with its top-left corner at (0, 0), the cursor
 * frame on the chosen cell, the powers played at the cursor, and the Exit button with its dialog.
 */
public class GameScreen extends Canvas implements AnimationCompleteCallBack, Runnable {

	public static final int TOTAL_ROWS = 8;
	public static final int TOTAL_COLS = 8;

	/**
	 * The cursor cell, kept within 0 to 7 by keyPressed; both start at 0, the top-left cell.
	 */
	int cursorRow, cursorCol;
	/** The running animations, each drawn on every paint until it calls back complete. */
	Vector animations = new Vector();
	private YeloFocus exitButton;
	/** The exit dialog while it is open, else null. */
	YeloFocus exitDialog;
	private Image popupImage;

	public GameScreen() {
		// Full screen comes first, so the size stored next is that of the whole display.
		setFullScreenMode(true);
		Config.SCREEN_WIDTH = getWidth();
		Config.SCREEN_HEIGHT = getHeight();
		Config.loadBitmap();
		exitButton = new YeloFocus(Config.focusButton, Config.unFocusButton, 100, 90,
				Config.GAMESCREEN, 25, 8, Config.EXIT_TEXT, Config.POP_UP_TEXT_COLOR);
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT);
		if (!exitButton.IsFocus) {
			// With 30-pixel gems, a cursor at row 3, column 2 puts the frame's top-left corner at
			// (60, 90).
			g.drawImage(JewelConstants._imgfocusFrame, cursorCol * JewelConstants.GEM_WIDTH,
					cursorRow * JewelConstants.GEM_HEIGHT, 0);
		}
		// A copy, so that an animation taking itself out skips no other
		Animation[] running;
		// Vector's own methods lock the vector, so holding that lock keeps size and copyInto
		// consistent while a callback removes an animation.
		synchronized (animations) {
			running = new Animation[animations.size()];
			animations.copyInto(running);
		}
		for (int i = 0; i < running.length; i++) {
			running[i].drawAnimation(g, 0, 0);
		}
		exitButton.draw(g, 0);
		if (exitDialog != null) {
			// The dialog is drawn last so that it covers everything else, centred on the screen.
			exitDialog.drawBaseImage(g, popupImage, (Config.SCREEN_WIDTH - popupImage.getWidth()) / 2,
					(Config.SCREEN_HEIGHT - popupImage.getHeight()) / 2);
			exitDialog.draw(g, Config.YES_TEXT, Config.NO_TEXT, Config.EXIT_MSG,
					Config.POP_UP_TEXT_COLOR, 0);
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (exitDialog != null) {
			if (action == LEFT || action == RIGHT) {
				exitDialog.setFocusLeft(action == LEFT);
				exitDialog.setFocusRight(action == RIGHT);
			} else if (action == FIRE && exitDialog.IsFocusLeft) {
				Config.midlet.notifyDestroyed();
			} else if (action == FIRE) {
				exitDialog = null;
			}
		} else if (exitButton.IsFocus) {
			if (action == UP) {
				exitButton.setFocus(false);
			} else if (action == FIRE) {
				// The image is set before the dialog, since paint draws it whenever exitDialog is
				// non-null.
				popupImage = Config.getImage(Config.POPUP_BG);
				exitDialog = new YeloFocus(Config.popup_focusButton, Config.popupunFocusButton,
						50, 50, Config.GAMESCREEN, 20, 8, null, Config.POP_UP_TEXT_COLOR);
				exitDialog.setFocusLeft(true);
			}
		} else if (keyCode == KEY_NUM1) {
			// Keys 1 to 4 are tested by raw code before the arrow actions, so on a phone that maps
			// a digit to an arrow, the power fires instead of the cursor moving.
			startAnimation(new BlastAnimtion(cursorRow, cursorCol, TOTAL_ROWS, TOTAL_COLS, this));
		} else if (keyCode == KEY_NUM2) {
			startAnimation(new RowAnimation(cursorRow, TOTAL_COLS, this));
		} else if (keyCode == KEY_NUM3) {
			startAnimation(new ColumnAnimation(cursorCol, TOTAL_ROWS, this));
		} else if (keyCode == KEY_NUM4) {
			startAnimation(new RandomAnimation(TOTAL_ROWS, TOTAL_COLS, this));
		} else if (action == UP && cursorRow > 0) {
			cursorRow--;
		} else if (action == DOWN) {
			if (cursorRow < TOTAL_ROWS - 1) {
				cursorRow++;
			} else {
				// DOWN on the bottom row moves the focus to Exit, which hides the cursor frame.
				exitButton.setFocus(true);
			}
		} else if (action == LEFT && cursorCol > 0) {
			cursorCol--;
		} else if (action == RIGHT && cursorCol < TOTAL_COLS - 1) {
			cursorCol++;
		}
		repaint();
	}

	private void startAnimation(Animation animation) {
		animations.addElement(animation);
		// Only the first animation starts a thread; a running thread keeps repainting for any
		// animations added later.
		if (animations.size() == 1) {
			new Thread(this).start();
		}
	}

	/** Repaints about every 50 ms while any animation runs. */
	public void run() {
		// The loop ends when the last animation removes itself, and the next startAnimation starts
		// a new thread.
		while (!animations.isEmpty()) {
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void isAnimationComplete(Animation animation) {
		animations.removeElement(animation);
	}

}
