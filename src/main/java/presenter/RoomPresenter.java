package presenter;

import com.quanelin.myframe.base.BasePresenter;

/**
 * The live room's presenter. JoinRoomCallback resets, loads and refreshes it when the room pager leaves a page;
 * nothing in the app tells what the room loads, so these hold no work yet.
 */
public class RoomPresenter extends BasePresenter {
    public void reset() {
    }

    public void load() {
    }

    public void refresh() {
    }
}
