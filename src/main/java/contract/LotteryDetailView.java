package contract;

/** The draw results of a lottery as its presenter sees them. */
public interface LotteryDetailView extends ViewContract {
}
