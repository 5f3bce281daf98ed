package contract;

import response.LocaleHelper;

/**
 * The promotion achievements tab: shown a page of promotion records.
 */
public interface ExtensionAchievementsView extends ViewContract {
    void handleAchievements(LocaleHelper response);
}
