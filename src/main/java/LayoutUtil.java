import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * This class holds the layout values that the screens share.
 */
public final class LayoutUtil
{
	/**
	 * Color of header texts
	 */
	public static final int COLOR_HEADER = 0x8B2500;

	/**
	 * Anchor that text lines are drawn with
	 */
	public static final int TEXT_FLAGS = Graphics.TOP | Graphics.LEFT;

	/**
	 * The shared canvas, made at the first call of getCanvas
	 */
	private static Canvas canvas;

	/**
	 * Gives the app's one shared Canvas, whose width is the width a ContentForm has.
	 * 
	 * @param display display of the app; the canvas is the same for any
	 * @return non-null Canvas instance
	 */
	public static synchronized Canvas getCanvas(Display display)
	{
		if (canvas == null)
		{
			canvas = new ContentForm();
		}
		return canvas;
	}
}
