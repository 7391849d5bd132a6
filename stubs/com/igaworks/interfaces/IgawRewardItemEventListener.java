// Stand-in for the IGAWorks client reward listener.
package com.igaworks.interfaces;

public interface IgawRewardItemEventListener {
    void onGetRewardInfo(boolean isSuccess, String resultMsg, IgawRewardItem[] rewardItems);

    void onDidGiveRewardItemResult(boolean isSuccess, String resultMsg, int resultCode, String completedRewardKey);
}
