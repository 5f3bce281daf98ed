package app.ui.looper;

import java.util.LinkedList;

import app.model.event.Event;
import response.BaseResponse;

/** A room panel told of its requests' results and events; getLooperPeriod is how often it looks for new data. */
public interface LooperView {
    void onMuteResult(BaseResponse response);

    void httpError(String message);

    void onEvent(Event event);

    void onDataLoaded(LinkedList data);

    void onRequestDone(BaseResponse response);

    void onViewReady();

    long getLooperPeriod();
}
