package contract;

/** The withdraw screen; WithdrawalCallback hands it the replies. */
public interface WithdrawalSelfView extends ViewContract {
}
