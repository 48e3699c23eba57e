/*
 * Holds the game's shared settings as static fields (screen size, game-mode codes, resource names,
 * URLs and on-screen strings) together with helpers that load images from the JAR, scale them and
 * place or wrap text. SCREEN_WIDTH and SCREEN_HEIGHT start at 0 and are read on every call that
 * scales an image or converts a percentage, so they need their real values before loadBitmap,
 * getX, getY or any YeloFocus is built. loadBitmap loads each gem, power, frame and animation
 * image from the gamescreen folder, enlarges it by one whole-number factor from
 * calculateAspectRatioFit and stores it in JewelConstants. drawMultilineString splits text through
 * wrap and centres each line inside a given width.
 */
package in.spice.jewelworld.common;

import in.spice.jewelworld.midlet.MainMidlet;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Config {
	public static MainMidlet midlet;

	public static final String appName = "JewelWorld";

	public static final String GA_ID = "YOUR_GA_ID";
	public static final String BannerID = "YOUR_BANNER_ID";
	public static final String BillBoardID = "YOUR_BILLBOARD_ID";

	public static int SCREEN_WIDTH = 0;
	public static int SCREEN_HEIGHT = 0;

	public static final int TYPE_CHALLENGE = 1;
	public static final int TYPE_TIMERMODE = 2;
	public static final int TYPE_CLASSIC = 3;
	
	public static final String INDONESIAN ="/jewel_indonesian.txt";
	public static final String ENGLISH = "/JewelWorldStrings.txt";
	public static final String SPANISH = "/jewel_spanish.txt";
	/**
	 * Evaluated once when the class initializes, so it holds that moment in milliseconds as a
	 * decimal string and stays fixed for the rest of the run.
	 */
	public static String SESSION_ID = System.currentTimeMillis() + "";
	public static int SPLASH_SCREEN_TIME = 2000;

	public static final String GAMESCREEN = "gamescreen";
	public static String playbg = "game_bg.jpg";
	public static String play_bg = "home1_bg.jpg";

	public static String splash = "christmas_splash.png";

	public static String serverUrl = "http://logs.example:8080//CommonService/log";

	public static String appWorldID = "YOUR_APPWORLD_ID";
	/**
	 * The ID is joined in once at class initialization; assigning appWorldID later leaves this URL
	 * unchanged.
	 */
	public static String appworldUrl = "http://appworld.blackberry.com/webstore/content/reviews/"
			+ appWorldID;
	public static String[] reviewMessage = { "Liked it?",
			"Please leave a 5 star review." };
	public static String reviewLaterMessage = "You can give review from menu";
	public static String splash_screen_bitmap = "splash.jpg";

	public static String BUBBLE_BURST_SOUND = "/bubblesound.mp3";

	/**
	 * One generator shared by every getRandomNumber call.
	 */
	private static Random random = new Random();
	

	/**
	 * Returns a value from 0 to bound - 1; bound has to be positive, since Random.nextInt throws
	 * IllegalArgumentException otherwise.
	 */
	public static int getRandomNumber(int bound) {
		return random.nextInt(bound);
	}

	public static String home_bg = "home1_bg.jpg";
	public static String focusButton = "button_nonfocus.png";
	public static String unFocusButton = "button_focus.png";
	public static String popup = "popup.png";
	public static String tabButton = "button1.png";
	public static String bubbleSelector = "frame_focus.png";
	public static int gameCount = 0;
	public static String popupunFocusButton = "popup_button_focus.png";
	public static String popup_focusButton = "popup_button_normal.png";

	public static int FOCUS_COLOR = 0x78FFFFFF;
	public static int NONFOCUS_COLOR = 0x0;

	public static String TOP_SCORE = "Top Scores";
	public static String HELP = "Help";
	public static String PLAY_CLASSIC_TEXT = "Classic";
	public static String PLAY_TIMER_TEXT = "Timer";
	public static String PLAY_TEXT = "Play";
	public static int POP_UP_TEXT_COLOR = 0xFFFFFF;
	public static String SCORES = "SCORES";

	public static String MORE_APPS = "More Apps";
	public static String RESUME = "Resume";
	public static String SCORE = "Score: ";

	public static String MORE_APPS_URL = "http://appworld.blackberry.com/webstore/vendor/YOUR_VENDOR_ID/?lang=en";

	public static String HOME_SOUND = "/home_screen_sound.mp3";

	public static int AD_MANAGER_HEIGHT = 55;

	/**
	 * Resource paths are absolute from the JAR root, so "popup.png" loads "/popup.png". A missing
	 * or unreadable image prints its stack trace and returns null instead of throwing.
	 */
	public static Image getImage(String imageName) {
		try {
			return Image.createImage("/" + imageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same as getImage but under a folder: ("gamescreen", "red.png") loads "/gamescreen/red.png".
	 */
	public static Image getFolderImage(String folderName, String imageName) {
		try {
			return Image.createImage("/" + folderName + "/" + imageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The target size only chooses the whole-number factor, and the result keeps the bitmap's own
	 * proportions. A 40x40 gem with a 640x480 target gets factor 2 and becomes 80x80, while below
	 * 320x240 it stays 40x40. A null bitmap throws NullPointerException at getWidth.
	 */
	public static Image scaleBitmap(int targetScreenwidth,
			int targetScreenHeight, Image bitmap) {

		float scaleFactor = calculateAspectRatioFit(targetScreenwidth,
				targetScreenHeight);

		return ScaleImage.CreateScaledImage(bitmap,
				((int) (bitmap.getWidth() * (scaleFactor))),
				((int) (bitmap.getHeight() * (scaleFactor))));
	}

	/**
	 * Last factor computed by calculateAspectRatioFit; it is shared by all callers and overwritten
	 * on each call.
	 */
	static float ratio;

	// Integer scale factor relative to a 320x240 base resolution
	public static float calculateAspectRatioFit(int srcWidth, int srcHeight) {

		// Each division is integer division before Math.min, so fractional parts are dropped.
		// 640x480 gives min(2,2)=2, 800x480 gives min(2,2)=2, and 480x360 gives 1. In portrait the
		// roles swap, so 480x640 also gives 2. A side below its base gives 1, the images' own size.
		if (srcWidth > srcHeight) 
			ratio = Math.max(1, Math.min(srcWidth / 320, srcHeight / 240));
			else
			ratio = Math.max(1, Math.min(srcHeight / 320, srcWidth / 240));

		return ratio;
	}

	public static int floor(double value) {
		// The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
		return (int) value;

	}

	public static int getX(int x) {
		// Converts a percentage of the screen width to pixels; multiplying before dividing keeps
		// precision, so 25 on a 480-wide screen gives 120, and a width still at 0 gives 0.
		return SCREEN_WIDTH * x / 100;
	}

	public static int getY(int y) {
		// Same percentage rule on the height: 50 on a 360-high screen gives 180.
		return SCREEN_HEIGHT * y / 100;
	}

	public static String game_name_height = "gamename-hight.jpg";

	public static String POPUP_BG = "popup.png";
	public static String EXIT_MSG = "Are you sure you want to exit?";
	public static String NO_TEXT = "No";
	public static String YES_TEXT = "Yes";
	public static String EXIT_TEXT = "Exit";
	public static String SAVED_GAME_TEXT = "You have saved game. If you select New Game your previous saved game will be lost.";
	public static String CONTINUE_TEXT = "Continue";
	public static String NEW_GAME_TEXT = "New Game";
	public static String NO_MOVES_TEXT = "No Moves Left";
	public static String GAME_OVER_TEXT = "Game Over!!!";
	public static String TIME_UP_TEXT = "Time Up!!!";
	public static String TARGET_ACHIEVED_TEXT = "Target Achieved!!!";
	public static String CONGRATS_TEXT = "Congratulations!!!";
	public static String HIGH_SCORE_TEXT = "You made new high score.";
	public static String CURRENT_GAME_SAVE_TEXT = "Your current game will be saved.";

	/**
	 * Reads SCREEN_WIDTH and SCREEN_HEIGHT for every image, so they need their real values first;
	 * the images reach the rest of the game only through the JewelConstants fields assigned here.
	 * A getFolderImage that returns null makes scaleBitmap throw, which stops loading at that
	 * image and leaves the later fields as they were.
	 */
	public static void loadBitmap() {
		JewelConstants._imgWhite = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "ivory.png"));
		JewelConstants._imgRed = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "red.png"));
		JewelConstants._imgPurple = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "purple.png"));
		JewelConstants._imgOrange = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "orange.png"));

		JewelConstants._imgGreen = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "green.png"));

		JewelConstants._imgYellow = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "yellow.png"));

		JewelConstants._imgBlue = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "blue.png"));
		// Each two-image array holds the plain file at index 0 and its "1" variant at index 1; the
		// blast, column and row arrays hold five images each, in file-number order.
		JewelConstants._imgBOMB = new Image[] {
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "bomb.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "bomb1.png")) };

		JewelConstants._imgROWS_COL = new Image[] {
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "6-rows.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "6-rows1.png")) };

		JewelConstants._imgRANDOM = new Image[] {
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "5-rows.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "5-rows1.png")) };

		JewelConstants._imgfocusFrame = scaleBitmap(SCREEN_WIDTH,
				SCREEN_HEIGHT, getFolderImage(GAMESCREEN, "frame1_focus.png"));
		
		JewelConstants._imgHintFrame = new Image[] {
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "hint01.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "hint02.png")) };

		JewelConstants._imgFrame = scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
				getFolderImage(GAMESCREEN, "frame.png"));
		JewelConstants.blastImages = new Image[] {
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "blast01.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "blast02.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "blast03.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "blast04.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "blast05.png")) };

		JewelConstants.flashRandomImages = new Image[] { scaleBitmap(

		SCREEN_WIDTH, SCREEN_HEIGHT,

		getFolderImage(GAMESCREEN, "random.png"))

		};
		JewelConstants.flashColsImages = new Image[] {
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "column01.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "column02.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "column03.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "column04.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "column05.png")) };
		JewelConstants.flashRowImages = new Image[] {
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "row01.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "row02.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "row03.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "row04.png")),
				scaleBitmap(SCREEN_WIDTH, SCREEN_HEIGHT,
						getFolderImage(GAMESCREEN, "row05.png")) };

		// Gem cell size comes from a second load of yellow.png scaled the same way, so it equals
		// the size of _imgYellow.
		JewelConstants.GEM_WIDTH = scaleBitmap(

		SCREEN_WIDTH, SCREEN_HEIGHT,

		getFolderImage(GAMESCREEN, "yellow.png")).getWidth();

		JewelConstants.GEM_HEIGHT = scaleBitmap(

		SCREEN_WIDTH, SCREEN_HEIGHT,

		getFolderImage(GAMESCREEN, "yellow.png")).getHeight();

		JewelConstants._imgSelectedFrame = scaleBitmap(SCREEN_WIDTH,
				SCREEN_HEIGHT, getFolderImage(GAMESCREEN, "frame1.png"));
	}

	public static String SOUND_DISABLE = "sound_off.png";
	public static String SOUND_ENABLE = "sound_on.png";
	public static String SOUND_FOCUS_DISABLE = "sound_off_focus.png";
	public static String SOUND_FOCUS_ENABLE = "sound_on_focus.png";
	public static String GAME_BG = "game_bg.jpg";
	public static String BAR_BACKGROUND = "bar_empty.png";
	public static String BAR_FOREGROUND = "bar_filled.png";
	public static String LEVEL_TEXT = "Level ";
	public static String COMPLETED = " completed!!!";
	public static String YOUR_SCORE = "Your Score: ";
	public static String TIME_BONUS = "Time Bonus: ";
	public static String FEEDBACK = "Feedback";
	public static String PLEASE_LEAVE = "Please leave ";
	public static String FIVE_STAR_REVIEW = "5 star review.";
	public static String NEXT_LEVEL = "Next Level";
	public static String TIME_TAKEN = "Time taken: ";
	public static String TOTAL_SCORE = "Total Score: ";
	public static String NOTIFICATION_TIME_TEXT = "Notification Time";
	public static String ENABLE_NOTIFICATION_TEXT = "Enable Notification";
	public static String DISABLE_NOTIFICATION_TEXT = "Disable Notification";

	public static String ONE_MATCH_SOUND = "swipe.mp3";
	public static String TWO_MATCH_SOUND = "match2.ogg";
	public static String THREE_OR_MORE_MATCH_SOUND = "match3.ogg";
	public static String SPARK_SOUND = "current.mp3";
	public static String RANDOM_SOUND = "electricity_high_voltage_spark.mp3";
	public static String BLAST_SOUND = "blast.mp3";

	public static String LIKE_IT_LEAVE_REVIEW = "Liked It?\nPlease leave 5 star review.";
	public static String TARGET_SCORE = "Target Score: ";
	public static String TARGET_TEXT = "Target :";
	public static String START_TEXT = " starts";
	public static String blacktransparent = "black_popup.png";

	public static String HELP_1_BITMAP = "Help1.png";
	public static String HELP_1_HEADER_TEXT ="Goal ";
	public static String HELP_1_TEXT = "Your goal is to make a combination of at least three same colored jellies on the available grid. As you complete the combination, all the same colored jewels disappear. The higher number of combinations earn you more rewards like powers. These special power-ups are given to make your gameplay more exciting & easy.";

	public static String HELP_2_BITMAP = "Help2.png";
	public static String HELP_2_HEADER_TEXT = "Flash";
	public static String HELP_2_TEXT = "Flash: You get it when you clear a combo of 4 jellies. Flash explodes the entire row or column in which your combination exists.";

	public static String HELP_3_BITMAP = "Help3.png";
	public static String HELP_3_HEADER_TEXT = "Dynamite";
	public static String HELP_3_TEXT = "Dynamite: Make a combo of 5 jellies to get this power. A dynamite assigns a random power either Flash or Bomb to any 5 random jellies. ";

	public static String HELP_4_BITMAP = "Help4.png";
	public static String HELP_4_HEADER_TEXT = "Bomb";
	public static String HELP_4_TEXT = "Bomb: The most powerful power-up as it explodes 9 adjacent cells on the grid.";

	public static String HELP_5_TEXT = "Each power is assigned to a particular jelly and is available for use only when you make a combo of that specific jelly.";

	/**
	 * The array takes the four help strings at class initialization; reassigning HELP_1_TEXT and
	 * the others afterwards does not change its elements.
	 */
	public static String[] helpText = new String[] { HELP_1_TEXT, HELP_2_TEXT,
			HELP_3_TEXT, HELP_4_TEXT };

	/**
	 * Loaded while the class initializes, before any screen size is known, so these images are not
	 * scaled here; a missing file leaves a null element.
	 */
	public static Image[] helpImages = new Image[] {
			Config.getFolderImage(GAMESCREEN, HELP_1_BITMAP),
			Config.getFolderImage(GAMESCREEN, HELP_2_BITMAP),
			Config.getFolderImage(GAMESCREEN, HELP_3_BITMAP),
			Config.getFolderImage(GAMESCREEN, HELP_4_BITMAP)};

	// Splits text into lines at spaces so that each line fits within width
	static Vector wrap(String text, Font font, int width) {

		Vector result = new Vector();

		// Null text gives an empty Vector, while an empty string gives one empty line, because the
		// inner loop's first check finds lineBreak already equal to length - 1.
		if (text == null) {

			return result;

		}

		boolean hasMore = true;

		// current is where the line being built starts, lineBreak the last index it may end on,
		// and nextSpace the candidate end being measured; both ends begin at -1 so the first
		// candidate is the first word.
		int current = 0;

		int lineBreak = -1;

		int nextSpace = -1;

		while (hasMore) {

			// Grows the candidate one word at a time until the next word overflows or the text
			// ends. Trace "ab cd ef" where only "ab cd" fits: candidates end at 2 and 5, the end
			// index 7 overflows, so the line is "ab cd " and the next pass yields "ef".
			do {

				lineBreak = nextSpace;

				// Reaching the last character also ends the outer loop, after the rest of the text
				// is added as the final line.
				if (lineBreak == text.length() - 1) {

					hasMore = false;

					break;

				}

				nextSpace = text.indexOf(' ', lineBreak + 1);

				if (nextSpace == -1) {

					// With no further space, the rest of the text becomes the final candidate
					// word.
					nextSpace = text.length() - 1;

				}

				// A break at the text's last character measures that character too.
				int linewidth = font.substringWidth(text, current, nextSpace

				+ (nextSpace == text.length() - 1 ? 1 : 0) - current);

				// On overflow lineBreak still holds the last end that fitted, and nextSpace keeps
				// the overflowing end so the next line resumes measuring from it.
				if (linewidth > width) {

					break;

				}

			} while (true);

			// Each line keeps its trailing space, because the substring runs through index
			// lineBreak inclusive.
			String line = text.substring(current, lineBreak + 1);

			result.addElement(line);

			current = lineBreak + 1;

		}

		return result;

	}

	/**
	 * Returns the y just below the last line so a caller can keep drawing beneath it: y 10 with
	 * three lines of a 16-pixel font gives 58.
	 */
	public static int drawMultilineString(Graphics g, Font font, String text,

	int x, int y, int anchor, int width) {

		g.setFont(font);

		Vector lines = wrap(text, font, width);

		for (int i = 0; i < lines.size(); i++) {

			int liney = y + (i * font.getHeight());

			// Centres each line in width starting from x, treating x as the line's left edge; the
			// trailing space left by wrap counts in stringWidth.
			g.drawString((String) lines.elementAt(i), x

			+ (width - g.getFont().stringWidth(
			(String) lines.elementAt(i))) / 2, liney, anchor);

		}

		return y + (lines.size() * font.getHeight());

	}
	public static String OK_TEXT = "Ok";
	public static String LIKED_IT_TEXT = "Liked It!!!";
	public static String LEAVE_5STAR_REVIEW_TEXT = "Please leave 5 star review.";
	public static String LEAVE_REVIEW_TEXT = "Leave Review";
	public static String LATER_TEXT = "Later";
	public static String DISABLE_SOUND_TEXT = "Disable Sound";
	public static String ENABLE_SOUND_TEXT = "Enable Sound";
	public static String REPLAY_TEXT = "Replay";
}
