/**
 * This class holds the keys of the texts in the app's text resource.
 */
public final class Constants
{
	/**
	 * Key of the Money header
	 */
	public static final int MONEY_HEADER = 1;

	/**
	 * Key of the Weakness header
	 */
	public static final int WEAKNESS_HEADER = 2;

	/**
	 * Key of the Woman header
	 */
	public static final int WOMAN_HEADER = 3;

	/**
	 * Key of the footer's text, which leads back to the menu
	 */
	public static final int MENU_TEXT = 4;

	/**
	 * Key of the line under the footer's text
	 */
	public static final int FOOTER_TEXT = 5;
}
