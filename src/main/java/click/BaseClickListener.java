package click;

import android.view.View;

/**
 * Base of the app's click listeners that hand a click on to their screen.
 */
public abstract class BaseClickListener implements View.OnClickListener {
}
