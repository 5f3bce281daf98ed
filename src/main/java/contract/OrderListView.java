package contract;

/**
 * The market order list (OrderFragment): shown the order page, the buyer's payment details and the release result.
 */
public interface OrderListView extends ViewContract {
}
