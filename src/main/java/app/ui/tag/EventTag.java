package app.ui.tag;

import tagging.ViewContract;

public interface EventTag extends ViewContract {
	
}
