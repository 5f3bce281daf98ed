/*
 * Empty marker type; the type-0 LotteryAdapter constructor stores it in lotteryData.
 */
package lottery;

public interface Selectable {
}
