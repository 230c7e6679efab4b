/*
 * Gathers small static helpers: one unwraps a binder read from a parcel, one joins five strings,
 * and one builds text and passes it to an SDK object. Another forwards a message to a measurement
 * service logger, and the last reads a stored flag by index.
 */
package app.holder

import android.os.Bundle
import android.os.Parcel
import com.applovin.impl.mediation.g
import com.applovin.impl.sdk.y
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.measurement.internal.zzgd
import flags.FlagStore

object ParcelHelper {

    /**
     * 从 Parcel 读取 Binder 并转换为 IObjectWrapper，最终回收 Parcel
     */
    @JvmStatic
    fun readBinder(parcel: Parcel): IObjectWrapper? {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        // The binder is read before recycling, and the parcel must not be used by the caller
        // afterwards.
        parcel.recycle()
        return wrapper
    }


    @JvmStatic
    fun concatStrings(str1: String, str2: String?, str3: String?, str4: String?, str5: String?): StringBuilder {
        // StringBuilder writes a null argument as the text "null", so concatStrings("a", null,
        // null, null, null) gives "anullnullnullnull".
        return StringBuilder(str1)
            .append(str2)
            .append(str3)
            .append(str4)
            .append(str5)
    }

    @JvmStatic
    fun appendAndReport(
        objRef: g,
        sb: StringBuilder,
        egString: String?,
        obj: Bundle?,
        sdkChassis: y,
        eventName: String?
    ) {
        // The text is joined in this order: the value from g.b, then egString, then the Bundle's
        // string form. It is passed whole, with eventName, to sdkChassis.c.
        sb.append(g.b(objRef))
        sb.append(egString)
        sb.append(obj)
        sdkChassis.c(eventName, sb.toString())
    }

    @JvmStatic
    fun logMessage(measurementManagerService: zzgd, message: String?) {
        measurementManagerService.zzaA().zzj().zza(message)
    }

    @JvmStatic
    fun getBooleanChecked(ins: FlagStore.Accessor, index: Int, name: String): Boolean {
        return ins.valueAt(index)
    }


}
