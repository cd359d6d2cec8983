import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * This class gives the app's texts by their keys, from the resource /texts.txt: one UTF-8
 * line "key=text" per key.
 */
public final class TextUtil
{
	/**
	 * Texts by key, read once at the first call of localize
	 */
	private static Hashtable texts;

	/**
	 * Gives the text stored under a key.
	 * 
	 * @param key key of the text
	 * @return the text
	 * @throws IllegalArgumentException if no text has that key
	 */
	public static synchronized String localize(String key)
	{
		if (texts == null)
		{
			texts = read();
		}
		String text = (String) texts.get(key);
		if (text == null)
		{
			throw new IllegalArgumentException("No text for key " + key);
		}
		return text;
	}

	/**
	 * Reads the lines of the text resource.
	 * 
	 * @return texts by key
	 */
	private static Hashtable read()
	{
		Hashtable table = new Hashtable();
		StringBuffer line = new StringBuffer();
		try
		{
			InputStreamReader in = new InputStreamReader(
				TextUtil.class.getResourceAsStream("/texts.txt"), "UTF-8");
			for (int c = 0; c != -1; )
			{
				c = in.read();
				if (c == '\n' || c == -1)
				{
					String s = line.toString().trim();
					int eq = s.indexOf('=');
					if (eq > 0)
					{
						table.put(s.substring(0, eq), s.substring(eq + 1));
					}
					line.setLength(0);
				}
				else
				{
					line.append((char) c);
				}
			}
			in.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e.toString());
		}
		return table;
	}
}
