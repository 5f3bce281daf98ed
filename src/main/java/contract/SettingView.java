package contract;

/** The view contract of the screen its presenter talks to. */
public interface SettingView extends ViewContract {
}
