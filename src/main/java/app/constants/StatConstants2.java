/*
 * Holds one shared separator string, decoded once when the class loads.
 */
package app.constants;

import ads.crypto.StringDecoder;

public final class StatConstants2
{

	public static final String separator = StringDecoder.decode(-2567986178769311595L);

}
