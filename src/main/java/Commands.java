import javax.microedition.lcdui.Command;

/**
 * This class holds the commands that the app's screens share.
 */
public final class Commands
{
	/**
	 * The footer's command, which OnFire answers with the menu
	 */
	public static Command command;
}
