/*
 * Checks Config's text wrapping, its screen scale factor and ScaleImage's nearest-pixel resize,
 * after GameScreenTest has started the game.
 */
package in.spice.jewelworld.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.spice.jewelworld.midlet.GameScreenTest;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigTest {

	/** Fonts and images need the phone. */
	@BeforeClass
	public static void startGame() throws InterruptedException {
		GameScreenTest.startGame();
	}

	@Test
	public void multilineStringKeepsEachLineWithinItsWidth() {
		Image image = Image.createImage(300, 300);
		Graphics g = image.getGraphics();
		g.setColor(0x000000);
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		// The text starts at x 20 with a width of 116, so every inked pixel must fall in columns
		// 20 to 135.
		int bottom = Config.drawMultilineString(g, font, Config.EXIT_MSG, 20, 10, 0, 116);
		// A bottom below the first line's height shows that the message wrapped onto more than one
		// line.
		assertTrue(bottom > 10 + font.getHeight());
		int[] rgb = new int[300 * 300];
		image.getRGB(rgb, 0, 300, 0, 0, 300, 300);
		boolean inked = false;
		for (int y = 0; y < 300; y++) {
			for (int x = 0; x < 300; x++) {
				// A new mutable image starts white, so any pixel that is not white is ink.
				boolean white = (rgb[y * 300 + x] & 0xFFFFFF) == 0xFFFFFF;
				if (x < 20 || x >= 136) {
					assertTrue("pixel " + x + "," + y, white);
				}
				inked |= !white;
			}
		}
		assertTrue(inked);
	}

	@Test
	public void aspectRatioFitCountsWholeBaseScreensInLandscapeAndPortrait() {
		// Portrait and landscape give the same factor: 960x480 and 480x960 both give 2, while the
		// 480x360 emulator screen and 176x208 give 1.
		assertEquals(2, Config.calculateAspectRatioFit(960, 480), 0);
		assertEquals(2, Config.calculateAspectRatioFit(480, 960), 0);
		assertEquals(1, Config.calculateAspectRatioFit(480, 360), 0);
		assertEquals(1, Config.calculateAspectRatioFit(176, 208), 0);
	}

	@Test
	public void doublingAnImageRepeatsEachNearestPixel() {
		Image image = Image.createRGBImage(new int[] { 0xFFFF0000, 0xFF0000FF }, 2, 1, true);
		// Doubling a 2x1 image to 4x2 turns each pixel into a 2x2 block, so each row reads red,
		// red, blue, blue.
		Image doubled = ScaleImage.CreateScaledImage(image, 4, 2);
		int[] rgb = new int[8];
		doubled.getRGB(rgb, 0, 4, 0, 0, 4, 2);
		assertArrayEquals(new int[] { 0xFFFF0000, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF, 0xFFFF0000,
				0xFFFF0000, 0xFF0000FF, 0xFF0000FF }, rgb);
	}

}
