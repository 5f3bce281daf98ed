package contract;

/** The view contract of the screen its presenter talks to. */
public interface BindPhoneView extends ViewContract {
}
