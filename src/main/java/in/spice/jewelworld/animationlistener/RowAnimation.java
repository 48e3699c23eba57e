/*
 * Flashes an image strip across one board row, cycling through the row flash frames. It completes
 * after more than four full cycles, notifies the callback, and from then on only re-notifies.
 */
package in.spice.jewelworld.animationlistener;

import in.spice.jewelworld.common.JewelConstants;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Represently a row animation. The row at which this animation will be played
 * depends upon the rowNum passed in constructor.
 * 
 * 
 */
public class RowAnimation extends Animation {

	private int rowNum;
	private int currentFrame;
	private boolean isAnimationComplete;
	private AnimationCompleteCallBack callBack;
	private int totalCols;
	private int paintCount;

	public RowAnimation(int rowNum, int totalCols, AnimationCompleteCallBack callback) {
		this.rowNum = rowNum;
		this.totalCols = totalCols;
		this.callBack = callback;
	}

	@Override
	public void drawAnimation(Graphics g, int offSet_X, int offSet_Y) {
		if (isAnimationComplete) {
			callBack.isAnimationComplete(this);
			return;
		}
		// The index moves forward before drawing, then wraps to 0 at the end of the frame array.
		currentFrame++;
		paintCount++;
		if (currentFrame >= JewelConstants.flashRowImages.length) {
			currentFrame = 0;
		}
		Image bitmap = JewelConstants.flashRowImages[currentFrame];
		// x stays at offSet_X, and the image is centred vertically in the row; with a gem height
		// of 40 and an image 10 high, y is offSet_Y + rowNum*40 + 15.
		g.drawImage(bitmap, offSet_X, rowNum * JewelConstants.GEM_HEIGHT
				+ offSet_Y
				+ (JewelConstants.GEM_HEIGHT - bitmap.getHeight()) / 2, 0);
		if (isAnimationComplete()) {
			callBack.isAnimationComplete(this);
			isAnimationComplete = true;
		}
	}

	@Override
	public boolean isAnimationComplete() {
		// With 6 row images this becomes true on paint 25.
		if (paintCount > JewelConstants.flashRowImages.length * 4) {
			return true;
		}
		return false;
	}

	public int getRowNum() {
		return rowNum;
	}

}
