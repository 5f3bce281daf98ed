package contract;

import response.FollowListResponse;

/** The followed anchors screen. */
public interface FollowAnchorView extends ViewContract {
    void showAnchors(FollowListResponse response);
}
