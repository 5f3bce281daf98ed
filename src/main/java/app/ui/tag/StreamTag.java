package app.ui.tag;

import tagging.ViewContract;

public interface StreamTag extends ViewContract {
	
}
