package in.spice.jewelworld.midlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import in.spice.jewelworld.animationlistener.RandomAnimation;
import in.spice.jewelworld.common.Config;
import in.spice.jewelworld.common.JewelConstants;
import in.spice.jewelworld.objects.Coord;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameScreenTest {

	/** The colours of the placeholder art under src/main/resources. */
	static final int BLAST = 0xFF6600, ROW = 0x00FFFF, COLUMN = 0xFF00FF, RANDOM = 0x00FF00,
			CURSOR = 0xFFFFFF, POPUP = 0x303030, BLACK = 0x000000;

	/** The screen that the start showed, kept for the tests that run after the exit test. */
	static Displayable shown;
	static GameScreen screen;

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
		if (shown instanceof GameScreen) {
			screen = (GameScreen) shown;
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

	static void press(int gameAction, int times) {
		for (int i = 0; i < times; i++) {
			screen.keyPressed(screen.getKeyCode(gameAction));
		}
	}

	/** Moves the cursor with the arrow keys, first against the board's top-left corner. */
	static void moveCursorTo(int row, int col) {
		press(Canvas.UP, 9);
		press(Canvas.LEFT, 8);
		press(Canvas.DOWN, row);
		press(Canvas.RIGHT, col);
	}

	/** Paints the screen into an image and returns its pixels, row after row. */
	static int[] paint() {
		Image image = Image.createImage(480, 360);
		screen.paint(image.getGraphics());
		int[] rgb = new int[480 * 360];
		image.getRGB(rgb, 0, 480, 0, 0, 480, 360);
		return rgb;
	}

	static int pixel(int[] rgb, int x, int y) {
		return rgb[y * 480 + x] & 0xFFFFFF;
	}

	/** The colour at the centre of a board cell. */
	static int cell(int[] rgb, int row, int col) {
		return pixel(rgb, col * 30 + 15, row * 30 + 15);
	}

	/** Paints until the running animations have all called back complete, within a bound. */
	static void paintUntilDone() throws InterruptedException {
		for (int i = 0; i < 200 && !screen.animations.isEmpty(); i++) {
			paint();
			Thread.sleep(10);
		}
		assertTrue(screen.animations.isEmpty());
	}

	@Test
	public void bombBlastsTheCursorCellAndItsNeighbours() throws InterruptedException {
		moveCursorTo(3, 2);
		screen.keyPressed(Canvas.KEY_NUM1);
		int[] rgb = paint();
		for (int row = 2; row <= 4; row++) {
			for (int col = 1; col <= 3; col++) {
				assertEquals(BLAST, cell(rgb, row, col));
			}
		}
		assertEquals(BLACK, cell(rgb, 3, 4));
		assertEquals(BLACK, cell(rgb, 5, 2));
		paintUntilDone();
		assertEquals(CURSOR, cell(paint(), 3, 2));
	}

	@Test
	public void rowFlashCrossesTheCursorRow() throws InterruptedException {
		moveCursorTo(5, 6);
		screen.keyPressed(Canvas.KEY_NUM2);
		int[] rgb = paint();
		assertEquals(ROW, cell(rgb, 5, 0));
		assertEquals(ROW, cell(rgb, 5, 7));
		assertEquals(BLACK, cell(rgb, 4, 0));
		paintUntilDone();
	}

	@Test
	public void columnFlashCrossesTheCursorColumn() throws InterruptedException {
		moveCursorTo(5, 6);
		screen.keyPressed(Canvas.KEY_NUM3);
		int[] rgb = paint();
		assertEquals(COLUMN, cell(rgb, 0, 6));
		assertEquals(COLUMN, cell(rgb, 7, 6));
		assertEquals(BLACK, cell(rgb, 0, 5));
		paintUntilDone();
	}

	@Test
	public void dynamiteDropsBlocksDownTheColumnsOfItsCells() throws InterruptedException {
		moveCursorTo(0, 0);
		screen.keyPressed(Canvas.KEY_NUM4);
		Coord[] cells = ((RandomAnimation) screen.animations.lastElement()).getRandomCoord();
		int[] rgb = paint();
		for (int col = 0; col < 8; col++) {
			// A block falls from above the board toward its own row; row 0's stays above it
			boolean chosen = false, drawn = false;
			for (int i = 0; i < cells.length; i++) {
				chosen |= cells[i].x == col && cells[i].y > 0;
			}
			for (int y = 0; y < 240; y++) {
				drawn |= pixel(rgb, col * 30 + 15, y) == RANDOM;
			}
			assertEquals("column " + col, chosen, drawn);
		}
		paintUntilDone();
	}

	@Test
	public void exitButtonOpensTheDialogWhoseNoGoesBackAndYesEndsTheGame()
			throws InterruptedException {
		moveCursorTo(7, 0);
		press(Canvas.DOWN, 1);
		assertEquals(BLACK, cell(paint(), 7, 0));
		press(Canvas.FIRE, 1);
		assertEquals(POPUP, pixel(paint(), 125, 125));
		assertTrue(screen.exitDialog.IsFocusLeft);
		press(Canvas.RIGHT, 1);
		press(Canvas.FIRE, 1);
		assertNull(screen.exitDialog);
		int[] rgb = paint();
		assertEquals(BLACK, pixel(rgb, 125, 125));
		assertEquals(BLACK, cell(rgb, 7, 0));

		press(Canvas.FIRE, 1);
		press(Canvas.RIGHT, 1);
		press(Canvas.LEFT, 1);
		assertSame(screen, phoneScreen());
		press(Canvas.FIRE, 1);
		for (int i = 0; i < 100 && phoneScreen() == screen; i++) {
			Thread.sleep(20);
		}
		assertNotSame(screen, phoneScreen());
	}

	/** What the phone shows now, of whichever MIDlet it runs. */
	static Displayable phoneScreen() {
		return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	/** Leaves the screen to the next test with the dialog closed and the focus on the board. */
	@After
	public void closeExit() {
		screen.exitDialog = null;
		press(Canvas.UP, 1);
	}

}
