package app.ui.tag;

import tagging.ViewContract;

public interface BitmapTag extends ViewContract {

}
