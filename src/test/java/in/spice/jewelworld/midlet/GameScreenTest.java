package in.spice.jewelworld.midlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.spice.jewelworld.common.Config;
import in.spice.jewelworld.common.JewelConstants;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameScreenTest {

	/** The screen that the start showed, kept for the tests that run after the exit test. */
	static Displayable shown;

	/** Starts MainMidlet on the emulator once for the whole test JVM. */
	@BeforeClass
	public static void startGame() throws InterruptedException {
		if (shown != null) {
			return;
		}
		org.microemu.app.Headless.main(new String[] { "--appclassloader", "system",
				"--resizableDevice", "480", "360", "in.spice.jewelworld.midlet.MainMidlet" });
		for (int i = 0; i < 100 && shown == null; i++) {
			Thread.sleep(50);
			shown = Display.getDisplay(Config.midlet).getCurrent();
		}
	}

	@Test
	public void startShowsTheGameScreenAtFullSize() {
		assertTrue(shown instanceof GameScreen);
		assertEquals(480, Config.SCREEN_WIDTH);
		assertEquals(360, Config.SCREEN_HEIGHT);
		assertEquals(30, JewelConstants.GEM_WIDTH);
		assertEquals(30, JewelConstants.GEM_HEIGHT);
	}

}
