import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * This class is the screen that shows the items of a horoscope section under the app's title
 * and its own.
 */
public class ContentForm extends Canvas
{
	/**
	 * Name of the app, shown above the title
	 */
	public String appTitle;

	/**
	 * Items in the order they are shown
	 */
	Vector items = new Vector();

	/**
	 * Height of the titles above the items
	 */
	private int top = 2 * Font.getDefaultFont().getHeight();

	/**
	 * Index of the focused item, -1 while no item is selectable
	 */
	int focus = -1;

	/**
	 * How far the scrolling items are moved up, in pixels
	 */
	int scroll;

	/**
	 * Adds an item after the others; the first selectable item takes the focus.
	 * 
	 * @param item the item
	 */
	public void addItem(ContentItem item)
	{
		items.addElement(item);
		if (focus < 0 && item.selectable)
		{
			focus = items.size() - 1;
		}
	}

	/**
	 * Gives an item.
	 * 
	 * @param index index of the item
	 * @return the item
	 */
	ContentItem item(int index)
	{
		return (ContentItem) items.elementAt(index);
	}

	/**
	 * Gives the offset of an item among the scrolling items before it.
	 * 
	 * @param index index of the item
	 * @return offset in pixels
	 */
	private int offset(int index)
	{
		int y = 0;
		for (int i = 0; i < index; i++)
		{
			y += item(i).scrollable ? item(i).getHeight() : 0;
		}
		return y;
	}

	/**
	 * Gives the height left for the scrolling items, between the titles and the fixed items.
	 * 
	 * @return height in pixels
	 */
	int view()
	{
		int h = getHeight() - top;
		for (int i = 0; i < items.size(); i++)
		{
			h -= item(i).scrollable ? 0 : item(i).getHeight();
		}
		return h;
	}

	/**
	 * Draws the titles, the scrolling items and, at the bottom, the fixed items.
	 * 
	 * @param g graphics to draw with
	 */
	protected void paint(Graphics g)
	{
		int width = getWidth();
		int view = view();
		int y = top - scroll;
		int fixedY = top + view;
		g.setColor(HoroscopeData.whiteColor);
		g.fillRect(0, 0, width, getHeight());
		g.setColor(HoroscopeData.blackColor);
		g.setFont(Font.getDefaultFont());
		g.drawString(StringUtil.getString(appTitle), 0, 0, LayoutUtil.TEXT_FLAGS);
		g.drawString(StringUtil.getString(getTitle()), 0, top / 2, LayoutUtil.TEXT_FLAGS);
		for (int i = 0; i < items.size(); i++)
		{
			ContentItem item = item(i);
			if (item.scrollable)
			{
				g.setClip(0, top, width, view);
				item.paint(g, y, i == focus);
				y += item.getHeight();
			}
			else
			{
				g.setClip(0, fixedY, width, getHeight() - fixedY);
				item.paint(g, fixedY, i == focus);
				fixedY += item.getHeight();
			}
		}
	}

	/**
	 * UP and DOWN move the focus or scroll; FIRE fires the focused item.
	 * 
	 * @param keyCode code of the key
	 */
	protected void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		if (action == FIRE && focus >= 0)
		{
			item(focus).fire(this);
		}
		else if (action == UP || action == DOWN)
		{
			move(action == DOWN ? 1 : -1);
		}
		repaint();
	}

	/**
	 * Scrolls on through the focused item while it reaches out of view that way, else moves the
	 * focus to the next selectable item that way and scrolls that into view.
	 * 
	 * @param dir 1 for down, -1 for up
	 */
	private void move(int dir)
	{
		if (focus < 0 || !reveal(focus, dir, true))
		{
			for (int i = focus + dir; i >= 0 && i < items.size(); i += dir)
			{
				if (item(i).selectable)
				{
					focus = i;
					reveal(i, dir, false);
					return;
				}
			}
		}
	}

	/**
	 * Scrolls a scrolling item into view that way: by half the view at most while stepping
	 * through it, else as much of it as fits.
	 * 
	 * @param index index of the item
	 * @param dir 1 for down, -1 for up
	 * @param step whether to step through the item
	 * @return whether the items scrolled
	 */
	private boolean reveal(int index, int dir, boolean step)
	{
		int view = view();
		int t = offset(index);
		int b = t + item(index).getHeight();
		int old = scroll;
		if (item(index).scrollable && dir > 0 && b > scroll + view)
		{
			scroll = Math.min(step ? scroll + view / 2 : t, b - view);
		}
		else if (item(index).scrollable && dir < 0 && t < scroll)
		{
			scroll = Math.max(step ? scroll - view / 2 : b - view, t);
		}
		return scroll != old;
	}
}
