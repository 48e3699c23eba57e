package in.spice.jewelworld.midlet;

import in.spice.jewelworld.common.Config;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts: it shows the game screen.
 */
public class MainMidlet extends MIDlet {

	private GameScreen gameScreen;

	public MainMidlet() {
		Config.midlet = this;
	}

	protected void startApp() {
		if (gameScreen == null) {
			gameScreen = new GameScreen();
		}
		Display.getDisplay(this).setCurrent(gameScreen);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

}
