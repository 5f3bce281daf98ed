package contract;

/** A lottery's betting page as its presenter sees it. */
public interface ContentView extends ViewContract {
}
