/*
 * Holds video ad data as a tree of serializable beans nested like a VAST document: VASTData, Ad,
 * InLine, Creatives with a list of Creative, and each Creative's Linear with click, icon and
 * media-file data. Most single-child links are nullable fields paired with a getter that creates
 * an empty child on first access, so a filler can walk a path and assign leaf strings without null
 * checks. Every toString builds its text through StringDecoder, and for named fields
 * ToStringHelper, reading fields directly, so a child never fetched or set prints as null.
 */
package com.common.statistics.utils.vast

import crypto.StringDecoder
import text.ToStringHelper
import java.io.Serializable

/**
 * Root of the tree; only version sits here directly, and everything else hangs under the lazily
 * created ad.
 */
class VASTData : Serializable {
    /**
     * 版本
     */
    var version: String? = null

    /**
     * Private so the only read path is getAd, which never returns null; setAd(null) just resets
     * it, and the next getAd builds a fresh empty AdBean.
     */
    private var ad: AdBean? = null

    fun getAd(): AdBean {
        if (ad == null) {
            ad = AdBean()
        }
        // The !! is needed because ad is a mutable property Kotlin will not smart-cast; the null
        // branch above has just assigned it.
        return ad!!
    }

    /**
     * Replaces the whole subtree with the given AdBean or null; the old one is dropped, not
     * merged.
     */
    fun setAd(ad: AdBean?) {
        this.ad = ad
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Output shape is a decoded prefix, version via appendField, the ad's own toString, then a
        // closing brace.
        sb.append(StringDecoder.decode(-2567906567255512939L))
        ToStringHelper.appendField(sb, version, -2567906648859891563L)
        // Reads the field rather than getAd, so printing never creates an AdBean as a side effect
        // and an unset ad shows as null.
        sb.append(ad)
        sb.append('}')
        return sb.toString()
    }

    /**
     * A nested class, not inner, so it holds no reference to a VASTData and can be built and
     * serialized on its own.
     */
    class AdBean : Serializable {
        var id: String? = null

        /**
         * Same lazy pattern as VASTData.ad: private, with getInLine creating an empty InLine on
         * first read.
         */
        private var inLine: InLine? = null

        fun getInLine(): InLine {
            if (inLine == null) {
                inLine = InLine()
            }
            return inLine!!
        }

        fun setInLine(inLine: InLine?) {
            this.inLine = inLine
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(-2567905356074735467L))
            ToStringHelper.appendField(sb, id, -2567905407614343019L)
            sb.append(inLine)
            sb.append('}')
            return sb.toString()
        }

        /**
         * Carries the descriptive strings of one inline ad plus its creatives and a list of error
         * strings.
         */
        class InLine : Serializable {
            var adSystem: String? = null
            var adTitle: String? = null
            var description: String? = null
            var impression: String? = null

            private var creatives: Creatives? = null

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
             * Starts as an empty ArrayList and is a var, so a caller may add to it or swap in a
             * whole list; toString prints it as [a, b], or [] when empty.
             */
            var errors: MutableList<String> = ArrayList()

            override fun toString(): String {
                val sb = StringBuilder()
                sb.append(StringDecoder.decode(-2567908787753604971L))
                ToStringHelper.appendField(sb, adSystem, -2567908865063016299L)
                ToStringHelper.appendField(sb, adTitle, -2567908920897591147L)
                ToStringHelper.appendField(sb, description, -2567908993912035179L)
                ToStringHelper.appendField(sb, impression, -2567909062631511915L)
                // Appended raw right after impression's entry, then a second decoded string
                // precedes the errors list.
                sb.append(creatives)
                sb.append(StringDecoder.decode(-2567909122761054059L))
                sb.append(errors)
                sb.append('}')
                return sb.toString()
            }

            /**
             * Wraps only a list; creativeList is a val, so the list object itself never changes
             * and callers fill it with add.
             */
            class Creatives : Serializable {
                @JvmField
                val creativeList = ArrayList<Creative>()

                override fun toString(): String {
                    // ArrayList.toString joins each Creative's own toString, so two creatives
                    // print as prefix, [c1, c2], closing brace; an empty list gives [].
                    return StringDecoder.decode(-2567905252995520363L) + creativeList + "}"
                }

                class Creative : Serializable {
                    @JvmField
                    var id: String? = null
                    @JvmField
                    var sequence: String? = null
                    @JvmField
                    var adId: String? = null
                    /**
                     * Public and settable, so it can be null even though getLinear never returns
                     * null; assigning null makes the next getLinear build an empty Linear.
                     */
                    @JvmField
                    var linear: Linear? = null

                    // Creates the linear part on first access
                    fun getLinear(): Linear {
                        if (linear == null) {
                            linear = Linear()
                        }
                        return linear!!
                    }

                    override fun toString(): String {
                        val sb = StringBuilder()
                        sb.append(StringDecoder.decode(-2567906803478714219L))
                        ToStringHelper.appendField(sb, id, -2567906863608256363L)
                        ToStringHelper.appendField(sb, sequence, -2567906906557929323L)
                        ToStringHelper.appendField(sb, adId, -2567906966687471467L)
                        sb.append(linear)
                        sb.append('}')
                        return sb.toString()
                    }

                    /**
                     * Holds duration as an unparsed string plus three optional child groups;
                     * videoClicks and icons have lazy getters, mediaFiles has none.
                     */
                    class Linear : Serializable {
                        @JvmField
                        var duration: String? = null
                        @JvmField
                        var videoClicks: VideoClicks? = null
                        @JvmField
                        var icons: Icons? = null
                        /**
                         * No getter creates this, so code adding media files must assign a
                         * MediaFiles before touching mediaFileList.
                         */
                        @JvmField
                        var mediaFiles: MediaFiles? = null

                        /**
                         * The first call stores a new empty Icons, so later iconList additions
                         * land in this Linear.
                         */
                        fun getIcons(): Icons {
                            if (icons == null) {
                                icons = Icons()
                            }
                            return icons!!
                        }

                        fun getVideoClicks(): VideoClicks {
                            if (videoClicks == null) {
                                videoClicks = VideoClicks()
                            }
                            return videoClicks!!
                        }

                        override fun toString(): String {
                            val sb = StringBuilder()
                            // Decoded prefix, labelled duration, then videoClicks directly,
                            // followed by icons and mediaFiles each after its own decoded
                            // separator.
                            sb.append(StringDecoder.decode(-2567905454858983275L))
                            ToStringHelper.appendField(sb, duration, -2567905532168394603L)
                            sb.append(videoClicks)
                            sb.append(StringDecoder.decode(-2567905600887871339L))
                            sb.append(icons)
                            sb.append(StringDecoder.decode(-2567905661017413483L))
                            sb.append(mediaFiles)
                            sb.append('}')
                            return sb.toString()
                        }

                        /**
                         * Groups the click-through target with a single customClicks string; only
                         * clickThrough gets a lazy getter.
                         */
                        class VideoClicks : Serializable {
                            @JvmField
                            var clickThrough: ClickThrough? = null

                            @JvmField
                            var customClicks: String? = null

                            fun getClickThrough(): ClickThrough {
                                if (clickThrough == null) {
                                    clickThrough = ClickThrough()
                                }
                                return clickThrough!!
                            }

                            override fun toString(): String {
                                // Plain string concatenation, so a null clickThrough or
                                // customClicks becomes the text null instead of throwing.
                                return StringDecoder.decode(-2567908551530403691L) + clickThrough + StringDecoder.decode(
                                    -2567908663199553387L
                                ) + customClicks + StringDecoder.decode(-2567908740508964715L)
                            }

                            class ClickThrough : Serializable {
                                var id: String? = null
                                var url: String? = null

                                override fun toString(): String {
                                    val sb = StringBuilder()
                                    sb.append(StringDecoder.decode(-2567906438406494059L))
                                    ToStringHelper.appendField(sb, id, -2567906515715905387L)
                                    // url is appended raw as the last field and closed by a
                                    // decoded suffix instead of the literal brace used elsewhere.
                                    sb.append(url)
                                    sb.append(StringDecoder.decode(-2567906554370611051L))
                                    return sb.toString()
                                }
                            }
                        }

                        class Icons : Serializable {
                            /**
                             * A fixed val ArrayList; icons are added in place and print in
                             * insertion order.
                             */
                            @JvmField
                            val iconList = ArrayList<Icon>()

                            override fun toString(): String {
                                return StringDecoder.decode(-2567906339622246251L) + iconList + "}"
                            }

                            /**
                             * Every size, position and timing value stays a raw string, so no
                             * numeric parsing or range check happens here.
                             */
                            class Icon : Serializable {
                                @JvmField
                                var width: String? = null
                                @JvmField
                                var program: String? = null
                                @JvmField
                                var height: String? = null
                                @JvmField
                                var xPosition: String? = null
                                @JvmField
                                var yPosition: String? = null
                                @JvmField
                                var offset: String? = null
                                @JvmField
                                var duration: String? = null

                                override fun toString(): String {
                                    val sb = StringBuilder()
                                    sb.append(StringDecoder.decode(-2567905738326824811L))
                                    ToStringHelper.appendField(sb, width, -2567905802751334251L)
                                    ToStringHelper.appendField(sb, program, -2567905858585909099L)
                                    ToStringHelper.appendField(sb, height, -2567905905830549355L)
                                    ToStringHelper.appendField(sb, xPosition, -2567905957370156907L)
                                    // Printed order differs from declaration order: offset comes
                                    // before yPosition, and duration is appended last without
                                    // appendField.
                                    ToStringHelper.appendField(sb, offset, -2567906000319829867L)
                                    ToStringHelper.appendField(sb, yPosition, -2567906060449372011L)
                                    sb.append(duration)
                                    sb.append(StringDecoder.decode(-2567906120578914155L))
                                    return sb.toString()
                                }
                            }
                        }

                        class MediaFiles : Serializable {
                            /**
                             * Same wrapper pattern as Creatives and Icons around a fixed list.
                             */
                            @JvmField
                            val mediaFileList = ArrayList<MediaFile>()

                            override fun toString(): String {
                                return StringDecoder.decode(-2567906167823554411L) + mediaFileList + "}"
                            }

                            class MediaFile : Serializable {
                                @JvmField
                                var type: String? = null
                                @JvmField
                                var url: String? = null

                                override fun toString(): String {
                                    val sb = StringBuilder()
                                    sb.append(StringDecoder.decode(-2567906678924662635L))
                                    ToStringHelper.appendField(sb, type, -2567906751939106667L)
                                    // As in ClickThrough, the last field is appended raw and
                                    // closed by a decoded suffix.
                                    sb.append(url)
                                    sb.append(StringDecoder.decode(-2567906790593812331L))
                                    return sb.toString()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
