package request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request body of the login and bind calls (ApiService.loginPhone, loginDevice, idle, bindMobile).
 * Fields left unset are null and Gson leaves them out of the JSON.
 */
public class RetryPolicy {

    private String code;
    private String deviceId;
    private String account;
    private String phone;
    private String agent;
    private String timestamp;
    private String channel;
    private String deviceModel;
    private String sign;

    /**
     * Sets sign to the lowercase hex MD5 of the values of the other fields that are set, joined
     * with nothing between them in the alphabetical order of their names: account, agent, channel,
     * code, deviceId, deviceModel, phone, timestamp. Only the fields set before the call count.
     */
    public void sign() {
        String[] values = {account, agent, channel, code, deviceId, deviceModel, phone, timestamp};
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (value != null) {
                joined.append(value);
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(joined.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            sign = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getSign() {
        return sign;
    }
}
