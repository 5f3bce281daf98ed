package model;

import java.io.Serializable;

/**
 * A recharge channel handed to its page as the "data" argument: the notice texts the page shows.
 */
public class ChannelInfo implements Serializable {
    private String tex1;
    private String tex2;

    public String getTex1() {
        return tex1;
    }

    public String getTex2() {
        return tex2;
    }
}
