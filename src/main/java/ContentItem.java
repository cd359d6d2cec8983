import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * This class is one item of a ContentForm: a text, a header or a footer.
 */
public class ContentItem
{
	/**
	 * Text of the item
	 */
	public String text = "";

	/**
	 * Line shown under the text, or null
	 */
	public String footer;

	/**
	 * Width of the item in pixels
	 */
	public int width = LayoutUtil.getCanvas(null).getWidth();

	/**
	 * 1 puts the label on one line with the text, 0 above it
	 */
	public int layout;

	/**
	 * Lines aligned left (0), centred (1) or right (2)
	 */
	public int alignment;

	/**
	 * Space left of the lines, in pixels
	 */
	public int indent;

	/**
	 * Space below the item, in pixels
	 */
	public int gap;

	/**
	 * Space between lines, in pixels
	 */
	public int spacing;

	/**
	 * Color of the text, and of the fill while the item has the focus
	 */
	public Integer color = new Integer(HoroscopeData.blackColor);

	/**
	 * Whether the item can take the focus
	 */
	public boolean selectable;

	/**
	 * Whether the item scrolls with the form; false keeps it at the bottom of the screen
	 */
	public boolean scrollable = true;

	/**
	 * Label shown with the text
	 */
	private String label = "";

	/**
	 * Anchor that the lines are drawn with
	 */
	private int anchor = LayoutUtil.TEXT_FLAGS;

	/**
	 * Font of the lines
	 */
	private Font font = Font.getDefaultFont();

	/**
	 * Commands handed to the listener when the item is fired
	 */
	private Vector commands = new Vector();

	/**
	 * Listener for the commands
	 */
	private OnFire listener;

	/**
	 * Lines shown, worked out at first use
	 */
	private String[] lines;

	/**
	 * Sets the text and how it is drawn.
	 * 
	 * @param text text of the item
	 * @param anchor anchor the lines are drawn with
	 * @param font font of the lines; null keeps the item's
	 * @param indent space left of the lines; 0 keeps the item's
	 */
	public void setContent(String text, int anchor, Font font, int indent)
	{
		this.text = text;
		this.anchor = anchor;
		if (font != null)
		{
			this.font = font;
		}
		if (indent != 0)
		{
			this.indent = indent;
		}
		lines = null;
	}

	/**
	 * Sets the label shown with the text.
	 * 
	 * @param label the label
	 */
	public void setLabel(String label)
	{
		this.label = label;
	}

	/**
	 * Sets the font of the lines.
	 * 
	 * @param font the font
	 */
	public void setFont(Font font)
	{
		this.font = font;
	}

	/**
	 * Adds a command that is handed to the listener when the item is fired.
	 * 
	 * @param command the command
	 */
	public void addCommand(Command command)
	{
		commands.addElement(command);
	}

	/**
	 * Sets the listener for the item's commands.
	 * 
	 * @param listener the listener
	 */
	public void setListener(OnFire listener)
	{
		this.listener = listener;
	}

	/**
	 * Hands each command of the item to its listener.
	 * 
	 * @param screen the screen the item is on
	 */
	void fire(Displayable screen)
	{
		for (int i = 0; i < commands.size(); i++)
		{
			listener.commandAction((Command) commands.elementAt(i), screen);
		}
	}

	/**
	 * Gives the lines the item shows: the label, the text and the footer, word-wrapped to
	 * width less indent in the item's font.
	 * 
	 * @return the lines, at least one
	 */
	String[] getLines()
	{
		if (lines == null)
		{
			Vector v = new Vector();
			int max = width - indent;
			if (layout != 1)
			{
				wrap(label, max, v);
			}
			wrap(layout == 1 ? label + " " + text : text, max, v);
			wrap(StringUtil.getString(footer), max, v);
			if (v.isEmpty())
			{
				v.addElement("");
			}
			lines = new String[v.size()];
			v.copyInto(lines);
		}
		return lines;
	}

	/**
	 * Breaks a string into lines at its spaces; a word wider than a line is cut where it fits.
	 * 
	 * @param s the string
	 * @param max width of a line in pixels
	 * @param v the lines are added to this
	 */
	private void wrap(String s, int max, Vector v)
	{
		String line = "";
		for (int start = 0, end; start < s.length(); start = end + 1)
		{
			end = s.indexOf(' ', start);
			if (end < 0)
			{
				end = s.length();
			}
			String word = s.substring(start, end);
			if (line.length() > 0 && font.stringWidth(line + " " + word) <= max)
			{
				line = line + " " + word;
				continue;
			}
			if (line.length() > 0)
			{
				v.addElement(line);
			}
			while (word.length() > 1 && font.stringWidth(word) > max)
			{
				int n = word.length() - 1;
				while (n > 1 && font.stringWidth(word.substring(0, n)) > max)
				{
					n--;
				}
				v.addElement(word.substring(0, n));
				word = word.substring(n);
			}
			line = word;
		}
		if (line.length() > 0)
		{
			v.addElement(line);
		}
	}

	/**
	 * Gives the height of the item.
	 * 
	 * @return height of the lines and the gap below them, in pixels
	 */
	int getHeight()
	{
		return getLines().length * (font.getHeight() + spacing) + gap;
	}

	/**
	 * Draws the item; with the focus it is filled in its color, its text in highlightColor.
	 * 
	 * @param g graphics to draw with
	 * @param y top of the item
	 * @param focused whether the item has the focus
	 */
	void paint(Graphics g, int y, boolean focused)
	{
		int step = font.getHeight() + spacing;
		String[] all = getLines();
		g.setFont(font);
		g.setColor(color.intValue());
		if (focused)
		{
			g.fillRect(0, y, width, all.length * step);
			g.setColor(HoroscopeData.highlightColor);
		}
		for (int i = 0; i < all.length; i++)
		{
			int x = indent + (width - indent - font.stringWidth(all[i])) * alignment / 2;
			g.drawString(all[i], x, y + i * step, anchor);
		}
	}
}
