/*
 * Plays a blast over a 3x3 block of cells centred on one cell, clipped to the grid edges. The
 * constructor works out the block's cells once. Each drawAnimation call then paints the current
 * blast frame on every one of those cells. The frame moves on every third paint, and the callback
 * fires once the frames run out.
 */
package in.spice.jewelworld.animationlistener;

import in.spice.jewelworld.common.JewelConstants;
import in.spice.jewelworld.objects.Coord;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BlastAnimtion extends Animation {
	private int paintCount;
	private boolean isAnimationComplete;
	private int rowNum, colNum;
	private int currentFrame;
	private AnimationCompleteCallBack callback;
	private Coord arr[];
	private int totalRows, totalCols;
	public BlastAnimtion(int rowNum, int colNum,int totalRows,int totalCols,AnimationCompleteCallBack callback) {
		this.rowNum = rowNum;
		this.colNum = colNum;
		this.callback = callback;
		this.totalRows = totalRows;
		this.totalCols = totalCols;
		// Must run in the constructor, since drawAnimation and getCoord read arr and assume it is
		// filled.
		calculateArray();
	}

	public Coord getAnimStartCoord(){
		// Coord takes the column first, as x, and the row second, as y.
		return new Coord(colNum,rowNum);
	}

	
	/*
	 * Calculate the element to be blasted with current element being blast at center
	 */
	private void calculateArray() {
		Vector vec = new Vector();
		vec.addElement(new Coord(colNum,rowNum));
		// These flags keep every neighbour inside the grid; for example, cell (0,0) on an 8x8
		// board gives only itself plus the bottom, bottom-right and right cells, four in all.
		boolean isNextRow = rowNum+1 < totalRows ? true : false,
				isNextCol = colNum +1 < totalCols ? true : false,
				isPreviousCol = colNum -1 >= 0 ? true:false,
				isPreviousRow = rowNum - 1 >= 0 ? true: false;
		
		/*Top left*/
		if(isPreviousRow && isPreviousCol){
			vec.addElement(new Coord(colNum-1,rowNum-1));
		}
		/* Top */
		if(isPreviousRow){
			vec.addElement(new Coord(colNum,rowNum-1));
		}
		/* Bottom */
		if(isNextRow){
			vec.addElement(new Coord(colNum,rowNum+1));
		}
		/* Bottom right */
		if(isNextRow && isNextCol){
			vec.addElement(new Coord(colNum+1,rowNum+1));
		}
		/* Left */
		if(isPreviousCol){
			vec.addElement(new Coord(colNum-1,rowNum));
		}
		/* Right */
		if(isNextCol){
			vec.addElement(new Coord(colNum+1,rowNum));
		}
		/* Bottom Left */
		if(isPreviousCol && isNextRow){
			vec.addElement(new Coord(colNum-1,rowNum+1));
		}
		/* Top Right */
		if(isPreviousRow && isNextCol){
			vec.addElement(new Coord(colNum+1,rowNum-1));
		}
		
		arr = new Coord[vec.size()];
		vec.copyInto(arr);
	}

	@Override
	public void drawAnimation(Graphics g, int offSet_X, int offSet_Y) {
		// With N blast images, frame 0 shows on paints 1 and 2, and each later frame gets three
		// paints; the animation ends on paint 3N.
		paintCount++;
		// Advance the frame on every third paint
		if (paintCount % 3 == 0) {
			currentFrame++;
			if (currentFrame >= JewelConstants.blastImages.length) {
				currentFrame = 0;
				// The else branch below also runs during this same call, so the callback fires
				// twice here and again on every later draw. Receivers must put up with repeated
				// calls.
				callback.isAnimationComplete(this);
				isAnimationComplete = true;
			}
		}
		if (!isAnimationComplete) {
			for (int i = 0; i < arr.length; i++) {
				Coord coord = arr[i];
				Image image = JewelConstants.blastImages[currentFrame];
				// Each cell is drawn at its grid position from the offset; for example, column 2
				// with a gem width of 40 lands at offSet_X + 80.
				g.drawImage(image, offSet_X + coord.x	* JewelConstants.GEM_WIDTH,offSet_Y + coord.y * JewelConstants.GEM_HEIGHT, 0);
			}
		} else {
			// If animation complete notify the caller
			callback.isAnimationComplete(this);
		}
	}

	@Override
	public boolean isAnimationComplete() {
		return isAnimationComplete;
	}
	
	/**
	 * Returns the elements to be blasted
	 * @return
	 */
	public Coord[] getCoord(){
		// Returns the internal array itself, not a copy.
		return arr;
	}


}
