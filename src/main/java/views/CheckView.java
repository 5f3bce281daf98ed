package views;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;

import contract.ViewContract;

/**
 * The splash screen as its presenter sees it: it is handed the init model the line check brought.
 */
public interface CheckView extends ViewContract {
    void onInitModel(InitActModel model);
}
