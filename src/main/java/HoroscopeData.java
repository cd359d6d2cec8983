/*
 * Holds the fixed texts of a yearly Capricorn horoscope and turns one chosen section into a
 * ContentForm. buildContentForm picks one text array, or joins two with join, and adds one item
 * per non-null entry through createTextItem. After the entry at highlightIndex it adds a header
 * item through addHeaderItem, and it always ends the form with the footer from createFooterItem.
 * That footer carries the caller's listener and a new exit command, which is also stored in the
 * shared static Commands.command field. Each call to buildContentForm replaces that field.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;

/**
 * This class is used to store data for this horoscope.
 */
public final class HoroscopeData
{
	/**
	 * Colour values are public and not final, so any class can read or reassign them at run time.
	 */
	public static int whiteColor = 0xFFFFFF;
	
	public static int highlightColor = 0xFFffff;

	public static int blackColor = 0x0;

	/**
	 * Title of this Horoscope
	 */
	public static String title = "Capricorn 2009";

	/**
	 * Link to the online horoscope
	 */
	public static String homeUrl = "http://www.horoscope.example/m/index.php?hl=en";
	/**
	 * Menu text for main canvas
	 */
	private static String menuLabel = "Menu";

	/**
	 * General texts.
	 */
	public static String[] generalTexts = 
	{
		"In order for Capricorn to accomplish their goals in 2009, intelligent " +
		"brainstorming is a must. Connecting with others satisfies your mind, " +
		"and friends are a source of stimulation and inspiration, adding to the " +
		"scientific developments you like to explore. That said, be sure to take " +
		"time for yourself. You don't have to master everything in a day.",

		"You thrive on making new discoveries and developing opportunities. Call " +
		"upon your inner guidance to help get the job done more efficiently. If you " +
		"feel any uncertainty, other people are there to confirm your ideas, and " +
		"allowing yourself to explore your inner thoughts will help you align " +
		"yourself with a greater sense of awareness and meaningfulness.",

		"",

		"Capricorn rarely shies away from highly concentrated work, and you are able " +
		"to meet challenges as they come up in 2009. This is a time of great self-" +
		"discovery and transformation for you. As you work to manifest your best " +
		"possible self, you will see things from a deeper perspective than ever " +
		"before. Hidden beneath your desire to work hard is the key to making your " +
		"life easier. In other words, you won't have to strain as much if you " +
		"surrender to a higher knowing. Using your powers of concentration to tune " +
		"into universal knowledge will help you manifest your highest dreams."
	};

	/**
	 * Money texts.
	 */
	public static String[] moneyTexts = 
	{
		"This year, your great passion for money and success will intensify when " +
		"you broaden your interests and transform your values. As you explore new " +
		"ideas, you'll have a greater appreciation of your working environment, " +
		"and it's likely you'll be expanding your resources and furthering your " +
		"studies. People appreciate you as a great role model for endlessly " +
		"working to improve situations without taking unnecessary risks.",

		"In the springtime, you begin manifesting advanced ideas for progressive " +
		"changes in society. You avoid trivial communication, and transformation " +
		"occurs as you become aware of other peoples' needs to philosophize about " +
		"their values. Your climb up the ladder of success is rooted in your " +
		"positive value system and your ability to transcend old ways of doing things.",

		"",

		"You discover new ways to develop your spirituality this year, which will " +
		"also involve your scientific mind. You come to realize that your passion " +
		"and talent can easily move in a new direction, bringing with it the " +
		"success you desire."
	};

	/**
	 * Love texts.
	 */
	public static String[] loveTexts = 
	{
		"Through finding more creative ways to express yourself, your love life " +
		"will blossom as well. This shift helps you become more comfortable with a " +
		"loving and philosophical relationship, and your connection becomes " +
		"closer. Your desire to prioritize a love relationship deepens. Although " +
		"in the past you were proud of your individuality, you're realizing the " +
		"importance a love relationship beyond just yourself and your immediate family.",

		"As you learn to give yourself to another and have your relationship " +
		"deepen, it helps you break through any discriminating attitudes toward " +
		"relationships, and to have more confidence in your process. As you " +
		"continue to accept yourself and enjoy life, you no longer feel the " +
		"pressure to perform. The peaceful knowing inherent in your love " +
		"relationship brings deeper meaning to being together, and the " +
		"relationship brings you abounding joy.",

		"",

		"You have abundant optimism and broad appreciation about your relationship. " +
		"In the autumn, you may be drawn to marriage, as you begin to really " +
		"understand and embrace the joy of having someone close to you."
	};

	/**
	 * Keywords for strength and weakness.
	 */
	public static String[] keywords = {
		"Capricorn Strength Keywords:",
		"responsible",
		"patient",
		"ambitious",
		"resourceful",
		"loyal",
		"Capricorn Weakness Keywords:",
		"dictatorial",
		"inhibited",
		"conceited",
		"distrusting",
		"unimaginative",
	};

	/**
	 * Personality descriptions.
	 */
	public static String[] personalityTexts = 
	{
		"Capricorns have this sense of melancholy and necessity for structure " +
		"and work because inside they feel they are unworthy and need to " +
		"continuously prove their worth. Once they realize that all they need " +
		"is self-love, door will open and they will see the world in a new " +
		"light, one that allows for pleasure and guilt-free fun. ",

		"Capricorns most important need is security, financial and material " +
		"security. This is the driving force behind their ambitious character " +
		"and all other personality traits of desire to succeed. They are very " +
		"concerned with their public standing and their prestige. Capricorns " +
		"are loners but they also need to feel appreciated, but they are " +
		"excellent at hiding this truth. Capricorns are very self contained and " +
		"they have many faces they present to the world, they are known as " +
		"aloof and indifferent but this is them concealing themselves from the " +
		"world, unfortunately, they may never know who they really are. This " +
		"causes feelings of insecurity and causes them to question their own " +
		"self worth. Capricorns make it difficult to get close emotionally " +
		"because once they let someone in, they do not want to let them go and " +
		"emotional connection makes them feel vulnerable yet satisfied at he " +
		"same time. This is an ongoing internal conflict of contradictions " +
		"inside the Capricorn's mind."
	};

	/**
	 * Career texts.
	 */
	public static String[] careerTexts = 
	{
		"The Capricorn personality is geared towards that of leadership and " +
		"achievement, they always want to climb the corporate ladder and be " +
		"the best they can be.",

		"Capricorns have excellent sense of time and manage it very well, they " +
		"are excellent organizers. Capricorns are very creative, not " +
		"spontaneously creative but it is incorporated into their time " +
		"management skills and their ideas for executing a plan. Capricorns " +
		"make good, wise investments because they look at the long term and " +
		"what will be the most beneficial down the road.",

		""
	};

	/**
	 * Descriptions of the Capricorn man.
	 */
	public static String[] manTexts = 
	{
		"The Capricorn man is very physical and passionate, but not emotional " +
		"(on the outside). Deep inside he yearns for love but this takes a " +
		"long time to become reality, he is very reluctant to place trust in " +
		"another person.",

		"Show him how much you admire him and earn trust gradually over " +
		"time. He is very faithful, probably the most faithful of all zodiac " +
		"signs. Underneath his secretive mysterious nature is a romantic " +
		"streak with a strong sensual side, this side is completely hidden " +
		"and once unlocked, you'll be amazed at the transformation this man " +
		"has undergone! Patience and trust is key with a Capricorn man, he " +
		"has so much to offer the right woman who will wait for him."
	};

	/**
	 * Descriptions of the Capricorn woman.
	 */
	public static String[] womanTexts = 
	{
		"Deep inside, she is romantic and loving but it takes the right man " +
		"to expose this. On the outside, she may seem like she does not " +
		"care much for love. The Capricorn woman is perfect for the man who " +
		"likes a challenge.",

		"It will take time to get closer to her, never make her rush into a " +
		"relationship. Be patient because she is. Capricorn woman is very " +
		"classy, upscale woman. You have to woo her and court her like a " +
		"lady. Shower her with nice gifts (but not too expensive, she is a " +
		"very conservative spender and expects you to be also). She will " +
		"dominate and control the relationship but in her intriguing subtle " +
		"way, let her take the lead, she won't steer you wrong! She will " +
		"lead the relationship in the right direction because she is smart " +
		"and practical. She will offer you a long lasting, real, loyal " +
		"relationship with all the right ingredients for happiness."
	};

	/**
	 * Tips for making Zodiac feel appreciated.
	 */
	public static String[] tipTexts = 
	{
		"Make them laugh, they tend to be melancholy so anyone who can " +
		"make them laugh is appreciated. Talk about anything but do not " +
		"pry into their emotions. They do mind listening to yours however.",

		"When Capricorn feels safe, they will let some of their cat out of " +
		"the bag. Talk about serious topics, things that matter and avoid " +
		"unconventionality, they are very conventional people and do not " +
		"like shock-topics. They like to be connected to on an intellectual " +
		"level. They like gifts, not gaudy and expensive but practical and " +
		"useful. Keep it high class, they do not like second-rate gifts, or " +
		"dates for that matter. Plan an upscale date to a art gallery, " +
		"theater or fancy restaurant. Never be late. Capricorns are very " +
		"punctual and live by a schedule and they do not like to be kept " +
		"waiting, it shows irresponsibility. Be patient with Capricorn, " +
		"underneath that aloof, indifferent outside lies a physical, " +
		"passionate loyal person that will come out when the time is right, " +
		"once you have proven yourself."
	};

	/**
	 * Builds a ContentForm for the given section.
	 * 
	 * @param listener listener for the footer's commands
	 * @param section section of the horoscope: 1 general then money, 2 money, 3 love,
	 * 4 keywords, 5 personality, 6 career, 7 the Capricorn man then woman, 8 the Capricorn
	 * woman, 9 tips
	 * @param highlightIndex index of the text after which the header is added
	 * @param hTitle title for ContentForm
	 * @return non-null ContentForm instance
	 */
	public static ContentForm buildContentForm(OnFire listener,
		int section, int highlightIndex, String hTitle)
	{
		// Sections 1 to 9 assign txts, and 1, 4 and 7 a header text; any other value leaves txts
		// null, and the loop below then throws NullPointerException.
		String txts[] = null;
		// Stays null for sections 2, 3, 5, 6, 8 and 9, which have no header of their own.
		String headerText = null;
		
		// Sections 1 and 7 show two arrays as one scrolling form with a header between them, while
		// 2 and 8 show only the second array of that pair.
		switch(section)
		{
			case 1:
				// generalTexts and moneyTexts have four entries each, so the joined array has
				// eight and the money texts start at index 4. A highlightIndex of 3 puts the money
				// header between the two groups.
				txts = join(generalTexts, moneyTexts);
				// The header is kept as the string form of a constant and is only localized later,
				// inside addHeaderItem.
				headerText = String.valueOf(Constants.MONEY_HEADER);
				break;
			case 2:
				txts = moneyTexts;
				break;
			case 3:
				txts = loveTexts;
				break;
			case 4:
				// keywords holds twelve entries: the strength title at 0, five strengths at 1 to
				// 5, the weakness title at 6 and five weaknesses after it. A highlightIndex of 5
				// places the weakness header after "loyal".
				txts = keywords;
				headerText = String.valueOf(Constants.WEAKNESS_HEADER);
				break;
			case 5:
				txts = personalityTexts;
				break;
			case 6:
				txts = careerTexts;
				break;
			case 7:
				// manTexts and womanTexts have two entries each, so a highlightIndex of 1 puts the
				// woman header between the man's and the woman's texts.
				txts = join(manTexts, womanTexts);
				headerText = String.valueOf(Constants.WOMAN_HEADER);
				break;
			case 8:
				txts = womanTexts;
				break;
			case 9:
				txts = tipTexts;
				break;
			default:
				break;
		}
		ContentForm form = new ContentForm();
		form.setTitle(hTitle);
		// The application title is copied from the static OnFire field, so the form shows whatever
		// value that field holds when the form is built.
		form.appTitle = OnFire.appTitle;

		// Items are added in array order, so the order of entries in the text arrays is the order
		// shown on screen.
		for (int i = 0; i < txts.length; i++)
		{
			// Only null entries are skipped. The empty strings in the text arrays still become
			// selectable items, which act as blank separators.
			if (txts[i] != null)
			{
				ContentItem item = createTextItem(txts[i]);
				
				// Text items are marked selectable, unlike anything createTextItem sets itself, so
				// the form can step through each paragraph.
				item.selectable = true;
				form.addItem(item);
				System.gc();
			}
			// The header follows the text at highlightIndex
			if (i == highlightIndex)
			{
				// If highlightIndex is negative or not less than txts.length, no header is added.
				// For a section without its own header, a matching index passes null as the header
				// text.
				addHeaderItem(form, headerText);
			}
		}
		// The footer is added after the loop, so it always comes last, below every text and any
		// header.
		form.addItem(createFooterItem(listener));

		return form;
	}

	/**
	 * Joins two arrays of texts.
	 * 
	 * @param first texts that come first
	 * @param second texts that follow them
	 * @return a new array with the texts of both
	 */
	private static String[] join(String[] first, String[] second)
	{
		// The result is a new array, so the shared static arrays are left as they are. Its length
		// is the sum of both lengths; for example 4 + 4 gives 8.
		String[] both = new String[first.length + second.length];
		System.arraycopy(first, 0, both, 0, first.length);
		// The second array's entries start at index first.length, right after the last entry of
		// the first array.
		System.arraycopy(second, 0, both, first.length, second.length);
		return both;
	}

	/**
	 * Builds footer Item
	 * 
	 * @param listener listener object of ContentForm.
	 * @return a ContentItem instance with footer item properties
	 */
	private static ContentItem createFooterItem(OnFire listener)
	{
		ContentItem footer = new ContentItem();
		// The visible text comes from localizing the menu constant, while the label is taken from
		// menuLabel through StringUtil.getString.
		footer.text = TextUtil.localize(String.valueOf(Constants.MENU_TEXT));
		footer.setLabel(StringUtil.getString(menuLabel));
		
		// Create a new command of the system "EXIT" type
		Commands.command = new Command("", Command.EXIT, 0);
		// A new command object is created on each call and replaces the one in the static
		// Commands.command field. Code reading that field sees the command of the most recently
		// built form.
		footer.addCommand(Commands.command);
		// The listener passed to buildContentForm receives the footer's command events.
		footer.setListener(listener);
		// Layout and alignment take different values here than on text and header items, which set
		// 0.
		footer.layout = 1;
		footer.alignment = 2;
		footer.selectable = true;
		// The colour is stored as an Integer object rather than an int.
		footer.color = new Integer(0x7E664E);
		footer.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
		footer.gap = 2;
		// Unlike text items, the footer is set not to scroll.
		footer.scrollable = false;
		
		// The footer line is localized separately from the footer's main text.
		footer.footer = TextUtil.localize(String.valueOf(Constants.FOOTER_TEXT));

		return footer;
	}
	

	/**
	 * Adds Header text to ContentForm.
	 * 
	 * @param form appropriate ContentForm instance.
	 * @param headerText Text for header.
	 */
	private static void addHeaderItem(ContentForm form, String headerText)
	{
		ContentItem header = new ContentItem();
		// The header spans the full current canvas width, which is read once when the item is
		// built.
		header.width = LayoutUtil.getCanvas(null).getWidth();
		
		// If localize throws, the stack trace is printed and the header is still added, with its
		// text left unset.
		try
		{
			header.text = TextUtil.localize(headerText);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Alignment, indent and gap are all zero, so the header starts at the left edge with no
		// spacing.
		header.alignment = 0;
		header.indent = 0;
		header.gap = 0;
		header.color = new Integer(LayoutUtil.COLOR_HEADER);
		// The header is selectable like the text items, so moving through the form also stops on
		// it.
		header.selectable = true;
		form.addItem(header);
	}

	/**
	 * Builds text ContentItem object
	 * 
	 * @param text used text in the item.
	 * @return ContentItem appropriate instance.
	 */
	private static ContentItem createTextItem(final String text)
	{
		final ContentItem item = new ContentItem();
		// Each item is sized to the canvas width at build time, so a form built before the canvas
		// changes size keeps the old width.
		item.width = LayoutUtil.getCanvas(null).getWidth();
		// The content passes through StringUtil.getString before it is laid out with the shared
		// LayoutUtil.TEXT_FLAGS.
		item.setContent(StringUtil.getString(text), LayoutUtil.TEXT_FLAGS, null, 0);
		item.layout = 0;
		item.spacing = 3;
		// All body paragraphs share this one colour, which differs from the footer and header
		// colours.
		item.color = new Integer(0xA77B0E);

		return item;
	}
}
