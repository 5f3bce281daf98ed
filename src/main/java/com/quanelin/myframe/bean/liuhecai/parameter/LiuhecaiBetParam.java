/*
 * Each setter stores its argument as given, with no checks. No defaults exist beyond Java's, so a
 * field never set stays 0 or null.
 */
package com.quanelin.myframe.bean.liuhecai.parameter;

/**
 * Request body shared by LotteryApi.liuhecaiLiveBet, LotteryApi.placeLiuhecaiBet.
 */
public class LiuhecaiBetParam {
    private int anchor;
    private int lotteryId;
    private int chip;
    private String betIds;
    private String methodId;

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }
}
