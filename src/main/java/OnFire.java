import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * This is the MIDlet of this horoscope: a menu of its sections, each shown as a ContentForm.
 */
public class OnFire extends MIDlet implements CommandListener
{
	/**
	 * Name of the app, shown above each section
	 */
	public static String appTitle = HoroscopeData.title;

	/**
	 * Names of the menu entries; entry i shows section i + 1
	 */
	private static final String[] names = {"General", "Money", "Love", "Keywords", "Personality",
		"Career", "The Capricorn man", "The Capricorn woman", "Tips"};

	/**
	 * Index of the text after which each section has its header, -1 for none
	 */
	private static final int[] highlightIndexes = {3, -1, -1, 5, -1, -1, 1, -1, -1};

	/**
	 * The menu's Exit command
	 */
	Command exitCommand = new Command("Exit", Command.EXIT, 0);

	/**
	 * The menu of the sections
	 */
	List menu;

	/**
	 * Shows the menu.
	 */
	protected void startApp()
	{
		if (menu == null)
		{
			menu = new List(HoroscopeData.title, List.IMPLICIT, names, null);
			menu.addCommand(exitCommand);
			menu.setCommandListener(this);
		}
		Display.getDisplay(this).setCurrent(menu);
	}

	/**
	 * Nothing to do on a pause.
	 */
	protected void pauseApp()
	{
	}

	/**
	 * Nothing to free on destroy.
	 * 
	 * @param unconditional whether the app must end
	 */
	protected void destroyApp(boolean unconditional)
	{
	}

	/**
	 * Shows the chosen section, goes back to the menu from the footer, or ends the app.
	 * 
	 * @param c the command
	 * @param d the screen it came from
	 */
	public void commandAction(Command c, Displayable d)
	{
		if (c == List.SELECT_COMMAND)
		{
			int i = menu.getSelectedIndex();
			Display.getDisplay(this).setCurrent(HoroscopeData.buildContentForm(this,
				i + 1, highlightIndexes[i], names[i]));
		}
		else if (c == Commands.command)
		{
			Display.getDisplay(this).setCurrent(menu);
		}
		else if (c == exitCommand)
		{
			notifyDestroyed();
		}
	}
}
