/**
 * This class prepares strings for drawing.
 */
public final class StringUtil
{
	/**
	 * Gives a string ready to draw.
	 * 
	 * @param text the string, or null
	 * @return the string, or "" for null
	 */
	public static String getString(String text)
	{
		return text == null ? "" : text;
	}
}
