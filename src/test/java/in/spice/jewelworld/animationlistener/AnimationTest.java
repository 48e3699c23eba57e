/*
 * Checks, on the emulator that GameScreenTest starts, that each power animation calls back
 * complete after a fixed number of paints. It also checks that the cells the bomb and dynamite
 * pick lie on the board without repeats. completingPaint drives an animation by hand, with this
 * class as its callback, and counts paints until the first callback.
 */
package in.spice.jewelworld.animationlistener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.spice.jewelworld.common.JewelConstants;
import in.spice.jewelworld.midlet.GameScreenTest;
import in.spice.jewelworld.objects.Coord;
import in.spice.jewelworld.utils.Match;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class AnimationTest implements AnimationCompleteCallBack {

	/**
	 * paints counts drawAnimation calls; completedOn holds the paint on which the first callback
	 * came, and stays 0 until then.
	 */
	private int paints, completedOn;

	/** The animations draw the art that the game's start loads. */
	@BeforeClass
	public static void startGame() throws InterruptedException {
		GameScreenTest.startGame();
	}

	public void isAnimationComplete(Animation animation) {
		// Any later callbacks keep the first number.
		if (completedOn == 0) {
			completedOn = paints;
		}
	}

	/** Paints the animation until it first calls back complete, and returns that paint's number. */
	private int completingPaint(Animation animation) {
		Graphics g = Image.createImage(480, 360).getGraphics();
		paints = 0;
		completedOn = 0;
		// The bound of 100 paints makes an animation that never completes return 0 instead of
		// looping forever.
		while (completedOn == 0 && paints < 100) {
			paints++;
			animation.drawAnimation(g, 0, 0);
		}
		return completedOn;
	}

	@Test
	public void eachAnimationCallsBackCompleteAfterItsFrames() {
		// The bomb completes on its 15th paint; the row, column and dynamite complete on their
		// 21st.
		assertEquals(15, completingPaint(new BlastAnimtion(3, 3, 8, 8, this)));
		assertEquals(21, completingPaint(new RowAnimation(3, 8, this)));
		assertEquals(21, completingPaint(new ColumnAnimation(3, 8, this)));
		assertEquals(21, completingPaint(new RandomAnimation(8, 8, this)));
	}

	@Test
	public void blastCoversTheCellAndItsNeighboursOnTheBoard() {
		// The 3x3 block around the cell is cut by the board edge: 4 cells in a corner, 6 on an
		// edge and 9 inside.
		assertBlast(0, 0, 4);
		assertBlast(7, 7, 4);
		assertBlast(0, 3, 6);
		assertBlast(3, 7, 6);
		assertBlast(3, 3, 9);
	}

	private void assertBlast(int row, int col, int cellCount) {
		Coord[] cells = new BlastAnimtion(row, col, 8, 8, this).getCoord();
		assertEquals(cellCount, cells.length);
		assertOnBoardAndDistinct(cells, 8, 8);
		for (int i = 0; i < cells.length; i++) {
			assertTrue(Math.abs(cells[i].x - col) <= 1 && Math.abs(cells[i].y - row) <= 1);
		}
	}

	private void assertOnBoardAndDistinct(Coord[] cells, int rows, int cols) {
		Match seen = new Match();
		for (int i = 0; i < cells.length; i++) {
			assertTrue(cells[i].x >= 0 && cells[i].x < cols && cells[i].y >= 0 && cells[i].y < rows);
			// Match is a Vector, so contains compares by Coord.equals, that is by x and y.
			assertFalse(seen.contains(cells[i]));
			seen.addElement(cells[i]);
		}
	}

	@Test
	public void dynamiteCellsAreDistinctAndOnTheBoardEvenWhenFewAreFree() {
		// The run is repeated because the cells are random, and a 2x3 board has only 6 cells to
		// pick from.
		for (int i = 0; i < 20; i++) {
			Coord[] cells = new RandomAnimation(2, 3, this).getRandomCoord();
			assertEquals(JewelConstants.RANDOM_BLOCKS, cells.length);
			assertOnBoardAndDistinct(cells, 2, 3);
		}
	}

}
