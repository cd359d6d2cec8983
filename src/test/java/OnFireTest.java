/*
 * Starts the OnFire MIDlet once in a windowless MicroEmulator and drives its menu and section
 * screens by calling commandAction and keyPressed directly, then checks what is shown. Every test
 * shares the static app, so screens and menu selection carry over between tests. NAME_ASCENDING
 * runs job1 to job6 in that order. job6 calls the Exit command.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.List;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts OnFire in MicroEmulator without a window and drives its screens: the jobs in order,
 * the last one ending the app, then the rules they rest on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnFireTest
{
	static OnFire app;

	@BeforeClass
	public static void start()
	{
		// The system class loader lets the test reach the same OnFire, ContentForm and
		// HoroscopeData classes that the emulator loads.
		Headless.main(new String[] {"--appclassloader", "system", "OnFire"});
		app = (OnFire) MIDletBridge.getCurrentMIDlet();
	}

	// The host shows a screen set with setCurrent once its event queue gets there.
	static Displayable shown() throws InterruptedException
	{
		CountDownLatch done = new CountDownLatch(1);
		// callSerially runs only after events already queued, so once the latch counts down, the
		// screen set by an earlier setCurrent has been applied.
		Display.getDisplay(app).callSerially(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		return Display.getDisplay(app).getCurrent();
	}

	static ContentForm open(int entry) throws InterruptedException
	{
		// commandAction reads getSelectedIndex, so the selection must be set before SELECT_COMMAND
		// is sent; entry i shows section i + 1.
		app.menu.setSelectedIndex(entry, true);
		app.commandAction(List.SELECT_COMMAND, app.menu);
		return (ContentForm) shown();
	}

	static void assertTexts(ContentForm form, String[] expected)
	{
		// Each expected text takes one item, and the footer is the one item after them.
		assertEquals(expected.length + 1, form.items.size());
		for (int i = 0; i < expected.length; i++)
		{
			assertEquals(expected[i], form.item(i).text);
		}
		ContentItem footer = form.item(expected.length);
		assertEquals(TextUtil.localize(String.valueOf(Constants.MENU_TEXT)), footer.text);
		// The footer is fixed, so it sits below the scrolling area rather than in it.
		assertTrue(!footer.scrollable);
	}

	static void press(ContentForm form, int action)
	{
		// getKeyCode and the form's getGameAction map back and forth, so keyPressed sees the same
		// action.
		form.keyPressed(form.getKeyCode(action));
	}

	@Test
	public void job1StartShowsMenu() throws Exception
	{
		assertSame(app.menu, shown());
		assertEquals(HoroscopeData.title, app.menu.getTitle());
	}

	@Test
	public void job2SectionShowsTextsHeaderAndFooter() throws Exception
	{
		ContentForm form = open(0);
		String[] g = HoroscopeData.generalTexts;
		String[] m = HoroscopeData.moneyTexts;
		assertEquals("General", form.getTitle());
		// Entry 0 has highlight index 3, so the "Money" header item comes right after g[3].
		assertTexts(form, new String[] {g[0], g[1], g[2], g[3], "Money", m[0], m[1], m[2], m[3]});
		String[] man = HoroscopeData.manTexts;
		String[] w = HoroscopeData.womanTexts;
		// Entry 6 has highlight index 1, so "Woman" comes after man[1].
		assertTexts(open(6), new String[] {man[0], man[1], "Woman", w[0], w[1]});
	}

	@Test
	public void job3RestoredSectionsShowTheirTexts() throws Exception
	{
		String[][] texts = {HoroscopeData.moneyTexts, HoroscopeData.loveTexts,
			HoroscopeData.personalityTexts, HoroscopeData.careerTexts, HoroscopeData.womanTexts,
			HoroscopeData.tipTexts};
		int[] entries = {1, 2, 4, 5, 7, 8};
		for (int i = 0; i < entries.length; i++)
		{
			assertTexts(open(entries[i]), texts[i]);
		}
	}

	@Test
	public void job4DownBringsEveryLineIntoViewAndReachesFooter() throws Exception
	{
		ContentForm form = open(4);
		int height = 0;
		for (int i = 0; i < form.items.size() - 1; i++)
		{
			height += form.item(i).getHeight();
		}
		// Texts taller than two views make DOWN step through an item, not just jump to the next
		// one.
		assertTrue(height > 2 * form.view());
		for (int n = 0; form.focus < form.items.size() - 1; n++)
		{
			int scroll = form.scroll;
			press(form, Canvas.DOWN);
			// A step moves at most half the view, and a jump to the next item moves at most one
			// view; n < 100 stops a loop that never reaches the footer.
			assertTrue(form.scroll - scroll <= form.view() && n < 100);
		}
		// At the footer, the last text's bottom lines up with the bottom of the view.
		assertEquals(height - form.view(), form.scroll);
	}

	@Test
	public void job5FireOnFooterShowsMenu() throws Exception
	{
		ContentForm form = open(3);
		while (form.focus < form.items.size() - 1)
		{
			press(form, Canvas.DOWN);
		}
		press(form, Canvas.FIRE);
		assertSame(app.menu, shown());
	}

	@Test
	public void job6ExitEndsApp() throws Exception
	{
		app.commandAction(app.exitCommand, app.menu);
		assertNotSame(app, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void localizeGivesKnownTextsAndHeaderSurvivesUnknownKey()
	{
		assertEquals("Weakness", TextUtil.localize(String.valueOf(Constants.WEAKNESS_HEADER)));
		try
		{
			TextUtil.localize("99");
			fail();
		}
		catch (IllegalArgumentException e)
		{
		}
		// Highlight index 0 puts a header item with empty text after the first text.
		ContentForm form = HoroscopeData.buildContentForm(app, 2, 0, "Money");
		assertEquals("", form.item(1).text);
		assertEquals(HoroscopeData.moneyTexts[1], form.item(2).text);
	}

	@Test
	public void headerOnlyWithinTextsAndBlankTextsStay()
	{
		String[] k = HoroscopeData.keywords;
		assertTexts(HoroscopeData.buildContentForm(app, 4, -1, "Keywords"), k);
		// An index of k.length, like -1, adds no header.
		assertTexts(HoroscopeData.buildContentForm(app, 4, k.length, "Keywords"), k);
		ContentForm form = HoroscopeData.buildContentForm(app, 2, -1, "Money");
		assertTrue(form.item(2).selectable && form.item(2).getLines().length == 1);
	}

	@Test
	public void wrappedLinesFitWidthAndKeepEveryWord()
	{
		ContentItem item = new ContentItem();
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
		item.width = 180;
		item.indent = 20;
		item.setFont(font);
		item.setContent(HoroscopeData.generalTexts[0], LayoutUtil.TEXT_FLAGS, null, 0);
		StringBuffer joined = new StringBuffer();
		String[] lines = item.getLines();
		for (int i = 0; i < lines.length; i++)
		{
			// A width of 180 less an indent of 20 leaves 160 pixels for each line.
			assertTrue(font.stringWidth(lines[i]) <= 160);
			joined.append(i > 0 ? " " : "").append(lines[i]);
		}
		assertEquals(HoroscopeData.generalTexts[0], joined.toString());
	}
}
