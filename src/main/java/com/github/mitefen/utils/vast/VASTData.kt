/*
 * Holds a tree of mutable, serializable beans: VASTData owns one AdBean, which owns an InLine,
 * which owns Creatives, whose Creative entries each carry a Linear with click, media file and
 * tracking data. Most single child objects come from a getter that creates an empty instance the
 * first time it is asked for, so callers can fill the tree with chained calls such as
 * getAd().getInLine().getCreatives() without null checks. Lists are created empty when their owner
 * is built. Every toString joins decoded prefixes with field values and calls the children's
 * toString, so printing the root prints the whole tree.
 */
package com.github.mitefen.utils.vast

import ads.crypto.StringDecoder2
import java.io.Serializable

class VASTData : Serializable {

    var version: String? = null
    private var ad: AdBean? = null

    /**
     * Never returns null: on the first call, or after setAd(null), it stores a new empty AdBean,
     * and later calls return that same stored instance.
     */
    fun getAd(): AdBean {
        if (ad == null) {
            ad = AdBean()
        }
        return ad!!
    }

    /**
     * Accepts null, which only clears the stored bean; the next getAd call then creates a fresh
     * empty one.
     */
    fun setAd(ad: AdBean?) {
        this.ad = ad
    }

    /**
     * Reads the private field rather than calling getAd, so printing does not create an AdBean; an
     * unset ad prints as "null".
     */
    override fun toString(): String {
        return StringDecoder2.decode(-79921807919357L) + version +
                StringDecoder2.decode(-80003412297981L) + ad +
                "}"
    }

    class AdBean : Serializable {

        private var inLine: InLine? = null
        var id: String? = null

        /**
         * Uses the same create-on-first-use rule as getAd, so repeated calls return the same
         * InLine until setInLine replaces it.
         */
        fun getInLine(): InLine {
            if (inLine == null) inLine = InLine()
            return inLine!!
        }

        fun setInLine(inLine: InLine?) {
            this.inLine = inLine
        }

        override fun toString(): String {
            return StringDecoder2.decode(-78710627141885L) + id +
                    StringDecoder2.decode(-78762166749437L) + inLine +
                    "}"
        }

        class InLine : Serializable {

            var adSystem: String? = null
            var adTitle: String? = null
            var description: String? = null
            var impression: String? = null
            /**
             * Starts as an empty ArrayList instead of null, so callers can add errors at once;
             * being a var, the whole list can also be swapped out.
             */
            var errors: MutableList<String> = ArrayList()
            private var creatives: Creatives? = null

            /**
             * Lazily creates and keeps an empty Creatives; setCreatives(null) makes the next call
             * create a new one.
             */
            fun getCreatives(): Creatives {
                if (creatives == null) {
                    creatives = Creatives()
                }
                return creatives!!
            }

            fun setCreatives(creatives: Creatives?) {
                this.creatives = creatives
            }

            /**
             * Prints adSystem, adTitle, description, impression, creatives and errors in that
             * order, reading the creatives field directly so that printing never creates it.
             */
            override fun toString(): String {
                return StringDecoder2.decode(-82142306011389L) + adSystem +
                        StringDecoder2.decode(-82219615422717L) + adTitle +
                        StringDecoder2.decode(-82275449997565L) + description +
                        StringDecoder2.decode(-82348464441597L) + impression +
                        StringDecoder2.decode(-82417183918333L) + creatives +
                        StringDecoder2.decode(-82477313460477L) + errors +
                        "}"
            }

            class Creatives : Serializable {

                /**
                 * A val that is filled in init, so it is never null and cannot be replaced;
                 * callers change the tree by adding Creative entries to it.
                 */
                @JvmField
                val creativeList: ArrayList<Creative>

                init {
                    creativeList = ArrayList()
                }

                override fun toString(): String {
                    return StringDecoder2.decode(-78607547926781L) + creativeList +
                            "}"
                }

                class Creative : Serializable {

                    @JvmField
                    var id: String? = null
                    @JvmField
                    var adId: String? = null
                    @JvmField
                    var sequence: String? = null
                    /**
                     * Exposed as a plain field, so reading it directly can return null, while
                     * getLinear() creates the object on demand; code that fills the tree should go
                     * through the getter.
                     */
                    @JvmField
                    var linear: Linear? = null

                    fun getLinear(): Linear {
                        if (linear == null) {
                            linear = Linear()
                        }
                        return linear!!
                    }

                    /**
                     * Prints id, adId, sequence and linear in order; a Creative whose Linear was
                     * never requested prints it as "null".
                     */
                    override fun toString(): String {
                        return StringDecoder2.decode(-80158031120637L) + id +
                                StringDecoder2.decode(-80218160662781L) + adId +
                                StringDecoder2.decode(-80261110335741L) + sequence +
                                StringDecoder2.decode(-80321239877885L) + linear +
                                "}"
                    }

                    class Linear : Serializable {

                        @JvmField
                        var duration: String? = null

                        @JvmField
                        var videoClicks: VideoClicks? = null

                        /**
                         * Creates and keeps an empty VideoClicks on first use; assigning null to
                         * the field makes the next call create another.
                         */
                        fun getVideoClicks(): VideoClicks {
                            if (videoClicks == null) {
                                videoClicks = VideoClicks()
                            }
                            return videoClicks!!
                        }

                        @JvmField
                        var mediaFiles: MediaFiles? = null

                        /**
                         * Same lazy rule as getVideoClicks, so it returns the stored MediaFiles,
                         * whose list starts out empty.
                         */
                        fun getMediaFiles(): MediaFiles {
                            if (mediaFiles == null) {
                                mediaFiles = MediaFiles()
                            }
                            return mediaFiles!!
                        }

                        /**
                         * Unlike the other children, this field has no lazy getter: it stays null
                         * until a caller assigns a TrackingEvents, so readers have to check it for
                         * null.
                         */
                        @JvmField
                        var trackingEvents: TrackingEvents? = null

                        /**
                         * Prints duration, videoClicks, mediaFiles and trackingEvents by reading
                         * the fields directly, so nothing is created while printing.
                         */
                        override fun toString(): String {
                            return StringDecoder2.decode(-78809411389693L) + duration +
                                    StringDecoder2.decode(-78886720801021L) + videoClicks +
                                    StringDecoder2.decode(-78955440277757L) + mediaFiles +
                                    StringDecoder2.decode(-79015569819901L) + trackingEvents +
                                    "}"
                        }

                        class VideoClicks : Serializable {

                            @JvmField
                            var customClick: String? = null

                            @JvmField
                            var clickThrough: ClickThrough? = null

                            /**
                             * Lazily creates and keeps an empty ClickThrough, so the stored
                             * instance can be filled in place.
                             */
                            fun getClickThrough(): ClickThrough {
                                if (clickThrough == null) {
                                    clickThrough = ClickThrough()
                                }
                                return clickThrough!!
                            }

                            /**
                             * Prints clickThrough before customClick and ends with a decoded
                             * suffix instead of a literal brace.
                             */
                            override fun toString(): String {
                                return StringDecoder2.decode(-81906082810109L) + clickThrough +
                                        StringDecoder2.decode(-82017751959805L) + customClick +
                                        StringDecoder2.decode(-82095061371133L)
                            }

                            class ClickThrough : Serializable {

                                var id: String? = null
                                var url: String? = null

                                override fun toString(): String {
                                    return StringDecoder2.decode(-79792958900477L) + id +
                                            StringDecoder2.decode(-79870268311805L) + url +
                                            StringDecoder2.decode(-79908923017469L)
                                }
                            }
                        }

                        class MediaFiles : Serializable {

                            /**
                             * Created empty in init and never replaced; each media file is added
                             * as a MediaFile2 entry.
                             */
                            @JvmField
                            val mediaFileList: ArrayList<MediaFile2>

                            init {
                                mediaFileList = ArrayList()
                            }

                            override fun toString(): String {
                                return StringDecoder2.decode(-79694174652669L) + mediaFileList +
                                        "}"
                            }

                            class MediaFile2 : Serializable {

                                /**
                                 * Every attribute, including width, height and bitrate, is kept as
                                 * a nullable String, so any numeric use needs the caller to parse
                                 * it and to handle null or non-numeric text.
                                 */
                                @JvmField
                                var id: String? = null
                                @JvmField
                                var delivery: String? = null
                                @JvmField
                                var type: String? = null
                                @JvmField
                                var width: String? = null
                                @JvmField
                                var height: String? = null
                                @JvmField
                                var bitrate: String? = null
                                @JvmField
                                var url: String? = null

                                override fun toString(): String {
                                    return StringDecoder2.decode(-79092879231229L) + id +
                                            StringDecoder2.decode(-79157303740669L) + delivery +
                                            StringDecoder2.decode(-79213138315517L) + type +
                                            StringDecoder2.decode(-79260382955773L) + width +
                                            StringDecoder2.decode(-79311922563325L) + height +
                                            StringDecoder2.decode(-79354872236285L) + bitrate +
                                            StringDecoder2.decode(-79415001778429L) + url +
                                            StringDecoder2.decode(-79475131320573L)
                                }
                            }
                        }

                        class TrackingEvents : Serializable {

                            /**
                             * Created empty in init; events are appended here, in the order the
                             * filling code adds them.
                             */
                            @JvmField
                            val trackingEventList: ArrayList<TrackingEvent>

                            init {
                                trackingEventList = ArrayList()
                            }

                            override fun toString(): String {
                                return StringDecoder2.decode(-79522375960829L) + trackingEventList +
                                        "}"
                            }

                            class TrackingEvent : Serializable {
                                /**
                                 * One event name paired with its URL; both stay null until
                                 * assigned.
                                 */
                                @JvmField
                                var event: String? = null
                                @JvmField
                                var trackingUrl: String? = null

                                override fun toString(): String {
                                    return StringDecoder2.decode(-80033477069053L) + event +
                                            StringDecoder2.decode(-80106491513085L) + trackingUrl +
                                            StringDecoder2.decode(-80145146218749L)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
