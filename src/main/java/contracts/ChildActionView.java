package contracts;

import contract.ViewContract;
import response.ActivityTypesResponse;

/** The activities tab as its presenter sees it. */
public interface ChildActionView extends ViewContract {
    void onCategoriesLoaded(ActivityTypesResponse response);

    void httpError(String message);
}
