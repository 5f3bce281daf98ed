package model;

import java.io.Serializable;

/**
 * A recharge way (charge-ns/pay/security/typeList), handed to its page as the "data" argument: its id and name, its
 * kind (1 online, 2 agent, 3 bank transfer, 4 USDT, 5 VIP pay) and the notice texts the page shows.
 */
public class ChannelInfo implements Serializable {
    private int id;
    private String name;
    private int type;
    private String tex1;
    private String tex2;
    private String tex3;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getTex1() {
        return tex1;
    }

    public String getTex2() {
        return tex2;
    }

    public String getTex3() {
        return tex3;
    }
}
