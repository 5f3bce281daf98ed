package lotterycallback;

/** Marker of the views that take lottery2.ResultCallback's replies. */
public interface LotteryCallback {
}
