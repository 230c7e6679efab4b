/*
 * Collects auction data for a fixed key list through a GlobalDataReader and swaps in an enriched
 * version of its "md" object.
 */
package com.ironsource.environment.auction

import com.ironsource.environment.metadata.MetaDataEnricher
import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONException
import org.json.JSONObject

class AuctionDataReader {

    @JvmField
    val auctionKeys = ArrayList(AuctionKeyList().keys)
    @JvmField
    val dataReader = GlobalDataReader()

    @Throws(JSONException::class)
    fun getAuctionData(): JSONObject {
        val result = dataReader.getDataByKeys(auctionKeys)
        val metaData = result.optJSONObject("md")
        val enrichedMetaData = MetaDataEnricher.enrich(metaData)
        // When enrichment yields null, the original "md" entry, or its absence, is left as it was.
        enrichedMetaData?.let { result.put("md", it) }
        return result
    }

}
