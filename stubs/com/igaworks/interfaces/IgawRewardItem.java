// Stand-in for an IGAWorks reward item: confirming it reports back to the reward listener.
package com.igaworks.interfaces;

import com.igaworks.IgawCommon;

public class IgawRewardItem {
    private final String campaignKey;
    private final String campaignTitle;
    private final String rtid;
    private final int rewardQuantity;
    public boolean given = false;

    public IgawRewardItem(String campaignKey, String campaignTitle, String rtid, int rewardQuantity) {
        this.campaignKey = campaignKey;
        this.campaignTitle = campaignTitle;
        this.rtid = rtid;
        this.rewardQuantity = rewardQuantity;
    }

    public String getCampaignKey() {
        return campaignKey;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getRTID() {
        return rtid;
    }

    public int getRewardQuantity() {
        return rewardQuantity;
    }

    public void didGiveRewardItem() {
        given = true;
        // Succeeds at once; the SDK confirms with its server before calling back.
        IgawCommon.rewardListener.onDidGiveRewardItemResult(true, "", 0, rtid);
    }
}
