package contract;

/** A list of bet records as its presenter sees it. */
public interface RecordView extends ViewContract {
}
