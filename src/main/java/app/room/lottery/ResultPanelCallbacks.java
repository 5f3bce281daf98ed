/*
 * Success and retry callbacks for a ResultPanel that share one dispatch on host.state: 0 binds the
 * adapter to its recycler views, 1 calls loadData, and any other value calls reset.
 */
package app.room.lottery;

import app.ui.callback.PanelCallback;
import app.ui.callback.PanelRetryCallback;

public final class ResultPanelCallbacks implements PanelCallback, PanelRetryCallback {
    public final ResultPanel host;

    public ResultPanelCallbacks(ResultPanel resultPanel) {
        this.host = resultPanel;
    }

    @Override
    public final void onSuccess() {
        ResultPanel resultPanel = this.host;
        int i = resultPanel.state;
        if (i == 0) {
            resultPanel.adapter.bindRecyclerView(resultPanel.recyclerView);
            resultPanel.recycler.setAdapter(resultPanel.adapter);
        } else if (i == 1) {
            resultPanel.loadData();
        } else {
            resultPanel.reset();
        }
    }

    @Override
    public final void onRetry() {
        ResultPanel resultPanel = this.host;
        // The only difference from onSuccess is that retryCount is set to 1 before the same state
        // dispatch runs.
        resultPanel.retryCount = 1;
        int i = resultPanel.state;
        if (i == 0) {
            resultPanel.adapter.bindRecyclerView(resultPanel.recyclerView);
            resultPanel.recycler.setAdapter(resultPanel.adapter);
        } else if (i == 1) {
            resultPanel.loadData();
        } else {
            resultPanel.reset();
        }
    }
}
