// Stand-in for InMobi's InMobiUserDataModel: the user data for unified ids.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
