package contract;

/**
 * The live search screen (LiveSerchActivity); LiveSearchPresenter puts the rooms found into its list.
 */
public interface LiveSearchView extends ViewContract {
}
