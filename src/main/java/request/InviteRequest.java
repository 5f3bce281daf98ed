package request;

/**
 * Request body of /browse-ns/app/device (ApiService.deviceBrowse): the device that opened the app
 * through an invitation. One instance is reused, so reset() clears it before it is filled again.
 */
public class InviteRequest {

    private String model;
    private String token;
    private String channel;
    private String deviceId;

    public void reset() {
        model = null;
        token = null;
        channel = null;
        deviceId = null;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
