package in.spice.jewelworld.animationlistener;

import in.spice.jewelworld.common.JewelConstants;
import in.spice.jewelworld.objects.Coord;
import in.spice.jewelworld.utils.Match;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

	/*
	  This class represents a random animation. This class randomly initialized some elements number of times depending upon RANDOM_BLOCKS variable
    */
public class RandomAnimation extends Animation {
	private int totalRow, totalCol;
	private Coord[]  coordinates= new Coord[JewelConstants.RANDOM_BLOCKS];
	private int currentFrame;
	private boolean isAnimationComplete;
	private int paintCount;
	private AnimationCompleteCallBack callBack;
	public static final Random random = new Random();

	public RandomAnimation(int totalRow, int totalCol,
			AnimationCompleteCallBack callBack) {
		this.totalRow = totalRow;
		this.totalCol = totalCol;
		this.callBack = callBack;
		assignRandomElements();
	}

	/*
	 * Assign elements which are going to be animated
	 */
	private void assignRandomElements() {
		// Cells are distinct, so RANDOM_BLOCKS must not exceed totalRow times totalCol or the
		// retries never end.
		Match match = new Match();
		for (int i = 0; i < JewelConstants.RANDOM_BLOCKS; i++) {
			coordinates[i] = getRandomCoord(match);
		}

	}

	/*
	 * Returns the random non repeating coordinate through recursion
	 */
	private Coord getRandomCoord(final Match match) {
		int col = random.nextInt(totalCol);
		int row = random.nextInt(totalRow);
		Coord coord = new Coord(col, row);
		if (!match.contains(coord)) {
			match.addElement(coord);
			return coord;
		}
		// Each retry adds a stack frame, so a crowded board means deep recursion.
		return getRandomCoord(match);
	}

	@Override
	public void drawAnimation(Graphics g, int offSet_X, int offSet_Y) {
		if (isAnimationComplete) {
			callBack.isAnimationComplete(this);
			return;
		}
		currentFrame++;
		paintCount++;
		for (int i = 0; i < coordinates.length; i++) {
			Coord coord = coordinates[i];
			int colNum = coord.x, rowNum = coord.y;
			// Each block falls rowY/18 pixels per paint, its bottom reaching its row's top at
			// paint 18; row 3 with 40-pixel gems moves about 6.67 pixels. Row 0 stays above the
			// board.
			float incrementFactor = rowNum * JewelConstants.GEM_HEIGHT * 1.0f / 18.0f;
			if (currentFrame >= JewelConstants.flashRandomImages.length) {
				currentFrame = 0;
			}
			Image bitmap = JewelConstants.flashRandomImages[currentFrame];

			g.drawImage(
					bitmap,
					offSet_X + colNum * JewelConstants.GEM_WIDTH
							+ (JewelConstants.GEM_WIDTH - bitmap.getWidth()) / 2,
					offSet_Y + (int) (incrementFactor * (paintCount)) - bitmap.getHeight(), 0);

			// Checked inside the loop, so on the completing paint the callback fires once per
			// block.
			if (isAnimationComplete()) {
				callBack.isAnimationComplete(this);
				isAnimationComplete = true;
			}
		}
	}

	@Override
	public boolean isAnimationComplete() {
		if (paintCount > 4 * JewelConstants.flashColsImages.length) {
			return true;
		}
		return false;
	}
	
	public Coord[] getRandomCoord(){
		return coordinates;
	}
	
}
