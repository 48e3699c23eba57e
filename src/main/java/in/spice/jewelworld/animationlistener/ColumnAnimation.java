/*
 * Flashes an image strip down one board column, cycling through the column flash frames. It
 * reports through the callback once the paint count passes four times the frame count. After that,
 * each further draw only repeats the callback.
 */
package in.spice.jewelworld.animationlistener;

import in.spice.jewelworld.common.JewelConstants;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Represently a column animation. The column at which this animation is played depends upon the columnNum
 * parameter passed in constructor.
 * 
 *
 */
public class ColumnAnimation extends Animation {

	private int currentFrame;
	private int colNum;
	private boolean isAnimationComplete;
	private AnimationCompleteCallBack callBack;
	private int paintCount;
	private int totalRows;

	public ColumnAnimation(int colNum, int totalRows,
			AnimationCompleteCallBack callback) {
		this.colNum = colNum;
		this.totalRows = totalRows;
		this.callBack = callback;
	}

	@Override
	public void drawAnimation(Graphics g, int offSet_X, int offSet_Y) {
		// Once finished, no drawing happens and every later call only notifies the callback again.
		if (isAnimationComplete) {
			callBack.isAnimationComplete(this);
			return;
		}
		// The frame index moves forward before drawing, so the first paint shows index 1, or index
		// 0 when there is only one image.
		currentFrame++;
		paintCount++;
		if (currentFrame >= JewelConstants.flashColsImages.length) {
			currentFrame = 0;
		}
		Image bitmap = JewelConstants.flashColsImages[currentFrame];

		// The image is centred in the column; with a gem width of 40 and an image 20 wide, x is
		// offSet_X + colNum*40 + 10. It is drawn from offSet_Y.
		g.drawImage(bitmap, offSet_X + colNum * JewelConstants.GEM_WIDTH
				+ (JewelConstants.GEM_WIDTH - bitmap.getWidth()) / 2,
				offSet_Y, 0);

		if (isAnimationComplete()) {
			callBack.isAnimationComplete(this);
			isAnimationComplete = true;
		}
	}

	@Override
	public boolean isAnimationComplete() {
		// With 5 images this becomes true on paint 21, after roughly four full cycles.
		if (paintCount > JewelConstants.flashColsImages.length * 4) {
			return true;
		}
		return false;
	}

	public int getColumnNum() {
		return colNum;
	}

}
