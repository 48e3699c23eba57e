/*
 * Resizes an image by nearest-neighbour sampling: it reads every source pixel as ARGB and builds
 * the new image with alpha kept.
 */
package in.spice.jewelworld.common;

import javax.microedition.lcdui.Image;

public class ScaleImage {

	public static Image CreateScaledImage(Image imgOldImage, int iNewWidth,
			int iNewHeight) throws IllegalArgumentException {
		int iOldWidth = imgOldImage.getWidth();
		int iOldHeight = imgOldImage.getHeight();

		int[] iOldRGBArray = new int[iOldWidth * iOldHeight];
		imgOldImage.getRGB(iOldRGBArray, 0, iOldWidth, 0, 0, iOldWidth,
				iOldHeight);

		int[] iNewRGBArray = new int[iNewWidth * iNewHeight];
		for (int yy = 0; yy < iNewHeight; ++yy) {
			// Integer division maps each target row to a source row below iOldHeight; enlarging 40
			// rows to 80 maps rows 78 and 79 to source row 39.
			int dy = (yy * iOldHeight / iNewHeight);
			for (int xx = 0; xx < iNewWidth; ++xx) {
				int dx = (xx * iOldWidth / iNewWidth);

				iNewRGBArray[(iNewWidth * yy) + xx] = iOldRGBArray[(iOldWidth * dy)
						+ dx];
			}
		}

		return Image.createRGBImage(iNewRGBArray, iNewWidth, iNewHeight,
				true);
	}
}
