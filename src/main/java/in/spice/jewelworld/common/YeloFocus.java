/*
 * Draws a button from two images scaled to percentages of the screen, with its label centred over
 * them, and the same object can also draw a two-button popup. For the popup, drawBaseImage draws
 * the backing image and records where it went, and the popup draw lays out both buttons and the
 * message from that record, so drawBaseImage has to come first. getLeftX, getRightX and getY
 * return positions set by the last popup draw and are 0 before one.
 */
package in.spice.jewelworld.common;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class YeloFocus {

	private String Focusbutton;

	private String Unfocusbutton;

	private String theme = "";

	private int x_coor;

	private int y_coor;

	private Image button_img;

	private Image button_focus;

	private String textOnImage;

	int textColor;

	public boolean IsFocusLeft = false;

	public boolean IsFocusRight = false;

	public boolean IsFocus = false;

	private Image baseImage;

	private int baseImagewidth;
	private int baseImageHeight;
	private int baseImageX;
	private int baseImageY;
	private int leftX;
	private int y1;
	private int rightX;

	public YeloFocus(String fimg, String unfimg, int xPos, int yPos,
			String folderName, int buttonImageWidth, int buttonImageHeight,
			String textonImage, int textColor) {

		Focusbutton = fimg;

		Unfocusbutton = unfimg;

		theme = folderName;

		// Both images are scaled to the same size, given as percentages of the screen width and
		// height.
		button_img = ScaleImage.CreateScaledImage(

		Config.getFolderImage(theme, Unfocusbutton), Config.SCREEN_WIDTH
				* buttonImageWidth / 100, Config.SCREEN_HEIGHT
				* buttonImageHeight / 100);

		button_focus = ScaleImage.CreateScaledImage(

		Config.getFolderImage(theme, Focusbutton), Config.SCREEN_WIDTH
				* buttonImageWidth / 100, Config.SCREEN_HEIGHT
				* buttonImageHeight / 100);

		// xPos is a percentage of the space left beside the button, so 50 centres it: a 200-wide
		// button on a 480-wide screen gets (280 * 50) / 100 = 140. yPos is a plain percentage of
		// the height.
		x_coor = ((Config.SCREEN_WIDTH - button_img.getWidth()) * xPos) / 100;

		y_coor = (Config.SCREEN_HEIGHT * yPos / 100);

		this.textOnImage = textonImage;

		this.textColor = textColor;

	}

	public void draw(Graphics g, int anchor) {

		g.drawImage(button_img, x_coor, y_coor, anchor);

		// The focus image is drawn over the normal one, not in its place, so the normal image
		// shows through its transparent parts.
		if (IsFocus) {

			g.drawImage(button_focus, x_coor, y_coor, anchor);

		}

		g.setColor(textColor);

		g.setFont(font);

		// Label centring treats x_coor and y_coor as the top-left corner, whatever anchor is
		// passed.
		g.drawString(textOnImage, x_coor
				+ (getImageWidth() - g.getFont().stringWidth(textOnImage)) / 2,
				y_coor + (getImageHeight() - g.getFont().getHeight()) / 2,
				anchor);
	}

	public int getXCordinate() {
		return x_coor;
	}

	public int getyCordinates() {
		return y_coor;
	}

	public void drawBaseImage(Graphics graphics, Image baseImage, int x, int y) {
		graphics.drawImage(baseImage, x, y, 0);

		this.baseImage = baseImage;
		baseImageX = x;
		baseImageY = y;
	}

	Font	font1	= Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	public void draw(Graphics g, String ok, String cancel, String exitMessage,
			int color, int anchor) {

		baseImagewidth = baseImage.getWidth();
		baseImageHeight = baseImage.getHeight();

		// Left
		g.setColor(color);
		g.setFont(font1);
		// Each button is centred in its half of the base image, and both sit vertically centred in
		// the lower half: base 300x200 at (10, 20) with a 100x40 button gives leftX 35, y1 150 and
		// rightX 185.
		leftX = baseImageX + (baseImagewidth / 2 - button_img.getWidth()) / 2;
		y1 = baseImageY + (baseImageHeight / 2 - button_img.getHeight()) / 2;
		y1 += baseImageHeight / 2;
		g.drawImage(button_img, leftX, y1, anchor);
		if (IsFocusLeft) {
			g.drawImage(button_focus, leftX, y1, anchor);
		}
		g.drawString(ok, leftX + (button_img.getWidth() - g.getFont().stringWidth(ok)) / 2,
				y1 + (button_img.getHeight() - g.getFont().getHeight()) / 2,
				0);
		// right
		rightX = baseImageX + baseImagewidth / 2 + (baseImagewidth / 2 - button_img.getWidth()) / 2;
		g.drawImage(button_img, rightX, y1, anchor);
		if (IsFocusRight) {
			g.drawImage(button_focus, rightX, y1, anchor);
		}
		g.drawString(	cancel, rightX +
				(button_img.getWidth() - g.getFont().stringWidth(cancel)) / 2,
				y1 + (button_img.getHeight() - g.getFont().getHeight()) / 2,
				0);

		g.setColor(color);
		// The y offset is read while font1 is still set, so the message starts one small-font line
		// below the base top; drawMultilineString then switches to the medium font for the text.
		Config.drawMultilineString(g, font, exitMessage, baseImageX, baseImageY
				+ g.getFont().getHeight(), 0, baseImagewidth);

	}

	public int getLeftX() {
		return leftX;
	}

	public int getRightX() {
		return rightX;
	}

	public int getY() {
		return y1;
	}

	public int getImageWidth() {
		return button_img.getWidth();
	}

	public int getImageHeight() {
		return button_img.getHeight();
	}

	Font	font	= Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

	public void setFocusLeft(boolean b) {
		IsFocusLeft = b;
	}

	public void setFocusRight(boolean b) {
		IsFocusRight = b;
	}

	public void setFocus(boolean b) {
		IsFocus = b;
	}

}
