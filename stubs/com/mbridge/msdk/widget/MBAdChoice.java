// Stand-in for Mintegral's MBAdChoice: the AdChoices mark of a native campaign, as a layout view.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends ImageView {
    private Campaign campaign;

    public MBAdChoice(Context context) {
        super(context);
    }

    public MBAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }
}
