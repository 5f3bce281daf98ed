package bean;

/**
 * The member's wallet on the coin selling screen.
 */
public class WalletBean {
}
