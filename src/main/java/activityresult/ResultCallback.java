package activityresult;

/** Told of the result a started screen hands back (an ActivityResultEvent). */
public interface ResultCallback {
    void onResult(Object data);
}
