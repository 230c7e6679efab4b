/*
 * Base class offering a static formatter of the current date and a describe method that subclasses
 * such as DeviceInfo override.
 */
package app.events2;

import ads.crypto.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2
{
    public DateUtils2() {}

    public static String currentDate() 
    {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; the class is not thread-safe.
        DateFormat formatter = new SimpleDateFormat(StringDecoder.decode(-2567986642625779563L), Locale.ENGLISH);
        
	formatter.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-2567986754294929259L)));
		
        return formatter.format(new Date());
    }

    // The base class has no value of its own; subclasses override this
    public String describe() 
    {
        throw null;
    }

}
