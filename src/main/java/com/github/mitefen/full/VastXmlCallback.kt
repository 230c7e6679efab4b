/*
 * Turns a VAST XML string into a VASTData tree with an Android pull parser, then hands it to a
 * FullMobfoxWeb and starts its asset download. Tags are matched against decoded names, and child
 * elements attach to the most recently added creative, media file or tracking event, so values
 * depend on document order. Empty input or a result with no creatives is reported as an Exception
 * through errorCallback, leaving the web untouched. On success the download callbacks are wrapped
 * in MultiActionHandler and ActionDispatcher objects built from the web, the error callback and
 * small numbers.
 */
package com.github.mitefen.full

import android.text.TextUtils
import android.util.Xml
import app.callback.MultiActionHandler
import app.callbacks2.ActionDispatcher
import crypto.StringDecoder
import com.common.statistics.utils.L
import com.common.statistics.utils.action.Action1
import com.github.mitefen.utils.vast.VASTData
import com.github.mitefen.utils.vast.VASTData.AdBean.InLine.Creatives.Creative.Linear
import com.github.mitefen.utils.vast.VASTData.AdBean.InLine.Creatives.Creative.Linear.MediaFiles.MediaFile2
import com.github.mitefen.utils.vast.VASTData.AdBean.InLine.Creatives.Creative.Linear.TrackingEvents
import com.github.mitefen.utils.vast.VASTData.AdBean.InLine.Creatives.Creative.Linear.TrackingEvents.TrackingEvent
import com.github.mitefen.utils.vast.VASTData.AdBean.InLine.Creatives.Creative.Linear.VideoClicks
import java.io.ByteArrayInputStream
import java.util.Stack
import org.xmlpull.v1.XmlPullParser

/**
 * Receives XML text once and either fills the web's vastData or reports an error; it keeps no
 * state between calls.
 */
class VastXmlCallback : Action1<String> {
    private val errorCallback: Action1<Exception>
    private val web: FullMobfoxWeb

    constructor(errorCallback: Action1<Exception>, web: FullMobfoxWeb) {
        this.errorCallback = errorCallback
        this.web = web
    }

    override fun call(t: String) {
        // Empty or null text ends parsing at once with an error, before a parser is created.
        if (TextUtils.isEmpty(t)) {
            errorCallback.call(Exception(StringDecoder.decode(-8243098716413L)))
            return
        }
        // The string is encoded to UTF-8 bytes; the parser's input encoding name comes from a
        // decoded string.
        val inputStream: ByteArrayInputStream = ByteArrayInputStream(t.toByteArray(Charsets.UTF_8))
        val parser: XmlPullParser = Xml.newPullParser()
        parser.setFeature(StringDecoder.decode(-80368484518141L), false)
        parser.setInput(inputStream, StringDecoder.decode(-80621887588605L))
        var eventType: Int = parser.getEventType()
        val vastData: VASTData = VASTData()
        // Holds open element names: one push per start tag and one pop per end tag handled below.
        val elementStack: Stack<String?> = Stack<String?>()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    val name: String = parser.getName()
                    L.log(StringDecoder.decode(-80647657392381L) + name)
                    elementStack.push(name)
                    when (name) {
                        // Attributes on these tags are read with a null namespace, so only
                        // unqualified attribute names match.
                        StringDecoder.decode(-81068564187389L) -> vastData.version = parser.getAttributeValue(null, StringDecoder.decode(-81369211898109L))
                        StringDecoder.decode(-80965484972285L) -> vastData.getAd().id = parser.getAttributeValue(null, StringDecoder.decode(-81403571636477L))
                        // nextText leaves the parser on this element's end tag and the next() call
                        // at the loop bottom moves past it, so the END_TAG branch never sees
                        // elements read through nextText.
                        StringDecoder.decode(-81201708173565L) -> vastData.getAd().getInLine().adSystem = parser.nextText()
                        StringDecoder.decode(-81334852159741L) -> vastData.getAd().getInLine().adTitle = parser.nextText()
                        StringDecoder.decode(-80978369874173L) -> vastData.getAd().getInLine().description = parser.nextText()
                        StringDecoder.decode(-81090039023869L) -> vastData.getAd().getInLine().errors.add(parser.nextText())
                        StringDecoder.decode(-81240362879229L) -> {
                            // Appends a new Creative; all later creative-level tags write into
                            // whichever one is last in the list.
                            vastData.getAd().getInLine().getCreatives().creativeList.add(VASTData.AdBean.InLine.Creatives.Creative())
                            val index: Int = vastData.getAd().getInLine().getCreatives().creativeList.size - 1
                            vastData.getAd().getInLine().getCreatives().creativeList[index].id = parser.getAttributeValue(null, StringDecoder.decode(-81416456538365L))
                            vastData.getAd().getInLine().getCreatives().creativeList[index].adId = parser.getAttributeValue(null, StringDecoder.decode(-81429341440253L))
                            vastData.getAd().getInLine().getCreatives().creativeList[index].sequence = parser.getAttributeValue(null, StringDecoder.decode(-81450816276733L))
                        }
                        StringDecoder.decode(-81154463533309L) -> vastData.getAd().getInLine().impression = parser.nextText()
                        StringDecoder.decode(-81115808827645L) -> {
                            // Applies to the latest creative, e.g. after two creative tags the
                            // size is 2 and index 1 is used.
                            val k: Int = vastData.getAd().getInLine().getCreatives().creativeList.size - 1
                            vastData.getAd().getInLine().getCreatives().creativeList[k].getLinear().duration = parser.nextText()
                        }
                        StringDecoder.decode(-80922535299325L) -> {
                            val l: Int = vastData.getAd().getInLine().getCreatives().creativeList.size - 1
                            // Adds a media file to the latest creative's Linear; its attributes
                            // are read with a namespace argument taken from a decoded string, and
                            // its element text becomes the URL.
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList.add(MediaFile2())
                            val m: Int = vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList.size - 1
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList[m].type = parser.getAttributeValue(StringDecoder.decode(-81506650851581L), StringDecoder.decode(-81510945818877L))
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList[m].width = parser.getAttributeValue(StringDecoder.decode(-81536715622653L), StringDecoder.decode(-81541010589949L))
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList[m].height = parser.getAttributeValue(StringDecoder.decode(-81571075361021L), StringDecoder.decode(-81575370328317L))
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList[m].bitrate = parser.getAttributeValue(StringDecoder.decode(-81596845164797L), StringDecoder.decode(-81601140132093L))
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList[m].id = parser.getAttributeValue(StringDecoder.decode(-81639794837757L), StringDecoder.decode(-81644089805053L))
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList[m].delivery = parser.getAttributeValue(StringDecoder.decode(-81656974706941L), StringDecoder.decode(-81661269674237L))
                            // This text is the URL downloadAssets fetches when this is the first
                            // media file of the first creative.
                            vastData.getAd().getInLine().getCreatives().creativeList[l].getLinear().getMediaFiles().mediaFileList[m].url = parser.nextText()
                        }
                        StringDecoder.decode(-80862405757181L) -> {
                            val j: Int = vastData.getAd().getInLine().getCreatives().creativeList.size - 1
                            // Element text is stored as the custom click value on the latest
                            // creative's video clicks.
                            vastData.getAd().getInLine().getCreatives().creativeList[j].getLinear().getVideoClicks().customClick = parser.nextText()
                        }
                        StringDecoder.decode(-81279017584893L) -> {
                            val n: Int = vastData.getAd().getInLine().getCreatives().creativeList.size - 1
                            val videoClicks: VideoClicks = vastData.getAd().getInLine().getCreatives().creativeList[n].getLinear().getVideoClicks()
                            // Sets id from an attribute, then url from the element text, on the
                            // latest creative's click-through object.
                            videoClicks.getClickThrough().id = parser.getAttributeValue(StringDecoder.decode(-81489470982397L), StringDecoder.decode(-81493765949693L))
                            videoClicks.getClickThrough().url = parser.nextText()
                        }
                        StringDecoder.decode(-81029909481725L) -> {
                            val o: Int = vastData.getAd().getInLine().getCreatives().creativeList.size - 1
                            val linear: Linear = vastData.getAd().getInLine().getCreatives().creativeList[o].getLinear()
                            // The tracking-events container is created on the first tracking tag,
                            // so a Linear without such tags keeps it null.
                            if (linear.trackingEvents == null) {
                                linear.trackingEvents = TrackingEvents()
                            }
                            linear.trackingEvents!!.trackingEventList.add(TrackingEvent())
                            val p: Int = linear.trackingEvents!!.trackingEventList.size - 1
                            // Each tracking tag adds one event whose type comes from an attribute
                            // and whose URL comes from its text.
                            linear.trackingEvents!!.trackingEventList[p].event = parser.getAttributeValue(StringDecoder.decode(-81695629412605L), StringDecoder.decode(-81699924379901L))
                            linear.trackingEvents!!.trackingEventList[p].trackingUrl = parser.nextText()
                        }
                        else -> L.log(StringDecoder.decode(-81815888496893L) + name)
                    }
                }
                XmlPullParser.END_TAG -> {
                    val endTag: String = parser.getName()
                    elementStack.pop()
                    L.log(StringDecoder.decode(-80759326542077L) + endTag)
                    if (endTag != StringDecoder.decode(-81850248235261L)) L.log(StringDecoder.decode(-81871723071741L) + endTag)
                }
            }
            eventType = parser.next()
        }
        L.log(vastData.toString())
        // Checked only after the whole document has been read; an ad with no creatives fails here
        // and downloadAssets is never called.
        if (vastData.getAd().getInLine().getCreatives().creativeList.isEmpty()) {
            errorCallback.call(Exception(StringDecoder.decode(-8466437015805L)))
            return
        }
        // Must come before downloadAssets, which reads web.vastData right away.
        web.vastData = vastData
        // The success action is built from the web and 3, and the error action wraps this
        // callback's errorCallback with 2.
        web.downloadAssets(MultiActionHandler(web, 3), ActionDispatcher(errorCallback, 2))
    }
}
