package app.callback;

import app.view.ItemView;

import app.core.ResultSink;

public interface OnResultCallback {
    /**
     * Receives the item along with both the previous and the current sink.
     */
    void onResult(ItemView item, ResultSink lastPosition, ResultSink currentPosition);
}
