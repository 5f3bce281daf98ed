package com.quanelin.myframe.bean.liuhecai.parameter;

/**
 * Request body shared by LotteryApi.liuhecaiLiveBet, LotteryApi.placeLiuhecaiBet.
 */
public class LiuhecaiBetParam {
}
