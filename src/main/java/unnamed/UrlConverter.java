/*
 * Percent-encodes all but the listed characters, so "b c" becomes "b%20c" and "%" is kept.
 */
package unnamed;

public class UrlConverter {
	public static String convert(String url) { return android.net.Uri.encode(url, ":/?#[]@!$&'()*+,;=%"); }
}
