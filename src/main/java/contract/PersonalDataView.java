package contract;

import response.Timestamp;

/**
 * The personal data screen: shown the loaded profile.
 */
public interface PersonalDataView extends ViewContract {
    void onUserInfoLoaded(Timestamp response);
}
