/*
 * Reads a VAST XML document from a byte stream into a single VASTData using a pull parser, walking
 * events until the end of the document. Each start tag is pushed on a stack and matched by name to
 * a field of the ad, of its inline part or of the last creative, and each end tag the loop sees
 * pops the stack. Elements read through nextText leave the parser on their own end tag, which the
 * following next() steps over, so the loop never sees those end tags. Parse and read errors are
 * not caught and reach the caller.
 */
package app.vast

import ads.crypto.StringDecoder
import android.util.Xml
import com.common.statistics.utils.L
import com.common.statistics.utils.vast.VASTData
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Stack
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParserException

object VastParser {
    /**
     * Tags that match no known name are only logged, so unknown elements leave the result
     * unchanged.
     */
    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(byteArrayInputStream: ByteArrayInputStream?): VASTData? {
        val parser = Xml.newPullParser()
        parser.setFeature(StringDecoder.decode(-2567907013932111723L), false)
        parser.setInput(byteArrayInputStream, StringDecoder.decode(-2567907267335182187L))
        // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 is START_TAG and 3 is END_TAG.
        // Any other event, such as text, falls straight through to next().
        var eventType = parser.eventType
        val data = VASTData()
        // The stack only records open tag names; nothing in this method reads its contents.
        val stack = Stack<String>()
        while (eventType != 1) {
            if (eventType != 2) {
                if (eventType == 3) {
                    val name = parser.name
                    // The pop cannot hit an empty stack, because every end tag the loop sees
                    // closes a start tag that was pushed earlier.
                    stack.pop()
                    L.log(StringDecoder.decode(-2567907404774135659L) + name)
                    StringDecoder.decode(-2567907434838906731L)
                    if (name != StringDecoder.decode(-2567908495695828843L)) {
                        L.log(StringDecoder.decode(-2567908517170665323L) + name)
                    }
                }
            } else {
                val name = parser.name
                L.log(StringDecoder.decode(-2567907293104985963L) + name)
                stack.push(name)
                StringDecoder.decode(-2567907323169757035L)
                // Child elements are attached to the most recently added creative
                run {
                    // Switching on hashCode narrows the name to one candidate, and the equals
                    // check confirms it because two different names can share a hash. A hash hit
                    // whose check fails falls out of the when to the log line.
                    when (name.hashCode()) {
                        -1927368268 -> {
                            if (name == StringDecoder.decode(-2567907761256421227L)) {
                                // Creative children index list.size - 1, so an earlier creative
                                // element is required. With an empty list the index is -1 and the
                                // access throws IndexOutOfBoundsException, which this method does
                                // not catch.
                                val list = data.getAd().getInLine().getCreatives().creativeList
                                list[list.size - 1].getLinear().duration = parser.nextText()
                                return@run
                            }
                        }
                        -1633884078 -> {
                            if (name == StringDecoder.decode(-2567907847155767147L)) {
                                data.getAd().getInLine().adSystem = parser.nextText()
                                return@run
                            }
                        }
                        -617879491 -> {
                            if (name == StringDecoder.decode(-2567907924465178475L)) {
                                val list = data.getAd().getInLine().getCreatives().creativeList
                                val clicks = list[list.size - 1].getLinear().getVideoClicks()
                                // Attributes are read before nextText, because they are only
                                // available while the parser sits on the start tag, and nextText
                                // moves it past that tag.
                                clicks.getClickThrough().id = parser.getAttributeValue(
                                    StringDecoder.decode(-2567908134918575979L),
                                    StringDecoder.decode(-2567908139213543275L)
                                )
                                clicks.getClickThrough().url = parser.nextText()
                                return@run
                            }
                        }
                        -150968480 -> {
                            if (name == StringDecoder.decode(-2567907567982892907L)) {
                                val list = data.getAd().getInLine().getCreatives().creativeList
                                val iconList = list[list.size - 1].getLinear().getIcons().iconList
                                // A new icon is built for each tag and appended, so repeated icon
                                // elements accumulate in order in the last creative's icon list.
                                // The element text becomes the icon's duration.
                                val icon = VASTData.AdBean.InLine.Creatives.Creative.Linear.Icons.Icon()
                                icon.height = parser.getAttributeValue(StringDecoder.decode(-2567908152098445163L), StringDecoder.decode(-2567908156393412459L))
                                icon.xPosition = parser.getAttributeValue(StringDecoder.decode(-2567908182163216235L), StringDecoder.decode(-2567908186458183531L))
                                icon.offset = parser.getAttributeValue(StringDecoder.decode(-2567908216522954603L), StringDecoder.decode(-2567908220817921899L))
                                icon.yPosition = parser.getAttributeValue(StringDecoder.decode(-2567908242292758379L), StringDecoder.decode(-2567908246587725675L))
                                icon.program = parser.getAttributeValue(StringDecoder.decode(-2567908285242431339L), StringDecoder.decode(-2567908289537398635L))
                                icon.width = parser.getAttributeValue(StringDecoder.decode(-2567908302422300523L), StringDecoder.decode(-2567908306717267819L))
                                icon.duration = parser.nextText()
                                iconList.add(icon)
                                return@run
                            }
                        }
                        -56677412 -> {
                            if (name == StringDecoder.decode(-2567907623817467755L)) {
                                data.getAd().getInLine().description = parser.nextText()
                                return@run
                            }
                        }
                        2115 -> {
                            if (name == StringDecoder.decode(-2567907610932565867L)) {
                                // Here and for the version below the attribute namespace is null,
                                // while the creative-child lookups pass a namespace string from
                                // StringDecoder.
                                data.getAd().id = (
                                    parser.getAttributeValue(
                                        null,
                                        StringDecoder.decode(-2567908049019230059L)
                                    )
                                )
                                return@run
                            }
                        }
                        2627148 -> {
                            if (name == StringDecoder.decode(-2567907714011780971L)) {
                                data.version = (
                                    parser.getAttributeValue(
                                        null,
                                        StringDecoder.decode(-2567908014659491691L)
                                    )
                                )
                                return@run
                            }
                        }
                        67232232 -> {
                            if (name == StringDecoder.decode(-2567907735486617451L)) {
                                // Errors go to a list, so every matching element adds one entry,
                                // whereas the single-valued inline text fields keep only the last
                                // value read.
                                data.getAd().getInLine().errors.add(parser.nextText())
                                return@run
                            }
                        }
                        501930965 -> {
                            if (name == StringDecoder.decode(-2567907980299753323L)) {
                                data.getAd().getInLine().adTitle = parser.nextText()
                                return@run
                            }
                        }
                        1335132887 -> {
                            if (name == StringDecoder.decode(-2567907675357075307L)) {
                                val list = data.getAd().getInLine().getCreatives().creativeList
                                val linear = list[list.size - 1].getLinear()
                                // The media file holder is created on first use and then reused,
                                // so later media files of the same linear join one list.
                                if (linear.mediaFiles == null) {
                                    linear.mediaFiles = VASTData.AdBean.InLine.Creatives.Creative.Linear.MediaFiles()
                                }
                                val mediaFiles = linear.mediaFiles!!
                                val mediaFileList = mediaFiles.mediaFileList
                                val mediaFile = VASTData.AdBean.InLine.Creatives.Creative.Linear.MediaFiles.MediaFile()
                                // The URL comes from an attribute, and the element text is stored
                                // as the type.
                                mediaFile.url = parser.getAttributeValue(StringDecoder.decode(-2567908341077006187L), StringDecoder.decode(-2567908345371973483L))
                                mediaFile.type = parser.nextText()
                                mediaFileList.add(mediaFile)
                                return@run
                            }
                        }
                        1885066191 -> {
                            if (name == StringDecoder.decode(-2567907885810472811L)) {
                                // A creative tag appends a new Creative with three attributes.
                                // That Creative then receives every following creative child until
                                // the next creative tag.
                                data.getAd().getInLine().getCreatives().creativeList.add(
                                    VASTData.AdBean.InLine.Creatives.Creative().apply {
                                        id = parser.getAttributeValue(null, StringDecoder.decode(-2567908061904131947L))
                                        sequence = parser.getAttributeValue(null, StringDecoder.decode(-2567908074789033835L))
                                        adId = parser.getAttributeValue(null, StringDecoder.decode(-2567908096263870315L))
                                    })
                                return@run
                            }
                        }
                        2107600959 -> {
                            if (name == StringDecoder.decode(-2567907507853350763L)) {
                                val list = data.getAd().getInLine().getCreatives().creativeList
                                list[list.size - 1].getLinear().getVideoClicks().customClicks = parser.nextText()
                                return@run
                            }
                        }
                        2114088489 -> {
                            if (name == StringDecoder.decode(-2567907799911126891L)) {
                                // Impression is a single field, so with several such elements the
                                // last one read wins.
                                data.getAd().getInLine().impression = parser.nextText()
                                return@run
                            }
                        }
                    }
                    L.log(StringDecoder.decode(-2567908461336090475L) + name)
                }
            }
            // A checked exception from next() ends the parse, and the partly filled data is
            // discarded.
            eventType = parser.next()
        }
        // An input with no recognised tags still returns an empty VASTData rather than null.
        L.log(data.toString())
        return data
    }
}
