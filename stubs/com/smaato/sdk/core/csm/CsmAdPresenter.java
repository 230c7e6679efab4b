/* Stand-in for Smaato's mediated-ad presenter (com.smaato.sdk.core.csm.CsmAdPresenter). */
package com.smaato.sdk.core.csm;

public interface CsmAdPresenter {
    void release();
}
