/*
 * Keeps game-wide values in static fields: the gem, power, frame and animation images that
 * Config.loadBitmap assigns, which stay null until it runs, plus integer codes for cell colours,
 * power types and animations. GEM_WIDTH and GEM_HEIGHT likewise stay 0 until loadBitmap sets them
 * from the scaled yellow gem.
 */
package in.spice.jewelworld.common;

import javax.microedition.lcdui.Image;

public class JewelConstants {

	public static Image _imgWhite = null;
	public static Image _imgRed = null;
	public static Image _imgPurple = null;
	public static Image _imgOrange = null;
	public static Image _imgGreen = null;
	public static Image _imgYellow = null;
	public static Image _imgBlue = null;
	public static Image _imgBOMB[] = null;
	public static Image _imgROWS_COL[] = null;
	public static Image _imgRANDOM[] = null;
	public static Image _imgfocusFrame = null;
	public static Image _imgHintFrame[] = null;
	public static Image _imgFrame = null;
	public static Image blastImages[] = null;
	public static Image flashColsImages[] = null;
	public static Image flashRandomImages[] = null;
	public static Image flashRowImages[] = null;

	/**
	 * Colour codes run 1 to 7, matching TOTAL_COLORS, with 0 kept apart for sqEmpty.
	 */
	public static final int sqEmpty = 0;
	public static final int sqWhite = 1;
	public static final int sqRed = 2;
	public static final int sqPurple = 3;
	public static final int sqOrange = 4;
	public static final int sqGreen = 5;
	public static final int sqYellow = 6;
	public static final int sqBlue = 7;
	public static int TOTAL_COLORS = 7;
	/**
	 * Power codes 0 to 2 match TOTAL_POWERS; -1 lies outside that range.
	 */
	public static int POWER_TYPE_EMPTY = -1;
	public static final int POWER_TYPE_BOMB = 0;
	public static final int POWER_TYPE_ROW_OR_COLUMN = 1;
	public static final int POWER_TYPE_RANDOM = 2;
	public static int TOTAL_POWERS = 3;
	public static int ANIMATION_NONE = -1;
	public static int ANIMATION_BOMB = 0;
	public static int ANIMATION_ROW_COLUMN = 1;
	public static int ANIMATION_RANDOM = 2;
	public static int GEM_WIDTH;
	public static int GEM_HEIGHT;
	public static int GRID_COLOR1 = 0x808080;
	/**
	 * Copied from Config.FOCUS_COLOR once at class initialization; later changes to that field do
	 * not reach it.
	 */
	public static int GRID_COLOR2 = Config.FOCUS_COLOR;
	public static int RANDOM_BLOCKS = 5;
	public static Image _imgSelectedFrame = null;
	public static long HINT_TIME = 10000;

}
