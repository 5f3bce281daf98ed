package contracts;

import contract.ViewContract;
import response.QuestTypesResponse;

/** The tasks tab as its presenter sees it. */
public interface TaskActionView extends ViewContract {
    void onCategoriesLoaded(QuestTypesResponse response);

    void httpError(String message);
}
